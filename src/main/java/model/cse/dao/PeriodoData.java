/*
 * Holds one teaching period of a school year as read by PeriodoOracleHome, with all fields as
 * text; dtInicio and dtFim arrive formatted DD-MM-YYYY. Which fields are set depends on the query.
 * findAnoLectivoDate fills only the year and its dates, and findPeriodoById(String) fills only the
 * duration code and description.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class PeriodoData extends ObjectData {

	private String cdLectivo = null;
	private String cdDuracao = null;
	private String dsDuracao = null;
	private String dtInicio = null;
	private String dtFim = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getDsDuracao() { return dsDuracao; }
	public void setDsDuracao(String dsDuracao) { this.dsDuracao = dsDuracao; }
	public String getDtInicio() { return dtInicio; }
	public void setDtInicio(String dtInicio) { this.dtInicio = dtInicio; }
	public String getDtFim() { return dtFim; }
	public void setDtFim(String dtFim) { this.dtFim = dtFim; }
}
