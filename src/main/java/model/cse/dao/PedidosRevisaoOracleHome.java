/*
 * Reads and writes grade revision requests in CSE.T_PEDIDOS_REVISAO through one shared instance,
 * with SQL assembled from string constants and run by the inherited DaoHome helpers. The searches
 * share one column list and one join, then add either the student-side filters or a lecturer
 * filter. Each optional filter is written as '? IS NULL OR column = ?', so its value is bound
 * twice and a null turns it off. filtros and filtrosAluno build the positional argument arrays,
 * whose order must match the placeholders of W_FILTROS, W_ALUNO and W_DOCENTE. Counts reuse the
 * same FROM and WHERE text with the same arguments, so a count filters the same rows as its list.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import model.dao.DaoHome;
import util.sql.OrderByClause;

public class PedidosRevisaoOracleHome extends DaoHome<PedidosRevisaoData> {

	private static PedidosRevisaoOracleHome instance = new PedidosRevisaoOracleHome();

	/**
	 * Dates come back as text in DD-MM-YYYY, except DtPedido, which keeps HH24:MI.
	 */
	private static final String Q_SELECT = "SELECT P.NR_PEDIDO AS NrPedido, P.CD_LECTIVO AS CdLectivo, P.CD_CURSO AS CdCurso, P.CD_ALUNO AS CdAluno,"
			+ " A.NM_ALUNO AS NmAluno, P.CD_DURACAO AS CdDuracao, P.CD_GRU_AVA AS CdGruAva, P.CD_AVALIA AS CdAvalia, P.CD_DISCIP AS CdDiscip,"
			+ " D.DS_DISCIP AS DsDiscip, P.NR_NOTA AS NrNota, TO_CHAR(P.DT_NOTA, 'DD-MM-YYYY') AS DtNota, P.JUSTIFICACAO AS Justificacao,"
			+ " P.CD_ESTADO AS CdEstado, E.DS_ESTADO AS DsEstado, P.CD_TIPO_REVISAO AS CdTipoRevisao, P.NR_CONTA AS NrConta,"
			+ " P.NR_ITEM_CONTA AS ItemConta, P.CD_DOCENTE AS CdDocente, TO_CHAR(P.DT_PEDIDO, 'DD-MM-YYYY HH24:MI') AS DtPedido,"
			+ " TO_CHAR(P.DT_INI_APREC, 'DD-MM-YYYY') AS DtInicioApreciacao, TO_CHAR(P.DT_REVISAO, 'DD-MM-YYYY') AS DtRevisao,"
			+ " P.NR_NOTA_REVISTA AS NotaRevista, P.PARECER AS Parecer ";
	/**
	 * The LEFT JOINs keep a request whose student, discipline or state code has no matching row;
	 * the name and descriptions then stay null.
	 */
	private static final String Q_FROM = "FROM CSE.T_PEDIDOS_REVISAO P LEFT JOIN CSE.T_ALUNOS A ON A.CD_CURSO = P.CD_CURSO AND A.CD_ALUNO = P.CD_ALUNO"
			+ " LEFT JOIN CSE.T_TBDISCIP D ON D.CD_DISCIP = P.CD_DISCIP LEFT JOIN CSE.T_TBESTADOS_PEDIDO_REVISAO E ON E.CD_ESTADO = P.CD_ESTADO ";
	/**
	 * Twelve placeholders in six pairs. DT_PEDIDO keeps the time of day, so an end bound at
	 * midnight leaves out requests made later that same day.
	 */
	private static final String W_FILTROS = "WHERE (? IS NULL OR P.NR_PEDIDO = ?) AND (? IS NULL OR P.DT_PEDIDO >= ?) AND (? IS NULL OR P.DT_PEDIDO <= ?)"
			+ " AND (? IS NULL OR P.CD_CURSO = ?) AND (? IS NULL OR P.CD_DISCIP = ?) AND (? IS NULL OR P.CD_ESTADO = ?) ";
	/**
	 * Adds eight placeholders after the twelve of W_FILTROS. The name matches case-insensitively
	 * as a substring: 'abc' finds any name containing ABC. For a request not yet revised,
	 * NR_NOTA_REVISTA is null, so <> is not true and the CASE yields 'N'. A false notaAlterada
	 * therefore also returns unrevised requests.
	 */
	private static final String W_ALUNO = W_FILTROS + "AND (? IS NULL OR TRUNC(P.DT_NOTA) = ?) AND (? IS NULL OR P.CD_ALUNO = ?)"
			+ " AND (? IS NULL OR UPPER(A.NM_ALUNO) LIKE '%' || UPPER(?) || '%')"
			+ " AND (? IS NULL OR ? = CASE WHEN P.NR_NOTA_REVISTA <> P.NR_NOTA THEN 'S' ELSE 'N' END)";
	/**
	 * Unlike the other filters, the lecturer test is not optional. A null docente binds '= NULL',
	 * which no row satisfies.
	 */
	private static final String W_DOCENTE = W_FILTROS + "AND P.CD_DOCENTE = ?";
	/**
	 * Both parts are needed because request numbers restart in each school year.
	 */
	private static final String W_ID = " WHERE P.NR_PEDIDO = ? AND P.CD_LECTIVO = ?";

	/**
	 * MAX with no GROUP BY always yields one row, even for a year with no requests, so exactly one
	 * row is inserted. NVL turns an empty year into 0, so the first number is 1; with a highest
	 * number of 41, the next is 42. DT_PEDIDO is SYSDATE, and DT_INI_APREC is SYSDATE only for
	 * flag 'S', otherwise null because the CASE has no ELSE.
	 */
	private static final String Q_INSERT = "INSERT INTO CSE.T_PEDIDOS_REVISAO (NR_PEDIDO, CD_LECTIVO, CD_ALUNO, CD_CURSO, CD_DURACAO, CD_GRU_AVA,"
			+ " CD_AVALIA, CD_DISCIP, NR_NOTA, DT_NOTA, JUSTIFICACAO, CD_ESTADO, CD_TIPO_REVISAO, NR_CONTA, NR_ITEM_CONTA, CD_DOCENTE, DT_PEDIDO,"
			+ " DT_INI_APREC) SELECT NVL(MAX(NR_PEDIDO), 0) + 1, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE,"
			+ " CASE WHEN ? = 'S' THEN SYSDATE END FROM CSE.T_PEDIDOS_REVISAO WHERE CD_LECTIVO = ?";
	/** A null argument keeps the column's value. */
	private static final String Q_UPDATE = "UPDATE CSE.T_PEDIDOS_REVISAO SET CD_ESTADO = NVL(?, CD_ESTADO), DT_INI_APREC = NVL(?, DT_INI_APREC),"
			+ " DT_REVISAO = NVL(?, DT_REVISAO), NR_NOTA_REVISTA = NVL(?, NR_NOTA_REVISTA), PARECER = NVL(?, PARECER),"
			+ " CD_DOCENTE = NVL(?, CD_DOCENTE) WHERE NR_PEDIDO = ? AND CD_LECTIVO = ?";
	/**
	 * Removes every request of the student for that evaluation and discipline in the year,
	 * whatever its number or state.
	 */
	private static final String Q_DELETE = "DELETE FROM CSE.T_PEDIDOS_REVISAO WHERE CD_LECTIVO = ? AND CD_ALUNO = ? AND CD_CURSO = ?"
			+ " AND CD_DURACAO = ? AND CD_GRU_AVA = ? AND CD_AVALIA = ? AND CD_DISCIP = ?";
	/**
	 * DT_PEDIDO < ? is strict, so a request made exactly at the limit is left unchanged; a null
	 * limit matches no row.
	 */
	private static final String Q_EXPIRE = "UPDATE CSE.T_PEDIDOS_REVISAO SET CD_ESTADO = ? WHERE CD_ESTADO = ? AND DT_PEDIDO < ?";

	public static PedidosRevisaoOracleHome getHome() {
		return instance;
	}

	/**
	 * Converts a java.util.Date to a JDBC Timestamp with the same milliseconds, passing null
	 * through so that an unset date reaches SQL as null.
	 */
	private static Timestamp ts(Date date) {
		return date == null ? null : new Timestamp(date.getTime());
	}

	/** The six common filters, each bound twice, then the others as given. */
	private static Object[] filtros(Integer nrPedido, Timestamp dataInicio, Timestamp dataFim, Integer curso, Integer disciplina,
			Integer estado, Object... outros) {
		// Example: filtros(5, null, null, 1, null, null, 7L) gives thirteen values, 5, 5, null,
		// null, null, null, 1, 1, null, null, null, null, 7, which fit W_DOCENTE.
		Object[] res = java.util.Arrays.copyOf(new Object[] { nrPedido, nrPedido, dataInicio, dataInicio, dataFim, dataFim, curso, curso,
				disciplina, disciplina, estado, estado }, 12 + outros.length);
		System.arraycopy(outros, 0, res, 12, outros.length);
		return res;
	}

	/**
	 * The eight values follow W_ALUNO: grade day, student, name and changed-grade flag, each
	 * twice. notaAlterada true becomes 'S', false becomes 'N', and null turns the test off.
	 */
	private static Object[] filtrosAluno(Date dtNota, Long aluno, String nomeAluno, Boolean notaAlterada) {
		java.sql.Date dia = dtNota == null ? null : new java.sql.Date(dtNota.getTime());
		String alterada = notaAlterada == null ? null : notaAlterada ? "S" : "N";
		return new Object[] { dia, dia, aluno, aluno, nomeAluno, nomeAluno, alterada, alterada };
	}

	public ArrayList<PedidosRevisaoData> findAllPedidosRevisao(Integer nrPedido, Timestamp dataInicial, Timestamp dataFinal, Integer curso,
			Integer disciplina, Integer estado, Date dtNota, Long aluno, String nomeAluno, Boolean notaAlterada, OrderByClause orderBy)
			throws SQLException {
		// filtrosAluno returns an Object[], which Java passes as the varargs array itself. Its
		// eight values therefore land one by one after the first twelve, twenty values in all.
		return findList(PedidosRevisaoData.class, orderBy(orderBy, Q_SELECT + Q_FROM + W_ALUNO),
				filtros(nrPedido, dataInicial, dataFinal, curso, disciplina, estado, filtrosAluno(dtNota, aluno, nomeAluno, notaAlterada)));
	}

	/**
	 * Same search without the changed-grade filter.
	 */
	public ArrayList<PedidosRevisaoData> findAllPedidosRevisao(Integer nrPedido, Timestamp dataInicial, Timestamp dataFinal, Integer curso,
			Integer disciplina, Integer estado, Date dtNota, Long aluno, String nomeAluno, OrderByClause orderBy) throws SQLException {
		return findAllPedidosRevisao(nrPedido, dataInicial, dataFinal, curso, disciplina, estado, dtNota, aluno, nomeAluno, null, orderBy);
	}

	/** The orderBy does not change a count. */
	public Long countPedidosRevisao(Integer nrPedido, Timestamp dataInicio, Timestamp dataFim, Integer curso, Integer disciplina,
			Integer estado, Date dtNota, Long aluno, String nomeAluno, Boolean notaAlterada, OrderByClause orderBy) throws SQLException {
		// Counts over the same joins as the list, so the name filter on the students table still
		// applies.
		return findLong("SELECT COUNT(*) " + Q_FROM + W_ALUNO,
				filtros(nrPedido, dataInicio, dataFim, curso, disciplina, estado, filtrosAluno(dtNota, aluno, nomeAluno, notaAlterada)));
	}

	public ArrayList<PedidosRevisaoData> findAllPedidosRevisaoByDocente(Long docente, Integer nrPedido, Timestamp dateInit, Timestamp dateEnd,
			Integer curso, Integer disciplina, Integer estado, OrderByClause orderBy) throws SQLException {
		// Here docente is a single Long, so it becomes the one extra value bound to the last
		// placeholder of W_DOCENTE.
		return findList(PedidosRevisaoData.class, orderBy(orderBy, Q_SELECT + Q_FROM + W_DOCENTE),
				filtros(nrPedido, dateInit, dateEnd, curso, disciplina, estado, docente));
	}

	public Long countPedidosRevisaoByDocente(Long docente, Integer nrPedido, Timestamp dateInit, Timestamp dateEnd, Integer curso,
			Integer disciplina, Integer estado) throws SQLException {
		return findLong("SELECT COUNT(*) " + Q_FROM + W_DOCENTE,
				filtros(nrPedido, dateInit, dateEnd, curso, disciplina, estado, docente));
	}

	public PedidosRevisaoData findPedidoRevisao(Integer nrPedido, String lectivo) throws SQLException {
		// nrPedido and lectivo bind in the order of W_ID; the columns are the same as in the
		// searches.
		return findOne(PedidosRevisaoData.class, Q_SELECT + Q_FROM + W_ID, nrPedido, lectivo);
	}

	/** The request number is the next one of its school year; dtIniAprec starts the appraisal now. */
	public void insertPedidoRevisao(String lectivo, Long aluno, Integer curso, String duracao, Integer grupoAvaliacao, Integer avaliacao,
			Long disciplina, Float nota, Date dtNota, String justificacao, Integer estado, Integer tipoRevisao, Integer nrConta,
			Integer itemConta, Integer cdDocente, boolean dtIniAprec) throws SQLException {
		// lectivo is bound twice: as the new row's CD_LECTIVO, and in the WHERE that finds the
		// year's highest number. The boolean becomes 'S' or 'N' for the CASE.
		execute(Q_INSERT, lectivo, aluno, curso, duracao, grupoAvaliacao, avaliacao, disciplina, nota, ts(dtNota), justificacao, estado,
				tipoRevisao, nrConta, itemConta, cdDocente, dtIniAprec ? "S" : "N", lectivo);
	}

	/** Runs on the caller's connection when one is given (neither committed nor closed here). */
	public void updatePedidoRevisao(Connection conn, Integer nrPedido, String lectivo, Integer estado, Date dtInicioApreciacao,
			Date dtRevisao, Float notaRevista, String parecer, Long docente) throws SQLException {
		// Six SET values in the order of Q_UPDATE, then the two key values.
		Object[] params = { estado, ts(dtInicioApreciacao), ts(dtRevisao), notaRevista, parecer, docente, nrPedido, lectivo };
		if (conn == null) {
			execute(Q_UPDATE, params);
			return;
		}
		// With a connection, the statement is prepared on it and closed in the finally block even
		// when binding or execution throws. The update thus becomes part of whatever the caller
		// later commits or rolls back.
		PreparedStatement prepStat = conn.prepareStatement(Q_UPDATE);
		try {
			bind(prepStat, params);
			prepStat.executeUpdate();
		} finally {
			prepStat.close();
		}
	}

	public void deletePedidoRevisao(String lectivo, Long aluno, Integer curso, String duracao, Integer grupoAvaliacao, Integer avaliacao,
			Long disciplina) throws SQLException {
		execute(Q_DELETE, lectivo, aluno, curso, duracao, grupoAvaliacao, avaliacao, disciplina);
	}

	/** Requests still in oldStatus that were made before toDate pass to newStatus. */
	public void updateExpiredRequests(Integer oldStatus, Integer newStatus, Date toDate) throws SQLException {
		// newStatus is bound first because the SET comes before the WHERE in Q_EXPIRE.
		execute(Q_EXPIRE, newStatus, oldStatus, ts(toDate));
	}
}
