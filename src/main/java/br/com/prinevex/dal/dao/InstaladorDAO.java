package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.Instalador;

/**
 * Finds an installer by CPF and code.
 */
public interface InstaladorDAO {

	public Instalador buscarInstalador(Long cpf, String codigo);
	
}
