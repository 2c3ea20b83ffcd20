package model.sia.dao;

import java.sql.SQLException;
import java.util.List;

import model.dao.DaoHome;

/**
 * The curricular years of the student's plan (his last CSE.T_HISTALUN row) in CSE.T_PLANDISC.
 */
public class AnosCurricularesOracleHome extends DaoHome<AnosCurricularesData> {

	private static AnosCurricularesOracleHome instance = new AnosCurricularesOracleHome();

	static final String Q_PLANO = "SELECT H.CD_PLANO FROM CSE.T_HISTALUN H WHERE H.CD_CURSO = ? AND H.CD_ALUNO = ?"
			+ " AND H.CD_LECTIVO = (SELECT MAX(CD_LECTIVO) FROM CSE.T_HISTALUN WHERE CD_CURSO = H.CD_CURSO AND CD_ALUNO = H.CD_ALUNO)";
	private static final String Q_ANOS = "SELECT DISTINCT P.CD_A_S_CUR AS CdASCur FROM CSE.T_PLANDISC P WHERE P.CD_CURSO = ?"
			+ " AND P.CD_PLANO = (" + Q_PLANO + ") AND (? = 'N' OR P.CD_A_S_CUR <= NVL((SELECT MAX(CD_A_S_CUR) FROM CSE.T_HISTALUN"
			+ " WHERE CD_CURSO = ? AND CD_ALUNO = ?), 0) + 1) ORDER BY 1";

	public static AnosCurricularesOracleHome getHome() {
		return instance;
	}

	/** With valida, only the years up to the one after the student's last; null when they cannot be read. */
	public List<AnosCurricularesData> findAnosCurriculares(Integer cdCurso, Long cdAluno, boolean valida) {
		try {
			return findList(AnosCurricularesData.class, Q_ANOS, cdCurso, cdCurso, cdAluno, valida ? "S" : "N", cdCurso, cdAluno);
		} catch (SQLException e) {
			return null;
		}
	}
}
