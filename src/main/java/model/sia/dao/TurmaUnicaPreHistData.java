/*
 * Row holder with three text fields, the element type that the getTurmasUnicas overloads return
 * and that processarInscricao receives in its lists.
 */
package model.sia.dao;

import model.dao.ObjectData;

public class TurmaUnicaPreHistData extends ObjectData {

	private String cdDiscip = null;
	private String dsDiscip = null;
	private String cdTurma = null;

	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getDsDiscip() { return dsDiscip; }
	public void setDsDiscip(String dsDiscip) { this.dsDiscip = dsDiscip; }
	public String getCdTurma() { return cdTurma; }
	public void setCdTurma(String cdTurma) { this.cdTurma = cdTurma; }
}
