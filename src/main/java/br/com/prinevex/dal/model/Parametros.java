/*
 * Bean holding only an abreviatura string, with no id or logic.
 */
package br.com.prinevex.dal.model;

public class Parametros {

	private String abreviatura;

	public String getAbreviatura() {
		return abreviatura;
	}

	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}
}
