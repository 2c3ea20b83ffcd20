/*
 * Holds a class-group record as strings: year, course and its name, the turmaUnica value,
 * duration, cdASCur, branch, regime, vacancies and enrolled count. Each field starts null and
 * stays so until its setter runs. Nothing here checks or converts the values, so callers receive
 * the counts as text.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class TurmaUnicaData extends ObjectData {

	private String cdLectivo = null;
	private String cdCurso = null;
	private String nmCurso = null;
	private String turmaUnica = null;
	private String cdDuracao = null;
	private String cdASCur = null;
	private String cdRamo = null;
	private String cdRegime = null;
	/**
	 * Vacancies and enrolled count are strings, so comparing them directly puts "10" before "9";
	 * parse both before any numeric check.
	 */
	private String nrVagas = null;
	private String nrInscritos = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getNmCurso() { return nmCurso; }
	public void setNmCurso(String nmCurso) { this.nmCurso = nmCurso; }
	public String getTurmaUnica() { return turmaUnica; }
	public void setTurmaUnica(String turmaUnica) { this.turmaUnica = turmaUnica; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getCdASCur() { return cdASCur; }
	public void setCdASCur(String cdASCur) { this.cdASCur = cdASCur; }
	public String getCdRamo() { return cdRamo; }
	public void setCdRamo(String cdRamo) { this.cdRamo = cdRamo; }
	public String getCdRegime() { return cdRegime; }
	public void setCdRegime(String cdRegime) { this.cdRegime = cdRegime; }
	public String getNrVagas() { return nrVagas; }
	public void setNrVagas(String nrVagas) { this.nrVagas = nrVagas; }
	public String getNrInscritos() { return nrInscritos; }
	public void setNrInscritos(String nrInscritos) { this.nrInscritos = nrInscritos; }
}
