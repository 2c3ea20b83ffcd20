/*
 * Reads CSE.T_CONFIG_CSE through one shared instance, either both settings or only
 * MOSTRA_NOTA_NAO_VALIDADA.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

public class CSEConfigurationOracleHome extends DaoHome<CSEConfigurationData> {

	private static CSEConfigurationOracleHome instance = new CSEConfigurationOracleHome();

	public static CSEConfigurationOracleHome getHome() {
		return instance;
	}

	/**
	 * The query has no WHERE clause and selects from the whole table; findOne returns a single
	 * CSEConfigurationData.
	 */
	public CSEConfigurationData findCSEConfigurations() throws SQLException {
		return findOne(CSEConfigurationData.class, "SELECT EXPORT_ID_CGD_DEFAULT AS ExportIdCgdDefault,"
				+ " MOSTRA_NOTA_NAO_VALIDADA AS MostraNotaNaoValidada FROM CSE.T_CONFIG_CSE");
	}

	/**
	 * Selects only the one column, so exportIdCgdDefault is not read from the database here.
	 */
	public CSEConfigurationData findMostraNotaNaoValidada() throws SQLException {
		return findOne(CSEConfigurationData.class, "SELECT MOSTRA_NOTA_NAO_VALIDADA AS MostraNotaNaoValidada FROM CSE.T_CONFIG_CSE");
	}
}
