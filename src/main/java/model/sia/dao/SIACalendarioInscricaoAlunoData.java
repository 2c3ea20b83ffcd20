/*
 * Holds one row of Q_ALUNO in SIACalendarioInscricaoOracleHome: the student code, start and end as
 * 'dd-MM-yyyy HH24:MI:ss' text, and Aberto.
 */
package model.sia.dao;

import model.dao.ObjectData;

public class SIACalendarioInscricaoAlunoData extends ObjectData {

	private String cdAluno = null;
	private String dtInicio = null;
	private String dtFim = null;
	/**
	 * Is 'S' if the database clock was within the period when the query ran, else 'N'; it is not
	 * recomputed afterwards.
	 */
	private String aberto = null;

	public String getCdAluno() { return cdAluno; }
	public void setCdAluno(String cdAluno) { this.cdAluno = cdAluno; }
	public String getDtInicio() { return dtInicio; }
	public void setDtInicio(String dtInicio) { this.dtInicio = dtInicio; }
	public String getDtFim() { return dtFim; }
	public void setDtFim(String dtFim) { this.dtFim = dtFim; }
	public String getAberto() { return aberto; }
	public void setAberto(String aberto) { this.aberto = aberto; }
}
