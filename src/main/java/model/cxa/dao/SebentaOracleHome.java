/*
 * Reads and writes rows of cxa.t_sebentas, opening a fresh connection from SigesNetDataUtil for
 * each call. The read queries join each row to its document summary and, through Oracle (+) outer
 * joins, to optional course, plan, branch and discipline names. Every method prepares one
 * statement, binds parameters, executes it, then closes the statement and the connection in a
 * finally block. Insert and update turn the string codes of a SebentaData into numbers and bind
 * SQL NULL for empty codes. Callers share the one instance returned by getHome.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.cxa.SebentaData;

import util.sql.OrderByClause;

public class SebentaOracleHome extends SebentaHome {
	/**
	 * The document join is an inner join, so a row with no matching document is dropped. The other
	 * tables are outer-joined, and nvl(cd_publico,'S') keeps a row both when the joined entry is
	 * public and when it is absent, since a missing entry yields NULL.
	 */
	private static String A_FIND_ALL_DESC = 
		"SELECT sebentas.cd_documento as CodDocumento, " +
		"documentos.resumo as Documento, sebentas.cd_curso as CodCurso, " +
		"cursos.nm_curso as Curso, sebentas.cd_plano as CodPlano, " +
		"planos.nm_plano as Plano, sebentas.cd_ramo as CodRamo, " +
	    "ramos.nm_ramo as Ramo, sebentas.cd_discip as CodDisciplina, " +
	    "disciplinas.ds_discip as Disciplina " +
	    "FROM cxa.t_sebentas sebentas, cxa.t_documentos_cxa documentos, " +
	    "cse.t_cursos cursos, cse.t_planos planos, cse.t_ramos ramos, " +
	    "cse.t_tbdiscip disciplinas " +
	    " WHERE documentos.cd_documento = sebentas.cd_documento " +
	    " AND cursos.cd_curso(+) = sebentas.cd_curso " +
	    " AND planos.cd_curso(+) = sebentas.cd_curso " +
	    " AND planos.cd_plano(+) = sebentas.cd_plano " +
	    " AND ramos.cd_curso(+) = sebentas.cd_curso " +
	    " AND ramos.cd_plano(+) = sebentas.cd_plano" +
	    " AND ramos.cd_ramo(+) = sebentas.cd_ramo " +
	    " AND disciplinas.cd_discip(+) = sebentas.cd_discip " +
        " and nvl(cursos.cd_publico,'S')='S' " +
        " and nvl(ramos.cd_publico,'S')='S' " +
        " and nvl(planos.cd_publico,'S')='S' " +
        " and nvl(disciplinas.cd_publico,'S')='S' ";
		
	private static String Q_COUNT_ALL = 
		"SELECT count(*) FROM cxa.t_sebentas"; 
	
	private static String Q_DELETE = 
		"DELETE FROM CXA.T_SEBENTAS WHERE CD_DOCUMENTO = ?";
    
	/**
	 * This relies on A_FIND_ALL_DESC ending inside its WHERE clause, so the appended condition
	 * narrows the result to a single document code.
	 */
	private static String Q_FIND = 
		A_FIND_ALL_DESC + " and sebentas.cd_documento = ?";  
  
	private static SebentaOracleHome instance = new SebentaOracleHome();
	
	private static String Q_INSERT = 
		"INSERT INTO CXA.T_SEBENTAS(CD_DOCUMENTO, CD_CURSO, CD_PLANO, CD_RAMO, " +
		"CD_DISCIP) VALUES(?, ?, ?, ?, ?)";

	/**
	 * The document code is the fifth placeholder here, which is why updateSebenta binds it at
	 * index 5 and the other codes at 1 to 4.
	 */
	private static String Q_UPDATE =
		"UPDATE CXA.T_SEBENTAS SET CD_CURSO=?, CD_PLANO=?, CD_RAMO=?, CD_DISCIP=? " +
		"WHERE CD_DOCUMENTO = ?";

  /**
   * Returns the shared instance of this class.
   * @return - Object - initialized
   */ 
  public static SebentaOracleHome getHome() {
    return instance;
  }
  
	public long countAllSebentas()
	throws SQLException {
		long res = 0;
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			
			prepStat = conn.prepareStatement(Q_COUNT_ALL);
				
			ResultSet resSet = prepStat.executeQuery();
			// count(*) without GROUP BY always yields exactly one row, so the result of next() is
			// not checked.
			resSet.next();
				
			res = resSet.getLong(1);
		}
		finally {
			 
			// The statement is closed before its connection, and closing it also closes its
			// ResultSet under JDBC. Errors from either close are ignored so they cannot replace an
			// exception already thrown in the try block.
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { }
			try { if (conn != null) conn.close(); } catch (Throwable t) { }
		}
		
		return res;
	}
	
	public void deleteSebenta(Integer codDocumento)
	throws SQLException {
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_DELETE);
			// codDocumento must not be null, because intValue() is called on it. A code with no
			// matching row deletes nothing and raises no error.
			prepStat.setInt(1, codDocumento.intValue());
			prepStat.executeUpdate();
		}
		finally {
			 
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { }
			try { if (conn != null) conn.close(); } catch (Throwable t) { }
		}
		
	}
	
	public ArrayList<SebentaData> findAllSebentasDescricoes(OrderByClause _orderBy)
	throws SQLException {
		ArrayList<SebentaData> res = null;
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			
			// With no ordering clause, the base query runs unchanged and rows come back in
			// whatever order the database returns them.
			if (_orderBy != null) {
				prepStat = conn.prepareStatement(_orderBy.prepareQuery(A_FIND_ALL_DESC));
			}
			else {
				prepStat = conn.prepareStatement(A_FIND_ALL_DESC);
			}
			ResultSet resSet = prepStat.executeQuery();
		
			// Each row of the result set becomes one SebentaData through the helper inherited from
			// SebentaHome.
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		}
		finally {
			 
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { }
			try { if (conn != null) conn.close(); } catch (Throwable t) { }
		}
		
		return res;
	}
	
	public SebentaData findSebenta(Integer codDocumento)
	throws SQLException {
		SebentaData res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			
			prepStat = conn.prepareStatement(Q_FIND);
			prepStat.setInt(1, codDocumento.intValue());
			ResultSet resSet = prepStat.executeQuery();

			// Returns null when no row matches the code or when a joined entry is not public.
			if (resSet.next())
				res = curRowData(resSet, DATA_OBJECT_CLASS);
		}
		finally {
			 
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { }
			try { if (conn != null) conn.close(); } catch (Throwable t) { }
		}
		
		return res;
	}
	
	public void insertSebenta(SebentaData sebenta)
	throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_INSERT);
			// The document code must parse as an int, or a NumberFormatException is thrown before
			// anything is written. Each other getter must return a non-null string, because
			// length() is called on it.
			prepStat.setInt(1, Integer.parseInt(sebenta.getCodDocumento()));
			
			if (sebenta.getCodCurso().length() > 0)
				prepStat.setInt(2, Integer.parseInt(sebenta.getCodCurso()));
			else
				prepStat.setNull(2, java.sql.Types.NUMERIC);
			
			if (sebenta.getCodPlano().length() > 0)
				prepStat.setInt(3, Integer.parseInt(sebenta.getCodPlano()));
			else
				prepStat.setNull(3, java.sql.Types.NUMERIC);
			
			if (sebenta.getCodRamo().length() > 0)
				prepStat.setInt(4, Integer.parseInt(sebenta.getCodRamo()));
			else
				prepStat.setNull(4, java.sql.Types.NUMERIC);
			
			// The discipline code is parsed as a long, unlike the other codes. An empty string
			// binds NULL; for example, "" gives setNull(5, NUMERIC).
			if (sebenta.getCodDisciplina().length() > 0)
				prepStat.setLong(5, Long.parseLong(sebenta.getCodDisciplina()));
			else
				prepStat.setNull(5, java.sql.Types.NUMERIC);

			prepStat.executeUpdate();
		}
		finally {
			 
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { }
			try { if (conn != null) conn.close(); } catch (Throwable t) { }
		}
	}
	
	public void updateSebenta(SebentaData sebenta)
	throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_UPDATE);
			// Parameters are bound by placeholder index, not in statement order. For example,
			// codes ("7", "", "", "") set index 5 to 7 and indexes 1 to 4 to the course code
			// followed by NULLs.
			prepStat.setInt(5, Integer.parseInt(sebenta.getCodDocumento()));
			
			if (sebenta.getCodCurso().length() > 0)
				prepStat.setInt(1, Integer.parseInt(sebenta.getCodCurso()));
			else
				prepStat.setNull(1, java.sql.Types.NUMERIC);
			
			if (sebenta.getCodPlano().length() > 0)
				prepStat.setInt(2, Integer.parseInt(sebenta.getCodPlano()));
			else
				prepStat.setNull(2, java.sql.Types.NUMERIC);
			
			if (sebenta.getCodRamo().length() > 0)
				prepStat.setInt(3, Integer.parseInt(sebenta.getCodRamo()));
			else
				prepStat.setNull(3, java.sql.Types.NUMERIC);
			
			if (sebenta.getCodDisciplina().length() > 0)
				prepStat.setLong(4, Long.parseLong(sebenta.getCodDisciplina()));
			else
				prepStat.setNull(4, java.sql.Types.NUMERIC);
			
			prepStat.executeUpdate();
		}
		finally {
			 
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { }
			try { if (conn != null) conn.close(); } catch (Throwable t) { }
		}
	}
}
