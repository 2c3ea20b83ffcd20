/*
 * Holds two nullable strings, cdLectivo and cdLectivoForm, with plain getters and setters, as the
 * ObjectData row type that AnoLectivoHome is parameterised on.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class AnoLectivoData extends ObjectData {

	private String cdLectivo = null;
	private String cdLectivoForm = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdLectivoForm() { return cdLectivoForm; }
	public void setCdLectivoForm(String cdLectivoForm) { this.cdLectivoForm = cdLectivoForm; }
}
