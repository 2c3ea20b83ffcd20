/*
 * Fetches a single CSE.T_CONFIG_EPO_AVA row by its ID through one shared instance.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

public class ConfigEpoAvaOracleHome extends DaoHome<ConfigEpoAvaData> {

	/**
	 * TO_CHAR formats both dates in the database, so the result carries DD-MM-YYYY strings and
	 * needs no date conversion in Java.
	 */
	private static final String Q_FIND_BY_ID = "SELECT ID AS Id, CD_GRU_AVA AS CdGruAva, CD_AVALIA AS CdAvalia, "
			+ "TO_CHAR(DT_INICIO, 'DD-MM-YYYY') AS DtInicio, TO_CHAR(DT_FIM, 'DD-MM-YYYY') AS DtFim FROM CSE.T_CONFIG_EPO_AVA WHERE ID = ?";

	private static ConfigEpoAvaOracleHome instance = new ConfigEpoAvaOracleHome();

	public static ConfigEpoAvaOracleHome getHome() {
		return instance;
	}

	public ConfigEpoAvaData findConfigEpoAvaById(String id) throws SQLException {
		return findOne(ConfigEpoAvaData.class, Q_FIND_BY_ID, id);
	}
}
