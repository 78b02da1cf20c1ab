/*
 * Reads and updates the command log on the command-server template, a data source apart from the
 * portal one used by the other DAOs. It offers single-row lookups of a ticket's status and send
 * date, a count of pending commands for a veioid, a list of open tickets for an esn, and two
 * updates that cancel unexecuted commands in log_comando and in fila. Both cancel methods select
 * the same log rows, so cancelarComandoFila has to run before cancelarComando: once
 * logcdt_exclusao is set, the queue subquery finds nothing.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.LogComandosDAO;
import br.com.prinevex.dal.dao.impl.mapper.LogComandosMapper;
import br.com.prinevex.dal.model.LogComandos;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class LogComandosDAOImpl implements LogComandosDAO {

	@Autowired
	@Qualifier("jdbcTemplateServidorComandos")
	private JdbcTemplate jdbcTemplateServidorComandos;

	/**
	 * Throws EmptyResultDataAccessException when the ticket has no log row.
	 */
	@Override
	public LogComandos buscarStatus(final Long ticket) {
		final StringBuilder sql = new StringBuilder();
		sql.append("SELECT logcexpirado, logcdt_exclusao, logcdt_execucao");
		sql.append("	FROM log_comando");
		sql.append("	WHERE logcoid = ?");

		return jdbcTemplateServidorComandos.queryForObject(sql.toString(), new Object[] { ticket },
				new LogComandosMapper());
	}

	@Override
	public Integer pesquisarComandosPendentes(final Long veioid) {
		final StringBuilder sql = new StringBuilder();
		sql.append("SELECT count(*) FROM log_comando");
		sql.append("	INNER JOIN fila");
		sql.append("	ON fillogcoid = logcoid");
		// The inner join with fila counts a log row once for each of its queue rows and drops log
		// rows that have none.
		sql.append("	WHERE logcdt_exclusao is null");
		sql.append("	AND logcdt_execucao is null");
		sql.append("	AND logcdt_envio >= (now() - interval  '2 day')");
		// coalesce keeps rows whose command is null, since NOT ILIKE on NULL would filter them
		// out; a sent text such as "get_setup" matches the pattern case-insensitively and is
		// excluded.
		sql.append("	AND coalesce(logccomando_enviado , '') NOT ILIKE '%GET%SETUP%'");
		sql.append("	AND logcexpirado = false");
		sql.append("	AND logcveioid = ?");

		return jdbcTemplateServidorComandos.queryForInt(sql.toString(), new Object[] { veioid });
	}

	@Override
	public Date buscarDtEnvio(final Long ticket) {
		final StringBuilder sql = new StringBuilder();
		sql.append("SELECT logcdt_envio");
		sql.append("	FROM log_comando");
		sql.append("	WHERE logcoid = ?");

		return jdbcTemplateServidorComandos.queryForObject(sql.toString(), new Object[] { ticket }, Date.class);
	}

	@Override
	public List<Long> buscarTickets(final String esn) {
		final StringBuilder sql = new StringBuilder();
		sql.append("SELECT logcoid");
		sql.append("	FROM log_comando");
		sql.append("	WHERE logcdt_exclusao IS NULL");
		sql.append("	AND logcdt_exclusao IS NULL");
		sql.append("	AND logcexpirado = false");
		sql.append("	AND logcesn = ?");

		return jdbcTemplateServidorComandos.queryForList(sql.toString(), new Object[] { esn }, Long.class);
	}

	/**
	 * Placeholders take usuId, esn and veioid in that order. The result is the number of rows
	 * updated, so a second call with the same keys returns 0 because logcdt_exclusao is then
	 * filled.
	 */
	@Override
	public Integer cancelarComando(final Long esn, final Long veioid, final Long usuId) {
		final StringBuilder sql = new StringBuilder();
		sql.append("UPDATE log_comando");
		sql.append("	SET logcdt_exclusao = now(), logclogoid = ?, logcorigem = 6");
		sql.append("	WHERE (logcesn = ? OR logcveioid = ?)");
		sql.append("	AND logcdt_execucao IS NULL");
		sql.append("	AND logcdt_exclusao IS NULL");
		sql.append("	AND logcexpirado = false");

		return jdbcTemplateServidorComandos.update(sql.toString(), new Object[] { usuId, esn, veioid });
	}

	@Override
	public Integer cancelarComandoFila(final Long esn, final Long veioid) {
		final StringBuilder sql = new StringBuilder();
		sql.append("UPDATE fila");
		sql.append("	SET filcancelamento = now()");
		sql.append("	WHERE filcancelamento IS NULL");
		sql.append("	AND fillogcoid IN (");
		sql.append("		SELECT logcoid");
		sql.append("		FROM log_comando");
		sql.append("		WHERE (logcesn = ? OR logcveioid = ?)");
		sql.append("		AND logcdt_execucao IS NULL");
		sql.append("		AND logcdt_exclusao IS NULL");
		sql.append("		AND logcexpirado = false");
		sql.append("	)");

		return jdbcTemplateServidorComandos.update(sql.toString(), new Object[] { esn, veioid });
	}

}
