// Stand-in for the Oracle JDBC driver and server of the SIGES database: hands the statements to one
// in-memory H2 database in Oracle mode, loaded from /db/siges.sql, rewriting only the forms H2 lacks.
package oraclestandin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleStandInDriver implements Driver {

	private static final String PREFIX = "jdbc:oracle-standin:";
	private static final String H2_URL = "jdbc:h2:mem:siges;MODE=Oracle;DB_CLOSE_DELAY=-1";
	private static boolean loaded;

	static {
		try {
			DriverManager.registerDriver(new OracleStandInDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		// The URL after the prefix and the user and password in info are ignored, so every
		// connection reaches the same in-memory H2 database, where an Oracle server would check
		// the credentials.
		Connection conn = h2();
		synchronized (OracleStandInDriver.class) {
			if (!loaded) {
				try (Statement st = conn.createStatement()) {
					st.execute("RUNSCRIPT FROM 'classpath:/db/siges.sql'");
				}
				loaded = true;
			}
		}
		return wrap(conn, Connection.class, conn);
	}

	static Connection h2() throws SQLException {
		return new org.h2.Driver().connect(H2_URL, new Properties());
	}

	/** A proxy of the H2 object that rewrites the SQL text handed to it and wraps the statements it makes. */
	static <T> T wrap(Object target, Class<T> type, Connection conn) {
		InvocationHandler h = (proxy, m, args) -> {
			if (args != null && args.length > 0 && args[0] instanceof String && !m.getName().startsWith("set")
					&& !m.getName().startsWith("get")) {
				if (m.getName().equals("prepareCall")) {
					Object call = OracleCall.prepare((String) args[0], conn);
					if (call != null) {
						return call;
					}
				}
				args[0] = OracleSql.rewrite((String) args[0]);
			}
			try {
				Object res = m.invoke(target, args);
				if (res instanceof Statement && type == Connection.class) {
					return wrap(res, (Class<?>) m.getReturnType(), conn);
				}
				return res;
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		};
		return type.cast(Proxy.newProxyInstance(OracleStandInDriver.class.getClassLoader(), new Class<?>[] { type }, h));
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() {
		return Logger.getLogger("oraclestandin");
	}
}
