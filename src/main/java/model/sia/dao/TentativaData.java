/*
 * Row holder for TentativaOracleHome: the attempt queries fill cdLectivo, cdAluno, nrTentativa and
 * dtTentativa, while the per-discipline count fills cdCurso, cdDiscip, cdAluno and nrTentativas,
 * since the SQL aliases match these field names.
 */
package model.sia.dao;

import model.dao.ObjectData;

public class TentativaData extends ObjectData {

	private String cdLectivo = null;
	private String cdAluno = null;
	private String nrTentativa = null;
	/**
	 * Text in the dd-MM-yyyy HH24:MI:ss form produced by TO_CHAR in Q_FIND.
	 */
	private String dtTentativa = null;
	private String cdCurso = null;
	private String cdDiscip = null;
	/**
	 * The COUNT(*) from Q_DISCIPLINA, held as text.
	 */
	private String nrTentativas = null;
	/**
	 * Read by neither query; findTentativas copies its argument into it.
	 */
	private String dsCurso = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdAluno() { return cdAluno; }
	public void setCdAluno(String cdAluno) { this.cdAluno = cdAluno; }
	public String getNrTentativa() { return nrTentativa; }
	public void setNrTentativa(String nrTentativa) { this.nrTentativa = nrTentativa; }
	public String getDtTentativa() { return dtTentativa; }
	public void setDtTentativa(String dtTentativa) { this.dtTentativa = dtTentativa; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getNrTentativas() { return nrTentativas; }
	public void setNrTentativas(String nrTentativas) { this.nrTentativas = nrTentativas; }
	public String getDsCurso() { return dsCurso; }
	public void setDsCurso(String dsCurso) { this.dsCurso = dsCurso; }
}
