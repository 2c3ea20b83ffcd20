/*
 * Reads the enrolment period of a course or of a student through one shared instance. Both queries
 * share C_DATAS, which formats the dates as text and computes Aberto in the database, and each
 * method returns what findOne yields from rows ordered by DT_INICIO descending.
 */
package model.sia.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

/**
 * Enrolment calendars of a course and of a student (SIA_OPTICO.T_CALENDARIO_CURSO, T_CALENDARIO_ALUNO), the latest first;
 * Aberto is 'S' while the period runs.
 */
public class SIACalendarioInscricaoOracleHome extends DaoHome<SIACalendarioInscricaoCursoData> {

	private static SIACalendarioInscricaoOracleHome instance = new SIACalendarioInscricaoOracleHome();

	/**
	 * Ends with the schema prefix, so the table name must follow directly. BETWEEN includes both
	 * ends, SYSDATE is the database clock, and a null DT_INICIO or DT_FIM gives 'N'.
	 */
	private static final String C_DATAS = " TO_CHAR(DT_INICIO, 'dd-MM-yyyy HH24:MI:ss') AS DtInicio, TO_CHAR(DT_FIM, 'dd-MM-yyyy HH24:MI:ss')"
			+ " AS DtFim, CASE WHEN SYSDATE BETWEEN DT_INICIO AND DT_FIM THEN 'S' ELSE 'N' END AS Aberto FROM SIA_OPTICO.";
	private static final String Q_CURSO = "SELECT CD_CURSO AS CdCurso," + C_DATAS + "T_CALENDARIO_CURSO WHERE CD_CURSO = ? ORDER BY DT_INICIO DESC";
	private static final String Q_ALUNO = "SELECT CD_ALUNO AS CdAluno," + C_DATAS + "T_CALENDARIO_ALUNO WHERE CD_ALUNO = ? ORDER BY DT_INICIO DESC";

	public static SIACalendarioInscricaoOracleHome getHome() {
		return instance;
	}

	public SIACalendarioInscricaoCursoData findCalendarioCurso(Integer cdCurso) throws SQLException {
		return findOne(SIACalendarioInscricaoCursoData.class, Q_CURSO, cdCurso);
	}

	public SIACalendarioInscricaoAlunoData findCalendarioAluno(Long cdAluno) throws SQLException {
		return findOne(SIACalendarioInscricaoAlunoData.class, Q_ALUNO, cdAluno);
	}
}
