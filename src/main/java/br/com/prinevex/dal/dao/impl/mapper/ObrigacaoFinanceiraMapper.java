/*
 * Reads only the first column by position, so the query's column order decides the id; the column
 * label is ignored and SQL NULL gives 0.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.ObrigacaoFinanceira;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ObrigacaoFinanceiraMapper implements RowMapper<ObrigacaoFinanceira> {
	
	@Override
	public ObrigacaoFinanceira mapRow(ResultSet rs, int rowNum) throws SQLException {
		final ObrigacaoFinanceira of = new ObrigacaoFinanceira();
		of.setId(rs.getLong(1));
		return of;
	}
}
