/*
 * Lists the equipment test view rows that belong to one service order.
 */
package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.TesteEquipamentoView;

import java.util.List;

public interface TesteEquipamentoViewDAO {
	
	public List<TesteEquipamentoView> buscarDadosPorOrdoid(final Long ordemServicoId);

}
