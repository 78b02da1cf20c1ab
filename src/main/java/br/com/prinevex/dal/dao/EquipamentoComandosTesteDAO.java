package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.EquipamentoComandosTeste;

/**
 * Resolves the test command structure for one project, version, test type and equipment class.
 */
public interface EquipamentoComandosTesteDAO {
	
	EquipamentoComandosTeste buscarEstrutura(Long codProjeto, Long codVersao,
			Long codTipoTeste, Long codEquClasse);
	
}
