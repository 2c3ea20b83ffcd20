/*
 * Carries one enrolment of a student in a discipline for a year and period, with its status, class
 * codes, final grade and ECTS, all as Strings. InscricaoOracleHome fills only the properties a
 * query selects, so the rest stay null; the status and per-period queries fill just a few.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class InscricaoData extends ObjectData {

	private String cdLectivo = null;
	private String cdDuracao = null;
	private String cdCurso = null;
	private String cdAluno = null;
	private String cdDiscip = null;
	/**
	 * From the discipline table, or the translated name in findDisciplinasInscritas; null when no
	 * discipline row matches the left join.
	 */
	private String dsDiscip = null;
	private String cdASCur = null;
	private String cdStatus = null;
	private String cdTipIns = null;
	/**
	 * Null until a final grade exists; the history totals treat 10 or more as passed.
	 */
	private String nrNotaFinal = null;
	/**
	 * In findECTSDefinitivosPorPeriodo this holds the period's summed ECTS, not one enrolment's.
	 */
	private String nrEcts = null;
	private String cdGrupo = null;

	/**
	 * Read through a left join, so null when the status code has no description row.
	 */
	private String dsStatus = null;
	/**
	 * One class code per class type, each taken from its own column of the enrolment.
	 */
	private String cdTurmaT = null;
	private String cdTurmaP = null;
	private String cdTurmaTp = null;
	private String cdTurmaL = null;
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
	public String getCdASCur() { return cdASCur; }
	public void setCdASCur(String cdASCur) { this.cdASCur = cdASCur; }
	public String getCdStatus() { return cdStatus; }
	public void setCdStatus(String cdStatus) { this.cdStatus = cdStatus; }
	public String getCdTipIns() { return cdTipIns; }
	public void setCdTipIns(String cdTipIns) { this.cdTipIns = cdTipIns; }
	public String getNrNotaFinal() { return nrNotaFinal; }
	public void setNrNotaFinal(String nrNotaFinal) { this.nrNotaFinal = nrNotaFinal; }
	public String getNrEcts() { return nrEcts; }
	public void setNrEcts(String nrEcts) { this.nrEcts = nrEcts; }
	public String getCdGrupo() { return cdGrupo; }
	public void setCdGrupo(String cdGrupo) { this.cdGrupo = cdGrupo; }
	public String getDsStatus() { return dsStatus; }
	public void setDsStatus(String dsStatus) { this.dsStatus = dsStatus; }
	public String getCdTurmaT() { return cdTurmaT; }
	public void setCdTurmaT(String cdTurmaT) { this.cdTurmaT = cdTurmaT; }
	public String getCdTurmaP() { return cdTurmaP; }
	public void setCdTurmaP(String cdTurmaP) { this.cdTurmaP = cdTurmaP; }
	public String getCdTurmaTp() { return cdTurmaTp; }
	public void setCdTurmaTp(String cdTurmaTp) { this.cdTurmaTp = cdTurmaTp; }
	public String getCdTurmaL() { return cdTurmaL; }
	public void setCdTurmaL(String cdTurmaL) { this.cdTurmaL = cdTurmaL; }
}
