/*
 * Holds a student's exam location for a year: year code, location code and location description,
 * all Strings that stay null until LocalExameOracleHome.findByAluno sets them.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class LocalExameData extends ObjectData {

	private String cdLectivo = null;
	private String cdLocal = null;
	private String dsLocal = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdLocal() { return cdLocal; }
	public void setCdLocal(String cdLocal) { this.cdLocal = cdLocal; }
	public String getDsLocal() { return dsLocal; }
	public void setDsLocal(String dsLocal) { this.dsLocal = dsLocal; }
}
