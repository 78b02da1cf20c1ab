/*
 * Bean with a numeric id and a nome; PortalDAOTest reads nome through a contract's gerenciadora.
 */
package br.com.prinevex.dal.model;

public class Gerenciadora {

	private Long id;
	private String nome;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
}
