/*
 * When the class loads, a static block registers SasdbStandInDriver and sets the sasdb.url,
 * sasdb.username and sasdb.password system properties, before the runner builds the Spring
 * context. Subclasses inherit one JdbcTemplate per database, injected by bean name, and
 * limparBases resets their contents before each test.
 */
package br.com.prinevex.dal;

import br.com.prinevex.dal.stubs.SasdbStandInDriver;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.DatabasePopulatorUtils;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.util.StringUtils;

/**
 * Loads the library's own context, as a caller does, against the PostgreSQL databases that
 * scripts/setup-databases.sh creates and the sasdb stand-in in stubs/. Every table is emptied
 * before each test, so each test inserts the rows it reads.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:dal-context.xml")
public abstract class DalTestBase {

	static {
		try {
			DriverManager.registerDriver(new SasdbStandInDriver());
		} catch (SQLException e) {
			// If registration fails, class initialisation fails with it, so no subclass runs
			// without the driver.
			throw new ExceptionInInitializerError(e);
		}
		System.setProperty("sasdb.url", SasdbStandInDriver.PREFIXO + "hsqldb:mem:sasdb;sql.syntax_ora=true");
		System.setProperty("sasdb.username", "SA");
		System.setProperty("sasdb.password", "");
	}

	/**
	 * This is static because JUnit creates a new instance for each test while the in-memory sasdb
	 * outlives them. As a result, sql/sasdb.sql runs only on the first test in the JVM.
	 */
	private static boolean sasdbCriado;

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	protected JdbcTemplate portal;

	@Autowired
	@Qualifier("jdbcTemplateCentral")
	protected JdbcTemplate central;

	@Autowired
	@Qualifier("jdbcTemplateBlackbox")
	protected JdbcTemplate blackbox;

	@Autowired
	@Qualifier("jdbcTemplateGerenciadora")
	protected JdbcTemplate gerenciadora;

	@Autowired
	@Qualifier("jdbcTemplateGerenciadora2")
	protected JdbcTemplate gerenciadora2;

	@Autowired
	@Qualifier("jdbcTemplateServidorComandos")
	protected JdbcTemplate servidorComandos;

	@Autowired
	@Qualifier("jdbcTemplateSasdb")
	protected JdbcTemplate sasdb;

	@Before
	public void limparBases() {
		// sasdb is left out of this list and is reset separately below, not through pg_tables.
		for (JdbcTemplate base : new JdbcTemplate[] { portal, central, blackbox, gerenciadora, gerenciadora2, servidorComandos }) {
			List<String> tabelas = base.queryForList("SELECT tablename FROM pg_tables WHERE schemaname = 'public'", String.class);
			// TRUNCATE needs at least one table name.
			if (!tabelas.isEmpty()) {
				// RESTART IDENTITY makes generated ids start again at 1 in every test, which
				// asserts on ids such as 1 and 2 rely on. Truncating all tables in one statement
				// keeps references between them from blocking it.
				base.execute("TRUNCATE " + StringUtils.collectionToCommaDelimitedString(tabelas) + " RESTART IDENTITY");
			}
		}
		if (!sasdbCriado) {
			ResourceDatabasePopulator esquema = new ResourceDatabasePopulator();
			esquema.addScript(new ClassPathResource("sql/sasdb.sql"));
			DatabasePopulatorUtils.execute(esquema, sasdb.getDataSource());
			sasdbCriado = true;
		}
		// Only these two sasdb objects are emptied for each test; anything else the script creates
		// keeps its rows between tests.
		sasdb.execute("DELETE FROM PRINEVEX.POSICAO_VIEW");
		sasdb.execute("DELETE FROM PRINEVEX.ULTPOSICAO_VIEW");
	}
}
