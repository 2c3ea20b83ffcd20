/*
 * Holds nrMatricula, nrInscricoes, nrEcts and mensagem as Strings that stay null until set, with
 * no conversion between text and numbers.
 */
package model.sia.dao;

import model.dao.ObjectData;

public class ProcessarInscricaoData extends ObjectData {

	private String nrMatricula = null;
	/**
	 * Numeric use of nrInscricoes or nrEcts needs parsing first; Integer.parseInt throws
	 * NumberFormatException on null or non-digit text.
	 */
	private String nrInscricoes = null;
	private String nrEcts = null;
	private String mensagem = null;

	public String getNrMatricula() { return nrMatricula; }
	public void setNrMatricula(String nrMatricula) { this.nrMatricula = nrMatricula; }
	public String getNrInscricoes() { return nrInscricoes; }
	public void setNrInscricoes(String nrInscricoes) { this.nrInscricoes = nrInscricoes; }
	public String getNrEcts() { return nrEcts; }
	public void setNrEcts(String nrEcts) { this.nrEcts = nrEcts; }
	public String getMensagem() { return mensagem; }
	public void setMensagem(String mensagem) { this.mensagem = mensagem; }
}
