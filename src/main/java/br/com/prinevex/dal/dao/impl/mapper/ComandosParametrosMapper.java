/*
 * Maps one command-parameter row to ComandosParametros, with a nested Parametros that carries only
 * the pmtabrev abbreviation.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.ComandosParametros;
import br.com.prinevex.dal.model.Parametros;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ComandosParametrosMapper implements RowMapper<ComandosParametros> {

	@Override
	public ComandosParametros mapRow(ResultSet rs, int rowNum) throws SQLException {
		Parametros param = new Parametros();
		param.setAbreviatura(rs.getString("pmtabrev"));
		
		ComandosParametros cmp = new ComandosParametros();
		// getLong turns a NULL minimum or maximum into 0, so an unset limit reads the same as
		// zero; getBoolean likewise turns NULL cmpnewline into false.
		cmp.setValorMinimoParametro(rs.getLong("cmpvl_min"));
		cmp.setValorMaximoParametro(rs.getLong("cmpvl_max"));
		cmp.setValorDefaultParametro(rs.getString("cmpvl_default"));
		cmp.setNewLine(rs.getBoolean("cmpnewline"));
		cmp.setParametro(param);
		return cmp;
	}
	
}
