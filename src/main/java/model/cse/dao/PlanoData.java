/*
 * Carries one plan row as strings: course and plan codes, plan name and active flag.
 * PlanoOracleHome's queries alias their columns CdCurso, CdPlano, CdActivo and NmPlano to match
 * these properties.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class PlanoData extends ObjectData {

	private String cdCurso = null;
	private String cdPlano = null;
	private String nmPlano = null;
	private String cdActivo = null;

	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdPlano() { return cdPlano; }
	public void setCdPlano(String cdPlano) { this.cdPlano = cdPlano; }
	public String getNmPlano() { return nmPlano; }
	public void setNmPlano(String nmPlano) { this.nmPlano = nmPlano; }
	public String getCdActivo() { return cdActivo; }
	public void setCdActivo(String cdActivo) { this.cdActivo = cdActivo; }
}
