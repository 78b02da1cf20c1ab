package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.EquipamentoComandosTeste;

/**
 * Resolves the test command structure for one equipment, project, service and test.
 */
public interface EquipamentoComandosTesteDAO {
	
	EquipamentoComandosTeste buscarEstrutura(Long equipamentoId, Long projetoId,
			Long ctposervizo, Long testeId);
	
}
