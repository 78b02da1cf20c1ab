/*
 * Bean describing one installation test run: whether it succeeded, whether it is still running,
 * the text the test returned and a ticket number. It ties the run to its Contrato, OrdemServico,
 * TestePlanejado and Equipamento and classifies it with a TipoTesteEnum, with no logic beyond
 * accessors.
 */
package br.com.prinevex.dal.model;

import br.com.prinevex.dal.model.enums.TipoTesteEnum;

public class ContratoTesteInstalacao {

	private Long id;
	/**
	 * This is a boxed Boolean, as is emExecucao, so an unknown state stays null instead of false;
	 * unboxing either one without a null check throws NullPointerException.
	 */
	private Boolean testadoComSucesso;
	private Boolean emExecucao;
	private String retornoTeste;
	private Contrato contrato;
	private OrdemServico ordemServico;
	private TestePlanejado testePlanejado;
	private Equipamento equipamento;
	/**
	 * Kept as a Long object, so a run with no ticket holds null.
	 */
	private Long ticket;
	private TipoTesteEnum tipoTeste;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Boolean getTestadoComSucesso() {
		return testadoComSucesso;
	}

	public void setTestadoComSucesso(Boolean testadoComSucesso) {
		this.testadoComSucesso = testadoComSucesso;
	}

	public Boolean getEmExecucao() {
		return emExecucao;
	}

	public void setEmExecucao(Boolean emExecucao) {
		this.emExecucao = emExecucao;
	}

	public String getRetornoTeste() {
		return retornoTeste;
	}

	public void setRetornoTeste(String retornoTeste) {
		this.retornoTeste = retornoTeste;
	}

	public Contrato getContrato() {
		return contrato;
	}

	public void setContrato(Contrato contrato) {
		this.contrato = contrato;
	}

	public OrdemServico getOrdemServico() {
		return ordemServico;
	}

	public void setOrdemServico(OrdemServico ordemServico) {
		this.ordemServico = ordemServico;
	}

	public TestePlanejado getTestePlanejado() {
		return testePlanejado;
	}

	public void setTestePlanejado(TestePlanejado testePlanejado) {
		this.testePlanejado = testePlanejado;
	}

	public Equipamento getEquipamento() {
		return equipamento;
	}

	public void setEquipamento(Equipamento equipamento) {
		this.equipamento = equipamento;
	}

	public Long getTicket() {
		return ticket;
	}

	public void setTicket(Long ticket) {
		this.ticket = ticket;
	}

	public TipoTesteEnum getTipoTeste() {
		return tipoTeste;
	}

	public void setTipoTeste(TipoTesteEnum tipoTeste) {
		this.tipoTeste = tipoTeste;
	}
}
