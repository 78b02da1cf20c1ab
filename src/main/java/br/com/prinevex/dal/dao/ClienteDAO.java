/*
 * Finds the client id of the contract linked to a vehicle.
 */
package br.com.prinevex.dal.dao;

public interface ClienteDAO {

	public Long buscaIdPorVeiculo(Long veioid);

}
