// Stand-in for the Oracle package CXA.P_MANU_CXA of the SIGES database: account sums, currencies, fees and ATM entities, read from the CXA tables.
package oraclestandin.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class CXA_P_MANU_CXA {

	static PreparedStatement prep(Connection conn, String sql, Object... params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			ps.setObject(i + 1, params[i]);
		}
		return ps;
	}

	/** The first column of the first row, or null. */
	static Object one(Connection conn, String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = prep(conn, sql, params)) {
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	static BigDecimal num(Connection conn, String sql, Object... params) throws SQLException {
		Object res = one(conn, sql, params);
		return res == null ? null : new BigDecimal(res.toString());
	}

	/** Receipts less charges of the account's items that are not cancelled. */
	public static BigDecimal CALC_SALDO_CONTA(Connection conn, BigDecimal nrConta) throws SQLException {
		return num(conn, "select nvl(sum(nvl(VL_PAGO, 0) - VL_TOTAL), 0) from CXA.T_ITEMSCC where NR_CONTA = ? and CD_ANULADO = 'N'", nrConta);
	}

	public static BigDecimal CALC_RECEB_CONTA(Connection conn, BigDecimal nrConta) throws SQLException {
		return num(conn, "select nvl(sum(VL_PAGO), 0) from CXA.T_ITEMSCC where NR_CONTA = ? and CD_ANULADO = 'N'", nrConta);
	}

	public static BigDecimal CALC_DIVIDA_CONTA(Connection conn, BigDecimal nrConta) throws SQLException {
		return num(conn, "select nvl(sum(TOTAL_FALTA), 0) from VWITEMS_DIVIDA where NR_CONTA = ?", nrConta);
	}

	/** The value with the name of the reference currency, e.g. "-25.00 Euro". */
	public static String DESC_MOEDA_REF(Connection conn, BigDecimal valor) throws SQLException {
		return valor == null ? null : valor.setScale(2, java.math.RoundingMode.HALF_UP) + " "
				+ one(conn, "select DS_MOEDA from CXA.T_TBMOEDAS where CD_REFERENCIA = 'S'");
	}

	/** The value in the reference currency: VL_TAXA is how many units of the currency make one reference unit. */
	public static BigDecimal CONVERTE_MOEDA_REF(Connection conn, BigDecimal valor, BigDecimal cdMoeda) throws SQLException {
		return num(conn, "select round(? / VL_TAXA, 2) from CXA.T_TBMOEDAS where CD_MOEDA = ?", valor, cdMoeda);
	}

	/** The student's account (type A) for the course. */
	public static BigDecimal CC_ALUNO(Connection conn, BigDecimal cdCurso, BigDecimal cdAluno) throws SQLException {
		return num(conn, "select min(NR_CONTA) from CXA.T_CONTASCORRENTES where CC_TYPE = 'A' and CD_CURSO = ? and CD_ALUNO = ?", cdCurso, cdAluno);
	}

	public static String DEVOLVE_DS_EMOLUME(Connection conn, BigDecimal cdEmolume) throws SQLException {
		return (String) one(conn, "select DS_EMOLUME from CXA.T_TBEMOLUME where CD_EMOLUME = ?", cdEmolume);
	}

	public static String DEVOLVE_DS_MOEDA(Connection conn, BigDecimal cdMoeda) throws SQLException {
		return (String) one(conn, "select DS_MOEDA from CXA.T_TBMOEDAS where CD_MOEDA = ?", cdMoeda);
	}

	/** The price of the quantity of the emolument in the price table, in the reference currency. */
	public static BigDecimal VALOR_EMOLUMENTO(Connection conn, BigDecimal nrConta, BigDecimal cdPreco, BigDecimal cdEmolume,
			String cdLectivo, BigDecimal quantidade, String dtValor, BigDecimal cdCurso, BigDecimal cdAluno) throws SQLException {
		return num(conn, "select round(E.VL_VALOR * nvl(?, 1) / M.VL_TAXA, 2) from CXA.T_EMOLUMES E, CXA.T_TBMOEDAS M"
				+ " where M.CD_MOEDA = E.CD_MOEDA and E.CD_PRECO = ? and E.CD_EMOLUME = ?", quantidade, cdPreco, cdEmolume);
	}

	/** The ATM entity of the financial institution. */
	public static String DEVOLVE_ENTIDADE(Connection conn, BigDecimal idIFinanceira) throws SQLException {
		return (String) one(conn, "select CD_ENTIDADE from CXA.T_IFINANCEIRAS where ID_IFINANCEIRA = ?", idIFinanceira);
	}
}
