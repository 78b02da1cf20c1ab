package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.ObrigacaoFinanceira;

import java.util.List;

/**
 * Non-deleted financial obligations reachable from a test id.
 */
public interface TipoObrigacaoTesteDAO {

	List<ObrigacaoFinanceira> listarObrFinNExcluidas(Long cntioid);
}
