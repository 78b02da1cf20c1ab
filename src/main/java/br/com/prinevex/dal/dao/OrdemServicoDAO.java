package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.OrdemServico;

/**
 * Service order lookups, including the ESN and equipment id used by tests.
 */
public interface OrdemServicoDAO {

	public OrdemServico buscarOs(Long oid);
	
	public Long buscarRefAcessorio(Long equipamentoId, Long ordoid);
	
	public String buscarEsn(Long oid);
	
	public Integer buscarIdEquipamento(String esn);
	
}
