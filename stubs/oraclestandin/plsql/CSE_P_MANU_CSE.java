// Stand-in for the Oracle package CSE.P_MANU_CSE of the SIGES database: the last school year of a student.
package oraclestandin.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class CSE_P_MANU_CSE {

	/** The latest school year of the student's records in the course (CSE.T_HISTALUN). */
	public static String LAST_LECTIVO(Connection conn, Long cdCurso, Long cdAluno) throws SQLException {
		return PlSql.value(conn, "SELECT MAX(CD_LECTIVO) FROM CSE.T_HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ?", cdCurso, cdAluno);
	}
}
