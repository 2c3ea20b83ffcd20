/*
 * Counts and lists grade sheets from LND.T_PAUTAS through one shared instance. Q_FIND and Q_COUNT
 * share Q_WHERE, and both methods bind the values built by params, so a count and its list always
 * see the same filters.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import util.sql.OrderByClause;

public class PautaOracleHome extends PautaHome {

	/**
	 * Eight optional filters, each a (? IS NULL OR ...) pair; the single-class filter keeps a
	 * sheet only when its year, discipline and class have a T_TURMAS_TURDIS row with TURMA_UNICA
	 * equal to the value.
	 */
	private static final String Q_WHERE = " FROM LND.T_PAUTAS P WHERE (? IS NULL OR P.CD_LECTIVO = ?) AND (? IS NULL OR P.CD_DURACAO = ?) "
			+ "AND (? IS NULL OR P.CD_GRU_AVA = ?) AND (? IS NULL OR P.CD_AVALIA = ?) AND (? IS NULL OR P.CD_DISCIP = ?) "
			+ "AND (? IS NULL OR P.CD_TURMA = ?) AND (? IS NULL OR EXISTS (SELECT 1 FROM CSE.T_TURMAS_TURDIS TD "
			+ "WHERE TD.CD_LECTIVO = P.CD_LECTIVO AND TD.CD_DISCIP = P.CD_DISCIP AND TD.CD_TURMA = P.CD_TURMA AND TD.TURMA_UNICA = ?)) "
			+ "AND (? IS NULL OR P.CD_DOCENTE = ?)";
	private static final String Q_FIND = "SELECT P.NR_PAUTA AS NrPauta, P.CD_LECTIVO AS CdLectivo, P.CD_DURACAO AS CdDuracao, "
			+ "P.CD_GRU_AVA AS CdGruAva, P.CD_AVALIA AS CdAvalia, P.CD_DISCIP AS CdDiscip, P.CD_TURMA AS CdTurma, "
			+ "P.CD_DOCENTE AS CdDocente" + Q_WHERE;
	private static final String Q_COUNT = "SELECT COUNT(*)" + Q_WHERE;

	private static PautaOracleHome instance = new PautaOracleHome();

	public static PautaOracleHome getHome() {
		return instance;
	}

	/**
	 * Sixteen values, each filter twice, in the order of Q_WHERE. Example: only discip given
	 * leaves 14 nulls, so just P.CD_DISCIP = ? restricts the rows.
	 */
	private static Object[] params(String lectivo, String duracao, Integer gruAva, Integer avalia, Long discip, String turma,
			String turmaUnica, Integer docente) {
		return new Object[] { lectivo, lectivo, duracao, duracao, gruAva, gruAva, avalia, avalia, discip, discip, turma, turma,
				turmaUnica, turmaUnica, docente, docente };
	}

	public long countPautas(String codAnoLectivo, String codDuracao, Integer codGruAva, Integer codAvalia, Long codDiscip,
			String cdTurma, String cdTurmaUnica, Integer codDocente) throws SQLException {
		return findLong(Q_COUNT, params(codAnoLectivo, codDuracao, codGruAva, codAvalia, codDiscip, cdTurma, cdTurmaUnica, codDocente));
	}

	public ArrayList<PautaData> findPautas(String codAnoLectivo, String codDuracao, Integer codGruAva, Integer codAvalia,
			Long codDiscip, String cdTurma, String cdTurmaUnica, Integer codDocente, OrderByClause orderBy) throws SQLException {
		// Sorted by orderBy; the params array is passed as the full parameter list.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_FIND),
				params(codAnoLectivo, codDuracao, codGruAva, codAvalia, codDiscip, cdTurma, cdTurmaUnica, codDocente));
	}
}
