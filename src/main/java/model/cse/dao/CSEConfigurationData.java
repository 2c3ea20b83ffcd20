/*
 * Carries the two settings read from CSE.T_CONFIG_CSE, both as Strings, with property names
 * matching the column aliases that CSEConfigurationOracleHome selects.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class CSEConfigurationData extends ObjectData {

	private String exportIdCgdDefault = null;
	private String mostraNotaNaoValidada = null;

	public String getExportIdCgdDefault() { return exportIdCgdDefault; }
	public void setExportIdCgdDefault(String exportIdCgdDefault) { this.exportIdCgdDefault = exportIdCgdDefault; }
	public String getMostraNotaNaoValidada() { return mostraNotaNaoValidada; }
	public void setMostraNotaNaoValidada(String mostraNotaNaoValidada) { this.mostraNotaNaoValidada = mostraNotaNaoValidada; }
}
