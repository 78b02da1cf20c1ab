/*
 * Maps a row of installer data to an Instalador linked to a Representante that carries only its
 * id.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.Instalador;
import br.com.prinevex.dal.model.Representante;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class InstaladorMapper implements RowMapper<Instalador>{

	@Override
	public Instalador mapRow(ResultSet rs, int rowNum) throws SQLException {
		final Representante representante = new Representante();
		representante.setId(rs.getLong("itlrepoid"));
		
		final Instalador instalador = new Instalador();
		instalador.setNome(rs.getString("itlnome"));
		instalador.setCpf(rs.getString("itlno_cpf"));
		instalador.setRepresentante(representante);
		// Habilitado and funcao are not read from the row: every mapped Instalador gets true and
		// 'I'.
		instalador.setHabilitado(true);
		instalador.setFuncao('I');
		return instalador;
	}
}
