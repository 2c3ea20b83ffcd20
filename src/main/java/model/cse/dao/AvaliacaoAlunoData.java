/*
 * Carries one row of the student-assessment selects in AvaliacaoAlunoOracleHome, whose column
 * aliases (CdLectivo, NrNota, DtAvalia and so on) match these property names. Every field is a
 * nullable String, numeric codes and the grade included.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class AvaliacaoAlunoData extends ObjectData {

	private String cdLectivo = null;
	private String cdDuracao = null;
	private String cdCurso = null;
	private String cdAluno = null;
	private String cdDiscip = null;
	/**
	 * Null when the discipline has no row in T_TBDISCIP, since the query reaches it through a left
	 * join; dsAvalia behaves the same for T_TBEPOAVA.
	 */
	private String dsDiscip = null;
	private String cdGruAva = null;
	private String cdAvalia = null;
	private String dsAvalia = null;
	private String nrNota = null;
	/**
	 * Formatted as 'DD-MM-YYYY' in SQL, so comparing two values as text orders them by day before
	 * month and year.
	 */
	private String dtAvalia = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdAluno() { return cdAluno; }
	public void setCdAluno(String cdAluno) { this.cdAluno = cdAluno; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getDsDiscip() { return dsDiscip; }
	public void setDsDiscip(String dsDiscip) { this.dsDiscip = dsDiscip; }
	public String getCdGruAva() { return cdGruAva; }
	public void setCdGruAva(String cdGruAva) { this.cdGruAva = cdGruAva; }
	public String getCdAvalia() { return cdAvalia; }
	public void setCdAvalia(String cdAvalia) { this.cdAvalia = cdAvalia; }
	public String getDsAvalia() { return dsAvalia; }
	public void setDsAvalia(String dsAvalia) { this.dsAvalia = dsAvalia; }
	public String getNrNota() { return nrNota; }
	public void setNrNota(String nrNota) { this.nrNota = nrNota; }
	public String getDtAvalia() { return dtAvalia; }
	public void setDtAvalia(String dtAvalia) { this.dtAvalia = dtAvalia; }
}
