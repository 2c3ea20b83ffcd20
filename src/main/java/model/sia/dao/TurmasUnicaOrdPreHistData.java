/*
 * Row holder returned by findTurmasUnicasOrd; nrDisciplinas is kept as text like the other fields,
 * so a caller needing a number must parse it.
 */
package model.sia.dao;

import model.dao.ObjectData;

public class TurmasUnicaOrdPreHistData extends ObjectData {

	private String cdTurma = null;
	private String cdASCur = null;
	private String nrDisciplinas = null;

	public String getCdTurma() { return cdTurma; }
	public void setCdTurma(String cdTurma) { this.cdTurma = cdTurma; }
	public String getCdASCur() { return cdASCur; }
	public void setCdASCur(String cdASCur) { this.cdASCur = cdASCur; }
	public String getNrDisciplinas() { return nrDisciplinas; }
	public void setNrDisciplinas(String nrDisciplinas) { this.nrDisciplinas = nrDisciplinas; }
}
