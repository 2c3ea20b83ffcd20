package testutil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import model.SigesNetDataUtil;

/** Writes test rows into the SIGES database (the Oracle stand-in). */
public class SigesDb {

	/** Runs one statement with its parameters bound in order. */
	public static int exec(String sql, Object... params) throws SQLException {
		try (Connection conn = SigesNetDataUtil.getSigesConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeUpdate();
		}
	}

	/** Inserts one row: insert("CSE.T_CURSOS", "CD_CURSO,NM_CURSO", 1, "Maths"). */
	public static void insert(String table, String columns, Object... values) throws SQLException {
		exec("insert into " + table + " (" + columns + ") values (" + "?,".repeat(values.length - 1) + "?)", values);
	}
}
