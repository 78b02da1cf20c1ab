/*
 * Runs three read queries on the portal-services JdbcTemplate against contrato_servico: one finds
 * the port stored for a contract and test type, and two look at the rows with consobroid 1712 on a
 * service order's contract, one listing serials and one counting them. The methods share only the
 * injected template and keep no state between calls.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.ContratoServicoDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ContratoServicoDAOImpl implements ContratoServicoDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;

	/**
	 * Placeholders take idTipoTeste first and numContrato second, the reverse of the parameter
	 * order. Sorting by consinstalacao descending with LIMIT 1 returns the port of the latest
	 * installation; with no matching row queryForObject throws EmptyResultDataAccessException.
	 */
	@Override
	public Integer buscarPorta(final Long numContrato, final Long idTipoTeste) {
		final StringBuilder sql = new StringBuilder();
		sql.append("SELECT");
		sql.append("	cs.consporta");
		sql.append("	FROM contrato_servico cs");
		sql.append("	INNER JOIN obrigacao_financeira obf");
		sql.append("	ON obf.obroid = cs.consobroid");
		sql.append("	INNER JOIN equipamento_projeto_tipo_obrigacao_testes eptot");
		sql.append("	ON eptot.eptotobroid = cs.consobroid");
		sql.append("	WHERE eptot.eptotepttoid = ?");
		sql.append("	AND cs.consconoid = ?");
		sql.append("	AND cs.consporta IS NOT NULL");
		sql.append("	AND cs.consinstalacao IS NOT NULL");
		sql.append("	AND obf.obrdt_exclusao IS NULL");
		sql.append("	AND eptot.eptotdt_exclusao IS NULL");
		sql.append("	ORDER BY cs.consinstalacao DESC LIMIT 1");

		return jdbcTemplatePortalServicos.queryForObject(sql.toString(), new Object[] { idTipoTeste, numContrato },
				Integer.class);
	}

	/**
	 * Follows the order's ordconnumero to the contract's rows with consobroid 1712 and then to
	 * their trava_5roda row through consrefioid; no match yields an empty list.
	 */
	@Override
	public List<String> buscarSeriaisTrava5Roda(final Long ordoid) {
		final StringBuilder sql = new StringBuilder();
		sql.append("SELECT trrno_serie_smart");
		sql.append("	FROM contrato_servico");
		sql.append("	JOIN trava_5roda");
		sql.append("	ON (consrefioid = trroid)");
		sql.append("	JOIN ordem_servico");
		sql.append("	ON (ordconnumero = consconoid)");
		sql.append("	WHERE consobroid = 1712");
		sql.append("	AND ordoid = ?");
		return jdbcTemplatePortalServicos.queryForList(sql.toString(), new Object[] { ordoid }, String.class);
	}

	/**
	 * count(*) always returns exactly one row, so the result is never null and is 0 when nothing
	 * matches; it does not join trava_5roda, so it can be larger than the list from
	 * buscarSeriaisTrava5Roda.
	 */
	@Override
	public Long buscarObrigacaoFinanceiraTrava5RodaInteligente(final Long ordemId) {
		final StringBuilder sql = new StringBuilder();
		sql.append("SELECT ");
		sql.append(" 	count(*) ");
		sql.append(" FROM ");
		sql.append(" 	ordem_servico ");
		sql.append(" INNER JOIN ");
		sql.append(" 	contrato_servico ON ordconnumero = consconoid ");
		sql.append(" WHERE ");
		sql.append(" 	consobroid = 1712 ");
		sql.append(" 	AND ordoid = ? ");
		return jdbcTemplatePortalServicos.queryForObject(sql.toString(), new Object[] { ordemId }, Long.class);
	}
}
