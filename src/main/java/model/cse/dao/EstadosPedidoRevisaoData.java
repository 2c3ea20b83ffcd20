/*
 * Holds one request state as code and description Strings, plus two Integer state codes for use
 * with the Integer lookup in EstadosPedidoRevisaoOracleHome.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class EstadosPedidoRevisaoData extends ObjectData {

	public static final Integer EM_APRECIACAO = 2;
	public static final Integer PROCESSADO = 3;
	private String cdEstado = null;
	private String dsEstado = null;

	public String getCdEstado() { return cdEstado; }
	public void setCdEstado(String cdEstado) { this.cdEstado = cdEstado; }
	public String getDsEstado() { return dsEstado; }
	public void setDsEstado(String dsEstado) { this.dsEstado = dsEstado; }
}
