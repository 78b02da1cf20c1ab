/*
 * Bean for a piece of equipment: id, numeric serial in nrSerie, the esn string, and links to its
 * StatusRetorno, Linha and Versao. The Versao link leads on to Projeto, which is how
 * ExemploOrdemServico reaches the project id of a service order's equipment.
 */
package br.com.prinevex.dal.model;

public class Equipamento {

	private Long id;
	private Long nrSerie;
	private String esn;
	private StatusRetorno status;
	private Linha linha;
	private Versao versao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getNrSerie() {
		return nrSerie;
	}

	public void setNrSerie(Long nrSerie) {
		this.nrSerie = nrSerie;
	}

	public String getEsn() {
		return esn;
	}

	public void setEsn(String esn) {
		this.esn = esn;
	}

	public StatusRetorno getStatus() {
		return status;
	}

	public void setStatus(StatusRetorno status) {
		this.status = status;
	}

	public Linha getLinha() {
		return linha;
	}

	public void setLinha(Linha linha) {
		this.linha = linha;
	}

	public Versao getVersao() {
		return versao;
	}

	public void setVersao(Versao versao) {
		this.versao = versao;
	}
}
