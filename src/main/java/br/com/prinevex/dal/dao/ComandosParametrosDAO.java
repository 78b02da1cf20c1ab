/*
 * Lists the parameters configured for one command id, in order.
 */
package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.ComandosParametros;

import java.util.List;

public interface ComandosParametrosDAO {
	
	public List<ComandosParametros> buscarParametros(Long oid);

}
