/*
 * Bundles a service order with a planned test, its TipoTeste and a string test type, plus flags
 * for whether the test is obligatory and justifiable and a count of items. It is a value holder
 * with no logic beyond accessors and toString.
 */
package br.com.prinevex.dal.model;

public class TesteEquipamentoView {
	
	private OrdemServico ordemServico;
	private TipoTeste tipoTestePlanejado;
	private TestePlanejado testePlanejado;
	private String tipoTeste;
	private Boolean testeObrigatorio;
	private String tipoOSTesteObrigatorio;
	/**
	 * Primitive ints here and in qtdItensOSNaoAssistencia read as 0 until set, while the Boolean
	 * fields read as null.
	 */
	private int tipoOrdemServico;
	private Boolean representanteJustificavel;
	private int qtdItensOSNaoAssistencia;
	
	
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
	 * Unboxes representanteJustificavel, so it throws NullPointerException while that field is
	 * null.
	 */
	public boolean getRepresentanteJustificavel(){
		return representanteJustificavel;
	}
	
	/**
	 * Stores the count as given, with no check, so a negative value is kept.
	 */
	public void setQuantidadeItensOSNaoAssistencia(int qtdItens){
		 qtdItensOSNaoAssistencia = qtdItens;
	}
	
	public int getQuantidadeItensOsNaoAssistencia(){
		return qtdItensOSNaoAssistencia;
	}
	
	public OrdemServico getOrdemServico() {
		return ordemServico;
	}
	
	public void setOrdemServico(OrdemServico ordemServico) {
		this.ordemServico = ordemServico;
	}
	
	public TipoTeste getTipoTestePlanejado() {
		return tipoTestePlanejado;
	}
	public void setTipoTestePlanejado(TipoTeste tipoTestePlanejado) {
		this.tipoTestePlanejado = tipoTestePlanejado;
	}
	
	public TestePlanejado getTestePlanejado() {
		return testePlanejado;
	}
	
	public void setTestePlanejado(TestePlanejado testePlanejado) {
		this.testePlanejado = testePlanejado;
	}
	
	public String getTipoTeste() {
		return tipoTeste;
	}
	
	public void setTipoTeste(String tipoTeste) {
		this.tipoTeste = tipoTeste;
	}
	
	/**
	 * Prints only ordemServico, tipoTestePlanejado, testePlanejado and tipoTeste, each through its
	 * own toString, and leaves out the flag and count fields.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TesteEquipamentoView [ordemServico=");
		builder.append(ordemServico);
		builder.append(", tipoTestePlanejado=");
		builder.append(tipoTestePlanejado);
		builder.append(", testePlanejado=");
		builder.append(testePlanejado);
		builder.append(", tipoTeste=");
		builder.append(tipoTeste);
		builder.append("]");
		return builder.toString();
	}
}
