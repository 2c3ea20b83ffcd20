/*
 * Holder for an institution's description and its short form, as SIGESFactory.getInstituicao
 * returns it.
 */
package model.siges.dao;

import model.dao.ObjectData;

public class InstituicaoData extends ObjectData {

	private String dsInstituic = null;
	private String dsInstAbr = null;

	public String getDsInstituic() { return dsInstituic; }
	public void setDsInstituic(String dsInstituic) { this.dsInstituic = dsInstituic; }
	public String getDsInstAbr() { return dsInstAbr; }
	public void setDsInstAbr(String dsInstAbr) { this.dsInstAbr = dsInstAbr; }
}
