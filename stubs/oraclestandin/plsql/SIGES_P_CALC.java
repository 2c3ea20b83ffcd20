// Stand-in for the Oracle package SIGES.P_CALC of the SIGES database: school-year codes shown as years, period descriptions.
package oraclestandin.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class SIGES_P_CALC {

	/** '202425' -> '2024/25'. */
	public static String LECT_FORMATADO(Connection conn, String cdLectivo) {
		return cdLectivo == null || cdLectivo.length() != 6 ? cdLectivo : cdLectivo.substring(0, 4) + "/" + cdLectivo.substring(4);
	}

	/** The descriptions (CSE.T_TBDURACAO) of a comma-separated list of period codes. */
	public static String PERIODOS(Connection conn, String periodos) throws SQLException {
		if (periodos == null) {
			return null;
		}
		StringBuilder res = new StringBuilder();
		for (String p : periodos.split(",")) {
			String ds = PlSql.value(conn, "SELECT DS_DURACAO FROM CSE.T_TBDURACAO WHERE CD_DURACAO = ?", p.trim());
			res.append(res.length() > 0 ? ", " : "").append(ds != null ? ds : p.trim());
		}
		return res.toString();
	}
}
