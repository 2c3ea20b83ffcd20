/*
 * Holds one enrolment rule as its code and its description, both kept as strings.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class RegraInscricaoData extends ObjectData {

	private String cdRegra = null;
	private String dsRegra = null;

	public String getCdRegra() { return cdRegra; }
	public void setCdRegra(String cdRegra) { this.cdRegra = cdRegra; }
	public String getDsRegra() { return dsRegra; }
	public void setDsRegra(String dsRegra) { this.dsRegra = dsRegra; }
}
