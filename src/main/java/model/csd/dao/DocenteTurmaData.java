/*
 * Holds one teacher code, CdDocente, as filled by DocenteTurmaOracleHome's query.
 */
package model.csd.dao;

import model.dao.ObjectData;

public class DocenteTurmaData extends ObjectData {

	private String cdDocente = null;

	public String getCdDocente() { return cdDocente; }
	public void setCdDocente(String cdDocente) { this.cdDocente = cdDocente; }
}
