package br.com.prinevex.dal.dao;

/**
 * buscarId is overloaded: a String argument is a plate, a Long argument an oid.
 */
public interface VeiculoDAO {

	Integer buscarRPMMaximo(Long id);
	
	Long buscarId(String placa);
	
	Long buscarId(Long oid);
	
	Integer updateRPMMaximo(final Long rpm, final Long id);
	
	Long buscarIdByOs(Long oid);
	
}
