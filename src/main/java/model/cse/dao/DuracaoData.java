/*
 * Holds one period row, its code and description, both as Strings that stay null until
 * DuracaoOracleHome.findAll fills them.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class DuracaoData extends ObjectData {

	private String cdDuracao = null;
	private String dsDuracao = null;

	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getDsDuracao() { return dsDuracao; }
	public void setDsDuracao(String dsDuracao) { this.dsDuracao = dsDuracao; }
}
