/*
 * Plain bean holding a numeric id and a one-character porta, with no logic beyond accessors.
 */
package br.com.prinevex.dal.model;

public class AtuadorGrupo {

	private Long id;
	private Character porta;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Character getPorta() {
		return porta;
	}

	public void setPorta(Character porta) {
		this.porta = porta;
	}
}
