/*
 * Holds one class group of a discipline for a year and duration: its code and type, course,
 * regime, vacancies and enrolled count. All values are kept as strings, each null until set.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class TurmaData extends ObjectData {

	private String cdLectivo = null;
	private String cdDuracao = null;
	private String cdDiscip = null;
	private String cdTurma = null;
	private String cdTipoTurma = null;
	private String cdCurso = null;
	private String cdRegime = null;
	/**
	 * As text, "10" sorts before "9", so parse this field before comparing it as a number.
	 */
	private String nrVagas = null;
	/**
	 * Not a T_TURMAS column: TurmaOracleHome counts the enrolments whose class-group column for
	 * this group's type holds this group's code.
	 */
	private String nrInscritos = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getCdTurma() { return cdTurma; }
	public void setCdTurma(String cdTurma) { this.cdTurma = cdTurma; }
	public String getCdTipoTurma() { return cdTipoTurma; }
	public void setCdTipoTurma(String cdTipoTurma) { this.cdTipoTurma = cdTipoTurma; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdRegime() { return cdRegime; }
	public void setCdRegime(String cdRegime) { this.cdRegime = cdRegime; }
	public String getNrVagas() { return nrVagas; }
	public void setNrVagas(String nrVagas) { this.nrVagas = nrVagas; }
	public String getNrInscritos() { return nrInscritos; }
	public void setNrInscritos(String nrInscritos) { this.nrInscritos = nrInscritos; }
}
