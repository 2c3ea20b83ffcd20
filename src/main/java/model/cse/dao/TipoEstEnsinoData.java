/*
 * Holds one kind of teaching establishment as its code and its description, both strings.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class TipoEstEnsinoData extends ObjectData {

	private String cdTipo = null;
	private String dsTipo = null;

	public String getCdTipo() { return cdTipo; }
	public void setCdTipo(String cdTipo) { this.cdTipo = cdTipo; }
	public String getDsTipo() { return dsTipo; }
	public void setDsTipo(String dsTipo) { this.dsTipo = dsTipo; }
}
