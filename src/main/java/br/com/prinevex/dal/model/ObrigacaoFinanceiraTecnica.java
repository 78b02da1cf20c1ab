/*
 * Bean holding one AtuadorGrupo, listed in ObrigacaoFinanceira's ofTecnicas.
 */
package br.com.prinevex.dal.model;

public class ObrigacaoFinanceiraTecnica {

	private AtuadorGrupo ag;

	public AtuadorGrupo getAg() {
		return ag;
	}

	public void setAg(AtuadorGrupo ag) {
		this.ag = ag;
	}
}
