package br.com.prinevex.dal.dao;

/**
 * buscarId is overloaded: a String argument is a plate, a Long argument a test id (cntioid).
 */
public interface VeiculoDAO {

	Integer buscarRPMMaximo(Long veioid);
	
	Long buscarId(String placa);
	
	Long buscarId(Long cntioid);
	
	Integer updateRPMMaximo(final Long veioid, final Long rpmMax);
	
	Long buscarIdByOs(Long ordoid);
	
}
