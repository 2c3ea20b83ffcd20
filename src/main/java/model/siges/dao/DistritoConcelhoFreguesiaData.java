/*
 * Two-field text holder returned by SIGESFactory.getPaisByCdNatural for an Integer cdNatural.
 */
package model.siges.dao;

import model.dao.ObjectData;

public class DistritoConcelhoFreguesiaData extends ObjectData {

	private String dsNatural = null;
	private String iSO = null;

	public String getDsNatural() { return dsNatural; }
	public void setDsNatural(String dsNatural) { this.dsNatural = dsNatural; }
	public String getISO() { return iSO; }
	public void setISO(String iSO) { this.iSO = iSO; }
}
