/*
 * Bean for an equipment version: its id, Classe and Projeto. Equipamento points here, and the
 * Projeto link carries the planned tests.
 */
package br.com.prinevex.dal.model;

public class Versao {

	private Long id;
	private Classe classe;
	private Projeto projeto;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Classe getClasse() {
		return classe;
	}

	public void setClasse(Classe classe) {
		this.classe = classe;
	}

	public Projeto getProjeto() {
		return projeto;
	}

	public void setProjeto(Projeto projeto) {
		this.projeto = projeto;
	}
}
