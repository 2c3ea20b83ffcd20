/*
 * Holds one discipline of a study plan, or one row of a summary over such disciplines, as read by
 * PlanDiscOracleHome; all fields are text. Each query fills only the fields whose aliases it
 * selects. The grouped queries fill the curricular year, count and credit sum. The option queries
 * fill group, set and option data, and the plan lookups fill the course, plan and branch names.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class PlanDiscData extends ObjectData {

	private String cdCurso = null;
	/**
	 * Filled, together with the other names, only by the lookups that join courses, plans and
	 * branches; null when the join finds no row.
	 */
	private String nmCurso = null;
	private String cdPlano = null;
	private String nmPlano = null;
	private String cdRamo = null;
	private String nmRamo = null;
	private String cdDiscip = null;
	private String dsDiscip = null;
	/**
	 * Curricular year, taken from the special-plan attributes in some queries and from the plan
	 * table in others.
	 */
	private String cdASCur = null;
	private String cdDuracao = null;
	private String dsDuracao = null;
	/**
	 * Credits of one discipline, or a SUM of credits in the grouped queries.
	 */
	private String nrCreditos = null;
	private String cdTipDis = null;
	private String cdGrupo = null;
	private String cdArea = null;
	private String cdCiclo = null;
	private String cdActiva = null;
	/**
	 * 'S' marks a compulsory discipline, which is what the queries for compulsory disciplines
	 * still owed select on.
	 */
	private String cdObrigatoria = null;
	/**
	 * Enrolment limit. A discipline becomes prescribed once the failed enrolments of earlier years
	 * reach it.
	 */
	private String nrMaxInscri = null;
	/**
	 * Number of disciplines in a group, set only by the grouped list queries.
	 */
	private String nrDisciplinas = null;
	/**
	 * Option set number, set only by the option queries.
	 */
	private String nrConjunt = null;

	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getNmCurso() { return nmCurso; }
	public void setNmCurso(String nmCurso) { this.nmCurso = nmCurso; }
	public String getCdPlano() { return cdPlano; }
	public void setCdPlano(String cdPlano) { this.cdPlano = cdPlano; }
	public String getNmPlano() { return nmPlano; }
	public void setNmPlano(String nmPlano) { this.nmPlano = nmPlano; }
	public String getCdRamo() { return cdRamo; }
	public void setCdRamo(String cdRamo) { this.cdRamo = cdRamo; }
	public String getNmRamo() { return nmRamo; }
	public void setNmRamo(String nmRamo) { this.nmRamo = nmRamo; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getDsDiscip() { return dsDiscip; }
	public void setDsDiscip(String dsDiscip) { this.dsDiscip = dsDiscip; }
	public String getCdASCur() { return cdASCur; }
	public void setCdASCur(String cdASCur) { this.cdASCur = cdASCur; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getDsDuracao() { return dsDuracao; }
	public void setDsDuracao(String dsDuracao) { this.dsDuracao = dsDuracao; }
	public String getNrCreditos() { return nrCreditos; }
	public void setNrCreditos(String nrCreditos) { this.nrCreditos = nrCreditos; }
	public String getCdTipDis() { return cdTipDis; }
	public void setCdTipDis(String cdTipDis) { this.cdTipDis = cdTipDis; }
	public String getCdGrupo() { return cdGrupo; }
	public void setCdGrupo(String cdGrupo) { this.cdGrupo = cdGrupo; }
	public String getCdArea() { return cdArea; }
	public void setCdArea(String cdArea) { this.cdArea = cdArea; }
	public String getCdCiclo() { return cdCiclo; }
	public void setCdCiclo(String cdCiclo) { this.cdCiclo = cdCiclo; }
	public String getCdActiva() { return cdActiva; }
	public void setCdActiva(String cdActiva) { this.cdActiva = cdActiva; }
	public String getCdObrigatoria() { return cdObrigatoria; }
	public void setCdObrigatoria(String cdObrigatoria) { this.cdObrigatoria = cdObrigatoria; }
	public String getNrMaxInscri() { return nrMaxInscri; }
	public void setNrMaxInscri(String nrMaxInscri) { this.nrMaxInscri = nrMaxInscri; }
	public String getNrDisciplinas() { return nrDisciplinas; }
	public void setNrDisciplinas(String nrDisciplinas) { this.nrDisciplinas = nrDisciplinas; }
	public String getNrConjunt() { return nrConjunt; }
	public void setNrConjunt(String nrConjunt) { this.nrConjunt = nrConjunt; }
}
