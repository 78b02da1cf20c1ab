/*
 * Reads a vehicle's positions, bounded by a query time value, and reads its most recent position.
 */
package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.PosicaoView;
import br.com.prinevex.dal.model.UltimaPosicaoView;

import java.util.List;

public interface PosicaoDAO {

	List<PosicaoView> buscarPosicao(Long veioid, Long tempoConsulta);
	
	UltimaPosicaoView buscarUltimaPosicao(Long veioid);
	
}
