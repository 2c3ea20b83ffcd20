/*
 * Carries one row of the class-group assessment queries in AvaliacaoTurmaOracleHome, whose aliases
 * match these property names; all fields are nullable strings. The season and class-code selects
 * there fill only some fields and leave the rest null.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class AvaliacaoTurmaData extends ObjectData {

	private String cdLectivo = null;
	private String cdDuracao = null;
	private String cdDiscip = null;
	/**
	 * Filled by a scalar subquery, so null when T_TBDISCIP has no such discipline.
	 */
	private String dsDiscip = null;
	private String cdTurma = null;
	private String cdGruAva = null;
	private String cdAvalia = null;
	private String dsAvalia = null;
	/**
	 * 'DD-MM-YYYY' text built in SQL, not a date.
	 */
	private String dtAvalia = null;
	/**
	 * The status description comes from a left join on T_TBSTAEPO, so dsStatus can be null when
	 * cdStatus is set.
	 */
	private String cdStatus = null;
	private String dsStatus = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getDsDiscip() { return dsDiscip; }
	public void setDsDiscip(String dsDiscip) { this.dsDiscip = dsDiscip; }
	public String getCdTurma() { return cdTurma; }
	public void setCdTurma(String cdTurma) { this.cdTurma = cdTurma; }
	public String getCdGruAva() { return cdGruAva; }
	public void setCdGruAva(String cdGruAva) { this.cdGruAva = cdGruAva; }
	public String getCdAvalia() { return cdAvalia; }
	public void setCdAvalia(String cdAvalia) { this.cdAvalia = cdAvalia; }
	public String getDsAvalia() { return dsAvalia; }
	public void setDsAvalia(String dsAvalia) { this.dsAvalia = dsAvalia; }
	public String getDtAvalia() { return dtAvalia; }
	public void setDtAvalia(String dtAvalia) { this.dtAvalia = dtAvalia; }
	public String getCdStatus() { return cdStatus; }
	public void setCdStatus(String cdStatus) { this.cdStatus = cdStatus; }
	public String getDsStatus() { return dsStatus; }
	public void setDsStatus(String dsStatus) { this.dsStatus = dsStatus; }
}
