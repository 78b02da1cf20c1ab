/*
 * Inserts one HistoricoTermo record and returns the insert's Integer result.
 */
package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.HistoricoTermo;

public interface HistoricoTermoDAO {
	
	public Integer inserirHistorico(HistoricoTermo historicoTermo);

}
