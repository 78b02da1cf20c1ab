package br.com.prinevex.dal.stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * STAND-IN, tests only: replaces the Oracle "sasdb" database, which can't be had here. A JDBC
 * driver for URLs "jdbc:sasdb-standin:" followed by an HSQLDB URL (in Oracle syntax mode,
 * sql.syntax_ora=true) that hands every call on to HSQLDB and changes one thing: a ? used as an
 * arithmetic operand is bound as NUMBER, as Oracle binds it, where HSQLDB would type it INTEGER.
 * Register it with DriverManager.registerDriver before use.
 */
public class SasdbStandInDriver implements Driver {

	public static final String PREFIXO = "jdbc:sasdb-standin:";

	/**
	 * Wraps each placeholder that stands beside +, -, * or / in CAST(? AS NUMBER).
	 */
	static String operandosComoNumber(String sql) {
		return sql.replaceAll("\\?(?=\\s*[-+*/])|(?<=[-+*/]\\s{0,8})\\?", "CAST(? AS NUMBER)");
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		final Connection hsqldb = DriverManager.getConnection("jdbc:" + url.substring(PREFIXO.length()), info);
		return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class },
				new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (method.getName().startsWith("prepare") && args != null && args[0] instanceof String) {
							args[0] = operandosComoNumber((String) args[0]);
						}
						try {
							return method.invoke(hsqldb, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				});
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIXO);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
