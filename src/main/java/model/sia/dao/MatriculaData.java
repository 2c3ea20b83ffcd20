/*
 * Carries one matricula row of the online enrolment between MatriculaOracleHome and its callers.
 * Every column is a String, including the number, course and student codes that callers convert
 * with valueOf.
 */
package model.sia.dao;

import model.dao.ObjectData;

public class MatriculaData extends ObjectData {

	private String cdLectivo = null;
	private String nrMatricula = null;
	private String cdCurso = null;
	private String cdAluno = null;
	/**
	 * 'P' while the matricula is provisional, 'D' once validaMatricula has made it definitive.
	 */
	private String cdEstado = null;
	private String cdTipo = null;
	/**
	 * abrirContas parses this as an Integer; while it is null, no tuitions are charged.
	 */
	private String cdModalidade = null;
	/**
	 * 'S' or 'N', as chosen when the matricula was created.
	 */
	private String cdReinscricao = null;
	/**
	 * Text in dd-MM-yyyy form, as the select formats it.
	 */
	private String dtMatricula = null;
	/**
	 * Becomes 'S' when the student accepts the terms.
	 */
	private String cdTermos = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getNrMatricula() { return nrMatricula; }
	public void setNrMatricula(String nrMatricula) { this.nrMatricula = nrMatricula; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdAluno() { return cdAluno; }
	public void setCdAluno(String cdAluno) { this.cdAluno = cdAluno; }
	public String getCdEstado() { return cdEstado; }
	public void setCdEstado(String cdEstado) { this.cdEstado = cdEstado; }
	public String getCdTipo() { return cdTipo; }
	public void setCdTipo(String cdTipo) { this.cdTipo = cdTipo; }
	public String getCdModalidade() { return cdModalidade; }
	public void setCdModalidade(String cdModalidade) { this.cdModalidade = cdModalidade; }
	public String getCdReinscricao() { return cdReinscricao; }
	public void setCdReinscricao(String cdReinscricao) { this.cdReinscricao = cdReinscricao; }
	public String getDtMatricula() { return dtMatricula; }
	public void setDtMatricula(String dtMatricula) { this.dtMatricula = dtMatricula; }
	public String getCdTermos() { return cdTermos; }
	public void setCdTermos(String cdTermos) { this.cdTermos = cdTermos; }
}
