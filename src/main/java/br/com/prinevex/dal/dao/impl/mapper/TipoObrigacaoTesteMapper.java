/*
 * Maps a row to a TipoObrigacaoTeste holding only the id read from eptotobroid; any other columns
 * in the row are ignored.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.TipoObrigacaoTeste;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class TipoObrigacaoTesteMapper implements RowMapper<TipoObrigacaoTeste> {

	@Override
	public TipoObrigacaoTeste mapRow(ResultSet rs, int rowNum) throws SQLException {
		TipoObrigacaoTeste tpObTeste = new TipoObrigacaoTeste();
		tpObTeste.setId(rs.getLong("eptotobroid"));
		return tpObTeste;
	}
}
