/*
 * Service order lookups by order id, giving the order, an accessory reference and the ESN; also
 * looks up an equipment id by plate.
 */
package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.OrdemServico;

public interface OrdemServicoDAO {

	public OrdemServico buscarOs(Long oid);
	
	public Long buscarRefAcessorio(Long ordoid, Long obroid);
	
	public String buscarEsn(Long ordoid);
	
	public Integer buscarIdEquipamento(String placa);
	
}
