/*
 * Updates a contract's portal test expiry date and reads its CT and activation data.
 */
package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.Contrato;

public interface ContratoDAO {

	public Integer atualizaDataExpiracao(Contrato contrato);
	
	public Contrato obterDadosCT(Long cntioid);
	
	public Contrato obterDadosAtivacao(Long serial, Long conoid);
}
