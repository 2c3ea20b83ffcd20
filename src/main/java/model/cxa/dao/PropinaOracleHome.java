/*
 * Runs the stored procedure cxa.P_CALC_PROPINAS.CALCULAR_PROPINAS for seven given values and reads
 * one row of cxa.T_TBPROPINAS by CD_PROPINA. The shared instance is built in a static initializer
 * and reached through getHome. Each method opens and closes its own connection.
 */
package model.cxa.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import model.SigesNetDataUtil;
import model.cxa.PropinaData;

public class PropinaOracleHome extends PropinaHome {

	private static PropinaOracleHome instance;
	/**
	 * JDBC numbers only the question marks. The two placeholders after the fixed 'S' and the three
	 * NULLs are therefore parameters 8 and 9, although they are the procedure's 12th and 13th
	 * arguments.
	 */
	private static String Q_CALCULA_PROPINAS = "{call cxa.P_CALC_PROPINAS.CALCULAR_PROPINAS" + "(?,?,?,?,?,?,?,'S',NULL,NULL,NULL,?,?)}";
	private static String Q_FIND_BY_COD = "select CD_IRS as Irs," +
													" DS_PROPINA as Descricao," +
													" NR_CONTA_CRED as ContaCredito," +
													" NR_CONTA_DEBT as ContaDebito," +
													" PODE_SUSPENDER as PodeSuspender" +
													" from cxa.T_TBPROPINAS where CD_PROPINA=?";

	
	static { 
		instance = new PropinaOracleHome();
	}

	public static PropinaOracleHome getHome() {
		return instance;
	}

	public String calculaPropinas(	Long codConta, Long codAluno, Integer codCurso, String anoLectivo, 
												Integer codPreco, Integer codPropina, Integer codModalidade) throws SQLException {
		Connection conn = null;
		CallableStatement callStat = null;

		try {
			conn = SigesNetDataUtil.getSigesConnection();
			callStat = conn.prepareCall(Q_CALCULA_PROPINAS);
		
			// Binding follows the procedure's order, not the method signature: anoLectivo,
			// codPreco, codConta, codCurso, codAluno, codPropina, codModalidade.
			callStat.setString(1, anoLectivo);
			callStat.setInt(2, codPreco.intValue());
			callStat.setLong(3, codConta.longValue());
			callStat.setInt(4, codCurso.intValue());
			callStat.setLong(5, codAluno.longValue());
			callStat.setInt(6, codPropina.intValue());
			callStat.setInt(7, codModalidade.intValue());
			
			callStat.registerOutParameter(8, Types.VARCHAR);
			callStat.registerOutParameter(9, Types.VARCHAR);
			
			callStat.execute();
			
			String result = callStat.getString(9);			
			// An empty string or a single space becomes null. Any other value, null included, is
			// returned as is, so two spaces would come back unchanged.
			if ( (result != null) && ( (result.length() == 0) || (result.equals(" ")) ) ) {
				return null;
			}
			else {
				return result;
			}

		} finally {
			try {if (callStat != null) {callStat.close();}} catch (Throwable t) {}
			try {if (conn != null) { conn.close(); }} catch (Throwable t) {}
		}
	}
	
	public PropinaData getPropina(Integer codPropina) throws SQLException {
		PropinaData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_COD);
			prepStat.setInt(1, codPropina.intValue());
			ResultSet resSet = prepStat.executeQuery();
			// Only the first row is mapped, and null is returned when CD_PROPINA matches nothing.
			if (resSet.next()) {
				res = curRowData(resSet, DATA_OBJECT_CLASS);
			}
		} finally {
			try { if (prepStat != null) { prepStat.close(); } } catch (Throwable t) { }
			try { if (conn != null) { conn.close(); } } catch (Throwable t) { }
		}
		return res;
	}
	
}
