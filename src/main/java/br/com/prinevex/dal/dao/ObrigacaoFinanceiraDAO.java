package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.ObrigacaoFinanceira;

import java.util.List;

/**
 * Financial obligation lookups, filtered by contract number, test type or service order.
 */
public interface ObrigacaoFinanceiraDAO {

	public List<ObrigacaoFinanceira> listarNaoExcluidas(Long numeroContrato);

	public ObrigacaoFinanceira buscarObrigacaoFinanceira(Long idTipoTeste);
	
	public Long buscarObrigacaoFinanceiraCT(Long osId, Long ofId);

}
