/*
 * Bean wrapping a single Comandos reference, with no other state.
 */
package br.com.prinevex.dal.model;

public class EquipamentoComandos {

	private Comandos comandos;

	public Comandos getComandos() {
		return comandos;
	}

	public void setComandos(Comandos comandos) {
		this.comandos = comandos;
	}
}
