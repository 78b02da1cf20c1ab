/*
 * Bean for a service order: its id plus the Contrato and Veiculo it refers to. ExemploOrdemServico
 * navigates from here to the plate, the contract number and the project.
 */
package br.com.prinevex.dal.model;

public class OrdemServico {

	private Long id;
	private Contrato contrato;
	private Veiculo veiculo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Contrato getContrato() {
		return contrato;
	}

	public void setContrato(Contrato contrato) {
		this.contrato = contrato;
	}

	public Veiculo getVeiculo() {
		return veiculo;
	}

	public void setVeiculo(Veiculo veiculo) {
		this.veiculo = veiculo;
	}
}
