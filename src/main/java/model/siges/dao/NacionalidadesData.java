/*
 * Holder returned by SIGESFactory.getNacionalidadeById: the nationality description alongside a
 * country description and ISO code, all as text.
 */
package model.siges.dao;

import model.dao.ObjectData;

public class NacionalidadesData extends ObjectData {

	private String dsNacionalidade = null;
	private String dsPais = null;
	private String iSO = null;

	public String getDsNacionalidade() { return dsNacionalidade; }
	public void setDsNacionalidade(String dsNacionalidade) { this.dsNacionalidade = dsNacionalidade; }
	public String getDsPais() { return dsPais; }
	public void setDsPais(String dsPais) { this.dsPais = dsPais; }
	public String getISO() { return iSO; }
	public void setISO(String iSO) { this.iSO = iSO; }
}
