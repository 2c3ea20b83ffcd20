// Stand-in for Oracle's PL/SQL calls from JDBC: runs "begin ? := f(..); end;" blocks as a SELECT and
// "{call pkg.proc(..)}" on the Java method standing in for the procedure, with OUT values read back by index.
package oraclestandin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

final class OracleCall implements InvocationHandler {

	private static final Pattern BLOCK = Pattern.compile("(?is)^\\s*begin\\s+(?:\\?|:\\w+)\\s*:=\\s*(.*?)\\s*;\\s*end\\s*;?\\s*$");
	private static final Pattern CALL = Pattern.compile("(?is)^\\s*\\{\\s*call\\s+([\\w$#.]+)\\s*\\((.*)\\)\\s*\\}\\s*$");

	private final Connection conn;
	private String select;
	private Method proc;
	private List<String> args;
	private final Map<Integer, Object[]> binds = new HashMap<Integer, Object[]>();
	private PreparedStatement prepStat;
	private ResultSet out;

	private OracleCall(Connection conn) {
		this.conn = conn;
	}

	/** A CallableStatement for a PL/SQL block or procedure call; null for any other SQL. */
	static CallableStatement prepare(String sql, Connection conn) throws SQLException {
		OracleCall call = new OracleCall(conn);
		Matcher m = BLOCK.matcher(sql);
		if (m.matches()) {
			call.select = "SELECT " + OracleSql.rewrite(m.group(1)) + " FROM DUAL";
		} else if ((m = CALL.matcher(sql)).matches()) {
			String name = m.group(1).toUpperCase();
			int dot = name.lastIndexOf('.');
			Class<?> cls = dot < 0 ? null : OracleSql.plsql(name.substring(0, dot).replace('.', '_'));
			try {
				call.proc = cls.getMethod(name.substring(dot + 1), Connection.class, Object[].class);
			} catch (NullPointerException | NoSuchMethodException e) {
				throw new SQLException("No stand-in for the procedure " + name, e);
			}
			call.args = new ArrayList<String>();
			for (String a : m.group(2).split(",(?=(?:[^']*'[^']*')*[^']*$)")) {
				call.args.add(a.trim());
			}
		} else {
			return null;
		}
		return (CallableStatement) Proxy.newProxyInstance(OracleCall.class.getClassLoader(), new Class<?>[] { CallableStatement.class }, call);
	}

	public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
		String name = m.getName();
		if (name.startsWith("set") && a != null && a.length >= 2 && a[0] instanceof Integer) {
			binds.put((Integer) a[0], new Object[] { m, a.clone() });
			return null;
		}
		if (name.startsWith("get") && a != null && a[0] instanceof Integer && out != null || name.equals("wasNull")) {
			try {
				return ResultSet.class.getMethod(name, m.getParameterTypes()).invoke(out, a);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
		switch (name) {
		case "registerOutParameter":
			// Records nothing, so the registered SQL type has no effect on what the getters
			// return, unlike Oracle's driver, which fetches each OUT value as the type registered
			// for it.
			return null;
		case "clearParameters":
			binds.clear();
			return null;
		case "execute":
		case "executeUpdate":
		case "executeQuery":
			run();
			return m.getReturnType() == boolean.class ? (Object) false : m.getReturnType() == int.class ? (Object) 0 : out;
		case "close":
			if (prepStat != null) {
				prepStat.close();
			}
			return null;
		default:
			// Other methods, such as setQueryTimeout, setFetchSize, setters and getters by
			// parameter name, or getResultSet, throw here, though Oracle's CallableStatement
			// supports them.
			throw new SQLFeatureNotSupportedException("Oracle stand-in call: " + name);
		}
	}

	private void run() throws Throwable {
		try {
			if (select != null) {
				if (prepStat == null) {
					prepStat = conn.prepareStatement(select);
				}
				for (Map.Entry<Integer, Object[]> b : binds.entrySet()) {
					Object[] a = ((Object[]) b.getValue()[1]).clone();
					a[0] = b.getKey() - 1;
					((Method) b.getValue()[0]).invoke(prepStat, a);
				}
				out = prepStat.executeQuery();
				out.next();
				return;
			}
			Object[] values = new Object[args.size()];
			List<Integer> markers = new ArrayList<Integer>();
			for (int i = 0; i < values.length; i++) {
				String a = args.get(i);
				if (a.equals("?")) {
					markers.add(i);
					Object[] b = binds.get(markers.size());
					values[i] = b == null || ((Method) b[0]).getName().equals("setNull") ? null : ((Object[]) b[1])[1];
				} else if (a.startsWith("'")) {
					values[i] = a.substring(1, a.length() - 1).replace("''", "'");
				} else if (!a.equalsIgnoreCase("NULL")) {
					values[i] = new java.math.BigDecimal(a);
				}
			}
			proc.invoke(null, conn, values);
			SimpleResultSet res = new SimpleResultSet();
			Object[] row = new Object[markers.size()];
			for (int k = 0; k < row.length; k++) {
				res.addColumn("P" + (k + 1), Types.JAVA_OBJECT, 0, 0);
				row[k] = values[markers.get(k)];
			}
			res.addRow(row);
			res.next();
			out = res;
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
