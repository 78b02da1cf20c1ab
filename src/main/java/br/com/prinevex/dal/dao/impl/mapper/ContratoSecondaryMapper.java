/*
 * Maps a row to a Contrato that holds only an installation place code and a Veiculo with just its
 * plate.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.Contrato;
import br.com.prinevex.dal.model.Veiculo;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ContratoSecondaryMapper implements RowMapper<Contrato> {

	@Override
	public Contrato mapRow(ResultSet rs, int rowNum) throws SQLException {
		
		Veiculo v = new Veiculo();
		v.setPlaca(rs.getString("veiplaca"));
		
		Contrato c = new Contrato();
		
		// A NULL cod_local becomes 0 through getLong.
		c.setCodLocalInstalacao(rs.getLong("cod_local"));
		c.setVeiculo(v);
		
		return c;
	}
	

}
