/*
 * Holds one stored student document of CSE.T_DOCUMENTOS_ALUNO as text. cdLectivo, cdCurso, cdAluno
 * and id form the key that DocumentosAlunoOracleHome matches on, and documento is the DOCUMENTO
 * column it writes.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class DocumentosAlunoData extends ObjectData {

	private String cdLectivo = null;
	private String cdCurso = null;
	private String cdAluno = null;
	private String id = null;
	private String documento = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdAluno() { return cdAluno; }
	public void setCdAluno(String cdAluno) { this.cdAluno = cdAluno; }
	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getDocumento() { return documento; }
	public void setDocumento(String documento) { this.documento = documento; }
}
