package br.com.prinevex.dal.dao;

/**
 * Status rows are written per equipment and contract service; buscarQuantidadePosicoes counts by
 * SIM card (ccid).
 */
public interface TabelasCTDAO {

	public Integer inserirAtributoEquipamentoCT(String nrSerie);
	
	public Integer inserirStatusRetornoEquipamentoCT(Long equoid, String status,String protocolo,Long conServicoId ,String apiKey);

	public Integer buscarQuantidadePosicoes(String ccid);
	
	public Integer atualizarStatusRetornoEquipamentoCT(String status, String protocolo,Long srectoid, String apiKey);
	
}
