/*
 * Holds one emolument row as text, filled by DaoHome from column aliases.
 */
package model.cxa;

import model.dao.ObjectData;

public class EmolumentoData extends ObjectData {

	private String codEmolumento = null;
	private String descricao = null;
	/**
	 * Per EmolumentoHome.findValorEmolumento, valor is the price in the course's price table and
	 * valorAluno is the value the student pays.
	 */
	private String valor = null;
	private String valorAluno = null;
	private String dsMoeda = null;

	public String getCodEmolumento() { return codEmolumento; }
	public void setCodEmolumento(String codEmolumento) { this.codEmolumento = codEmolumento; }
	public String getDescricao() { return descricao; }
	public void setDescricao(String descricao) { this.descricao = descricao; }
	public String getValor() { return valor; }
	public void setValor(String valor) { this.valor = valor; }
	public String getValorAluno() { return valorAluno; }
	public void setValorAluno(String valorAluno) { this.valorAluno = valorAluno; }
	public String getDsMoeda() { return dsMoeda; }
	public void setDsMoeda(String dsMoeda) { this.dsMoeda = dsMoeda; }
}
