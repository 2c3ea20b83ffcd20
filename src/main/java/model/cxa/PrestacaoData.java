/*
 * Holds one instalment row of a tuition item as text, as listed by PrestacaoHome.getPrestacoes.
 */
package model.cxa;

import model.dao.ObjectData;

public class PrestacaoData extends ObjectData {

	/**
	 * The instalment number getPrestacoes orders by. As text it would sort lexically ("10" before
	 * "2"), so ordering belongs in the query.
	 */
	private String numPrestacao = null;
	private String dataVencimento = null;
	/**
	 * valor, valorNumerico and descValor are separate text columns; nothing here derives one from
	 * another.
	 */
	private String valor = null;
	private String valorNumerico = null;
	private String descValor = null;
	private String multaAcumula = null;

	public String getNumPrestacao() { return numPrestacao; }
	public void setNumPrestacao(String numPrestacao) { this.numPrestacao = numPrestacao; }
	public String getDataVencimento() { return dataVencimento; }
	public void setDataVencimento(String dataVencimento) { this.dataVencimento = dataVencimento; }
	public String getValor() { return valor; }
	public void setValor(String valor) { this.valor = valor; }
	public String getValorNumerico() { return valorNumerico; }
	public void setValorNumerico(String valorNumerico) { this.valorNumerico = valorNumerico; }
	public String getDescValor() { return descValor; }
	public void setDescValor(String descValor) { this.descValor = descValor; }
	public String getMultaAcumula() { return multaAcumula; }
	public void setMultaAcumula(String multaAcumula) { this.multaAcumula = multaAcumula; }
}
