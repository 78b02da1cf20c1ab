package br.com.prinevex.dal.dao;

import java.util.List;

/**
 * Contract service queries: port, five-wheel lock serials and the related financial obligation.
 */
public interface ContratoServicoDAO {

	public Integer buscarPorta(Long numero, Long oid);
	
	public List<String> buscarSeriaisTrava5Roda(Long contratoId);
	
	public Long buscarObrigacaoFinanceiraTrava5RodaInteligente(Long serial);
}
