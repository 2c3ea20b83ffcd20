/*
 * Reads and writes student assessment rows of CSE.T_AVALUNO through one shared instance, building
 * each statement from the fragments below and passing values in placeholder order to the DaoHome
 * helpers findList, findOne, findLong and execute. Most selects start with Q_COLS + Q_FROM +
 * Q_WHERE, so course and student bind first; the enrolment listing binds its grade-visibility flag
 * ahead of them, as that placeholder sits in the column list. Optional filters use '(? IS NULL OR
 * column = ?)', so each such value is passed twice and a null drops the filter. Methods taking a
 * Connection go through run instead.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import model.dao.DaoHome;
import util.sql.OrderByClause;

public class AvaliacaoAlunoOracleHome extends DaoHome<AvaliacaoAlunoData> {

	private static final Class<AvaliacaoAlunoData> DATA_OBJECT_CLASS = AvaliacaoAlunoData.class;

	/**
	 * Aliases match AvaliacaoAlunoData properties. Q_COLS_INSCRICAO edits this text by matching
	 * 'A.NR_NOTA AS', so rewording that expression makes the replace a no-op and leaves the
	 * enrolment listing with one value more than it has placeholders.
	 */
	private static final String Q_COLS = "SELECT A.CD_LECTIVO AS CdLectivo, A.CD_DURACAO AS CdDuracao, A.CD_CURSO AS CdCurso, "
			+ "A.CD_ALUNO AS CdAluno, A.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, A.CD_GRU_AVA AS CdGruAva, A.CD_AVALIA AS CdAvalia, "
			+ "E.DS_AVALIA AS DsAvalia, A.NR_NOTA AS NrNota, TO_CHAR(A.DT_AVALIA, 'DD-MM-YYYY') AS DtAvalia ";
	/**
	 * The left joins keep assessments lacking a description row; DsDiscip or DsAvalia is then
	 * null.
	 */
	private static final String Q_FROM = "FROM CSE.T_AVALUNO A LEFT JOIN CSE.T_TBDISCIP D ON D.CD_DISCIP = A.CD_DISCIP "
			+ "LEFT JOIN CSE.T_TBEPOAVA E ON E.CD_GRU_AVA = A.CD_GRU_AVA AND E.CD_AVALIA = A.CD_AVALIA ";
	/**
	 * An inner join on the full enrolment key, so queries using it return only assessments the
	 * student is enrolled for in that year, period and discipline.
	 */
	private static final String Q_JOIN_INSCRI = "JOIN CSE.T_INSCRI I ON I.CD_LECTIVO = A.CD_LECTIVO AND I.CD_DURACAO = A.CD_DURACAO "
			+ "AND I.CD_CURSO = A.CD_CURSO AND I.CD_ALUNO = A.CD_ALUNO AND I.CD_DISCIP = A.CD_DISCIP ";
	private static final String Q_WHERE = "WHERE A.CD_CURSO = ? AND A.CD_ALUNO = ? ";
	private static final String Q_SELECT = Q_COLS + Q_FROM + Q_WHERE;
	private static final String Q_ORDER = " ORDER BY A.CD_LECTIVO, A.CD_DURACAO, A.CD_DISCIP, A.CD_GRU_AVA, A.CD_AVALIA";
	private static final String Q_AND_DISCIP = "AND A.CD_LECTIVO = ? AND A.CD_DISCIP = ? AND A.CD_DURACAO = ? ";
	private static final String Q_AND_ID = Q_AND_DISCIP + "AND A.CD_GRU_AVA = ? AND A.CD_AVALIA = ?";
	/**
	 * The year is compulsory here: a null codLectivo compares as unknown and matches no row. The
	 * name goes in twice, null for any discipline.
	 */
	private static final String Q_AND_NOME = "AND A.CD_LECTIVO = ? AND (? IS NULL OR UPPER(D.DS_DISCIP) LIKE UPPER(?))";
	private static final String Q_AND_EPOCA = "AND A.CD_LECTIVO = ? AND (? IS NULL OR A.CD_GRU_AVA = ?) AND (? IS NULL OR A.CD_AVALIA = ?)";
	/** With mostraNotaNaoValidada "N" a grade not validated is shown as null. */
	private static final String Q_COLS_INSCRICAO = Q_COLS.replace("A.NR_NOTA AS",
			"CASE WHEN ? = 'N' AND NVL(A.CD_VALIDADO, 'N') <> 'S' THEN NULL ELSE A.NR_NOTA END AS");
	/**
	 * Five optional pairs, in order year, period, curricular year, name and discipline, follow
	 * course and student; inStatus may append an IN list after the last one.
	 */
	private static final String Q_FROM_INSCRICAO = Q_FROM + Q_JOIN_INSCRI + Q_WHERE + "AND (? IS NULL OR A.CD_LECTIVO = ?) "
			+ "AND (? IS NULL OR A.CD_DURACAO = ?) AND (? IS NULL OR I.CD_A_S_CUR = ?) AND (? IS NULL OR UPPER(D.DS_DISCIP) LIKE UPPER(?)) "
			+ "AND (? IS NULL OR A.CD_DISCIP = ?)";
	/**
	 * Bind order: course, student, discipline, the class code five times (null check plus T, P, TP
	 * and L), year twice, the 'S'/'N' flag, plan twice, branch twice. With 'S' only the student's
	 * latest year in the discipline passes; the EXISTS keeps years with a matching T_HISTALUN row.
	 */
	private static final String Q_DISCIP_TURMA = Q_COLS + Q_FROM + Q_JOIN_INSCRI + Q_WHERE + "AND A.CD_DISCIP = ? "
			+ "AND (? IS NULL OR I.CD_TURMA_T = ? OR I.CD_TURMA_P = ? OR I.CD_TURMA_TP = ? OR I.CD_TURMA_L = ?) "
			+ "AND (? IS NULL OR A.CD_LECTIVO = ?) AND (? = 'N' OR A.CD_LECTIVO = (SELECT MAX(X.CD_LECTIVO) FROM CSE.T_AVALUNO X "
			+ "WHERE X.CD_CURSO = A.CD_CURSO AND X.CD_ALUNO = A.CD_ALUNO AND X.CD_DISCIP = A.CD_DISCIP)) "
			+ "AND EXISTS (SELECT 1 FROM CSE.T_HISTALUN H WHERE H.CD_LECTIVO = A.CD_LECTIVO AND H.CD_CURSO = A.CD_CURSO "
			+ "AND H.CD_ALUNO = A.CD_ALUNO AND (? IS NULL OR H.CD_PLANO = ?) AND (? IS NULL OR H.CD_RAMO = ?))" + Q_ORDER;
	/**
	 * Key order here differs from Q_WHERE (student before course), and the delete, insert and
	 * update calls list their values to match.
	 */
	private static final String Q_KEY = "CD_LECTIVO = ? AND CD_ALUNO = ? AND CD_CURSO = ? AND CD_GRU_AVA = ? AND CD_AVALIA = ? "
			+ "AND CD_DISCIP = ? AND CD_DURACAO = ?";
	private static final String Q_INSERT = "INSERT INTO CSE.T_AVALUNO (CD_LECTIVO, CD_ALUNO, CD_CURSO, CD_GRU_AVA, CD_AVALIA, CD_DISCIP, "
			+ "CD_DURACAO) VALUES (?, ?, ?, ?, ?, ?, ?)";
	private static final String Q_DELETE = "DELETE FROM CSE.T_AVALUNO WHERE " + Q_KEY;
	/**
	 * The grade placeholder precedes the key, so updateClassification passes nrNota first.
	 */
	private static final String Q_UPDATE_NOTA = "UPDATE CSE.T_AVALUNO SET NR_NOTA = ? WHERE " + Q_KEY;

	private static AvaliacaoAlunoOracleHome instance = new AvaliacaoAlunoOracleHome();

	public static AvaliacaoAlunoOracleHome getHome() {
		return instance;
	}

	/**
	 * Prepares, binds and runs one update on the given connection; the finally closes the
	 * statement even when binding or execution throws, while the connection is left to the caller.
	 */
	private static void run(Connection conn, String query, Object... params) throws SQLException {
		PreparedStatement prepStat = conn.prepareStatement(query);
		try {
			bind(prepStat, params);
			prepStat.executeUpdate();
		} finally {
			prepStat.close();
		}
	}

	/**
	 * Null or empty yields "" and no status filter; three codes give " AND I.CD_STATUS IN (?, ?,
	 * ?)", matched by paramsInscricao appending the same codes last.
	 */
	private static String inStatus(Integer[] codStatus) {
		return codStatus == null || codStatus.length == 0 ? "" : " AND I.CD_STATUS IN (" + String.join(", ", Collections.nCopies(codStatus.length, "?")) + ")";
	}

	/**
	 * Appends to the list it is given, so a caller needing a value bound before course and student
	 * puts it in first; the count passes an empty list.
	 */
	private static Object[] paramsInscricao(ArrayList<Object> params, Integer codCurso, Long codAluno, String codLectivo,
			String codDuracao, Integer anoCurr, Integer[] codStatus, String nomeDisc, Long codDiscip) {
		// Wraps the name for a contains match: "mat" becomes "%mat%"; null stays null so the name
		// filter is skipped.
		String nome = nomeDisc == null ? null : "%" + nomeDisc + "%";
		params.addAll(Arrays.asList(codCurso, codAluno, codLectivo, codLectivo, codDuracao, codDuracao, anoCurr, anoCurr, nome, nome,
				codDiscip, codDiscip));
		if (codStatus != null) {
			params.addAll(Arrays.asList(codStatus));
		}
		return params.toArray();
	}

	public long countAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo, Long codDiscip, String codDuracao)
			throws SQLException {
		return findLong("SELECT COUNT(*) " + Q_FROM + Q_WHERE + Q_AND_DISCIP, codCurso, codAluno, codLectivo, codDiscip, codDuracao);
	}

	/**
	 * Selects only from Q_FROM_INSCRICAO, without the column list, so mostraNotaNaoValidada is
	 * never bound and does not affect the count.
	 */
	public long countAvaliacaoInscricaoAluno(Integer codCurso, Long codAluno, String codLectivo, String codDuracao, Integer anoCurr,
			Integer[] codStatus, String nomeDisc, Long codDiscip, String mostraNotaNaoValidada) throws SQLException {
		return findLong("SELECT COUNT(*) " + Q_FROM_INSCRICAO + inStatus(codStatus), paramsInscricao(new ArrayList<Object>(),
				codCurso, codAluno, codLectivo, codDuracao, anoCurr, codStatus, nomeDisc, codDiscip));
	}

	public void deletetAvaliacao(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip,
			String cdDuracao) throws SQLException {
		execute(Q_DELETE, cdLectivo, cdAluno, cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao);
	}

	/** Deletes on the caller's connection, which stays open and uncommitted. */
	public void deletetAvaliacao(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip,
			String cdDuracao, Connection conn) throws SQLException {
		run(conn, Q_DELETE, cdLectivo, cdAluno, cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao);
	}

	public void insertAvaliacao(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip,
			String cdDuracao) throws SQLException {
		execute(Q_INSERT, cdLectivo, cdAluno, cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao);
	}

	/** Sets the grade on the caller's connection, which stays open and uncommitted. */
	public void updateClassification(Connection conn, String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva,
			Integer cdAvalia, Long cdDiscip, String cdDuracao, Float nrNota) throws SQLException {
		run(conn, Q_UPDATE_NOTA, nrNota, cdLectivo, cdAluno, cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao);
	}

	public ArrayList<AvaliacaoAlunoData> findAllAvaliacaoAluno(Integer codCurso, Long codAluno) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_SELECT + Q_ORDER, codCurso, codAluno);
	}

	/** The assessments dated on or after dtAvalia. */
	public ArrayList<AvaliacaoAlunoData> findAllAvaliacaoAluno(Integer codCurso, Long codAluno, Date dtAvalia) throws SQLException {
		// The date becomes a Timestamp for binding; a null one makes the comparison unknown, so no
		// row is returned.
		return findList(DATA_OBJECT_CLASS, Q_SELECT + "AND A.DT_AVALIA >= ?" + Q_ORDER, codCurso, codAluno,
				dtAvalia == null ? null : new Timestamp(dtAvalia.getTime()));
	}

	/** The year's assessments by discipline code; of several, the last season's. */
	public HashMap<String, AvaliacaoAlunoData> findAllAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo)
			throws SQLException {
		HashMap<String, AvaliacaoAlunoData> res = new HashMap<String, AvaliacaoAlunoData>();
		// Rows come ordered by period, discipline, group and season, so each put overwrites
		// earlier ones: for discipline 12 assessed in group 1, seasons 1 then 2, the map keeps
		// season 2; a later period also replaces an earlier one.
		for (AvaliacaoAlunoData a : findList(DATA_OBJECT_CLASS, Q_SELECT + "AND A.CD_LECTIVO = ?" + Q_ORDER, codCurso, codAluno, codLectivo)) {
			res.put(a.getCdDiscip(), a);
		}
		return res;
	}

	public ArrayList<AvaliacaoAlunoData> findAllAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo, Long codDiscip,
			String codDuracao) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_SELECT + Q_AND_DISCIP + Q_ORDER, codCurso, codAluno, codLectivo, codDiscip, codDuracao);
	}

	public ArrayList<AvaliacaoAlunoData> findAllAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo, String nomeDiscip,
			OrderByClause orderBy) throws SQLException {
		String nome = nomeDiscip == null ? null : "%" + nomeDiscip + "%";
		// Q_ORDER is not appended here; row order is left to the orderBy call.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_SELECT + Q_AND_NOME), codCurso, codAluno, codLectivo, nome, nome);
	}

	/** The year's assessments in the periods that are the keys of periodos (all periods when it is empty). */
	public ArrayList<AvaliacaoAlunoData> findAllAvaliacaoAluno(String codLectivo, HashMap<String, String> periodos, Integer codCurso,
			Long codAluno, Integer codGruAva, Integer codAvalia) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>(Arrays.asList(codCurso, codAluno, codLectivo, codGruAva, codGruAva, codAvalia, codAvalia));
		String query = Q_SELECT + Q_AND_EPOCA;
		if (periodos != null && !periodos.isEmpty()) {
			// Only the keys of periodos are bound, its values are ignored; two keys add " AND
			// A.CD_DURACAO IN (?, ?)". HashMap key order is arbitrary, which IN does not care
			// about.
			query += " AND A.CD_DURACAO IN (" + String.join(", ", Collections.nCopies(periodos.size(), "?")) + ")";
			params.addAll(periodos.keySet());
		}
		return findList(DATA_OBJECT_CLASS, query + Q_ORDER, params.toArray());
	}

	public AvaliacaoAlunoData findAvaliacaoAlunoById(String codLectivo, Integer codCurso, Long codAluno, Long codDiscip,
			String codDuracao, Integer codGruAva, Integer codAvalia) throws SQLException {
		// Course and student go before the year because Q_WHERE precedes Q_AND_ID, unlike the
		// method's own parameter order.
		return findOne(DATA_OBJECT_CLASS, Q_SELECT + Q_AND_ID, codCurso, codAluno, codLectivo, codDiscip, codDuracao, codGruAva, codAvalia);
	}

	public AvaliacaoAlunoData findAvaliacaoById(String codLectivo, Integer codCurso, Long codAluno, Long codDiscip, String codDuracao,
			Integer codGruAva, Integer codAvalia) throws SQLException {
		return findAvaliacaoAlunoById(codLectivo, codCurso, codAluno, codDiscip, codDuracao, codGruAva, codAvalia);
	}

	public ArrayList<AvaliacaoAlunoData> findAvaliacaoInscricaoAluno(Integer codCurso, Long codAluno, String codLectivo,
			String codDuracao, Integer anoCurr, Integer[] codStatus, String nomeDisc, Long codDiscip, String mostraNotaNaoValidada,
			OrderByClause orderBy) throws SQLException {
		// The flag must be the first value: its placeholder is in the CASE of the column list,
		// ahead of every WHERE placeholder.
		ArrayList<Object> params = new ArrayList<Object>(Collections.singletonList(mostraNotaNaoValidada));
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_COLS_INSCRICAO + Q_FROM_INSCRICAO + inStatus(codStatus)),
				paramsInscricao(params, codCurso, codAluno, codLectivo, codDuracao, anoCurr, codStatus, nomeDisc, codDiscip));
	}

	/** The student's assessments in the discipline and class group, by season ("CdGruAva_CdAvalia"); the latest year's win. */
	public HashMap<String, AvaliacaoAlunoData> getAvaliacoesAlunoByDiscipTurma(String codCurso, String codPlano, String codRamo,
			String codAluno, String codTurma, String codDiscip, String codeLectivo, boolean onlyLastYear) throws SQLException {
		HashMap<String, AvaliacaoAlunoData> res = new HashMap<String, AvaliacaoAlunoData>();
		for (AvaliacaoAlunoData a : findList(DATA_OBJECT_CLASS, Q_DISCIP_TURMA, codCurso, codAluno, codDiscip, codTurma, codTurma,
				codTurma, codTurma, codTurma, codeLectivo, codeLectivo, onlyLastYear ? "S" : "N", codPlano, codPlano, codRamo, codRamo)) {
			res.put(a.getCdGruAva() + "_" + a.getCdAvalia(), a);
		}
		return res;
	}
}
