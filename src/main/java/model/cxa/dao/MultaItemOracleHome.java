/*
 * Fetches rows that pair a debt-view item of type 'M' with its matching type 'P' item, for one
 * account or for one account plus item. Both finders append one filter to the shared join in
 * Q_FIND, take a connection from SigesNetDataUtil, bind their values and pass the result set to
 * the inherited curListRowsData with DATA_OBJECT_CLASS. Statement and connection are closed in
 * finally, and close failures are swallowed so that the query's own SQLException is what reaches
 * the caller.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.cxa.MultaItemData;

public class MultaItemOracleHome extends MultaItemHome {

	/**
	 * Created eagerly when the class loads, so getHome needs no locking and every caller shares
	 * this one instance.
	 */
	private static MultaItemOracleHome instance = new MultaItemOracleHome();
	
    public static MultaItemOracleHome getHome() {
        return instance;
    }

    /**
     * An M row pairs with a P row only when all seven key columns match and the P row's CD_ANULADO
     * is 'N'. The (+) marks make MULTAS_ITEM an Oracle outer join, so an M row with no MULTAS_ITEM
     * row is still returned and a null goes to calc_multas.obter_descricao_calculo. The string
     * stops inside the WHERE clause so the constants below can append ' AND ...' filters.
     */
    private static final String Q_FIND = "SELECT " +
	"P.NR_CONTA as NumConta, " +
	"P.ITEM_CONTA as ItemPropina, " +
	"P.DS_ITEM as DescricaoPropina, " +
	"M.ITEM_CONTA as ItemMulta," + 	
	"M.DS_ITEM as DescricaoMulta," +
	"M.TOTAL as ValorTotal," + 
	"M.TOTAL_FALTA as ValorTotalFalta," + 
	"calc_multas.obter_descricao_calculo(MI.DS_VALOR_MULTA) AS DsValorMulta " +
	"FROM " +
	"  VWITEMS_DIVIDA M, ITEMSCC P, MULTAS_ITEM MI " + 
	" WHERE " +
	" M.CD_TIPO_ITEM   = 'M' " +  
	" AND    P.CD_TIPO_ITEM   = 'P' " + 
	" AND    P.CD_ANULADO     = 'N'" +
	" AND    M.NR_CONTA       = P.NR_CONTA " +  
	" AND    M.CD_LECT_ALU    = P.CD_LECT_ALU " +  
	" AND    M.CD_PRECO       = P.CD_PRECO " +  
	" AND    M.CD_PRODUTO     = P.CD_PRODUTO " +  
	" AND    M.CD_MODALIDADE  = P.CD_MODALIDADE " +  
	" AND    M.NR_ITEM        = P.NR_ITEM " +  
	" AND    M.NR_PRESTACAO   = P.NR_PRESTACAO " +  
	" AND    MI.NR_CONTA(+)   = M.NR_CONTA " +
	" AND    MI.ITEM_MULTA(+) = M.ITEM_CONTA ";

    private static final String Q_FIND_BY_CONTA = Q_FIND + " AND M.NR_CONTA  = ? ";
    /**
     * Filters on the P side, so numItem is compared with the P item's ITEM_CONTA, not the M
     * item's.
     */
    private static final String Q_FIND_BY_CONTA_AND_ITEM = Q_FIND + " AND P.NR_CONTA  = ? AND P.ITEM_CONTA = ? ";


	
	/**
	 * codConta must be non-null, since longValue unboxes it. Closing the statement also closes the
	 * ResultSet it produced, as JDBC specifies.
	 */
	public ArrayList<MultaItemData> findMultasItemByConta(Long codConta) throws SQLException {
		ArrayList<MultaItemData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;

		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_CONTA);
			prepStat.setLong(1, codConta.longValue());

			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try { if (prepStat != null) { prepStat.close(); } } catch (Throwable t) { }
			try { if (conn != null) { conn.close(); } } catch (Throwable t) { }
		}

		return res;
	}


	public ArrayList<MultaItemData> findMultasItemByContaAndItem(Long codConta, Long numItem) throws SQLException {
		ArrayList<MultaItemData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;

		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_CONTA_AND_ITEM);
			prepStat.setLong(1, codConta.longValue());
			prepStat.setLong(2, numItem.longValue());


			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try { if (prepStat != null) { prepStat.close(); } } catch (Throwable t) { }
			try { if (conn != null) { conn.close(); } } catch (Throwable t) { }
		}

		return res;
	}
}
