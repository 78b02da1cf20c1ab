/*
 * Bean for a contract type: a numeric id, a descricao and a companyId string, which PortalDAOTest
 * reads back through ContratoDAO.obterDadosCT.
 */
package br.com.prinevex.dal.model;

public class TipoContrato {

	private Long id;
	private String descricao;
	private String companyId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
}
