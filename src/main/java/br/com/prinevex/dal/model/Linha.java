/*
 * Bean holding only an iccid string, reached from Equipamento.getLinha().
 */
package br.com.prinevex.dal.model;

public class Linha {

	private String iccid;

	public String getIccid() {
		return iccid;
	}

	public void setIccid(String iccid) {
		this.iccid = iccid;
	}
}
