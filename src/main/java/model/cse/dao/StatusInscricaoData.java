/*
 * Holds one enrolment status: its code, its description and the CD_PUBLICO flag that
 * StatusInscricaoOracleHome filters on, all as strings.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class StatusInscricaoData extends ObjectData {

	private String cdStatus = null;
	private String dsStatus = null;
	private String cdPublico = null;

	public String getCdStatus() { return cdStatus; }
	public void setCdStatus(String cdStatus) { this.cdStatus = cdStatus; }
	public String getDsStatus() { return dsStatus; }
	public void setDsStatus(String dsStatus) { this.dsStatus = dsStatus; }
	public String getCdPublico() { return cdPublico; }
	public void setCdPublico(String cdPublico) { this.cdPublico = cdPublico; }
}
