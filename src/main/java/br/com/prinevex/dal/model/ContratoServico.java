/*
 * Bean for one contract service: an id, an Integer porta that may be null, and links to its
 * Contrato and ObrigacaoFinanceira. StatusRetorno points back to it through its cs field.
 */
package br.com.prinevex.dal.model;

public class ContratoServico {

	private Long id;
	private Integer porta;
	private Contrato contrato;
	private ObrigacaoFinanceira obrigacaoFinanceira;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getPorta() {
		return porta;
	}

	public void setPorta(Integer porta) {
		this.porta = porta;
	}

	public Contrato getContrato() {
		return contrato;
	}

	public void setContrato(Contrato contrato) {
		this.contrato = contrato;
	}

	public ObrigacaoFinanceira getObrigacaoFinanceira() {
		return obrigacaoFinanceira;
	}

	public void setObrigacaoFinanceira(ObrigacaoFinanceira obrigacaoFinanceira) {
		this.obrigacaoFinanceira = obrigacaoFinanceira;
	}
}
