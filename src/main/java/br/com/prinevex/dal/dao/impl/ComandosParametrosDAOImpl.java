/*
 * Loads the parameters of one command from the portal services database. It joins
 * comandos_parametros to parametros by parameter id, sorts by cmpordem and maps each row with
 * ComandosParametrosMapper.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.ComandosParametrosDAO;
import br.com.prinevex.dal.dao.impl.mapper.ComandosParametrosMapper;
import br.com.prinevex.dal.model.ComandosParametros;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ComandosParametrosDAOImpl implements ComandosParametrosDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;

	@Override
	public List<ComandosParametros> buscarParametros(Long oid) {

		StringBuffer sql = new StringBuffer();
		// Each later fragment begins with a tab, since the appends add no separators; without it
		// "SELECT" and the column list would fuse into one token.
		sql.append("SELECT");
		sql.append("\tcmp.cmpvl_min, cmp.cmpvl_max, cmp.cmpvl_default,");
		sql.append("\tcmp.cmpnewline, par.pmtabrev");
		sql.append("\tFROM comandos_parametros cmp");
		sql.append("\tINNER JOIN parametros par");
		sql.append("\tON cmp.cmppmtoid = par.pmtoid");
		sql.append("\tWHERE cmp.cmpcmdoid = ?");
		// Sorting by cmpordem fixes the parameter sequence; without it the database may return
		// rows in any order.
		sql.append("\tORDER BY cmp.cmpordem");

		// Returns an empty list when the command has no parameters. Each row carries min, max,
		// default, newline flag and the parameter abbreviation.
		return jdbcTemplatePortalServicos.query(sql.toString(),
				new Object[] { oid }, new ComandosParametrosMapper());
	}

}
