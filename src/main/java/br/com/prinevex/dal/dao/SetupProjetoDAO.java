package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.TagSetupProjeto;

import java.util.List;

/**
 * Default setup tags for an equipment project and equipment class.
 */
public interface SetupProjetoDAO {
	
	List<TagSetupProjeto> buscarSetupPadrao(final Long projetoId, Long classeId);

}
