/*
 * Holds one row of SIA_OPTICO.T_PRE_HISTORICO as six Strings that stay null until set.
 * PreHistoricoOracleHome builds it from Q_FIND, whose column aliases from CdLectivo to CdValido
 * match these property names. Its insertPreHistorico method reads five of them back as delete keys
 * and insert values.
 */
package model.sia.dao;

import model.dao.ObjectData;

public class PreHistoricoData extends ObjectData {

	private String cdLectivo = null;
	private String cdCurso = null;
	private String cdAluno = null;
	private String cdDiscip = null;
	private String cdTurma = null;
	/**
	 * insertPreHistorico never reads this field: new rows always get 'N', and only the validation
	 * updates in PreHistoricoOracleHome set 'S'.
	 */
	private String cdValido = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdAluno() { return cdAluno; }
	public void setCdAluno(String cdAluno) { this.cdAluno = cdAluno; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getCdTurma() { return cdTurma; }
	public void setCdTurma(String cdTurma) { this.cdTurma = cdTurma; }
	public String getCdValido() { return cdValido; }
	public void setCdValido(String cdValido) { this.cdValido = cdValido; }
}
