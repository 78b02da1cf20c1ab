/*
 * Maps a row to a ContratoTesteInstalacao carrying only its id and test ticket; a NULL ticket
 * becomes 0 because getLong returns 0 for NULL.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.ContratoTesteInstalacao;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class TicketAndCntioidMapper implements RowMapper<ContratoTesteInstalacao> {

	@Override
	public ContratoTesteInstalacao mapRow(ResultSet rs, int rowNum) throws SQLException {
		ContratoTesteInstalacao cnti = new ContratoTesteInstalacao();
		cnti.setId(rs.getLong("cntioid"));
		cnti.setTicket(rs.getLong("cntitkt_teste"));
		return cnti;
	}
}
