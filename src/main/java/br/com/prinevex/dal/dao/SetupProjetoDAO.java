package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.TagSetupProjeto;

import java.util.List;

/**
 * Default setup tags for an equipment project on a given channel type.
 */
public interface SetupProjetoDAO {
	
	List<TagSetupProjeto> buscarSetupPadrao(final Long equipamentoProjetoID, Long tipoCanal);

}
