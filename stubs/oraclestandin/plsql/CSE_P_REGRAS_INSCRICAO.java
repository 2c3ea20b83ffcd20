// Stand-in for the Oracle package CSE.P_REGRAS_INSCRICAO of the SIGES database: precedence rules of an enrolment.
package oraclestandin.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class CSE_P_REGRAS_INSCRICAO {

	/**
	 * 'S' when the discipline's precedences (CSE.T_DISPRECE of its plan discipline, CSE.T_OPCPRECE of its option
	 * group) are met: in each table that has rows, some set (NR_CONJUNT) has every required discipline approved
	 * (final mark of 10 or more in CSE.T_INSCRI) by the student in the course, in a school year before cdLectivo (when
	 * given). Else 'N'.
	 */
	public static String PRECED_INSCRICAO_VALIDA(Connection conn, Long cdCurso, Long cdAluno, Long cdDiscip, Long cdGrupo,
			Long cdDisMae, Long cdCurDis, Long cdPlaDis, Long cdRamDis, String origem, String flag, Long anoSemestre,
			String cdLectivo, String incluirPInsc) throws SQLException {
		return PlSql.value(conn, "SELECT DECODE(COUNT(*), 0, 'S', 'N') FROM (SELECT ORIGEM FROM ("
				+ " SELECT ORIGEM, NR_CONJUNT, SUM(CASE WHEN EXISTS (SELECT 1 FROM CSE.T_INSCRI I WHERE I.CD_CURSO = ?"
				+ " AND I.CD_ALUNO = ? AND I.CD_DISCIP = P.CD_DIS_PRE AND I.NR_NOTA_FINAL >= 10 AND (? IS NULL OR I.CD_LECTIVO < ?)) THEN 0 ELSE 1 END) AS FALTA"
				+ " FROM (SELECT 'D' AS ORIGEM, NR_CONJUNT, CD_DIS_PRE FROM CSE.T_DISPRECE WHERE CD_CURSO = ? AND CD_PLANO = ?"
				+ " AND CD_RAMO = ? AND CD_DISCIP = ? UNION ALL SELECT 'O', NR_CONJUNT, CD_DIS_PRE FROM CSE.T_OPCPRECE"
				+ " WHERE CD_GRUPO = ? AND CD_DISCIP = ?) P GROUP BY ORIGEM, NR_CONJUNT) S GROUP BY ORIGEM HAVING MIN(FALTA) > 0) T",
				cdCurso, cdAluno, cdLectivo, cdLectivo, cdCurDis, cdPlaDis, cdRamDis, cdDisMae != null ? cdDisMae : cdDiscip, cdGrupo, cdDiscip);
	}
}
