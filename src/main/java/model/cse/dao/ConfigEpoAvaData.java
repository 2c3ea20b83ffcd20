/*
 * Holds one row of CSE.T_CONFIG_EPO_AVA as read by ConfigEpoAvaOracleHome, with every value kept
 * as a String.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class ConfigEpoAvaData extends ObjectData {

	private String id = null;
	private String cdGruAva = null;
	private String cdAvalia = null;
	/**
	 * Receives the date already formatted by the query as DD-MM-YYYY text, not a date object;
	 * dtFim is filled the same way.
	 */
	private String dtInicio = null;
	private String dtFim = null;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getCdGruAva() { return cdGruAva; }
	public void setCdGruAva(String cdGruAva) { this.cdGruAva = cdGruAva; }
	public String getCdAvalia() { return cdAvalia; }
	public void setCdAvalia(String cdAvalia) { this.cdAvalia = cdAvalia; }
	public String getDtInicio() { return dtInicio; }
	public void setDtInicio(String dtInicio) { this.dtInicio = dtInicio; }
	public String getDtFim() { return dtFim; }
	public void setDtFim(String dtFim) { this.dtFim = dtFim; }
}
