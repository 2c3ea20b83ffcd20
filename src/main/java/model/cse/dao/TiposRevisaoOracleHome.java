/*
 * Looks up a single review type by its code in CSE.T_TBTIPOS_REVISAO through one shared instance.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

public class TiposRevisaoOracleHome extends DaoHome<TiposRevisaoData> {

	private static TiposRevisaoOracleHome instance = new TiposRevisaoOracleHome();

	private static final String Q_FIND_BY_ID = "SELECT CD_TIPO AS CdTipo, DS_TIPO AS DsTipo FROM CSE.T_TBTIPOS_REVISAO WHERE CD_TIPO = ?";

	public static TiposRevisaoOracleHome getHome() {
		return instance;
	}

	public TiposRevisaoData findById(Integer id) throws SQLException {
		return findOne(TiposRevisaoData.class, Q_FIND_BY_ID, id);
	}
}
