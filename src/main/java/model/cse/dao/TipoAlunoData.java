/*
 * Holds a student type, either as code and description alone or together with the year, duration,
 * course and student it applies to, all kept as strings.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class TipoAlunoData extends ObjectData {

	private String cdTipAlu = null;
	private String dsTipAlu = null;
	/**
	 * The list queries in TipoAlunoOracleHome fill only code and description, so these four fields
	 * stay null for those rows.
	 */
	private String cdLectivo = null;
	private String cdDuracao = null;
	private String cdCurso = null;
	private String cdAluno = null;

	public String getCdTipAlu() { return cdTipAlu; }
	public void setCdTipAlu(String cdTipAlu) { this.cdTipAlu = cdTipAlu; }
	public String getDsTipAlu() { return dsTipAlu; }
	public void setDsTipAlu(String dsTipAlu) { this.dsTipAlu = dsTipAlu; }
	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdAluno() { return cdAluno; }
	public void setCdAluno(String cdAluno) { this.cdAluno = cdAluno; }
}
