package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.ObrigacaoFinanceira;

import java.util.List;

/**
 * Financial obligation lookups, filtered by item type or contract number.
 */
public interface ObrigacaoFinanceiraDAO {

	public List<ObrigacaoFinanceira> listarNaoExcluidas(Long tpisoid);

	public ObrigacaoFinanceira buscarObrigacaoFinanceira(Long oid);
	
	public Long buscarObrigacaoFinanceiraCT(Long nmro, Long tpisoid);

}
