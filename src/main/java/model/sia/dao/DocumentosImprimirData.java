/*
 * Carries one row of a matricula's documents to print between the Oracle home and its callers.
 * Every column travels as a String, so the school year, matricula number and delivery date keep
 * the text form the queries produce.
 */
package model.sia.dao;

import model.dao.ObjectData;

public class DocumentosImprimirData extends ObjectData {

	private String id = null;
	private String cdLectivo = null;
	private String cdMatricula = null;
	private String documento = null;
	/**
	 * 'S' marks the matricula's final document and 'N' marks every other one.
	 */
	private String cdFinal = null;
	private String dtEntrega = null;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdMatricula() { return cdMatricula; }
	public void setCdMatricula(String cdMatricula) { this.cdMatricula = cdMatricula; }
	public String getDocumento() { return documento; }
	public void setDocumento(String documento) { this.documento = documento; }
	public String getCdFinal() { return cdFinal; }
	public void setCdFinal(String cdFinal) { this.cdFinal = cdFinal; }
	public String getDtEntrega() { return dtEntrega; }
	public void setDtEntrega(String dtEntrega) { this.dtEntrega = dtEntrega; }
}
