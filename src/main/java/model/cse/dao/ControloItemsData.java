/*
 * Holds one row of CSE.T_CONTROLO_ITEMS as read by ControloItemsOracleHome: a rule for a course
 * plan and branch in a curricular year and period, identified by item and index, with its
 * application type, aggravation year, bounds and, in some queries, the student's computed value.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class ControloItemsData extends ObjectData {

	private String cdCurso = null;
	private String cdPlano = null;
	private String cdRamo = null;
	/**
	 * The curricular year from C.CD_A_S_CUR; it and cdDuracao are the only fields
	 * findAllAnosPeriodos and findAllPeriodosByAno select.
	 */
	private String cdASCur = null;
	private String cdDuracao = null;
	private String cdItem = null;
	private String cdIndex = null;
	/**
	 * Comes either from the plain description column or from MANU_SIGES.DEVOLVE_TRADUCAO in the
	 * requested language, depending on the query.
	 */
	private String dsItem = null;
	private String tpAplicacao = null;
	/**
	 * Raw NR_ANO_AGRAV, possibly null; W_REGRAS compares it through NVL(..., 0), and
	 * findAnoAgravamento fills it with the maximum for a year and period.
	 */
	private String anoAgrav = null;
	private String vlMinimo = null;
	private String vlMaximo = null;
	/**
	 * Selected only by findRegrasAlunoByAnoPer and findValorItemAluno, the queries that include
	 * VALOR_ALUNO.
	 */
	private String vlAluno = null;

	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdPlano() { return cdPlano; }
	public void setCdPlano(String cdPlano) { this.cdPlano = cdPlano; }
	public String getCdRamo() { return cdRamo; }
	public void setCdRamo(String cdRamo) { this.cdRamo = cdRamo; }
	public String getCdASCur() { return cdASCur; }
	public void setCdASCur(String cdASCur) { this.cdASCur = cdASCur; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getCdItem() { return cdItem; }
	public void setCdItem(String cdItem) { this.cdItem = cdItem; }
	public String getCdIndex() { return cdIndex; }
	public void setCdIndex(String cdIndex) { this.cdIndex = cdIndex; }
	public String getDsItem() { return dsItem; }
	public void setDsItem(String dsItem) { this.dsItem = dsItem; }
	public String getTpAplicacao() { return tpAplicacao; }
	public void setTpAplicacao(String tpAplicacao) { this.tpAplicacao = tpAplicacao; }
	public String getAnoAgrav() { return anoAgrav; }
	public void setAnoAgrav(String anoAgrav) { this.anoAgrav = anoAgrav; }
	public String getVlMinimo() { return vlMinimo; }
	public void setVlMinimo(String vlMinimo) { this.vlMinimo = vlMinimo; }
	public String getVlMaximo() { return vlMaximo; }
	public void setVlMaximo(String vlMaximo) { this.vlMaximo = vlMaximo; }
	public String getVlAluno() { return vlAluno; }
	public void setVlAluno(String vlAluno) { this.vlAluno = vlAluno; }
}
