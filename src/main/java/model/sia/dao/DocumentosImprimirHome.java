package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Abstract DAO for documents to print, keyed by academic year code and enrollment. A concrete
 * subclass supplies the SQL, and every method may throw SQLException.
 */
public abstract class DocumentosImprimirHome extends DaoHome<DocumentosImprimirData>{

	protected final Class<DocumentosImprimirData> DATA_OBJECT_CLASS = DocumentosImprimirData.class;
	
	///
	///
	///  Constantes dos nomes dos campos na BD....
	///
	///
	
	/**
	 * Id
	 */
	public static String FIELD_ID = "Id";
	
	/**
	 * CdLectivo
	 */
	public static String FIELD_CD_LECTIVO = "CdLectivo";
	
	/**
	 * CdMatricula
	 */
	public static String FIELD_CD_MATRICULA = "CdMatricula";

	/**
	 * Documento
	 */
	public static String FIELD_DOCUMENTO = "Documento";

	
	///
	///
	///  Metodos para mexer com BD....
	///
	///
	
	/**
	 * Obtém um documento existe na BD
	 * @param cdLectivo
	 * @param cdMatricula
	 * @return DocumentosImprimirData
	 */
	public abstract DocumentosImprimirData findDocumentosImprimirByMatriculaCDLectivo(String cdLectivo, Long cdMatricula) throws SQLException;
	
	
	/**
	 * Obtém os documentos da matricula
	 * @param cdLectivo
	 * @param cdMatricula
	 * @return
	 */
	public abstract ArrayList<DocumentosImprimirData> findDocumentosImprimirByCdLectivoAndCdMatricula (String cdLectivo, Long cdMatricula) throws SQLException;
	
	
	/**
	 * Insere um documento a imprimir.
	 * 
	 * @param cdLectivo
	 * @param cdMatricula
	 * @param id1
	 * @param id2
	 */
	public abstract void insertDocument(String cdLectivo, String cdMatricula, String id1, String id2) throws SQLException;
	
	
	/**
	 * These methods take the whole data object and throw SQLException like the finders.
	 */
	public abstract void updateFinalDocument(DocumentosImprimirData documentosImprimirData) throws SQLException;
	public abstract void insertFinalDocument(DocumentosImprimirData documentosImprimirData) throws SQLException;
	public abstract void insertDocumentosImprimir(DocumentosImprimirData documentosImprimirData) throws SQLException;
	public abstract void updateDocumentosImprimir(DocumentosImprimirData documentosImprimirData) throws SQLException;
	/**
	 * This finder narrows the two-argument lookup by id and returns a single record, not a list.
	 */
	public abstract DocumentosImprimirData findDocumentosImprimirByMatriculaCDLectivoId(String cdLectivo, Long cdMatricula, String id) throws SQLException;
}
