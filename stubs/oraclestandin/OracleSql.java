// Stand-in for the Oracle SQL dialect of the SIGES database: rewrites the Oracle forms that H2's Oracle mode lacks.
package oraclestandin;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OracleSql {

	private static final Pattern CALL_NAME = Pattern.compile("(?<![\\w.\"$#])([A-Za-z_][\\w$#]*(?:\\.[A-Za-z_][\\w$#]*){1,2})\\s*\\(");
	private static final Pattern OUTER_JOIN = Pattern.compile("(?is)^(.*?\\bFROM\\b)(.*?)\\bWHERE\\b(.*?)((?:\\bORDER\\s+BY\\b.*)?)$");
	private static final Pattern OUTER_ALIAS = Pattern.compile("([\\w$#]+)\\.[\\w$#]+\\s*\\(\\+\\)");
	private static final String ROW = "\\((?:[^()']|'[^']*')*\\)";
	private static final Pattern ROW_IN_LIST = Pattern.compile("(?i)(\\)\\s*IN\\s*\\()(\\s*" + ROW + "(?:\\s*,\\s*" + ROW + ")+\\s*)\\)");
	private static final Map<String, Class<?>> PACKAGES = new HashMap<String, Class<?>>();

	static String rewrite(String sql) throws SQLException {
		if (sql.contains("(+)")) {
			sql = outerJoins(sql);
		}
		sql = ROW_IN_LIST.matcher(sql).replaceAll("$1VALUES $2)");
		Matcher m = CALL_NAME.matcher(sql);
		StringBuffer res = new StringBuffer();
		while (m.find()) {
			String name = m.group(1).toUpperCase();
			int dot = name.lastIndexOf('.');
			String pkg = name.substring(0, dot).replace('.', '_');
			if (plsql(pkg) != null) {
				m.appendReplacement(res, Matcher.quoteReplacement("\"" + pkg + name.substring(dot) + "\"("));
			}
		}
		return m.appendTail(res).toString();
	}

	/** The class standing in for an Oracle package (SCHEMA_PACKAGE), its methods registered as H2 aliases; null if none. */
	static synchronized Class<?> plsql(String pkg) throws SQLException {
		if (!PACKAGES.containsKey(pkg)) {
			Class<?> cls = null;
			try {
				cls = Class.forName("oraclestandin.plsql." + pkg);
			} catch (ClassNotFoundException e) {
			}
			if (cls != null) {
				try (Connection conn = OracleStandInDriver.h2(); Statement st = conn.createStatement()) {
					for (java.lang.reflect.Method m : cls.getMethods()) {
						if (java.lang.reflect.Modifier.isStatic(m.getModifiers()) && m.getDeclaringClass() == cls) {
							st.execute("CREATE ALIAS IF NOT EXISTS \"" + pkg + "." + m.getName() + "\" FOR '" + cls.getName() + "." + m.getName() + "'");
						}
					}
				}
			}
			PACKAGES.put(pkg, cls);
		}
		return PACKAGES.get(pkg);
	}

	/** Oracle (+) joins of one FROM list: each table marked (+) becomes a LEFT JOIN on its marked conditions. */
	private static String outerJoins(String sql) {
		Matcher m = OUTER_JOIN.matcher(sql);
		if (!m.matches()) {
			return sql;
		}
		Map<String, String> tables = new LinkedHashMap<String, String>();
		// Unlike Oracle, which takes (+) in any query block, only the first FROM and WHERE of the
		// text are rewritten, the FROM list is split at every comma, and the LEFT JOINs are placed
		// after all the other tables.
		for (String t : m.group(2).split(",")) {
			String[] words = t.trim().split("\\s+");
			tables.put(words[words.length - 1].toUpperCase(), t.trim());
		}
		Map<String, List<String>> on = new HashMap<String, List<String>>();
		List<String> where = new ArrayList<String>();
		for (String cond : m.group(3).trim().split("(?i)\\s+AND\\s+")) {
			Matcher a = OUTER_ALIAS.matcher(cond);
			if (a.find()) {
				on.computeIfAbsent(a.group(1).toUpperCase(), k -> new ArrayList<String>()).add(cond.replace("(+)", "").trim());
			} else {
				where.add(cond.trim());
			}
		}
		List<String> inner = new ArrayList<String>();
		StringBuilder outer = new StringBuilder();
		for (Map.Entry<String, String> t : tables.entrySet()) {
			if (on.containsKey(t.getKey())) {
				outer.append(" LEFT JOIN ").append(t.getValue()).append(" ON ").append(String.join(" AND ", on.get(t.getKey())));
			} else {
				inner.add(t.getValue());
			}
		}
		return m.group(1) + " " + String.join(" CROSS JOIN ", inner) + outer + " WHERE " + String.join(" AND ", where) + " " + m.group(4);
	}
}
