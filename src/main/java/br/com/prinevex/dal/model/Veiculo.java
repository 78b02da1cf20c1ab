/*
 * Bean for a vehicle: an id, a placa, an Integer anoFabricacao and its Modelo. PortalDAOTest
 * checks that OrdemServicoDAO fills all of them: plate ABC1234, year 2020 and modelo 8.
 */
package br.com.prinevex.dal.model;

public class Veiculo {

	private Long id;
	private String placa;
	private Integer anoFabricacao;
	private Modelo modelo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPlaca() {
		return placa;
	}

	public void setPlaca(String placa) {
		this.placa = placa;
	}

	public Integer getAnoFabricacao() {
		return anoFabricacao;
	}

	public void setAnoFabricacao(Integer anoFabricacao) {
		this.anoFabricacao = anoFabricacao;
	}

	public Modelo getModelo() {
		return modelo;
	}

	public void setModelo(Modelo modelo) {
		this.modelo = modelo;
	}
}
