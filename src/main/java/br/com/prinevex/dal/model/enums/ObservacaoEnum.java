/*
 * Message templates for observations, each pairing a numeric code with text whose colon-prefixed
 * tokens such as :placa, :serial or :data are placeholders to be filled elsewhere. getByCodigo
 * turns a stored code back into its constant. Codes are not contiguous: 1 and 3 have no constant.
 */
package br.com.prinevex.dal.model.enums;

public enum ObservacaoEnum {
	
	MSG002(2,"Instalador :instalador efetuando processo de testes de equipamento/acessórios."),
	MSG004(4,"Portal de Servicos: Veiculo de placa :placa foi direcionado na data de :data para a gerenciadora GERENCIADORA PORTAL ATENDIMENTO pelo usuario :usnome (:uscod) para inicio dos testes."),
	MSG005(5,"Portal de Servicos: Veiculo de placa :placa foi retirado da gerenciadora :gerenciadora e direcionado para a gerenciadora GERENCIADORA PORTAL ATENDIMENTO pelo usuario :usnome (:uscod) na data de :data para inicio dos testes."),
	MSG006(6,"Requisicao de ativacao de equipamento N. Serial :serial"),
	MSG007(7,"Teste :serial :nomeTeste executado com sucesso"),
	MSG008(8,"Teste :serial :nomeTeste falhou na execução"),
    MSG009(9,"Teste :serial :nomeTeste - Odômetro :odometro"),
	MSG010(10, "Teste de teclado, mensagem enviada para teclado :datetime => :mensagem");

	private int codigo;
	
	private String texto;
	
	private ObservacaoEnum(int codigo, String texto) {
		this.codigo = codigo;
		this.texto = texto;
	}

	public int getCodigo() {
		return codigo;
	}

	/**
	 * Enum constants are single shared instances, so these setters change the code or text for
	 * every user of that constant.
	 */
	public void setCodigo(int codigo) {
		this.codigo = codigo;
	}

	public String getTexto() {
		return texto;
	}

	public void setTexto(String texto) {
		this.texto = texto;
	}

	/**
	 * Scans values() in declaration order and returns the first constant with a matching code, or
	 * null when none matches, e.g. getByCodigo(3) gives null.
	 */
	public static ObservacaoEnum getByCodigo(int codigo) {
		for (ObservacaoEnum obs : ObservacaoEnum.values()) {
			if(obs.codigo == codigo){
				return obs;
			}
		}
		return null;
	}
}
