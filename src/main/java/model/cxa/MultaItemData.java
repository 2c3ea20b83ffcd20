/*
 * Holds one fine row as text, read by MultaItemHome per account. Each pairs a fine item and its
 * description with the tuition item it applies to.
 */
package model.cxa;

import model.dao.ObjectData;

public class MultaItemData extends ObjectData {

	private String numConta = null;
	/**
	 * itemPropina and descricaoPropina name the tuition item; itemMulta and descricaoMulta name
	 * the fine.
	 */
	private String itemPropina = null;
	private String descricaoPropina = null;
	private String itemMulta = null;
	private String descricaoMulta = null;
	/**
	 * The totals, including the described dsValorMulta, are text as returned; no arithmetic
	 * happens here.
	 */
	private String valorTotal = null;
	private String valorTotalFalta = null;
	private String dsValorMulta = null;

	public String getNumConta() { return numConta; }
	public void setNumConta(String numConta) { this.numConta = numConta; }
	public String getItemPropina() { return itemPropina; }
	public void setItemPropina(String itemPropina) { this.itemPropina = itemPropina; }
	public String getDescricaoPropina() { return descricaoPropina; }
	public void setDescricaoPropina(String descricaoPropina) { this.descricaoPropina = descricaoPropina; }
	public String getItemMulta() { return itemMulta; }
	public void setItemMulta(String itemMulta) { this.itemMulta = itemMulta; }
	public String getDescricaoMulta() { return descricaoMulta; }
	public void setDescricaoMulta(String descricaoMulta) { this.descricaoMulta = descricaoMulta; }
	public String getValorTotal() { return valorTotal; }
	public void setValorTotal(String valorTotal) { this.valorTotal = valorTotal; }
	public String getValorTotalFalta() { return valorTotalFalta; }
	public void setValorTotalFalta(String valorTotalFalta) { this.valorTotalFalta = valorTotalFalta; }
	public String getDsValorMulta() { return dsValorMulta; }
	public void setDsValorMulta(String dsValorMulta) { this.dsValorMulta = dsValorMulta; }
}
