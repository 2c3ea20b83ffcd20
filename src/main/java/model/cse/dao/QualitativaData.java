/*
 * Carries one grade row from CSE.T_TBQUALITA: its code, its description and the lowest and highest
 * mark it covers. All are strings, so callers that compare marks must parse nrNotaMin and
 * nrNotaMax first.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class QualitativaData extends ObjectData {

	private String cdQualita = null;
	private String dsQualita = null;
	private String nrNotaMin = null;
	private String nrNotaMax = null;

	public String getCdQualita() { return cdQualita; }
	public void setCdQualita(String cdQualita) { this.cdQualita = cdQualita; }
	public String getDsQualita() { return dsQualita; }
	public void setDsQualita(String dsQualita) { this.dsQualita = dsQualita; }
	public String getNrNotaMin() { return nrNotaMin; }
	public void setNrNotaMin(String nrNotaMin) { this.nrNotaMin = nrNotaMin; }
	public String getNrNotaMax() { return nrNotaMax; }
	public void setNrNotaMax(String nrNotaMax) { this.nrNotaMax = nrNotaMax; }
}
