/*
 * Loads the whole grade table in one query that takes no parameters, through a single shared
 * instance from getHome. The rows come back sorted by NR_NOTA_MIN, lowest range first.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/** The qualitative grades and the mark range of each (CSE.T_TBQUALITA). */
public final class QualitativaOracleHome extends DaoHome<QualitativaData> {

	private static QualitativaOracleHome instance = new QualitativaOracleHome();

	public static QualitativaOracleHome getHome() {
		return instance;
	}

	private static final String Q_ALL = "SELECT CD_QUALITA AS CdQualita, DS_QUALITA AS DsQualita, NR_NOTA_MIN AS NrNotaMin, NR_NOTA_MAX AS NrNotaMax "
			+ "FROM CSE.T_TBQUALITA ORDER BY NR_NOTA_MIN";

	public ArrayList<QualitativaData> findAllQualitativa() throws SQLException {
		return findList(QualitativaData.class, Q_ALL);
	}
}
