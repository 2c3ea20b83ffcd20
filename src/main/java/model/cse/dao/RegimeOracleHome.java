/*
 * Reads regimes from CSE.T_TBREGIME with the description translated into the language given. One
 * shared instance is returned by getHome.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public class RegimeOracleHome extends DaoHome<RegimeData> {

	private static RegimeOracleHome instance = new RegimeOracleHome();

	private static final String Q_REGIMES = "SELECT CD_REGIME AS CdRegime, MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBREGIME', 'DS_REGIME', ?,"
			+ " CD_REGIME, NULL, NULL, NULL, NULL, 'S') AS DsRegime FROM CSE.T_TBREGIME ";

	public static RegimeOracleHome getHome() {
		return instance;
	}

	public ArrayList<RegimeData> findAll(String language) throws SQLException {
		// There is no active filter on this table, so every regime is listed, ordered by code.
		return findList(RegimeData.class, Q_REGIMES + "ORDER BY CD_REGIME", language);
	}

	public RegimeData findById(String cdRegime, String language) throws SQLException {
		return findOne(RegimeData.class, Q_REGIMES + "WHERE CD_REGIME = ?", language, cdRegime);
	}
}
