package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.ObrigacaoFinanceira;

import java.util.List;

/**
 * Non-deleted financial obligations linked to a test type.
 */
public interface TipoObrigacaoTesteDAO {

	List<ObrigacaoFinanceira> listarObrFinNExcluidas(Long idTipoTeste);
}
