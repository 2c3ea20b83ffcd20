/*
 * Runs SQL against CSE.T_PLANOS and CSE.T_HISTALUN to find plans by course, by student, by id or
 * by name, and to count them. Each query is built from shared fragments: a select list, a WHERE
 * fragment and an ORDER BY. The select list takes either the raw NM_PLANO or the name returned by
 * MANU_SIGES.DEVOLVE_TRADUCAO. Callers reach the one shared instance through getHome.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import util.sql.OrderByClause;

public class PlanoOracleHome extends PlanoHome {

	private static PlanoOracleHome instance = new PlanoOracleHome();

	private static final String COLS = "SELECT P.CD_CURSO AS CdCurso, P.CD_PLANO AS CdPlano, P.CD_ACTIVO AS CdActivo, ";
	private static final String Q_PLANOS = COLS + "P.NM_PLANO AS NmPlano FROM CSE.T_PLANOS P ";
	/**
	 * This select list holds a bind parameter, so the language must be the first argument, ahead
	 * of every WHERE parameter.
	 */
	private static final String Q_PLANOS_LANG = COLS
			+ "MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_PLANOS', 'NM_PLANO', ?, P.CD_CURSO, P.CD_PLANO, NULL, NULL, NULL, 'S') AS NmPlano FROM CSE.T_PLANOS P ";
	private static final String W_ACTIVOS = "WHERE P.CD_CURSO = ? AND P.CD_ACTIVO = 'S' ";
	/**
	 * cdCurso is bound twice, and a null cdCurso removes the course filter. The name matches as a
	 * case-insensitive substring; in Oracle a null name concatenates to '%%', which matches every
	 * non-null name.
	 */
	private static final String W_NOME = "WHERE (? IS NULL OR P.CD_CURSO = ?) AND UPPER(P.NM_PLANO) LIKE UPPER('%' || ? || '%') ";
	/**
	 * IN returns each plan once even when the student has several history rows for it. The join in
	 * Q_ALUNO_ACTUAL instead gives one row per history row.
	 */
	private static final String Q_ALUNO = "WHERE (P.CD_CURSO, P.CD_PLANO) IN (SELECT CD_CURSO, CD_PLANO FROM CSE.T_HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ?) ";
	private static final String Q_ALUNO_ACTUAL = Q_PLANOS + "JOIN CSE.T_HISTALUN H ON H.CD_CURSO = P.CD_CURSO AND H.CD_PLANO = P.CD_PLANO"
			+ " WHERE H.CD_CURSO = ? AND H.CD_ALUNO = ? ORDER BY H.CD_LECTIVO DESC";
	private static final String Q_FORMULA = "SELECT F.DS_FORMULA FROM CSE.T_PLANOS P JOIN CSE.T_TBFORMULAS F ON F.CD_FORMULA = P.CD_FORMULA"
			+ " WHERE P.CD_CURSO = ? AND P.CD_PLANO = ?";

	public static PlanoOracleHome getHome() {
		return instance;
	}

	public ArrayList<PlanoData> findAllAlunoPlano(Integer cdCurso, Long cdAluno, String language) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_PLANOS_LANG + Q_ALUNO + "ORDER BY P.CD_PLANO", language, cdCurso, cdAluno);
	}

	/** The plan of the student's latest school year in the course. */
	public PlanoData findAlunoPlano(Integer cdCurso, Long cdAluno) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_ALUNO_ACTUAL, cdCurso, cdAluno);
	}

	/** The course's newest active plan (the highest code). */
	public PlanoData findDefaultPlano(Integer cdCurso) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_PLANOS + W_ACTIVOS + "ORDER BY P.CD_PLANO DESC", cdCurso);
	}

	public boolean findExecutePlanoRegras(Integer cdCurso, Integer cdPlano) throws SQLException {
		// Returns true only when the flag is exactly "S"; null or any other value gives false.
		return "S".equals(findValue("SELECT CD_EXEC_REGRAS FROM CSE.T_PLANOS WHERE CD_CURSO = ? AND CD_PLANO = ?", cdCurso, cdPlano));
	}

	public ArrayList<PlanoData> findPlanoByCurso(Integer cdCurso, OrderByClause orderBy, String language) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_PLANOS_LANG + W_ACTIVOS), language, cdCurso);
	}

	public PlanoData findPlanoById(Integer cdCurso, Integer cdPlano, boolean checkPublico, String language) throws SQLException {
		// When checkPublico is false it binds 'N', which makes the last test true for every plan.
		// When it is true it binds 'S', so only plans with CD_PUBLICO = 'S' match.
		return findOne(DATA_OBJECT_CLASS, Q_PLANOS_LANG + "WHERE P.CD_CURSO = ? AND P.CD_PLANO = ? AND (? = 'N' OR P.CD_PUBLICO = 'S')",
				language, cdCurso, cdPlano, checkPublico ? "S" : "N");
	}

	public ArrayList<PlanoData> findPlanosByNome(Integer cdCurso, String nmPlano, OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_PLANOS + W_NOME), cdCurso, cdCurso, nmPlano);
	}

	public String getDescFormula(Integer codCurso, Integer codPlano) throws SQLException {
		return findValue(Q_FORMULA, codCurso, codPlano);
	}

	public long getTotalPlanos(Integer cdCurso, String nmPlano) throws SQLException {
		// Uses the same filter and the same arguments as findPlanosByNome, so the count equals the
		// size of that list. getTotalPlanosCurso likewise matches findPlanoByCurso.
		return findLong("SELECT COUNT(*) FROM CSE.T_PLANOS P " + W_NOME, cdCurso, cdCurso, nmPlano);
	}

	public long getTotalPlanosCurso(Integer cdCurso) throws SQLException {
		return findLong("SELECT COUNT(*) FROM CSE.T_PLANOS P " + W_ACTIVOS, cdCurso);
	}
}
