/*
 * Bean holding only a numeric id, with no logic.
 */
package br.com.prinevex.dal.model;

public class TipoObrigacaoTeste {

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
