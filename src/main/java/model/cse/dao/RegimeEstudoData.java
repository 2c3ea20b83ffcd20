/*
 * Holds one study regime, filled through the CdRegime and DsRegime aliases used by
 * RegimeEstudoOracleHome's queries.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class RegimeEstudoData extends ObjectData {

	private String cdRegime = null;
	private String dsRegime = null;

	public String getCdRegime() { return cdRegime; }
	public void setCdRegime(String cdRegime) { this.cdRegime = cdRegime; }
	public String getDsRegime() { return dsRegime; }
	public void setDsRegime(String dsRegime) { this.dsRegime = dsRegime; }
}
