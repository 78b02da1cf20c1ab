package br.com.prinevex.dal.dao;

import java.util.List;

/**
 * Contract service queries: the port for a contract and test type, and the five-wheel lock serials
 * and count of a service order.
 */
public interface ContratoServicoDAO {

	public Integer buscarPorta(Long numContrato, Long idTipoTeste);
	
	public List<String> buscarSeriaisTrava5Roda(Long ordoid);
	
	public Long buscarObrigacaoFinanceiraTrava5RodaInteligente(Long ordoid);
}
