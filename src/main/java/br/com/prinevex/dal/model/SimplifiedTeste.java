/*
 * A flat holder for one test row: its group, instructions for each outcome, the test it depends
 * on, status, and settings for obligation and justification. It has no behaviour beyond accessors,
 * identity and logging. Identity rests on id alone, through equals and hashCode. setQtdTentativas
 * is the one setter that writes two fields, so qtdTentativasAuxiliar starts equal to
 * qtdTentativas.
 */
package br.com.prinevex.dal.model;

public class SimplifiedTeste{
	
	/**
	 * This is the sole identity key, since equals and hashCode read nothing else. Changing it
	 * while the object sits in a hash-based collection leaves the object filed under its old hash.
	 */
	private Long id;
	private String nomeGrupo;
	private Boolean sucesso;
	private String instrucao;
	private String instrucaoSucesso;
	private String instrucaoAndamento;
	private String instrucaoInsucesso;
	private String descricao;
	private Long idTesteProjeto;
	private String tipoEquipamento;
	private String portaInstalacao;
	private String descricaoGrupo;
	private Long idTesteDependente;
	private String descricaoTesteDependente;
	private Boolean ativacao;
	private Long idGrupoAtuador;
	private String status;
	private String statusDescricao;
	private Integer precisao;
	private Integer qtdTentativas;
	/**
	 * This has no setter of its own and is written only by setQtdTentativas, so it keeps the value
	 * of that call until the next call replaces both counts.
	 */
	private Integer qtdTentativasAuxiliar;
	private Boolean testeObrigatorio;
	private String tipoOSTesteObrigatorio;
	/**
	 * Primitive int fields, here and in idJustificativa, read as 0 until set, while the Boolean
	 * and wrapper fields read as null.
	 */
	private int tipoOrdemServico;
	private Boolean representanteJustificavel;
	private Boolean travaComboJustificativa;
	private int idJustificativa;
	private Boolean motivoVinculadoObrigacao;
	
	/**
	 * The obligation and justification fields, from testeObrigatorio to motivoVinculadoObrigacao,
	 * are plain stored values, and none of them is read by equals, hashCode or toString.
	 */
	public void setTesteObrigatorio(Boolean testeObrigatorio){
		this.testeObrigatorio = testeObrigatorio;
	}
	public Boolean getTesteObrigatorio(){
		return testeObrigatorio;
	}
	
	public void setTipoOSTesteObrigatorio(String tipoOSTesteObrigatorio){
		this.tipoOSTesteObrigatorio = tipoOSTesteObrigatorio;
	}
	
	public String getTipoOSTesteObrigatorio(){
		return tipoOSTesteObrigatorio;
	}
	
	public void setTipoOrdemServico(int tipoOrdemServico){
		this.tipoOrdemServico = tipoOrdemServico;
	}
	
	public int getTipoOrdemServico(){
		return tipoOrdemServico;
	}
	
	public void setRepresentanteJustificavel(Boolean representanteJustificavel){
		this.representanteJustificavel = representanteJustificavel;
	}
	
	/**
	 * Unboxes the Boolean field into a primitive, so calling this before
	 * setRepresentanteJustificavel, or after it was given null, throws NullPointerException.
	 */
	public boolean getRepresentanteJustificavel(){
		return representanteJustificavel;
	}
	
	/**
	 * The parameter name differs from the field, but the value is assigned directly, so a null
	 * argument is stored and getTravaComboJustificativa returns it unchanged.
	 */
	public void setTravaComboJustificativa(Boolean travarCombo){
		travaComboJustificativa = travarCombo;
	}
	
	public Boolean getTravaComboJustificativa(){
		return travaComboJustificativa;
	}
	
	public void setIdJustificativa(int idJustificativa){
		this.idJustificativa = idJustificativa;
	}
	
	public int getIdJustificativa(){
		return idJustificativa;
	}
	
	public void setMotivoVinculadoObrigacao(Boolean motivoVinculadoObrigacao){
		this.motivoVinculadoObrigacao = motivoVinculadoObrigacao;
	}
	
	public Boolean getMotivoVinculadoObrigacao(){
		return motivoVinculadoObrigacao;
	}
	

	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public String getNomeGrupo() {
		return nomeGrupo;
	}
	
	public void setNomeGrupo(String nomeGrupo) {
		this.nomeGrupo = nomeGrupo;
	}
	
	public String getInstrucao() {
		return instrucao;
	}
	
	public void setInstrucao(String instrucao) {
		this.instrucao = instrucao;
	}
	
	public String getInstrucaoSucesso() {
		return instrucaoSucesso;
	}
	
	public void setInstrucaoSucesso(String instrucaoSucesso) {
		this.instrucaoSucesso = instrucaoSucesso;
	}
	
	public String getInstrucaoAndamento() {
		return instrucaoAndamento;
	}
	
	public void setInstrucaoAndamento(String instrucaoAndamento) {
		this.instrucaoAndamento = instrucaoAndamento;
	}
	
	public String getInstrucaoInsucesso() {
		return instrucaoInsucesso;
	}
	
