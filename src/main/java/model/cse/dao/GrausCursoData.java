/*
 * Holds one course degree row, its code and description, as Strings that stay null until filled.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class GrausCursoData extends ObjectData {

	private String cdGrau = null;
	private String dsGrau = null;

	public String getCdGrau() { return cdGrau; }
	public void setCdGrau(String cdGrau) { this.cdGrau = cdGrau; }
	public String getDsGrau() { return dsGrau; }
	public void setDsGrau(String dsGrau) { this.dsGrau = dsGrau; }
}
