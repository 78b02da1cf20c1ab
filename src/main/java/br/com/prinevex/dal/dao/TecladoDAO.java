/*
 * Keyboard-terminal support. It links contracts and vehicles to a gerenciadora, keeps a third
 * gerenciadora per test, and stores and reads keyboard messages. carregarFuncoes and
 * vincularGerenciadoraVeiculo return void, so callers get no row count from them.
 */
package br.com.prinevex.dal.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface TecladoDAO {
	
	public Integer vincularContratoGerenciadora(Long numContrato);
	
	public void carregarFuncoes();
	
	public void vincularGerenciadoraVeiculo(final Long veioid);

	public Integer sincronizarGerenciadoraVeiculo(final Long veioid);
	
	public Long buscarTerceiraGerenciadora(final Long numContrato);
	
	public Integer atualizarTerceiraGerenciadora(final Long cntioid, final Long gerenciadoraId);

	public Long inserirNovaMensagem(final Long cntioid, final String message);
 
	public List<String> buscarCountMensagemTecladoGerenciadora(final Long veioid, Date msgPdtInclusao, final Long clioid);

	public Map<String, Object> buscarMensagemTecladoIntranet(Long cntioid);
	
}
