/*
 * Holds one rule attached to a plan discipline. The course, plan, branch and discipline codes key
 * the row, and it also carries the rule code, its translated description and the rule's value, all
 * kept as strings. Fields match the column aliases of RegrasInscricaoDisciplinaOracleHome's query.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class RegrasInscricaoDisciplinaData extends ObjectData {

	private String cdCurso = null;
	private String cdPlano = null;
	private String cdRamo = null;
	private String cdDiscip = null;
	private String cdRegra = null;
	private String dsRegra = null;
	/**
	 * Read from the VALOR column and kept as text; nothing here parses it.
	 */
	private String valor = null;

	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdPlano() { return cdPlano; }
	public void setCdPlano(String cdPlano) { this.cdPlano = cdPlano; }
	public String getCdRamo() { return cdRamo; }
	public void setCdRamo(String cdRamo) { this.cdRamo = cdRamo; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getCdRegra() { return cdRegra; }
	public void setCdRegra(String cdRegra) { this.cdRegra = cdRegra; }
	public String getDsRegra() { return dsRegra; }
	public void setDsRegra(String dsRegra) { this.dsRegra = dsRegra; }
	public String getValor() { return valor; }
	public void setValor(String valor) { this.valor = valor; }
}
