/*
 * Holds one current-account row as text, filled by DaoHome from column aliases and returned by
 * ContaCorrenteHome's findContaCorrente lookups.
 */
package model.cxa;

import model.dao.ObjectData;

public class ContaCorrenteData extends ObjectData {

	/**
	 * The account number; ContaCorrenteHome passes and returns it as a Long, but here it is text.
	 */
	private String codConta = null;
	/**
	 * ContaCorrenteHome opens student accounts as type A.
	 */
	private String tipoConta = null;
	/**
	 * The owner codes (candidate, course, student, entity, employee) stay null for any column a
	 * query does not return.
	 */
	private String codCandidato = null;
	private String codCurso = null;
	private String codAluno = null;
	private String codEntidade = null;
	private String codFuncionario = null;
	private String estado = null;
	private String anoLectivoCandidato = null;
	/**
	 * Dates are the driver's text form of the columns; nothing parses them here.
	 */
	private String dataAbertura = null;
	private String dataFecho = null;

	public String getCodConta() { return codConta; }
	public void setCodConta(String codConta) { this.codConta = codConta; }
	public String getTipoConta() { return tipoConta; }
	public void setTipoConta(String tipoConta) { this.tipoConta = tipoConta; }
	public String getCodCandidato() { return codCandidato; }
	public void setCodCandidato(String codCandidato) { this.codCandidato = codCandidato; }
	public String getCodCurso() { return codCurso; }
	public void setCodCurso(String codCurso) { this.codCurso = codCurso; }
	public String getCodAluno() { return codAluno; }
	public void setCodAluno(String codAluno) { this.codAluno = codAluno; }
	public String getCodEntidade() { return codEntidade; }
	public void setCodEntidade(String codEntidade) { this.codEntidade = codEntidade; }
	public String getCodFuncionario() { return codFuncionario; }
	public void setCodFuncionario(String codFuncionario) { this.codFuncionario = codFuncionario; }
	public String getEstado() { return estado; }
	public void setEstado(String estado) { this.estado = estado; }
	public String getAnoLectivoCandidato() { return anoLectivoCandidato; }
	public void setAnoLectivoCandidato(String anoLectivoCandidato) { this.anoLectivoCandidato = anoLectivoCandidato; }
	public String getDataAbertura() { return dataAbertura; }
	public void setDataAbertura(String dataAbertura) { this.dataAbertura = dataAbertura; }
	public String getDataFecho() { return dataFecho; }
	public void setDataFecho(String dataFecho) { this.dataFecho = dataFecho; }
}
