/*
 * Lists every kind of teaching establishment from CSE.T_TBTIPESTENS through one shared instance.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public class TipoEstEnsinoOracleHome extends DaoHome<TipoEstEnsinoData> {

	private static TipoEstEnsinoOracleHome instance = new TipoEstEnsinoOracleHome();

	/**
	 * Sorted by the description and read untranslated, with no parameters.
	 */
	private static final String Q_FIND_ALL = "SELECT CD_TIPO AS CdTipo, DS_TIPO AS DsTipo FROM CSE.T_TBTIPESTENS ORDER BY DS_TIPO";

	public static TipoEstEnsinoOracleHome getHome() {
		return instance;
	}

	public ArrayList<TipoEstEnsinoData> findAllTiposEstabelecimentoEnsino() throws SQLException {
		return findList(TipoEstEnsinoData.class, Q_FIND_ALL);
	}
}
