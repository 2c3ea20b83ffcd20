/*
 * Holds one tuition definition row as text, returned by PropinaHome.getPropina for a tuition code.
 */
package model.cxa;

import model.dao.ObjectData;

public class PropinaData extends ObjectData {

	/**
	 * Every field stays null when the query gives no column with that alias.
	 */
	private String irs = null;
	private String descricao = null;
	private String contaCredito = null;
	private String contaDebito = null;
	private String podeSuspender = null;

	public String getIrs() { return irs; }
	public void setIrs(String irs) { this.irs = irs; }
	public String getDescricao() { return descricao; }
	public void setDescricao(String descricao) { this.descricao = descricao; }
	public String getContaCredito() { return contaCredito; }
	public void setContaCredito(String contaCredito) { this.contaCredito = contaCredito; }
	public String getContaDebito() { return contaDebito; }
	public void setContaDebito(String contaDebito) { this.contaDebito = contaDebito; }
	public String getPodeSuspender() { return podeSuspender; }
	public void setPodeSuspender(String podeSuspender) { this.podeSuspender = podeSuspender; }
}
