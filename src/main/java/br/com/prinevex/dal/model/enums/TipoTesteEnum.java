/*
 * Maps each test type to a one-character code: 'P' for PANICO, 'C' for COMANDO.
 */
package br.com.prinevex.dal.model.enums;

public enum TipoTesteEnum {

	PANICO('P'),
    COMANDO('C');

	private char tipo;
	
	private TipoTesteEnum(char tipo) {
		setTipo(tipo);
	}

	public char getTipo() {
		return tipo;
	}

	public void setTipo(char tipo) {
		this.tipo = tipo;
	}
}
