/*
 * Holds one professional situation as its code and description, both strings that start null.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class SituacaoProfissionalData extends ObjectData {

	private String cdSitProf = null;
	private String dsSitProf = null;

	public String getCdSitProf() { return cdSitProf; }
	public void setCdSitProf(String cdSitProf) { this.cdSitProf = cdSitProf; }
	public String getDsSitProf() { return dsSitProf; }
	public void setDsSitProf(String dsSitProf) { this.dsSitProf = dsSitProf; }
}
