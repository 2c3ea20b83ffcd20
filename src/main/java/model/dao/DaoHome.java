package model.dao;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import model.SigesNetDataUtil;
import util.sql.OrderByClause;

/**
 * Base of every home. A row maps to a Data class by column alias: the column "CdAluno" (in any
 * case) is given to setCdAluno(String). The protected helpers run one statement on the SIGES
 * database with the parameters bound in order.
 */
public abstract class DaoHome<T> {

	private static final Map<Class<?>, Map<String, Method>> SETTERS = new HashMap<Class<?>, Map<String, Method>>();

	private static synchronized Map<String, Method> setters(Class<?> cls) {
		Map<String, Method> res = SETTERS.get(cls);
		if (res == null) {
			res = new HashMap<String, Method>();
			for (Method m : cls.getMethods()) {
				if (m.getName().startsWith("set") && m.getParameterCount() == 1 && m.getParameterTypes()[0] == String.class) {
					res.put(m.getName().substring(3).toUpperCase(), m);
				}
			}
			SETTERS.put(cls, res);
		}
		return res;
	}

	/** Maps the current row to a new object of the class; columns with no setter are passed over. */
	protected <D> D curRowData(ResultSet resSet, Class<D> cls) throws SQLException {
		try {
			D data = cls.getDeclaredConstructor().newInstance();
			Map<String, Method> setters = setters(cls);
			ResultSetMetaData meta = resSet.getMetaData();
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				Method m = setters.get(meta.getColumnLabel(i).toUpperCase());
				if (m != null) {
					m.invoke(data, resSet.getString(i));
				}
			}
			return data;
		} catch (SQLException e) {
			throw e;
		} catch (Exception e) {
			throw new SQLException("Cannot map row to " + cls.getName(), e);
		}
	}

	/** Maps every remaining row. */
	protected <D> ArrayList<D> curListRowsData(ResultSet resSet, Class<D> cls) throws SQLException {
		ArrayList<D> res = new ArrayList<D>();
		while (resSet.next()) {
			res.add(curRowData(resSet, cls));
		}
		return res;
	}

	protected static String orderBy(OrderByClause orderBy, String query) {
		return orderBy == null ? query : orderBy.prepareQuery(query);
	}

	protected static void bind(PreparedStatement prepStat, Object... params) throws SQLException {
		for (int i = 0; i < params.length; i++) {
			prepStat.setObject(i + 1, params[i]);
		}
	}

	/**
	 * Prepares the query on the SIGES database, binds the parameters in order and runs it: an update when cls is null
	 * (the rows it changed), else the rows mapped to cls, or the first column of every row as text when cls is String.
	 */
	private Object run(String query, Object[] params, Class<?> cls) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(query);
			bind(prepStat, params);
			if (cls == null) {
				return prepStat.executeUpdate();
			}
			ResultSet resSet = prepStat.executeQuery();
			if (cls != String.class) {
				return curListRowsData(resSet, cls);
			}
			ArrayList<String> res = new ArrayList<String>();
			while (resSet.next()) {
				res.add(resSet.getString(1));
			}
			return res;
		} finally {
			try { if (prepStat != null) { prepStat.close(); } } catch (Throwable t) { }
			try { if (conn != null) { conn.close(); } } catch (Throwable t) { }
		}
	}

	/** The rows of a query, each mapped to the class. */
	@SuppressWarnings("unchecked")
	protected <D> ArrayList<D> findList(Class<D> cls, String query, Object... params) throws SQLException {
		return (ArrayList<D>) run(query, params, cls);
	}

	/** The first row of a query mapped to the class, or null. */
	protected <D> D findOne(Class<D> cls, String query, Object... params) throws SQLException {
		ArrayList<D> res = findList(cls, query, params);
		return res.isEmpty() ? null : res.get(0);
	}

	/** The first column of the first row as text, or null. */
	protected String findValue(String query, Object... params) throws SQLException {
		ArrayList<String> res = findValues(query, params);
		return res.isEmpty() ? null : res.get(0);
	}

	/** The first column of every row as text. */
	@SuppressWarnings("unchecked")
	protected ArrayList<String> findValues(String query, Object... params) throws SQLException {
		return (ArrayList<String>) run(query, params, String.class);
	}

	/** The first column of the first row as a number; 0 when there is none. */
	protected long findLong(String query, Object... params) throws SQLException {
		String res = findValue(query, params);
		return res == null ? 0 : new java.math.BigDecimal(res).longValue();
	}

	/** Runs an insert, update or delete; returns the rows it changed. */
	protected int execute(String query, Object... params) throws SQLException {
		return (Integer) run(query, params, null);
	}
}
