/*
 * Lists every period row of CSE.T_TBDURACAO through one shared instance, reading each row into a
 * DuracaoData.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public class DuracaoOracleHome extends DaoHome<DuracaoData> {

	private static DuracaoOracleHome instance = new DuracaoOracleHome();

	public static DuracaoOracleHome getHome() {
		return instance;
	}

	public ArrayList<DuracaoData> findAll() throws SQLException {
		// Ordered by code; the column aliases match the property names of DuracaoData.
		return findList(DuracaoData.class, "SELECT CD_DURACAO AS CdDuracao, DS_DURACAO AS DsDuracao FROM CSE.T_TBDURACAO ORDER BY CD_DURACAO");
	}
}
