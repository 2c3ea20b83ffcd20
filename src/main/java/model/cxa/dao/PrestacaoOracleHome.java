/*
 * Reads rows of cxa.T_PRESTACOES chosen by five keys: a string and four integer codes.
 * countPrestacoes returns how many such rows exist, and getPrestacoes maps them through the
 * inherited curListRowsData, ordered by NR_PRESTACAO unless an OrderByClause rewrites the query.
 * Both methods bind the same five values in the same positions, so the WHERE clauses of Q_COUNT
 * and Q_FIND must keep one parameter order. Each call takes its own connection from
 * SigesNetDataUtil and closes it in finally.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.cxa.PrestacaoData;

import util.sql.OrderByClause;

public class PrestacaoOracleHome extends PrestacaoHome {

	private static PrestacaoOracleHome instance = new PrestacaoOracleHome();
	
    public static PrestacaoOracleHome getHome() {
        return instance;
    }

    private static final String Q_COUNT = "select count(*) " +
													" from " +
													"    cxa.T_PRESTACOES" +
													" where " +
													"   CD_LECTIVO=? and " +
													"   CD_PRECO=? and " +
													"   CD_PROPINA=? and " +
													"   CD_MODALIDADE=? and " +
													"   NR_ITEM=?";

    /**
     * Valor is VL_VALOR converted by CXA.P_MANU_CXA.CONVERTE_MOEDA_REF using the row's own
     * CD_MOEDA, while ValorNumerico keeps the unconverted VL_VALOR. DescValor passes the converted
     * value to desc_moeda_ref. Oracle formats DataVencimento as a dd-MM-yyyy string, so the data
     * object receives text, not a date.
     */
    private static final String Q_FIND = "select " +
													"    NR_PRESTACAO as NumPrestacao " +
													"   ,TO_CHAR(DT_VENCIMENTO,'dd-MM-yyyy') as DataVencimento " +
													"   ,CXA.P_MANU_CXA.CONVERTE_MOEDA_REF(VL_VALOR, CD_MOEDA) as Valor , VL_VALOR AS  ValorNumerico " +
													"   ,cxa.p_manu_cxa.desc_moeda_ref(CXA.P_MANU_CXA.CONVERTE_MOEDA_REF(VL_VALOR, CD_MOEDA)) as DescValor " +
													"   ,CD_MULT_AC as MultaAcumula" +
													" from " +
													"    cxa.T_PRESTACOES" +
													" where " +
													"   CD_LECTIVO=? and " +
													"   CD_PRECO=? and " +
													"   CD_PROPINA=? and " +
													"   CD_MODALIDADE=? and " +
													"   NR_ITEM=? " +
													" order by NR_PRESTACAO";

	/**
	 * All four Integer arguments must be non-null because intValue unboxes them. An ungrouped
	 * count(*) yields one row, so the default of 0 is kept only if no row comes back.
	 */
	public long countPrestacoes(String anoLectivo, Integer codPreco, Integer codPropina, Integer codModalidade, Integer numItem) throws SQLException {
		long res = 0;
		Connection conn = null;
		PreparedStatement prepStat = null;

		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_COUNT);
			prepStat.setString(1, anoLectivo);
			prepStat.setInt(2, codPreco.intValue());
			prepStat.setInt(3, codPropina.intValue());
			prepStat.setInt(4, codModalidade.intValue());
			prepStat.setInt(5, numItem.intValue());

			ResultSet resSet = prepStat.executeQuery();

			if (resSet.next()) {
				res = resSet.getLong(1);
			}
		} finally {
			try { if (prepStat != null) { prepStat.close(); } } catch (Throwable t) { }
			try { if (conn != null) { conn.close(); } } catch (Throwable t) { }
		}

		return res;
	}

	public ArrayList<PrestacaoData> getPrestacoes(	String anoLectivo, 
																	Integer codPreco, 
																	Integer codPropina, 
																	Integer codModalidade, 
																	Integer numItem, 
																	OrderByClause orderBy) throws SQLException {
		ArrayList<PrestacaoData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;

		try {
			conn = SigesNetDataUtil.getSigesConnection();
			
			// With no OrderByClause the built-in order by NR_PRESTACAO applies. Otherwise the SQL
			// sent is whatever prepareQuery returns for Q_FIND.
			if (orderBy != null) {
				prepStat = conn.prepareStatement(orderBy.prepareQuery(Q_FIND));	
			} else {
				prepStat = conn.prepareStatement(Q_FIND);	
			}

			prepStat.setString(1, anoLectivo);
			prepStat.setInt(2, codPreco.intValue());
			prepStat.setInt(3, codPropina.intValue());
			prepStat.setInt(4, codModalidade.intValue());
			prepStat.setInt(5, numItem.intValue());



			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try { if (prepStat != null) { prepStat.close(); } } catch (Throwable t) { }
			try { if (conn != null) { conn.close(); } } catch (Throwable t) { }
		}

		return res;
	}

}
