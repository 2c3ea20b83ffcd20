/*
 * Reads a student's course history from CSE.T_HISTALUN, one row per school year, and recomputes
 * its totals from the enrolments in CSE.T_INSCRI. Most queries extend Q_SELECT, whose WHERE fixes
 * course and student, so those two are bound first whatever the method's parameter order.
 * getTotalsHistAluno adds up the totals that actualizaTotais last wrote. One instance is shared
 * through getHome.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

public class HistAlunoOracleHome extends HistAlunoHome {

	private static final String Q_SELECT = "SELECT CD_LECTIVO AS CdLectivo, CD_CURSO AS CdCurso, CD_ALUNO AS CdAluno, CD_PLANO AS CdPlano, "
			+ "CD_RAMO AS CdRamo, CD_A_S_CUR AS CdASCur, NR_DIS_INS AS NrDisIns, "
			+ "NR_DIS_APR AS NrDisApr, NR_ECTS_INS AS NrEctsIns, NR_ECTS_APR AS NrEctsApr FROM CSE.T_HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ? ";
	private static final String Q_BY_LECTIVO = " ORDER BY CD_LECTIVO";
	private static final String Q_FIND_BY_ID = Q_SELECT + "AND CD_LECTIVO = ?";
	/**
	 * DESC puts the latest year before the given one first.
	 */
	private static final String Q_FIND_PREVIOUS = Q_SELECT + "AND CD_LECTIVO < ? ORDER BY CD_LECTIVO DESC";
	/**
	 * A null ramo passed twice makes the ramo test true, so every ramo matches; the four-argument
	 * findAllMatriculas does this.
	 */
	private static final String Q_FIND_MATRICULAS = Q_SELECT + "AND CD_PLANO = ? AND CD_A_S_CUR = ? AND (? IS NULL OR CD_RAMO = ?)" + Q_BY_LECTIVO;
	private static final String Q_FIND_ALL_AS_CUR = "SELECT DISTINCT CD_A_S_CUR AS CdASCur FROM CSE.T_HISTALUN ORDER BY CD_A_S_CUR";
	/** An enrolment is passed with a final grade of 10 or more (0-20 scale). */
	private static final String Q_ACTUALIZA_TOTAIS = "UPDATE CSE.T_HISTALUN H SET (NR_DIS_INS, NR_DIS_APR, NR_ECTS_INS, NR_ECTS_APR) = "
			+ "(SELECT COUNT(*), COUNT(CASE WHEN I.NR_NOTA_FINAL >= 10 THEN 1 END), NVL(SUM(I.NR_ECTS), 0), "
			+ "NVL(SUM(CASE WHEN I.NR_NOTA_FINAL >= 10 THEN I.NR_ECTS END), 0) FROM CSE.T_INSCRI I "
			+ "WHERE I.CD_LECTIVO = H.CD_LECTIVO AND I.CD_CURSO = H.CD_CURSO AND I.CD_ALUNO = H.CD_ALUNO) WHERE H.CD_CURSO = ? AND H.CD_ALUNO = ?";
	private static final String Q_ANOS = "SELECT COUNT(DISTINCT CD_LECTIVO) FROM CSE.T_HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ?";
	/**
	 * Reads the first four characters of each year code as a number; a first year Y and a last
	 * year Y+3 give Y+3 - Y + 1 = 4.
	 */
	private static final String Q_DIF_ANOS = "SELECT MAX(CAST(SUBSTR(CD_LECTIVO, 1, 4) AS NUMBER)) - MIN(CAST(SUBSTR(CD_LECTIVO, 1, 4) AS NUMBER)) + 1 "
			+ "FROM CSE.T_HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ?";
	/**
	 * MAX of course and student only carries the fixed values through an aggregate without GROUP
	 * BY, which returns one row even when the student has no history, then with every column null.
	 */
	private static final String Q_TOTAIS = "SELECT MAX(CD_CURSO) AS CdCurso, MAX(CD_ALUNO) AS CdAluno, SUM(NR_DIS_INS) AS NrDisIns, SUM(NR_DIS_APR) AS NrDisApr, "
			+ "SUM(NR_ECTS_INS) AS NrEctsIns, SUM(NR_ECTS_APR) AS NrEctsApr FROM CSE.T_HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ?";

	private static HistAlunoOracleHome instance = new HistAlunoOracleHome();

	public static HistAlunoOracleHome getHome() {
		return instance;
	}

	/**
	 * Updates every history row of the student in one statement, each from its own year's
	 * enrolments. Example: a year with grades 12, 8 and none, 6 ECTS each, gets 3 enrolled, 1
	 * passed, 18 and 6 ECTS; a null grade fails the >= 10 test, and NVL gives 0 ECTS to a year
	 * without enrolments.
	 */
	public void actualizaTotais(Integer codCurso, Long codAluno) throws SQLException {
		execute(Q_ACTUALIZA_TOTAIS, codCurso, codAluno);
	}

	/**
	 * Counts the distinct years present, so gaps are skipped: years Y, Y+1 and Y+3 give 3, where
	 * calcDifAnosFrequentados gives 4.
	 */
	public int calcAnosFrequentados(Integer codCurso, Long codAluno) throws SQLException {
		return (int) findLong(Q_ANOS, codCurso, codAluno);
	}

	public int calcDifAnosFrequentados(Integer codCurso, Long codAluno) throws SQLException {
		return (int) findLong(Q_DIF_ANOS, codCurso, codAluno);
	}

	public ArrayList<HistAlunoData> findAllAsCur() throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_FIND_ALL_AS_CUR);
	}

	public ArrayList<HistAlunoData> findAllByCursoAluno(Integer codCurso, Long codAluno) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_SELECT + Q_BY_LECTIVO, codCurso, codAluno);
	}

	public HistAlunoData findHistAlunoById(String codLectivo, Integer codCurso, Long codAluno) throws SQLException {
		// Binds course and student before the year, matching Q_FIND_BY_ID, although the year comes
		// first in the signature.
		return findOne(DATA_OBJECT_CLASS, Q_FIND_BY_ID, codCurso, codAluno, codLectivo);
	}

	public ArrayList<HistAlunoData> findAllMatriculas(Integer codCurso, Long codAluno, Integer codPlano, Integer cdASCur)
			throws SQLException {
		return findAllMatriculas(codCurso, codAluno, codPlano, cdASCur, null);
	}

	public ArrayList<HistAlunoData> findAllMatriculas(Integer codCurso, Long codAluno, Integer codPlano, Integer cdASCur,
			Integer cdRamo) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_FIND_MATRICULAS, codCurso, codAluno, codPlano, cdASCur, cdRamo, cdRamo);
	}

	/** The latest year of the history before the given one, or null. */
	public HistAlunoData findPreviousHistorico(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_FIND_PREVIOUS, cdCurso, cdAluno, cdLectivo);
	}

	public HistAlunoData getTotalsHistAluno(Integer codCurso, Long codAluno) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_TOTAIS, codCurso, codAluno);
	}
}
