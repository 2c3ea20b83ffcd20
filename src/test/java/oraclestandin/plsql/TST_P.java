// Test-only stand-in for a PL/SQL package TST.P (also called as TST_P), reading SIGES.T_TBINST_PROV.
package oraclestandin.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class TST_P {

	private static Object value(Connection conn, String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	public static String DS(Connection conn, BigDecimal cd) throws SQLException {
		return (String) value(conn, "SELECT DS_INSTITUICAO FROM SIGES.T_TBINST_PROV WHERE CD_INSTITUICAO = ?", cd);
	}

	/** Procedure: args = (tipo, prefix, publico, unused, OUT count, OUT first description). */
	public static void CONTA(Connection conn, Object[] args) throws SQLException {
		String where = " FROM SIGES.T_TBINST_PROV WHERE TIPO = ? AND CD_PUBLICO = ? AND DS_INSTITUICAO LIKE ?";
		args[4] = value(conn, "SELECT COUNT(*)" + where, args[0], args[2], args[1] + "%");
		args[5] = args[3] != null ? null : value(conn, "SELECT MIN(DS_INSTITUICAO)" + where, args[0], args[2], args[1] + "%");
	}
}
