package br.com.prinevex.dal.dao;

import java.util.Map;

/**
 * Panic lookups scoped by equipment and panic type; buscarPanicosAtivos uses the vehicle only.
 */
public interface PanicoDAO {

	
	
	public Map<String, Object> buscarPanico(Long idProjetoTeste, Long equoid, Long tipoPanico, String tabela);

	public Integer panicoPendente(Long usuoid, Long panicoOid);
	
	public Integer panicoD(Long usuoid, Long panicoOid);
	
	public Long buscarIdPanicoPendente(Long equoid, Long tipoPanico);
	
	public Integer buscarPanicosAtivos(final Long veioid);
	
}
