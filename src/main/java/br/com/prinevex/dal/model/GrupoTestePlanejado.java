/*
 * Bean for a planned test group with an id, a descricao and an Integer ordem. The ordem is only
 * stored here, and nothing in this class sorts by it.
 */
package br.com.prinevex.dal.model;

public class GrupoTestePlanejado {

	private Long id;
	private String descricao;
	private Integer ordem;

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

	public Integer getOrdem() {
		return ordem;
	}

	public void setOrdem(Integer ordem) {
		this.ordem = ordem;
	}
}
