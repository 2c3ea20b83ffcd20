/*
 * Carries one assessment season: its group and season codes, which together identify it, its
 * description, and its status code with that status's description.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class EpocaAvaliacaoData extends ObjectData {

	private String cdGruAva = null;
	private String cdAvalia = null;
	private String dsAvalia = null;
	private String cdStatus = null;
	/**
	 * Filled from the joined status table when reading; updateEpocaById writes cdStatus but never
	 * this field.
	 */
	private String dsStatus = null;

	public String getCdGruAva() { return cdGruAva; }
	public void setCdGruAva(String cdGruAva) { this.cdGruAva = cdGruAva; }
	public String getCdAvalia() { return cdAvalia; }
	public void setCdAvalia(String cdAvalia) { this.cdAvalia = cdAvalia; }
	public String getDsAvalia() { return dsAvalia; }
	public void setDsAvalia(String dsAvalia) { this.dsAvalia = dsAvalia; }
	public String getCdStatus() { return cdStatus; }
	public void setCdStatus(String cdStatus) { this.cdStatus = cdStatus; }
	public String getDsStatus() { return dsStatus; }
	public void setDsStatus(String dsStatus) { this.dsStatus = dsStatus; }
}
