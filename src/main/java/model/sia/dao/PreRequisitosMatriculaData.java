/*
 * Holds one row of SIA_OPTICO.T_PRE_REQUISITOS as four Strings that stay null until set;
 * PreRequisitosMatriculaOracleHome fills it from Q_FIND, whose aliases match these property names.
 */
package model.sia.dao;

import model.dao.ObjectData;

public class PreRequisitosMatriculaData extends ObjectData {

	private String cdLectivo = null;
	private String nrMatricula = null;
	private String cdDiscip = null;
	/**
	 * Is 'N' when inserted and becomes 'S' once validarPreRequisitos has covered the row.
	 */
	private String cdValido = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getNrMatricula() { return nrMatricula; }
	public void setNrMatricula(String nrMatricula) { this.nrMatricula = nrMatricula; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getCdValido() { return cdValido; }
	public void setCdValido(String cdValido) { this.cdValido = cdValido; }
}
