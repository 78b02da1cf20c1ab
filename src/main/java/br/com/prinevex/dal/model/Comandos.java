/*
 * Bean holding a command's id and three strings, comando, comandoAux and meio. EquipamentoComandos
 * wraps it, and nothing here validates a field, so any of them may be null.
 */
package br.com.prinevex.dal.model;

public class Comandos {

	private Long id;
	private String comando;
	private String comandoAux;
	private String meio;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getComando() {
		return comando;
	}

	public void setComando(String comando) {
		this.comando = comando;
	}

	public String getComandoAux() {
		return comandoAux;
	}

	public void setComandoAux(String comandoAux) {
		this.comandoAux = comandoAux;
	}

	public String getMeio() {
		return meio;
	}

	public void setMeio(String meio) {
		this.meio = meio;
	}
}
