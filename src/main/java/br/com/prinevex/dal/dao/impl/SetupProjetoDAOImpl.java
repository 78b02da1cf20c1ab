/*
 * Reads the default setup tags and their values for an equipment project and class from the portal
 * services database. Setup entries are joined to their defaults, to the project's firmware and to
 * the default parameters. SetupProjetoMapper turns each row into a TagSetupProjeto.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.SetupProjetoDAO;
import br.com.prinevex.dal.dao.impl.mapper.SetupProjetoMapper;
import br.com.prinevex.dal.model.TagSetupProjeto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class SetupProjetoDAOImpl implements SetupProjetoDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;

	@Override
	public List<TagSetupProjeto> buscarSetupPadrao(Long projetoId, Long classeId) {

		StringBuffer sql = new StringBuffer();
		sql.append("SELECT");
		sql.append("	sp.septag, spa.sepavalor");
		sql.append("	FROM setup_projeto sp");
		sql.append("	INNER JOIN setup_projeto_padrao spp ON spp.seppsepoid = sp.sepoid");
		sql.append("	INNER JOIN setup_projeto_firmware spf ON spf.sepfoid = spp.seppsepfoid");
		sql.append("	INNER JOIN setup_projeto_padrao_parametros spa ON spa.sepaseppoid = spp.seppoid");
		// Only firmware flagged as current counts. Ordering by parameter oid keeps the list order
		// the same across calls, and no match returns an empty list.
		sql.append("	WHERE spf.sepfeproid = ?");
		sql.append("	AND spp.seppeqcoid = ?");
		sql.append("	AND spf.sepfvigente IS TRUE");
		sql.append("	ORDER BY spa.sepaoid");

		return this.jdbcTemplatePortalServicos.query(sql.toString(), new Object[] { projetoId, classeId },
				new SetupProjetoMapper());

	}

}
