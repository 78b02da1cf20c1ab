/*
 * Declares two per-vehicle lookups: a blackbox test result and the vehicle's ESN.
 */
package br.com.prinevex.dal.dao;

public interface BlackboxDAO {


	public Boolean testeExecutadoComSucesso(Long veioid);
	
	public String obtemEsn(Long veioid);
}
