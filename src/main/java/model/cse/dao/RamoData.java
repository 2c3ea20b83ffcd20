/*
 * Carries one ramo row as strings: course, plan and ramo codes, the name and the active flag. It
 * mirrors PlanoData with cdRamo added, and findRamoById needs all three codes to identify one
 * ramo.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class RamoData extends ObjectData {

	private String cdCurso = null;
	private String cdPlano = null;
	private String cdRamo = null;
	private String nmRamo = null;
	private String cdActivo = null;

	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdPlano() { return cdPlano; }
	public void setCdPlano(String cdPlano) { this.cdPlano = cdPlano; }
	public String getCdRamo() { return cdRamo; }
	public void setCdRamo(String cdRamo) { this.cdRamo = cdRamo; }
	public String getNmRamo() { return nmRamo; }
	public void setNmRamo(String nmRamo) { this.nmRamo = nmRamo; }
	public String getCdActivo() { return cdActivo; }
	public void setCdActivo(String cdActivo) { this.cdActivo = cdActivo; }
}
