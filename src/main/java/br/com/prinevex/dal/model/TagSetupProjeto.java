/*
 * A tag and value pair from a project setup; valor can be null, as the third tag in PortalDAOTest
 * shows.
 */
package br.com.prinevex.dal.model;

public class TagSetupProjeto {

	private String tag;
	private String valor;

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
}
