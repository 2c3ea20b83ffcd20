// Stand-in for the Oracle package CSE.P_VALIDACAO_REGRAS of the SIGES database: enrolment rule checks.
package oraclestandin.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class CSE_P_VALIDACAO_REGRAS {

	/** 'S' when the plan, branch and special plan have disciplines in the curricular year/semester, else 'N'. */
	public static String VALIDAR_A_S_CURRICULAR(Connection conn, String cdLectivo, Long cdCurso, Long cdAluno, Long cdASCur,
			Long cdPlano, Long cdPEspecial, Long cdRamo, String flag) throws SQLException {
		return PlSql.value(conn, "SELECT DECODE(COUNT(*), 0, 'N', 'S') FROM CSE.T_PLANDISC_ATRIB WHERE CD_CURSO = ? AND CD_PLANO = ?"
				+ " AND CD_RAMO = ? AND CD_PESPECIAL = ? AND CD_A_S_CUR = ?", cdCurso, cdPlano, cdRamo, cdPEspecial, cdASCur);
	}

	/** The enrolment type the branch restricts (CSE.T_RAMOS); 3, the type always left out, when it restricts none. */
	public static Long DEVOLVE_TIP_INS_RESTRICAO(Connection conn, Long cdCurso, Long cdPlano, Long cdRamo) throws SQLException {
		String res = PlSql.value(conn, "SELECT CD_TIP_INS_REST FROM CSE.T_RAMOS WHERE CD_CURSO = ? AND CD_PLANO = ? AND CD_RAMO = ?",
				cdCurso, cdPlano, cdRamo);
		return res == null ? 3L : Long.valueOf(res);
	}
}
