/*
 * Holds one option-group entry as text: the group and discipline codes, the discipline description
 * from CSE.T_TBDISCIP, and the set number, duration and credits of the option row.
 * findInfoDisciplinas also reads cdGrupo and cdDiscip from instances the caller builds, using them
 * as lookup keys.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class DisciplinaOpcaoData extends ObjectData {

	private String cdGrupo = null;
	private String cdDiscip = null;
	private String dsDiscip = null;
	private String nrConjunt = null;
	private String cdDuracao = null;
	private String nrCreditos = null;

	public String getCdGrupo() { return cdGrupo; }
	public void setCdGrupo(String cdGrupo) { this.cdGrupo = cdGrupo; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getDsDiscip() { return dsDiscip; }
	public void setDsDiscip(String dsDiscip) { this.dsDiscip = dsDiscip; }
	public String getNrConjunt() { return nrConjunt; }
	public void setNrConjunt(String nrConjunt) { this.nrConjunt = nrConjunt; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getNrCreditos() { return nrCreditos; }
	public void setNrCreditos(String nrCreditos) { this.nrCreditos = nrCreditos; }
}