	public void setInstrucaoInsucesso(String instrucaoInsucesso) {
		this.instrucaoInsucesso = instrucaoInsucesso;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getIdTesteProjeto() {
		return idTesteProjeto;
	}

	public void setIdTesteProjeto(Long idTesteProjeto) {
		this.idTesteProjeto = idTesteProjeto;
	}

	public String getTipoEquipamento() {
		return tipoEquipamento;
	}

	public void setTipoEquipamento(String tipoEquipamento) {
		this.tipoEquipamento = tipoEquipamento;
	}

	public String getPortaInstalacao() {
		return portaInstalacao;
	}

	public void setPortaInstalacao(String portaInstalacao) {
		this.portaInstalacao = portaInstalacao;
	}

	public String getDescricaoGrupo() {
		return descricaoGrupo;
	}

	public void setDescricaoGrupo(String descricaoGrupo) {
		this.descricaoGrupo = descricaoGrupo;
	}

	public Long getIdTesteDependente() {
		return idTesteDependente;
	}

	public void setIdTesteDependente(Long idTesteDependente) {
		this.idTesteDependente = idTesteDependente;
	}

	public String getDescricaoTesteDependente() {
		return descricaoTesteDependente;
	}

	public void setDescricaoTesteDependente(String descricaoTesteDependente) {
		this.descricaoTesteDependente = descricaoTesteDependente;
	}

	public Boolean getSucesso() {
		return sucesso;
	}

	public void setSucesso(Boolean sucesso) {
		this.sucesso = sucesso;
	}

	/**
	 * isAtivacao and getAtivacao both return the same ativacao field as a wrapped Boolean that may
	 * be null, so either name reads the same value.
	 */
	public Boolean isAtivacao() {
		return ativacao;
	}

	public void setAtivacao(Boolean ativacao) {
		this.ativacao = ativacao;
	}

	public Long getIdGrupoAtuador() {
		return idGrupoAtuador;
	}

	public void setIdGrupoAtuador(Long idGrupoAtuador) {
		this.idGrupoAtuador = idGrupoAtuador;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Boolean getAtivacao() {
		return ativacao;
	}

	public String getStatusDescricao() {
		return statusDescricao;
	}

	public void setStatusDescricao(String statusDescricao) {
		this.statusDescricao = statusDescricao;
	}

	public Integer getPrecisao() {
		return precisao;
	}
	
	public void setPrecisao(Integer precisao) {
		this.precisao = precisao;
	}

	public Integer getQtdTentativas() {
		return qtdTentativas;
	}
	
	public Integer getQtdTentativasAuxiliar(){
		return qtdTentativasAuxiliar;
	}

	/**
	 * Also writes qtdTentativasAuxiliar, so for example setQtdTentativas(3) makes both
	 * getQtdTentativas and getQtdTentativasAuxiliar return 3.
	 */
	public void setQtdTentativas(Integer qtdTentativas) {
		this.qtdTentativas = qtdTentativas;
		this.qtdTentativasAuxiliar = qtdTentativas;
	}

	/**
	 * Hashes only id, matching equals: an id of 5 gives 31 * 1 + 5 = 36, and a null id gives 31.
	 * Every instance without an id therefore shares one hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * Instances are equal when their ids are equal, whatever the other fields hold. Two instances
	 * that both have a null id are equal too, so a Set keeps only one of them.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SimplifiedTeste other = (SimplifiedTeste) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
	/**
	 * Lists the fields from id through qtdTentativas only, so qtdTentativasAuxiliar and the
	 * obligation and justification fields do not appear in the output.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SimplifiedTeste [id=");
		builder.append(id);
		builder.append(", nomeGrupo=");
		builder.append(nomeGrupo);
		builder.append(", sucesso=");
		builder.append(sucesso);
		builder.append(", instrucao=");
		builder.append(instrucao);
		builder.append(", instrucaoSucesso=");
		builder.append(instrucaoSucesso);
		builder.append(", instrucaoAndamento=");
		builder.append(instrucaoAndamento);
		builder.append(", instrucaoInsucesso=");
		builder.append(instrucaoInsucesso);
		builder.append(", descricao=");
		builder.append(descricao);
		builder.append(", idTesteProjeto=");
		builder.append(idTesteProjeto);
		builder.append(", tipoEquipamento=");
		builder.append(tipoEquipamento);
		builder.append(", portaInstalacao=");
		builder.append(portaInstalacao);
		builder.append(", descricaoGrupo=");
		builder.append(descricaoGrupo);
		builder.append(", idTesteDependente=");
		builder.append(idTesteDependente);
		builder.append(", descricaoTesteDependente=");
		builder.append(descricaoTesteDependente);
		builder.append(", ativacao=");
		builder.append(ativacao);
		builder.append(", idGrupoAtuador=");
		builder.append(idGrupoAtuador);
		builder.append(", status=");
		builder.append(status);
		builder.append(", statusDescricao=");
		builder.append(statusDescricao);
		builder.append(", precisao=");
		builder.append(precisao);
		builder.append(", qtdTentativas=");
		builder.append(qtdTentativas);
		builder.append("]");
		return builder.toString();
	}
}
