/*
 * Bean describing a kind of test: an id, a descricao, a siglaTeste code and five boxed flags.
 * indEnviaConfig has two setters that write the same field, so whichever is called last decides
 * its value.
 */
package br.com.prinevex.dal.model;

public class TipoTeste {

	private Long id;
	private String descricao;
	/**
	 * Every flag is a Boolean object, so an unset flag is null, which differs from false.
	 */
	private Boolean indAcao;
	private Boolean indVerificacaoPortas;
	private Boolean indValidaPosicao;
	private String siglaTeste;
	private Boolean indSatelital;
	private Boolean indEnviaConfig;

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

	public Boolean getIndAcao() {
		return indAcao;
	}

	public void setIndAcao(Boolean indAcao) {
		this.indAcao = indAcao;
	}

	public Boolean getIndVerificacaoPortas() {
		return indVerificacaoPortas;
	}

	public void setIndVerificacaoPortas(Boolean indVerificacaoPortas) {
		this.indVerificacaoPortas = indVerificacaoPortas;
	}

	public Boolean getIndValidaPosicao() {
		return indValidaPosicao;
	}

	public void setIndValidaPosicao(Boolean indValidaPosicao) {
		this.indValidaPosicao = indValidaPosicao;
	}

	public String getSiglaTeste() {
		return siglaTeste;
	}

	public void setSiglaTeste(String siglaTeste) {
		this.siglaTeste = siglaTeste;
	}

	public Boolean getIndSatelital() {
		return indSatelital;
	}

	public void setIndSatelital(Boolean indSatelital) {
		this.indSatelital = indSatelital;
	}

	public Boolean getIndEnviaConfig() {
		return indEnviaConfig;
	}

	public void setIndEnviaConfig(Boolean indEnviaConfig) {
		this.indEnviaConfig = indEnviaConfig;
	}

	/**
	 * Same flag as setIndEnviaConfig, under the name ContratoTesteInstalacaoMapper calls.
	 */
	public void setEnviaConfig(Boolean indEnviaConfig) {
		// There is no matching getEnviaConfig; the value is read back through getIndEnviaConfig.
		this.indEnviaConfig = indEnviaConfig;
	}
}
