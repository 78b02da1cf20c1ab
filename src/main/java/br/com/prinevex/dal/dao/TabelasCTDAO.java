package br.com.prinevex.dal.dao;

/**
 * Status rows are written per serial and contract; buscarQuantidadePosicoes counts by serial.
 */
public interface TabelasCTDAO {

	public Integer inserirAtributoEquipamentoCT(String atributo);
	
	public Integer inserirStatusRetornoEquipamentoCT(Long equipamentoId, String retorno,String status,Long contratoId ,String serial);

	public Integer buscarQuantidadePosicoes(String serial);
	
	public Integer atualizarStatusRetornoEquipamentoCT(String serial, String status,Long contratoId, String retorno);
	
}
