/*
 * Reads, inserts and updates student documents in CSE.T_DOCUMENTOS_ALUNO by school year, student,
 * course and id. Insert and update take the same bind list, document first and then the four key
 * values. getHome returns the instance created when the class loads.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

public class DocumentosAlunoOracleHome extends DaoHome<DocumentosAlunoData> {

	private static DocumentosAlunoOracleHome instance = new DocumentosAlunoOracleHome();

	private static final String Q_FIND_BY_ID = "SELECT CD_LECTIVO AS CdLectivo, CD_CURSO AS CdCurso, CD_ALUNO AS CdAluno, ID AS Id, DOCUMENTO AS Documento"
			+ " FROM CSE.T_DOCUMENTOS_ALUNO WHERE CD_LECTIVO = ? AND CD_ALUNO = ? AND CD_CURSO = ? AND ID = ?";
	private static final String Q_INSERT = "INSERT INTO CSE.T_DOCUMENTOS_ALUNO (DOCUMENTO, CD_LECTIVO, CD_ALUNO, CD_CURSO, ID) VALUES (?, ?, ?, ?, ?)";
	private static final String Q_UPDATE = "UPDATE CSE.T_DOCUMENTOS_ALUNO SET DOCUMENTO = ? WHERE CD_LECTIVO = ? AND CD_ALUNO = ? AND CD_CURSO = ? AND ID = ?";

	public static DocumentosAlunoOracleHome getHome() {
		return instance;
	}

	/**
	 * The parameter order matches the WHERE order: year, student, course, id.
	 */
	public DocumentosAlunoData findDocumentosAlunoById(String anolectivo, Long cdAluno, Integer cdCurso, String id) throws SQLException {
		return findOne(DocumentosAlunoData.class, Q_FIND_BY_ID, anolectivo, cdAluno, cdCurso, id);
	}

	public void insertDocumentosAluno(DocumentosAlunoData doc) throws SQLException {
		// DOCUMENTO is listed first in the column list so that insert binds in the same order as
		// update.
		execute(Q_INSERT, doc.getDocumento(), doc.getCdLectivo(), doc.getCdAluno(), doc.getCdCurso(), doc.getId());
	}

	public void updateDocumentosAluno(DocumentosAlunoData doc) throws SQLException {
		// If no row has that key, the update changes nothing.
		execute(Q_UPDATE, doc.getDocumento(), doc.getCdLectivo(), doc.getCdAluno(), doc.getCdCurso(), doc.getId());
	}
}
