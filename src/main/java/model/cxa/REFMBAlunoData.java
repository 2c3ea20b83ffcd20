/*
 * Holds one ATM payment reference of a student as text: entity, reference, validity dates,
 * student, course, amount and currency. REFMBAlunoHome.getReferenciasValidasByAluno returns one
 * per active reference.
 */
package model.cxa;

import model.dao.ObjectData;

public class REFMBAlunoData extends ObjectData {

	private String entidade = null;
	private String referencia = null;
	/**
	 * The validity dates are kept as the driver's text; no parsing happens here.
	 */
	private String dtInicio = null;
	private String dtFim = null;
	private String cdAluno = null;
	private String cdCurso = null;
	private String montante = null;
	private String moeda = null;

	public String getEntidade() { return entidade; }
	public void setEntidade(String entidade) { this.entidade = entidade; }
	public String getReferencia() { return referencia; }
	public void setReferencia(String referencia) { this.referencia = referencia; }
	public String getDtInicio() { return dtInicio; }
	public void setDtInicio(String dtInicio) { this.dtInicio = dtInicio; }
	public String getDtFim() { return dtFim; }
	public void setDtFim(String dtFim) { this.dtFim = dtFim; }
	public String getCdAluno() { return cdAluno; }
	public void setCdAluno(String cdAluno) { this.cdAluno = cdAluno; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getMontante() { return montante; }
	public void setMontante(String montante) { this.montante = montante; }
	public String getMoeda() { return moeda; }
	public void setMoeda(String moeda) { this.moeda = moeda; }
}
