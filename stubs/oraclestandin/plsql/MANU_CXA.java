// Stand-in for the Oracle package MANU_CXA of the SIGES database: opens current accounts in CXA.T_CONTASCORRENTES.
package oraclestandin.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class MANU_CXA {

	/** Opens an account (state A, opened today) with the next free number and returns that number. */
	public static BigDecimal INSERIR_CONTA_CORREN(Connection conn, String type, BigDecimal cdCandidato, String cdLectivo,
			BigDecimal cdCurso, BigDecimal cdAluno, BigDecimal cdEntidade, BigDecimal cdFunc) throws SQLException {
		BigDecimal nrConta = CXA_P_MANU_CXA.num(conn, "select nvl(max(NR_CONTA), 0) + 1 from CXA.T_CONTASCORRENTES");
		try (PreparedStatement ps = CXA_P_MANU_CXA.prep(conn, "insert into CXA.T_CONTASCORRENTES (NR_CONTA, CC_TYPE, CD_CANDIDATO,"
				+ " CD_LECT_CAND, CD_CURSO, CD_ALUNO, CD_ENTIDAD, CD_FUNC, CD_ESTADO, DT_ABERTURA) values (?, ?, ?, ?, ?, ?, ?, ?, 'A', current_date)",
				nrConta, type, cdCandidato, cdLectivo, cdCurso, cdAluno, cdEntidade, cdFunc)) {
			ps.executeUpdate();
		}
		return nrConta;
	}
}
