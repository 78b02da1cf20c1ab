/*
 * Reads fixed configuration values from the valor table on the portal-services template. Each
 * method runs a constant query with no parameters, picks rows by valoid or valregoid keys and
 * returns valvalor as an int, a string or a list of strings. Nothing is cached, so every call
 * queries the database again.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.DominioDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class DominioDAOImpl implements DominioDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;

	/**
	 * queryForInt reads the single valvalor as an int; no row or more than one row raises an
	 * exception, and a null value comes back as 0.
	 */
	@Override
	public Integer buscarTempoComandoExpiracao() {
		final StringBuilder sql = new StringBuilder();

		sql.append("SELECT valvalor");
		sql.append("	FROM valor");
		sql.append("	WHERE valregoid = 54");
		sql.append("	AND valtpvoid = 1");

		return jdbcTemplatePortalServicos.queryForInt(sql.toString());
	}

	/**
	 * Without ORDER BY the database decides the order of the returned values, so a value's
	 * position in the list is not tied to its valoid.
	 */
	@Override
	public List<String> buscarURLServidorComandos() {
		final StringBuilder sql = new StringBuilder();

		sql.append("SELECT valvalor");
		sql.append("	FROM valor");
		sql.append("	WHERE valregoid = 55");
		sql.append("	AND valoid = 109");
		sql.append("	OR valoid = 111");

		return jdbcTemplatePortalServicos.queryForList(sql.toString(), String.class);
	}

	/**
	 * Single-value lookups like this one throw EmptyResultDataAccessException when the valoid row
	 * is absent and IncorrectResultSizeDataAccessException when more than one row matches; a null
	 * valvalor is returned as null. The string methods below follow the same pattern with other
	 * valoid keys.
	 */
	@Override
	public String buscarURLxmlrpc() {
		final StringBuilder sql = new StringBuilder();

		sql.append("SELECT valvalor");
		sql.append("	FROM valor");
		sql.append("	WHERE valoid = 113");

		return jdbcTemplatePortalServicos.queryForObject(sql.toString(), String.class);
	}

	@Override
	public String buscarURLGeralxmlrpc() {
		final StringBuilder sql = new StringBuilder();

		sql.append("SELECT valvalor");
		sql.append("	FROM valor");
		sql.append("	WHERE valoid = 130");

		return jdbcTemplatePortalServicos.queryForObject(sql.toString(), String.class);
	}

	/**
	 * Same shape as buscarURLServidorComandos under valregoid 57; the values come back in database
	 * order.
	 */
	@Override
	public List<String> buscarDadosAuthxmlrpc() {
		final StringBuilder sql = new StringBuilder();

		sql.append("SELECT valvalor");
		sql.append("	FROM valor");
		sql.append("	WHERE valregoid = 57");
		sql.append("	AND valoid = 115");
		sql.append("	OR valoid = 117");

		return jdbcTemplatePortalServicos.queryForList(sql.toString(), String.class);
	}

	/**
	 * IN limits the result to the two valoid keys inside valregoid 57, so the list holds at most
	 * two values, in no fixed order.
	 */
	@Override
	public List<String> buscarDadosAuthxmlrpcTabletAutorizacao() {
		final StringBuilder sql = new StringBuilder();

		sql.append("SELECT valvalor");
		sql.append("	FROM valor");
		sql.append("	WHERE valregoid = 57 AND valoid IN (378, 380)");

		return jdbcTemplatePortalServicos.queryForList(sql.toString(), String.class);
	}

	@Override
	public String buscarURLCargoTracckLogin() {
		final StringBuilder sql = new StringBuilder();

		sql.append("SELECT valvalor");
		sql.append("	FROM valor");
		sql.append("	WHERE valoid = 120");

		return jdbcTemplatePortalServicos.queryForObject(sql.toString(), String.class);
	}

	@Override
	public String buscarURLCargoTracckAtivar() {
		final StringBuilder sql = new StringBuilder();

		sql.append("SELECT valvalor");
		sql.append("	FROM valor");
		sql.append("	WHERE valoid = 122");

		return jdbcTemplatePortalServicos.queryForObject(sql.toString(), String.class);
	}

	@Override
	public String buscarURLCargoTracckPosicao() {
		final StringBuilder sql = new StringBuilder();

		sql.append("SELECT valvalor");
		sql.append("	FROM valor");
		sql.append("	WHERE valoid = 124");

		return jdbcTemplatePortalServicos.queryForObject(sql.toString(), String.class);
	}

	@Override
	public String buscarURLCargoTracckDisponivel() {
		final StringBuilder sql = new StringBuilder();

		sql.append("SELECT valvalor");
		sql.append("	FROM valor");
		sql.append("	WHERE valoid = 126");

		return jdbcTemplatePortalServicos.queryForObject(sql.toString(), String.class);
	}

	@Override
	public String buscarURLCTCallback() {
		final StringBuilder sql = new StringBuilder();

		sql.append("SELECT valvalor");
		sql.append("	FROM valor");
		sql.append("	WHERE valoid = 128");

		return jdbcTemplatePortalServicos.queryForObject(sql.toString(), String.class);
	}

}
