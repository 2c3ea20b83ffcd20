/*
 * Reads and writes the documents to print for one school year and matricula number, through the
 * instance that getHome hands out. Every finder starts from the same base select and adds a
 * further filter or an order to it. The inserts set the final flag themselves. The delivery date
 * crosses the boundary as dd-MM-yyyy text, converted by TO_CHAR on read and by TO_DATE on write.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

/**
 * Documents to print of a matricula (SIA_OPTICO.T_DOCUMENTOS_IMPRIMIR); the final document has CD_FINAL 'S'.
 */
public class DocumentosImprimirOracleHome extends DocumentosImprimirHome {

	private static DocumentosImprimirOracleHome instance = new DocumentosImprimirOracleHome();

	/**
	 * Its two placeholders are the school year, then the matricula number. Finders append their
	 * own conditions after them, so any extra arguments go last.
	 */
	private static final String Q_FIND = "SELECT CD_LECTIVO AS CdLectivo, NR_MATRICULA AS CdMatricula, ID AS Id, DOCUMENTO AS Documento,"
			+ " CD_FINAL AS CdFinal, TO_CHAR(DT_ENTREGA, 'dd-MM-yyyy') AS DtEntrega FROM SIA_OPTICO.T_DOCUMENTOS_IMPRIMIR"
			+ " WHERE CD_LECTIVO = ? AND NR_MATRICULA = ?";
	private static final String Q_INSERT = "INSERT INTO SIA_OPTICO.T_DOCUMENTOS_IMPRIMIR (CD_LECTIVO, NR_MATRICULA, ID, DOCUMENTO,"
			+ " CD_FINAL, DT_ENTREGA) VALUES (?, ?, ?, ?, ?, TO_DATE(?, 'dd-MM-yyyy'))";
	private static final String Q_UPDATE = "UPDATE SIA_OPTICO.T_DOCUMENTOS_IMPRIMIR SET DOCUMENTO = ?, DT_ENTREGA = TO_DATE(?, 'dd-MM-yyyy')"
			+ " WHERE CD_LECTIVO = ? AND NR_MATRICULA = ? AND ID = ?";
	/**
	 * Rewrites only the document text of the final row and leaves its delivery date as it was.
	 */
	private static final String Q_UPDATE_FINAL = "UPDATE SIA_OPTICO.T_DOCUMENTOS_IMPRIMIR SET DOCUMENTO = ?"
			+ " WHERE CD_LECTIVO = ? AND NR_MATRICULA = ? AND CD_FINAL = 'S'";

	public static DocumentosImprimirOracleHome getHome() {
		return instance;
	}

	public DocumentosImprimirData findDocumentosImprimirByMatriculaCDLectivo(String cdLectivo, Long cdMatricula) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_FIND + " AND CD_FINAL = 'S'", cdLectivo, cdMatricula);
	}

	public ArrayList<DocumentosImprimirData> findDocumentosImprimirByCdLectivoAndCdMatricula(String cdLectivo, Long cdMatricula) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_FIND + " ORDER BY ID", cdLectivo, cdMatricula);
	}

	public DocumentosImprimirData findDocumentosImprimirByMatriculaCDLectivoId(String cdLectivo, Long cdMatricula, String id) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_FIND + " AND ID = ?", cdLectivo, cdMatricula, id);
	}

	/** The documents of the matricula not delivered by the limit date. */
	public ArrayList<DocumentosImprimirData> findDocumentosPorEntregar(String cdLectivo, Long cdMatricula, Date limite) throws SQLException {
		// A document counts as undelivered when it has no date or a date later than the limit, so
		// a late delivery is reported too.
		return findList(DATA_OBJECT_CLASS, Q_FIND + " AND (DT_ENTREGA IS NULL OR DT_ENTREGA > ?) ORDER BY ID", cdLectivo, cdMatricula,
				new Timestamp(limite.getTime()));
	}

	public void insertDocument(String cdLectivo, String cdMatricula, String id1, String id2) throws SQLException {
		// Passes null as the delivery date, so the row starts with no DT_ENTREGA and shows up in
		// findDocumentosPorEntregar.
		execute(Q_INSERT, cdLectivo, cdMatricula, id1, id2, "N", null);
	}

	public void insertFinalDocument(DocumentosImprimirData doc) throws SQLException {
		execute(Q_INSERT, doc.getCdLectivo(), doc.getCdMatricula(), doc.getId(), doc.getDocumento(), "S", doc.getDtEntrega());
	}

	public void insertDocumentosImprimir(DocumentosImprimirData doc) throws SQLException {
		execute(Q_INSERT, doc.getCdLectivo(), doc.getCdMatricula(), doc.getId(), doc.getDocumento(), "N", doc.getDtEntrega());
	}

	public void updateFinalDocument(DocumentosImprimirData doc) throws SQLException {
		// Matches the row by the final flag rather than by ID, so the ID in doc is not used here.
		execute(Q_UPDATE_FINAL, doc.getDocumento(), doc.getCdLectivo(), doc.getCdMatricula());
	}

	public void updateDocumentosImprimir(DocumentosImprimirData doc) throws SQLException {
		execute(Q_UPDATE, doc.getDocumento(), doc.getDtEntrega(), doc.getCdLectivo(), doc.getCdMatricula(), doc.getId());
	}
}
