/*
 * Bean for an equipment's return status: an id, the status text and, in cs, the ContratoServico it
 * refers to.
 */
package br.com.prinevex.dal.model;

public class StatusRetorno {

	private Long id;
	private String status;
	private ContratoServico cs;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public ContratoServico getCs() {
		return cs;
	}

	public void setCs(ContratoServico cs) {
		this.cs = cs;
	}
}
