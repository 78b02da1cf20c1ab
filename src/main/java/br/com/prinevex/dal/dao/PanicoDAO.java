package br.com.prinevex.dal.dao;

import java.util.Map;

/**
 * Panic lookups scoped by vehicle and equipment; buscarPanicosAtivos uses the vehicle only.
 */
public interface PanicoDAO {

	
	
	public Map<String, Object> buscarPanico(Long veioid, Long equipamentoId, Long coid, String algorithm);

	public Integer panicoPendente(Long veioid, Long equipamentoId);
	
	public Integer panicoD(Long veioid, Long equipamentoId);
	
	public Long buscarIdPanicoPendente(Long veioid, Long equipamentoId);
	
	public Integer buscarPanicosAtivos(final Long veioid);
	
}
