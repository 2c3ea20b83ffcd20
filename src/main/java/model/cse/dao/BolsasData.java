/*
 * Holds one row of BolsasOracleHome's query: school year, code, description and value, each kept
 * as a String whose property name matches a column alias in that query.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class BolsasData extends ObjectData {

	private String cdLectivo = null;
	private String cdBolsa = null;
	private String dsBolsa = null;
	private String vlBolsa = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdBolsa() { return cdBolsa; }
	public void setCdBolsa(String cdBolsa) { this.cdBolsa = cdBolsa; }
	/**
	 * The query's left join gives no description when CSE.T_TBBOLSAS has no matching code.
	 */
	public String getDsBolsa() { return dsBolsa; }
	public void setDsBolsa(String dsBolsa) { this.dsBolsa = dsBolsa; }
	public String getVlBolsa() { return vlBolsa; }
	public void setVlBolsa(String vlBolsa) { this.vlBolsa = vlBolsa; }
}
