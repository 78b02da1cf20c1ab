/*
 * Looks up one enabled instalador row, with itlfuncao 'I' and no exclusion date, by repoid and the
 * trailing digits of the CPF. It uses named parameters over the portal-services data source and
 * maps the row with InstaladorMapper.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.InstaladorDAO;
import br.com.prinevex.dal.dao.impl.mapper.InstaladorMapper;
import br.com.prinevex.dal.model.Instalador;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class InstaladorDAOImpl implements InstaladorDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;

	@Override
	public Instalador buscarInstalador(final Long repoid, final String cpf) {
		final StringBuffer sql = new StringBuffer();
		// TO_CHAR with a zero mask keeps the CPF's eleven digits after the sign blank. A stored
		// 1234567890 renders as a blank followed by 01234567890.
		sql.append("SELECT itlnome, TO_CHAR(itlno_cpf, '00000000000') as itlno_cpf, itlrepoid");
		sql.append("	FROM instalador");
		sql.append("	WHERE itlrepoid = :repoid");
		sql.append("	AND TO_CHAR(itlno_cpf, '00000000000') LIKE :cpf");
		sql.append("	AND itldt_exclusao IS NULL");
		sql.append("	AND itlhabilitado IS TRUE");
		sql.append("	AND itlfuncao = 'I'");

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("repoid", repoid);
		// The leading % lets the pattern skip the blank sign position in front of the digits, and
		// it also matches any shorter suffix: "67890" matches " 01234567890". queryForObject then
		// throws if several rows share that suffix or if none matches.
		params.put("cpf", "%" + cpf);

		// A new NamedParameterJdbcTemplate is built on every call from the injected template's
		// DataSource, and it turns :repoid and :cpf into positional parameters.
		NamedParameterJdbcTemplate namedJdbcTemplate = new NamedParameterJdbcTemplate(jdbcTemplatePortalServicos.getDataSource());

		return namedJdbcTemplate.queryForObject(sql.toString(), params, new InstaladorMapper());
	}

}
