/*
 * Bean for a row with its own id that joins a ProjetoClasseVersao, a TestePlanejado and the
 * GrupoTeste it is placed in. It only stores the references and checks neither that all three are
 * set nor that a combination is repeated.
 */
package br.com.prinevex.dal.model;

public class ProjetoClasseVersaoTesteGrupo {

	private Long id;
	private ProjetoClasseVersao projetoClasseVersao;
	private TestePlanejado testePlanejado;
	private GrupoTeste grupo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public ProjetoClasseVersao getProjetoClasseVersao() {
		return projetoClasseVersao;
	}

	public void setProjetoClasseVersao(ProjetoClasseVersao projetoClasseVersao) {
		this.projetoClasseVersao = projetoClasseVersao;
	}

	public TestePlanejado getTestePlanejado() {
		return testePlanejado;
	}

	public void setTestePlanejado(TestePlanejado testePlanejado) {
		this.testePlanejado = testePlanejado;
	}

	public GrupoTeste getGrupo() {
		return grupo;
	}

	public void setGrupo(GrupoTeste grupo) {
		this.grupo = grupo;
	}
}
