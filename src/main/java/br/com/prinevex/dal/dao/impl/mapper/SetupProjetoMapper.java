/*
 * Maps a row to a TagSetupProjeto holding a tag and a value string; both are read with getString,
 * so a NULL column leaves that field null.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.TagSetupProjeto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class SetupProjetoMapper implements RowMapper<TagSetupProjeto> {
	
	@Override
	public TagSetupProjeto mapRow(ResultSet rs, int rowNum)
			throws SQLException {
		final TagSetupProjeto tags = new TagSetupProjeto();
		tags.setTag(rs.getString("septag"));
		tags.setValor(rs.getString("sepavalor"));
		return tags;
	}
}
