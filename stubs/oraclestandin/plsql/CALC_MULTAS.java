// Stand-in for the Oracle package CALC_MULTAS of the SIGES database: describes a fine's calculation from CXA.T_TBCALC_MULTAS.
package oraclestandin.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class CALC_MULTAS {

	public static String OBTER_DESCRICAO_CALCULO(Connection conn, String dsValorMulta) throws SQLException {
		return (String) CXA_P_MANU_CXA.one(conn, "select DS_CALCULO from CXA.T_TBCALC_MULTAS where DS_VALOR_MULTA = ?", dsValorMulta);
	}
}
