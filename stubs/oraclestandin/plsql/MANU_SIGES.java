// Stand-in for the Oracle package MANU_SIGES of the SIGES database: texts of a table's row in a language, kept in
// SIGES.T_TRADUCOES by schema, table, column, the row's key values and language.
package oraclestandin.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MANU_SIGES {

	/** The translation of the column for the language, else the column of the row of SCHEMA.TABLE whose primary key columns, in order, equal the keys given. */
	public static String DEVOLVE_TRADUCAO(Connection conn, String schema, String table, String column, String language,
			String key1, String key2, String key3, String key4, String key5, String flag) throws SQLException {
		String translation = PlSql.value(conn, "SELECT DS_TRADUCAO FROM SIGES.T_TRADUCOES WHERE NM_SCHEMA = ? AND NM_TABELA = ?"
				+ " AND NM_COLUNA = ? AND CD_LINGUA = ? AND CHAVE1 IS NOT DISTINCT FROM ? AND CHAVE2 IS NOT DISTINCT FROM ?"
				+ " AND CHAVE3 IS NOT DISTINCT FROM ? AND CHAVE4 IS NOT DISTINCT FROM ? AND CHAVE5 IS NOT DISTINCT FROM ?",
				schema, table, column, language, key1, key2, key3, key4, key5);
		if (translation != null) {
			return translation;
		}
		TreeMap<Short, String> pk = new TreeMap<Short, String>();
		try (ResultSet rs = conn.getMetaData().getPrimaryKeys(null, schema.toUpperCase(), table.toUpperCase())) {
			while (rs.next()) {
				pk.put(rs.getShort("KEY_SEQ"), rs.getString("COLUMN_NAME"));
			}
		}
		String[] keys = { key1, key2, key3, key4, key5 };
		StringBuilder sql = new StringBuilder("SELECT " + column + " FROM " + schema + "." + table + " WHERE 1 = 1");
		List<Object> params = new ArrayList<Object>();
		for (String col : pk.values()) {
			if (params.size() < keys.length) {
				sql.append(" AND ").append(col).append(" = ?");
				params.add(keys[params.size()]);
			}
		}
		return PlSql.value(conn, sql.toString(), params.toArray());
	}
}
