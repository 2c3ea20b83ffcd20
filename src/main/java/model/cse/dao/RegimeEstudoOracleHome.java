/*
 * Reads study regimes from CSE.T_TBREGIME_ESTUDO, with descriptions translated into the language
 * given. One instance is built when the class loads and is shared through getHome.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public class RegimeEstudoOracleHome extends DaoHome<RegimeEstudoData> {

	private static RegimeEstudoOracleHome instance = new RegimeEstudoOracleHome();

	/**
	 * The first ? takes the language for the translated description, so every caller binds the
	 * language before any other argument.
	 */
	private static final String Q_REGIMES = "SELECT CD_REGIME AS CdRegime, MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBREGIME_ESTUDO', 'DS_REGIME',"
			+ " ?, CD_REGIME, NULL, NULL, NULL, NULL, 'S') AS DsRegime FROM CSE.T_TBREGIME_ESTUDO ";

	public static RegimeEstudoOracleHome getHome() {
		return instance;
	}

	public ArrayList<RegimeEstudoData> findAllActive(String language) throws SQLException {
		// Regimes not flagged active are left out here, while findById returns a regime whatever
		// its flag.
		return findList(RegimeEstudoData.class, Q_REGIMES + "WHERE CD_ACTIVO = 'S' ORDER BY CD_REGIME", language);
	}

	public RegimeEstudoData findById(String cdRegime, String language) throws SQLException {
		return findOne(RegimeEstudoData.class, Q_REGIMES + "WHERE CD_REGIME = ?", language, cdRegime);
	}
}
