/*
 * Maps each row to a ContratoTesteInstalacao with only its cntioid filled, so the query needs to
 * supply only that column.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.ContratoTesteInstalacao;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ContratoTesteInstalacaoIdMapper implements RowMapper<ContratoTesteInstalacao> {
	
	@Override
	public ContratoTesteInstalacao mapRow(ResultSet rs, int rowNum) throws SQLException {
		ContratoTesteInstalacao testeInstalacao = new ContratoTesteInstalacao();
		testeInstalacao.setId(rs.getLong("cntioid"));
		return testeInstalacao;
	}
}
