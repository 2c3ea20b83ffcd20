/*
 * Reads the areas of a study plan from CSE.T_PLANAREA with their names, and sums what a student
 * has approved in them, through one shared instance. The approval queries reuse the condition text
 * of ControloItemsOracleHome.APROVADAS and end it with an area test. Each call therefore binds
 * that text's values first (curso, aluno and four nulls), then its own.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

public class PlanAreaOracleHome extends PlanAreaHome {

	private static PlanAreaOracleHome instance = new PlanAreaOracleHome();

	/**
	 * Ends with 'PD.CD_AREA = ' so that each caller appends either a '?' for a given area or the
	 * correlated A.CD_AREA.
	 */
	private static final String APROVADAS = ControloItemsOracleHome.APROVADAS + " AND PD.CD_AREA = ";
	private static final String COLS = "SELECT A.CD_CURSO AS CdCurso, A.CD_PLANO AS CdPlano, A.CD_RAMO AS CdRamo, A.CD_AREA AS CdArea,"
			+ " T.DS_AREA AS DsArea, A.CD_CICLO AS CdCiclo, A.NR_CREDITOS AS NrCreditos";
	/**
	 * Includes the WHERE, so every condition appended after it starts with AND.
	 */
	private static final String FROM = " FROM CSE.T_PLANAREA A LEFT JOIN CSE.T_TBAREAS T ON T.CD_AREA = A.CD_AREA"
			+ " WHERE A.CD_CURSO = ? AND A.CD_PLANO = ? AND A.CD_RAMO = ? ";

	public static PlanAreaOracleHome getHome() {
		return instance;
	}

	public Long countCiclosAreas(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		// Counts the area rows of the given course, plan and branch.
		return findLong("SELECT COUNT(*)" + FROM, codCurso, codPlano, codRamo);
	}

	/** The plan's areas by cycle, each with the credits the student has approved in it. */
	public ArrayList<PlanAreaData> findAllPlanArea(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		// The subquery matches the outer row's area, cycle, plan and branch, and NVL gives 0 when
		// nothing is approved. Its values bind before the three of FROM because it comes first in
		// the text.
		return findList(DATA_OBJECT_CLASS, COLS + ", (SELECT NVL(SUM(PD.NR_CREDITOS), 0)" + APROVADAS + "A.CD_AREA AND PD.CD_CICLO = A.CD_CICLO"
				+ " AND PD.CD_PLANO = A.CD_PLANO AND PD.CD_RAMO = A.CD_RAMO) AS NrCreditosAprov" + FROM
				+ "ORDER BY A.CD_CICLO, A.CD_AREA", codCurso, codAluno, null, null, null, null, codCurso, codPlano, codRamo);
	}

	public PlanAreaData findPlanAreaById(Integer codCurso, Integer codPlano, Integer codRamo, Integer codArea, String codCiclo)
			throws SQLException {
		return findOne(DATA_OBJECT_CLASS, COLS + FROM + "AND A.CD_AREA = ? AND A.CD_CICLO = ?", codCurso, codPlano, codRamo, codArea, codCiclo);
	}

	public long totalCreditosAprovados(Integer codCurso, Long codAluno, Integer codArea) throws SQLException {
		return findLong("SELECT NVL(SUM(PD.NR_CREDITOS), 0)" + APROVADAS + "?", codCurso, codAluno, null, null, null, null, codArea);
	}

	public long totalDiscipAprovadas(Integer codCurso, Long codAluno, Integer codArea) throws SQLException {
		// Counts approved rows instead of summing their credits.
		return findLong("SELECT COUNT(*)" + APROVADAS + "?", codCurso, codAluno, null, null, null, null, codArea);
	}
}
