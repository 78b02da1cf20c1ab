/*
 * Bean pairing an EquipamentoComandos entry with a TestePlanejado. It has no id field of its own,
 * so only that pair identifies it.
 */
package br.com.prinevex.dal.model;

public class EquipamentoComandosTeste {

	private EquipamentoComandos equipamentoComandos;
	private TestePlanejado testePlanejado;

	public EquipamentoComandos getEquipamentoComandos() {
		return equipamentoComandos;
	}

	public void setEquipamentoComandos(EquipamentoComandos equipamentoComandos) {
		this.equipamentoComandos = equipamentoComandos;
	}

	public TestePlanejado getTestePlanejado() {
		return testePlanejado;
	}

	public void setTestePlanejado(TestePlanejado testePlanejado) {
		this.testePlanejado = testePlanejado;
	}
}
