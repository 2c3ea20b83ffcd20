// Stand-in for the Oracle package CXA.P_CALC_PROPINAS of the SIGES database: charges a tuition's instalments (CXA.T_PRESTACOES) to an account.
package oraclestandin.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Charges each instalment the account lacks as an unpaid 'P' item. args[11] gets the sum of all
 * the tuition's instalments in the reference currency, and args[12] gets a message, which is a
 * single space on success.
 */
public class CXA_P_CALC_PROPINAS {

	/**
	 * args: lectivo, preco, conta, curso, aluno, propina, modalidade, four options, then OUT total and OUT message
	 * (" " when it succeeds). Each instalment the account lacks becomes a 'P' item in the reference currency.
	 */
	public static void CALCULAR_PROPINAS(Connection conn, Object[] args) throws SQLException {
		Object lectivo = args[0], preco = args[1], conta = args[2], propina = args[5], modalidade = args[6];
		if (CXA_P_MANU_CXA.one(conn, "select NR_CONTA from CXA.T_CONTASCORRENTES where NR_CONTA = ? and CD_CURSO = ? and CD_ALUNO = ?",
				conta, args[3], args[4]) == null) {
			args[12] = "Conta corrente inexistente para o aluno e curso";
			return;
		}
		Object moedaRef = CXA_P_MANU_CXA.one(conn, "select CD_MOEDA from CXA.T_TBMOEDAS where CD_REFERENCIA = 'S'");
		BigDecimal total = null;
		try (PreparedStatement ps = CXA_P_MANU_CXA.prep(conn, "select P.NR_ITEM, P.NR_PRESTACAO, P.DT_VENCIMENTO,"
				+ " round(P.VL_VALOR / M.VL_TAXA, 2), T.DS_PROPINA from CXA.T_PRESTACOES P, CXA.T_TBMOEDAS M, CXA.T_TBPROPINAS T"
				+ " where M.CD_MOEDA = P.CD_MOEDA and T.CD_PROPINA = P.CD_PROPINA and P.CD_LECTIVO = ? and P.CD_PRECO = ?"
				+ " and P.CD_PROPINA = ? and P.CD_MODALIDADE = ? order by P.NR_ITEM, P.NR_PRESTACAO",
				lectivo, preco, propina, modalidade)) {
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				total = rs.getBigDecimal(4).add(total == null ? BigDecimal.ZERO : total);
				if (CXA_P_MANU_CXA.one(conn, "select ITEM_CONTA from CXA.T_ITEMSCC where NR_CONTA = ? and CD_TIPO_ITEM = 'P' and CD_ANULADO = 'N'"
						+ " and CD_LECT_ALU = ? and CD_PRECO = ? and CD_PRODUTO = ? and CD_MODALIDADE = ? and NR_ITEM = ? and NR_PRESTACAO = ?",
						conta, lectivo, preco, propina, modalidade, rs.getObject(1), rs.getObject(2)) == null) {
					Object item = CXA_P_MANU_CXA.one(conn, "select nvl(max(ITEM_CONTA), 0) + 1 from CXA.T_ITEMSCC where NR_CONTA = ?", conta);
					try (PreparedStatement ins = CXA_P_MANU_CXA.prep(conn, "insert into CXA.T_ITEMSCC (NR_CONTA, ITEM_CONTA, CD_TIPO_ITEM, DS_ITEM,"
							+ " CD_LECT_ALU, CD_PRECO, CD_PRODUTO, CD_MODALIDADE, NR_ITEM, NR_PRESTACAO, VL_TOTAL, VL_PAGO, CD_MOEDA,"
							+ " DT_VENCIMENTO, CD_ANULADO) values (?, ?, 'P', ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, ?, 'N')",
							conta, item, rs.getString(5) + " (prestacao " + rs.getInt(2) + ")", lectivo, preco, propina,
							modalidade, rs.getObject(1), rs.getObject(2), rs.getBigDecimal(4), moedaRef, rs.getDate(3))) {
						ins.executeUpdate();
					}
				}
			}
		}
		if (total == null) {
			args[12] = "Nao existem prestacoes definidas para a propina";
			return;
		}
		args[11] = total.toPlainString();
		args[12] = " ";
	}
}
