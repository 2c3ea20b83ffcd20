/*
 * Holds one year of a student's course history: the year, course, student, plan, ramo and cdASCur
 * codes, then that year's totals, all as Strings that stay null until set.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class HistAlunoData extends ObjectData {

	private String cdLectivo = null;
	private String cdCurso = null;
	private String cdAluno = null;
	private String cdPlano = null;
	private String cdRamo = null;
	/**
	 * The only field that findAllAsCur fills.
	 */
	private String cdASCur = null;
	/**
	 * The four totals are written by actualizaTotais from the year's enrolments: enrolled and
	 * passed disciplines, then enrolled and passed ECTS; getTotalsHistAluno fills them with sums
	 * over all years.
	 */
	private String nrDisIns = null;
	private String nrDisApr = null;
	private String nrEctsIns = null;
	private String nrEctsApr = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdAluno() { return cdAluno; }
	public void setCdAluno(String cdAluno) { this.cdAluno = cdAluno; }
	public String getCdPlano() { return cdPlano; }
	public void setCdPlano(String cdPlano) { this.cdPlano = cdPlano; }
	public String getCdRamo() { return cdRamo; }
	public void setCdRamo(String cdRamo) { this.cdRamo = cdRamo; }
	public String getCdASCur() { return cdASCur; }
	public void setCdASCur(String cdASCur) { this.cdASCur = cdASCur; }
	public String getNrDisIns() { return nrDisIns; }
	public void setNrDisIns(String nrDisIns) { this.nrDisIns = nrDisIns; }
	public String getNrDisApr() { return nrDisApr; }
	public void setNrDisApr(String nrDisApr) { this.nrDisApr = nrDisApr; }
	public String getNrEctsIns() { return nrEctsIns; }
	public void setNrEctsIns(String nrEctsIns) { this.nrEctsIns = nrEctsIns; }
	public String getNrEctsApr() { return nrEctsApr; }
	public void setNrEctsApr(String nrEctsApr) { this.nrEctsApr = nrEctsApr; }
}
