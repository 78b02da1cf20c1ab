/*
 * Calls the database function historico_termo_i with the contract number, the user id and the
 * observation, typed as INTEGER, INTEGER and VARCHAR in that order, and returns the integer the
 * function yields; getContrato() and getUsuario() must be non-null, or a NullPointerException is
 * thrown before the query runs.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.HistoricoTermoDAO;
import br.com.prinevex.dal.model.HistoricoTermo;

import java.sql.Types;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class HistoricoTermoDAOImpl implements HistoricoTermoDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;

	@Override
	public Integer inserirHistorico(final HistoricoTermo historicoTermo) {
		final String sql = "SELECT historico_termo_i(?, ?, ?)";

		return jdbcTemplatePortalServicos.queryForInt(sql,
				new Object[] { historicoTermo.getContrato().getNumero(), historicoTermo.getUsuario().getId(), historicoTermo.getObservacao() },
				new int[] { Types.INTEGER, Types.INTEGER, Types.VARCHAR });
	}

}
