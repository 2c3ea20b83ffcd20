/*
 * Holds one equivalence row as text. cdCurso, cdPlano, cdRamo and cdDiscip name the plan
 * discipline, nrConjunt and cdNivel place the row within it, and the four fields ending in Equ
 * come from the CD_*_EQU columns naming the equivalent discipline.
 * DisciplinaEquivalenciasOracleHome fills every field.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class DisciplinaEquivalenciasData extends ObjectData {

	private String cdCurso = null;
	private String cdPlano = null;
	private String cdRamo = null;
	private String cdDiscip = null;
	/**
	 * Set number and level; the list query sorts by set and then by level, and the single lookup
	 * needs both.
	 */
	private String nrConjunt = null;
	private String cdNivel = null;
	private String cdCurEqu = null;
	private String cdPlaEqu = null;
	private String cdRamEqu = null;
	private String cdDisEqu = null;
	/**
	 * Description of the equivalent discipline from a left join, so it is null when that code has
	 * no row in CSE.T_TBDISCIP.
	 */
	private String dsDisEqu = null;

	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdPlano() { return cdPlano; }
	public void setCdPlano(String cdPlano) { this.cdPlano = cdPlano; }
	public String getCdRamo() { return cdRamo; }
	public void setCdRamo(String cdRamo) { this.cdRamo = cdRamo; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getNrConjunt() { return nrConjunt; }
	public void setNrConjunt(String nrConjunt) { this.nrConjunt = nrConjunt; }
	public String getCdNivel() { return cdNivel; }
	public void setCdNivel(String cdNivel) { this.cdNivel = cdNivel; }
	public String getCdCurEqu() { return cdCurEqu; }
	public void setCdCurEqu(String cdCurEqu) { this.cdCurEqu = cdCurEqu; }
	public String getCdPlaEqu() { return cdPlaEqu; }
	public void setCdPlaEqu(String cdPlaEqu) { this.cdPlaEqu = cdPlaEqu; }
	public String getCdRamEqu() { return cdRamEqu; }
	public void setCdRamEqu(String cdRamEqu) { this.cdRamEqu = cdRamEqu; }
	public String getCdDisEqu() { return cdDisEqu; }
	public void setCdDisEqu(String cdDisEqu) { this.cdDisEqu = cdDisEqu; }
	public String getDsDisEqu() { return dsDisEqu; }
	public void setDsDisEqu(String dsDisEqu) { this.dsDisEqu = dsDisEqu; }
}
