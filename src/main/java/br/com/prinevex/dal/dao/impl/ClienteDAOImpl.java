/*
 * Reads the client id (conclioid) of the contract bound to a vehicle from the portal services
 * database.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.ClienteDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ClienteDAOImpl implements ClienteDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;

	@Override
	public Long buscaIdPorVeiculo(Long veioid) {

		StringBuilder sql = new StringBuilder();

		sql.append("SELECT conclioid FROM contrato");
		// The leading tab keeps the table name and WHERE apart once the fragments are joined.
		sql.append("\tWHERE conveioid = ?");

		// The vehicle must have exactly one contract row; zero or several make Spring throw an
		// incorrect-result-size exception.
		return jdbcTemplatePortalServicos.queryForLong(sql.toString(),
				new Object[] { veioid });

	}

}
