/*
 * Holds one area of a study plan, identified by course, plan, branch and cycle, as read by
 * PlanAreaOracleHome; every field is text. nrCreditos is the number of credits the plan sets for
 * the area. nrCreditosAprov is filled only by findAllPlanArea and stays null from the other
 * lookups.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class PlanAreaData extends ObjectData {

	private String cdCurso = null;
	private String cdPlano = null;
	private String cdRamo = null;
	private String cdArea = null;
	private String dsArea = null;
	private String cdCiclo = null;
	private String nrCreditos = null;
	/**
	 * Zero rather than null when the student has approved nothing, through NVL in the query.
	 */
	private String nrCreditosAprov = null;

	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdPlano() { return cdPlano; }
	public void setCdPlano(String cdPlano) { this.cdPlano = cdPlano; }
	public String getCdRamo() { return cdRamo; }
	public void setCdRamo(String cdRamo) { this.cdRamo = cdRamo; }
	public String getCdArea() { return cdArea; }
	public void setCdArea(String cdArea) { this.cdArea = cdArea; }
	public String getDsArea() { return dsArea; }
	public void setDsArea(String dsArea) { this.dsArea = dsArea; }
	public String getCdCiclo() { return cdCiclo; }
	public void setCdCiclo(String cdCiclo) { this.cdCiclo = cdCiclo; }
	public String getNrCreditos() { return nrCreditos; }
	public void setNrCreditos(String nrCreditos) { this.nrCreditos = nrCreditos; }
	public String getNrCreditosAprov() { return nrCreditosAprov; }
	public void setNrCreditosAprov(String nrCreditosAprov) { this.nrCreditosAprov = nrCreditosAprov; }
}
