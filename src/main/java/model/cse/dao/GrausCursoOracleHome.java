/*
 * Reads course degrees from CSE.T_TBGRAUS_CURSO through one shared instance, either all of them
 * sorted by description or those with one exact description.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public class GrausCursoOracleHome extends DaoHome<GrausCursoData> {

	private static GrausCursoOracleHome instance = new GrausCursoOracleHome();

	private static final String Q_FIND = "SELECT CD_GRAU AS CdGrau, DS_GRAU AS DsGrau FROM CSE.T_TBGRAUS_CURSO ";

	public static GrausCursoOracleHome getHome() {
		return instance;
	}

	public ArrayList<GrausCursoData> findAllGrausCurso() throws SQLException {
		return findList(GrausCursoData.class, Q_FIND + "ORDER BY DS_GRAU");
	}

	public ArrayList<GrausCursoData> findGrausCursoByDescription(String description) throws SQLException {
		// Exact match, so several codes sharing a description all return, ordered by code; a null
		// description matches no row, since = NULL is never true.
		return findList(GrausCursoData.class, Q_FIND + "WHERE DS_GRAU = ? ORDER BY CD_GRAU", description);
	}
}
