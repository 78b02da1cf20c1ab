/*
 * Copies three log columns into a new LogComandos per row; the expiry flag reads false on SQL
 * NULL, while a NULL timestamp stays null.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.LogComandos;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class LogComandosMapper implements RowMapper<LogComandos> {
	
	@Override
	public LogComandos mapRow(ResultSet rs, int rowNum) throws SQLException {
		final LogComandos log = new LogComandos();
		log.setExpirado(rs.getBoolean("logcexpirado"));
		log.setDtExclusao(rs.getTimestamp("logcdt_exclusao"));
		log.setDtExecucao(rs.getTimestamp("logcdt_execucao"));
		return log;
	}
}
