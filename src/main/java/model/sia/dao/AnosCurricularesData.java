/*
 * Holds one curricular-year code for each row the curricular-years query returns.
 */
package model.sia.dao;

import model.dao.ObjectData;

public class AnosCurricularesData extends ObjectData {

	private String cdASCur = null;

	public String getCdASCur() { return cdASCur; }
	public void setCdASCur(String cdASCur) { this.cdASCur = cdASCur; }
}
