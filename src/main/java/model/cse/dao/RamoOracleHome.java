/*
 * Reads the branches of a course plan from CSE.T_RAMOS by course and plan code, either as RamoData
 * rows or as counts. Each query is built from the shared SQL fragments, and each method passes its
 * arguments in the order of the ? placeholders. Wherever Q_RAMOS_LANG starts the query, the
 * language is therefore bound first, and the name is translated by MANU_SIGES.DEVOLVE_TRADUCAO.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import util.sql.OrderByClause;

public class RamoOracleHome extends RamoHome {

	private static RamoOracleHome instance = new RamoOracleHome();

	private static final String COLS = "SELECT R.CD_CURSO AS CdCurso, R.CD_PLANO AS CdPlano, R.CD_RAMO AS CdRamo, R.CD_ACTIVO AS CdActivo, ";
	private static final String Q_RAMOS = COLS + "R.NM_RAMO AS NmRamo FROM CSE.T_RAMOS R ";
	private static final String Q_RAMOS_LANG = COLS + "MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_RAMOS', 'NM_RAMO', ?, R.CD_CURSO, R.CD_PLANO,"
			+ " R.CD_RAMO, NULL, NULL, 'S') AS NmRamo FROM CSE.T_RAMOS R ";
	private static final String W_PLANO = "WHERE R.CD_CURSO = ? AND R.CD_PLANO = ? ";
	private static final String W_ACTIVOS = W_PLANO + "AND R.CD_ACTIVO = 'S' ";
	/**
	 * The match ignores case and finds the text anywhere in the name, so nmRamo "eng" matches
	 * "Software Engineering". Any % or _ inside nmRamo also acts as a wildcard.
	 */
	private static final String W_NOME = W_PLANO + "AND UPPER(R.NM_RAMO) LIKE UPPER('%' || ? || '%') ";
	/**
	 * Keeps only the branches the student has a history row for in the same course and plan. The
	 * IN test yields each branch once, even when it appears in several years.
	 */
	private static final String W_ALUNO = W_PLANO + "AND R.CD_RAMO IN (SELECT CD_RAMO FROM CSE.T_HISTALUN"
			+ " WHERE CD_CURSO = R.CD_CURSO AND CD_PLANO = R.CD_PLANO AND CD_ALUNO = ?) ";
	/**
	 * This uses a join rather than IN, so a student with history rows in several years gives one
	 * row per year, with the latest year first.
	 */
	private static final String Q_ALUNO_ACTUAL = Q_RAMOS + "JOIN CSE.T_HISTALUN H ON H.CD_CURSO = R.CD_CURSO AND H.CD_PLANO = R.CD_PLANO"
			+ " AND H.CD_RAMO = R.CD_RAMO " + W_PLANO + "AND H.CD_ALUNO = ? ORDER BY H.CD_LECTIVO DESC";

	public static RamoOracleHome getHome() {
		return instance;
	}

	public long countRamosPlano(Integer cdCurso, Integer cdPlano) throws SQLException {
		// Only active branches are counted here. countRamosPlanoNome also counts inactive ones,
		// because W_NOME does not test CD_ACTIVO.
		return findLong("SELECT COUNT(*) FROM CSE.T_RAMOS R " + W_ACTIVOS, cdCurso, cdPlano);
	}

	public long countRamosPlanoNome(Integer cdCurso, Integer cdPlano, String nmRamo) throws SQLException {
		return findLong("SELECT COUNT(*) FROM CSE.T_RAMOS R " + W_NOME, cdCurso, cdPlano, nmRamo);
	}

	public ArrayList<RamoData> findAllAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno, String language) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_RAMOS_LANG + W_ALUNO + "ORDER BY R.CD_RAMO", language, cdCurso, cdPlano, cdAluno);
	}

	/** The branch of the student's latest school year in the course plan. */
	public RamoData findAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_ALUNO_ACTUAL, cdCurso, cdPlano, cdAluno);
	}

	/** The plan's active branch with the lowest code (the common branch). */
	public RamoData findDefaultRamo(Integer cdCurso, Integer cdPlano) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_RAMOS + W_ACTIVOS + "ORDER BY R.CD_RAMO", cdCurso, cdPlano);
	}

	public RamoData findRamoById(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_RAMOS_LANG + W_PLANO + "AND R.CD_RAMO = ?", language, cdCurso, cdPlano, cdRamo);
	}

	public ArrayList<RamoData> findRamosByCursoPlano(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException {
		// A null cdRamo lists every active branch; otherwise only that branch is listed. cdRamo is
		// passed twice because each placeholder binds one argument.
		return findList(DATA_OBJECT_CLASS, Q_RAMOS_LANG + W_ACTIVOS + "AND (? IS NULL OR R.CD_RAMO = ?) ORDER BY R.CD_RAMO", language,
				cdCurso, cdPlano, cdRamo, cdRamo);
	}

	public ArrayList<RamoData> findRamosByCursoPlano(Integer cdCurso, Integer cdPlano, OrderByClause orderBy, String language)
			throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_RAMOS_LANG + W_ACTIVOS), language, cdCurso, cdPlano);
	}

	public ArrayList<RamoData> findRamosByCursoPlanoNome(Integer cdCurso, Integer cdPlano, String nmRamo, OrderByClause orderBy,
			String language) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_RAMOS_LANG + W_NOME), language, cdCurso, cdPlano, nmRamo);
	}
}
