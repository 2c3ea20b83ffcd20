/*
 * Lists every professional situation from CSE.T_TBSITPROF. One shared instance is returned by
 * getHome.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public class SituacaoProfissionalOracleHome extends DaoHome<SituacaoProfissionalData> {

	private static SituacaoProfissionalOracleHome instance = new SituacaoProfissionalOracleHome();

	/**
	 * Sorted by the description rather than by code; the description is not translated and the
	 * query has no parameters.
	 */
	private static final String Q_FIND_ALL = "SELECT CD_SIT_PROF AS CdSitProf, DS_SIT_PROF AS DsSitProf FROM CSE.T_TBSITPROF ORDER BY DS_SIT_PROF";

	public static SituacaoProfissionalOracleHome getHome() {
		return instance;
	}

	public ArrayList<SituacaoProfissionalData> findAllSituacoesProfissionais() throws SQLException {
		return findList(SituacaoProfissionalData.class, Q_FIND_ALL);
	}
}
