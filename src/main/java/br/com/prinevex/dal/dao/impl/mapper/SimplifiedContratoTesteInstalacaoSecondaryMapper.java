/*
 * Reads three td_-prefixed columns into a SimplifiedTeste; the id gets 0 and the success flag
 * false when their columns are NULL, while a NULL description stays null.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.SimplifiedTeste;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class SimplifiedContratoTesteInstalacaoSecondaryMapper implements RowMapper<SimplifiedTeste> {
	
	@Override
	public SimplifiedTeste mapRow(ResultSet rs, int rowNum) throws SQLException {
		final SimplifiedTeste sCti = new SimplifiedTeste();
		sCti.setId(rs.getLong("td_cntioid"));
		sCti.setDescricao(rs.getString("td_epttdescricao"));
		sCti.setSucesso(rs.getBoolean("td_cntisucesso"));
		return sCti;
	}
}
