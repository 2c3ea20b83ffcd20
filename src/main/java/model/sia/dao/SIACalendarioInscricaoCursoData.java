/*
 * Holds one row of Q_CURSO in SIACalendarioInscricaoOracleHome: the course code, start and end as
 * 'dd-MM-yyyy HH24:MI:ss' text, and Aberto.
 */
package model.sia.dao;

import model.dao.ObjectData;

public class SIACalendarioInscricaoCursoData extends ObjectData {

	private String cdCurso = null;
	private String dtInicio = null;
	private String dtFim = null;
	/**
	 * Is 'S' if the database clock was within the period when the query ran, else 'N'; it is not
	 * recomputed afterwards.
	 */
	private String aberto = null;

	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getDtInicio() { return dtInicio; }
	public void setDtInicio(String dtInicio) { this.dtInicio = dtInicio; }
	public String getDtFim() { return dtFim; }
	public void setDtFim(String dtFim) { this.dtFim = dtFim; }
	public String getAberto() { return aberto; }
	public void setAberto(String aberto) { this.aberto = aberto; }
}
