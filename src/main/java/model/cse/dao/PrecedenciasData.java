/*
 * Holds one PrecedenciasData row with every value as a String, while PrecedenciasHome's finders
 * take the codes as Integer and Long, so callers must convert between the two. The fields form two
 * sets. The first is cdCurso, cdPlano, cdRamo and cdDiscip, with dsDiscip. The second is a
 * parallel set suffixed Pre, whose codes mostly come with a Ds description. PrecedenciasHome's
 * FIELD_ constants spell each property name.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class PrecedenciasData extends ObjectData {

	private String cdCurso = null;
	private String cdPlano = null;
	private String cdRamo = null;
	private String cdDiscip = null;
	private String dsDiscip = null;
	/**
	 * Together with cdCurso, cdPlano, cdRamo and cdDiscip, nrConjunt and the following cdNivel
	 * make up the six keys that findDisciplinaPrecedenciasById takes.
	 */
	private String nrConjunt = null;
	private String cdNivel = null;
	/**
	 * cdASCur has no description partner and no Pre counterpart.
	 */
	private String cdASCur = null;
	/**
	 * From here on, each Pre code has a Ds partner except cdGruPre, which has none. homePagePre
	 * stands alone.
	 */
	private String cdCurPre = null;
	private String dsCurPre = null;
	private String cdPlaPre = null;
	private String dsPlaPre = null;
	private String cdRamPre = null;
	private String dsRamPre = null;
	private String cdDisPre = null;
	private String dsDisPre = null;
	private String cdGruPre = null;
	private String cdOpcPre = null;
	private String dsOpcPre = null;
	private String homePagePre = null;

	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdPlano() { return cdPlano; }
	public void setCdPlano(String cdPlano) { this.cdPlano = cdPlano; }
	public String getCdRamo() { return cdRamo; }
	public void setCdRamo(String cdRamo) { this.cdRamo = cdRamo; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getDsDiscip() { return dsDiscip; }
	public void setDsDiscip(String dsDiscip) { this.dsDiscip = dsDiscip; }
	public String getNrConjunt() { return nrConjunt; }
	public void setNrConjunt(String nrConjunt) { this.nrConjunt = nrConjunt; }
	public String getCdNivel() { return cdNivel; }
	public void setCdNivel(String cdNivel) { this.cdNivel = cdNivel; }
	public String getCdASCur() { return cdASCur; }
	public void setCdASCur(String cdASCur) { this.cdASCur = cdASCur; }
	public String getCdCurPre() { return cdCurPre; }
	public void setCdCurPre(String cdCurPre) { this.cdCurPre = cdCurPre; }
	public String getDsCurPre() { return dsCurPre; }
	public void setDsCurPre(String dsCurPre) { this.dsCurPre = dsCurPre; }
	public String getCdPlaPre() { return cdPlaPre; }
	public void setCdPlaPre(String cdPlaPre) { this.cdPlaPre = cdPlaPre; }
	public String getDsPlaPre() { return dsPlaPre; }
	public void setDsPlaPre(String dsPlaPre) { this.dsPlaPre = dsPlaPre; }
	public String getCdRamPre() { return cdRamPre; }
	public void setCdRamPre(String cdRamPre) { this.cdRamPre = cdRamPre; }
	public String getDsRamPre() { return dsRamPre; }
	public void setDsRamPre(String dsRamPre) { this.dsRamPre = dsRamPre; }
	public String getCdDisPre() { return cdDisPre; }
	public void setCdDisPre(String cdDisPre) { this.cdDisPre = cdDisPre; }
	public String getDsDisPre() { return dsDisPre; }
	public void setDsDisPre(String dsDisPre) { this.dsDisPre = dsDisPre; }
	public String getCdGruPre() { return cdGruPre; }
	public void setCdGruPre(String cdGruPre) { this.cdGruPre = cdGruPre; }
	public String getCdOpcPre() { return cdOpcPre; }
	public void setCdOpcPre(String cdOpcPre) { this.cdOpcPre = cdOpcPre; }
	public String getDsOpcPre() { return dsOpcPre; }
	public void setDsOpcPre(String dsOpcPre) { this.dsOpcPre = dsOpcPre; }
	public String getHomePagePre() { return homePagePre; }
	public void setHomePagePre(String homePagePre) { this.homePagePre = homePagePre; }
}
