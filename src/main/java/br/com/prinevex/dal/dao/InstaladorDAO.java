package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.Instalador;

/**
 * Finds an installer by representative and CPF.
 */
public interface InstaladorDAO {

	public Instalador buscarInstalador(Long repoid, String cpf);
	
}
