/*
 * Queries the rules in CSE.T_CONTROLO_ITEMS that a student must meet per curricular year and
 * period, and computes the student's value for each rule in SQL. VALOR_ALUNO is a CASE column
 * built from APROVADAS and INSCRITAS; valorParams lays out its binds, and each query using it
 * passes that array with its own binds appended as more, in the order its fragments appear. cumpre
 * compares the value with the rule's bounds, and validarItemsAnoPer combines the two.
 * ControloFCursoOracleHome reuses APROVADAS, VALOR_ALUNO, valorParams and cumpre, so changes to
 * their text or bind order reach it too.
 */
package model.cse.dao;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class ControloItemsOracleHome extends ControloItemsHome {

	private static ControloItemsOracleHome instance = new ControloItemsOracleHome();

	/** The student's approved disciplines (final grade of 10 or more) in the course, up to a school year and curricular year when given. */
	static final String APROVADAS = " FROM CSE.T_PLANDISC PD WHERE (PD.CD_CURSO, PD.CD_PLANO, PD.CD_RAMO, PD.CD_DISCIP) IN ("
			+ "SELECT I.CD_CUR_DIS, I.CD_PLA_DIS, I.CD_RAM_DIS, I.CD_DISCIP FROM CSE.T_INSCRI I WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ?"
			+ " AND I.NR_NOTA_FINAL >= 10 AND (? IS NULL OR I.CD_LECTIVO <= ?)) AND (? IS NULL OR PD.CD_A_S_CUR <= ?)";
	/**
	 * Disciplines with CD_STATUS 1 in the given school year and, when a period is given, that
	 * period; when the usePre bind is 'S', the UNION adds pending pre-enrolments of the same
	 * course, student and school year. It has eleven placeholders, matched one by one by
	 * valorParams' inscr array.
	 */
	private static final String INSCRITAS = " FROM CSE.T_PLANDISC PD WHERE (PD.CD_CURSO, PD.CD_PLANO, PD.CD_RAMO, PD.CD_DISCIP) IN ("
			+ "SELECT I.CD_CUR_DIS, I.CD_PLA_DIS, I.CD_RAM_DIS, I.CD_DISCIP FROM CSE.T_INSCRI I WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ?"
			+ " AND I.CD_LECTIVO = ? AND (? IS NULL OR I.CD_DURACAO = ?) AND I.CD_STATUS = 1 UNION"
			+ " SELECT P.CD_CUR_DIS, P.CD_PLA_DIS, P.CD_RAM_DIS, P.CD_DISCIP FROM PRE_INSCRI P, MATRICULAS_SIA_OPT M WHERE ? = 'S'"
			+ " AND P.CD_LECTIVO = M.CD_LECTIVO AND P.NR_MATRICULA = M.NR_MATRICULA AND P.CD_PENDENTE = 'S' AND M.CD_CURSO = ?"
			+ " AND M.CD_ALUNO = ? AND P.CD_LECTIVO = ? AND (? IS NULL OR P.CD_DURACAO = ?))";
	/** The student's value for an item of type T.CD_TIPO: 'D' approved disciplines, 'I' credits enrolled in the period, else approved credits. */
	static final String VALOR_ALUNO = ", CASE T.CD_TIPO WHEN 'D' THEN (SELECT COUNT(*)" + APROVADAS + ") WHEN 'I' THEN (SELECT NVL(SUM(PD.NR_CREDITOS), 0)"
			+ INSCRITAS + ") ELSE (SELECT NVL(SUM(PD.NR_CREDITOS), 0)" + APROVADAS + ") END AS VlAluno";

	/**
	 * Leaves out DsItem so each query adds exactly one description source, DS_ITEM or
	 * DS_ITEM_LANG.
	 */
	private static final String COLS = "SELECT C.CD_CURSO AS CdCurso, C.CD_PLANO AS CdPlano, C.CD_RAMO AS CdRamo, C.CD_A_S_CUR AS CdASCur,"
			+ " C.CD_DURACAO AS CdDuracao, C.CD_ITEM AS CdItem, C.CD_INDEX AS CdIndex, C.TP_APLICACAO AS TpAplicacao,"
			+ " C.NR_ANO_AGRAV AS AnoAgrav, C.VL_MINIMO AS VlMinimo, C.VL_MAXIMO AS VlMaximo";
	private static final String DS_ITEM = ", T.DS_ITEM AS DsItem";
	/**
	 * Its one placeholder is the language, bound where the fragment sits in the select list:
	 * before FROM's binds and after VALOR_ALUNO's when both appear.
	 */
	private static final String DS_ITEM_LANG = ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBITEMS', 'DS_ITEM', ?, T.CD_ITEM, NULL, NULL, NULL, NULL, 'S') AS DsItem";
	/**
	 * Ends with a space and an open AND chain; its three key placeholders are course, plan and
	 * branch.
	 */
	private static final String FROM = " FROM CSE.T_CONTROLO_ITEMS C JOIN CSE.T_TBITEMS T ON T.CD_ITEM = C.CD_ITEM"
			+ " WHERE C.CD_CURSO = ? AND C.CD_PLANO = ? AND C.CD_RAMO = ? ";
	/**
	 * The type is bound twice: null disables the filter, and a value keeps only rules of that
	 * application type.
	 */
	private static final String W_TIPO = "AND (? IS NULL OR C.TP_APLICACAO = ?) ";
	/**
	 * Both the curricular year and the period are required here, with no null shortcut.
	 */
	private static final String W_PERIODO = "AND C.CD_A_S_CUR = ? AND C.CD_DURACAO = ? ";
	private static final String W_ITEM = W_PERIODO + "AND C.CD_ITEM = ? AND C.CD_INDEX = ?";
	/**
	 * A null aggravation year keeps every rule; otherwise NR_ANO_AGRAV must equal it with null
	 * read as 0, so passing 0 selects the rules that have none set.
	 */
	private static final String W_REGRAS = W_PERIODO + "AND (? IS NULL OR NVL(C.NR_ANO_AGRAV, 0) = ?) " + W_TIPO + "ORDER BY C.CD_ITEM, C.CD_INDEX";
	/**
	 * Distinct pairs of curricular year and period that have rules, optionally of one application
	 * type; it has no ORDER BY so it can be counted or extended.
	 */
	private static final String Q_ANOS_PERIODOS = "SELECT DISTINCT C.CD_A_S_CUR AS CdASCur, C.CD_DURACAO AS CdDuracao" + FROM + W_TIPO;
	/**
	 * Filtering to one year and period before grouping gives at most one row; MAX ignores nulls,
	 * so AnoAgrav is null when none of the rules sets NR_ANO_AGRAV.
	 */
	private static final String Q_ANO_AGRAV = "SELECT C.CD_A_S_CUR AS CdASCur, C.CD_DURACAO AS CdDuracao, MAX(C.NR_ANO_AGRAV) AS AnoAgrav" + FROM
			+ W_PERIODO + "GROUP BY C.CD_A_S_CUR, C.CD_DURACAO";

	public static ControloItemsOracleHome getHome() {
		return instance;
	}

	/** The binds of VALOR_ALUNO, in order. */
	static Object[] valorParams(Integer curso, Long aluno, String lectivo, String duracao, Boolean usePre, Object asCur, Object... more) {
		// Fills APROVADAS: course, student, then school year and curricular year, each twice for
		// its IS NULL OR test.
		Object[] aprov = { curso, aluno, lectivo, lectivo, asCur, asCur };
		// Fills INSCRITAS; a null or false usePre becomes 'N', which turns off the pre-enrolment
		// branch of the UNION.
		Object[] inscr = { curso, aluno, lectivo, duracao, duracao, Boolean.TRUE.equals(usePre) ? "S" : "N", curso, aluno, lectivo, duracao, duracao };
		ArrayList<Object> res = new ArrayList<Object>();
		// Follows VALOR_ALUNO's CASE branches ('D', 'I', else) and then the caller's binds, so 6 +
		// 11 + 6 = 23 values come before more; with four extra values the array holds 27.
		for (Object[] part : new Object[][] { aprov, inscr, aprov, more }) {
			for (Object o : part) {
				res.add(o);
			}
		}
		return res.toArray();
	}

	/** True when the value is within the rule's minimum and maximum (each applies only when set). */
	static boolean cumpre(String valor, String minimo, String maximo) {
		// BigDecimal compares by value, so "10" and "10.0" are equal; a null valor makes the
		// constructor throw NullPointerException and a non-numeric string NumberFormatException.
		BigDecimal v = new BigDecimal(valor);
		// Both bounds are inclusive: with minimo "30" and maximo null, a value of 30 meets the
		// rule and 29.5 does not.
		return (minimo == null || v.compareTo(new BigDecimal(minimo)) >= 0) && (maximo == null || v.compareTo(new BigDecimal(maximo)) <= 0);
	}

	public long countAnosPeriodos(Integer codCurso, Integer codPlano, Integer codRamo, String tipoAplicacao) throws SQLException {
		// Wraps Q_ANOS_PERIODOS in a count; the type is bound twice for W_TIPO.
		return findLong("SELECT COUNT(*) FROM (" + Q_ANOS_PERIODOS + ")", codCurso, codPlano, codRamo, tipoAplicacao, tipoAplicacao);
	}

	public ArrayList<ControloItemsData> findAllAnosPeriodos(Integer codCurso, Integer codPlano, Integer codRamo, String tipoAplicacao)
			throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_ANOS_PERIODOS + "ORDER BY CdASCur, CdDuracao", codCurso, codPlano, codRamo, tipoAplicacao,
				tipoAplicacao);
	}

	public ArrayList<ControloItemsData> findAllPeriodosByAno(Integer codCurso, Integer codPlano, Integer codRamo, String tipoAplicacao,
			Integer codAsCur) throws SQLException {
		// The curricular year test comes after W_TIPO, so codAsCur is bound last.
		return findList(DATA_OBJECT_CLASS, Q_ANOS_PERIODOS + "AND C.CD_A_S_CUR = ? ORDER BY CdDuracao", codCurso, codPlano, codRamo,
				tipoAplicacao, tipoAplicacao, codAsCur);
	}

	/** The highest aggravation year for which the curricular year and period have rules. */
	public ControloItemsData findAnoAgravamento(Integer codCurso, Integer codPlano, Integer codRamo, Integer codAsCur, String codDuracao)
			throws SQLException {
		// Returns the single grouped row, whose AnoAgrav is null when none of the period's rules
		// has an aggravation year.
		return findOne(DATA_OBJECT_CLASS, Q_ANO_AGRAV, codCurso, codPlano, codRamo, codAsCur, codDuracao);
	}

	public ArrayList<ControloItemsData> findControloData(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdAsCur) throws SQLException {
		// A null cdAsCur lists every curricular year; rows come ordered by year, period, item and
		// index.
		return findList(DATA_OBJECT_CLASS, COLS + DS_ITEM + FROM + "AND (? IS NULL OR C.CD_A_S_CUR = ?) ORDER BY C.CD_A_S_CUR, C.CD_DURACAO,"
				+ " C.CD_ITEM, C.CD_INDEX", cdCurso, cdPlano, cdRamo, cdAsCur, cdAsCur);
	}

	/** The rules of the curricular year and period, keyed by item and index as "item_index". */
	public HashMap<String, ControloItemsData> findControloItemByAnoPeriodo(Integer codCurso, Integer codPlano, Integer codRamo,
			Integer codAsCur, String codDuracao, String tipoAplicacao, String language) throws SQLException {
		HashMap<String, ControloItemsData> res = new HashMap<String, ControloItemsData>();
		// The language is bound first because DS_ITEM_LANG sits in the select list, ahead of
		// FROM's placeholders.
		for (ControloItemsData item : findList(DATA_OBJECT_CLASS, COLS + DS_ITEM_LANG + FROM + W_PERIODO + W_TIPO, language, codCurso,
				codPlano, codRamo, codAsCur, codDuracao, tipoAplicacao, tipoAplicacao)) {
			// For item 3 and index 1 the key is "3_1"; a null part appears as the text null, and a
			// repeated key keeps the later row.
			res.put(item.getCdItem() + "_" + item.getCdIndex(), item);
		}
		return res;
	}

	public ControloItemsData findControloItemById(Integer codCurso, Integer codPlano, Integer codRamo, Integer codAsCur, String codDuracao,
			Integer codItem, Integer codIndex) throws SQLException {
		// Binds follow the placeholders: FROM's three, W_PERIODO's two, then item and index.
		return findOne(DATA_OBJECT_CLASS, COLS + DS_ITEM + FROM + W_ITEM, codCurso, codPlano, codRamo, codAsCur, codDuracao, codItem, codIndex);
	}

	/** The rules of the curricular year and period, each with the student's value as of the school year. */
	public ArrayList<ControloItemsData> findRegrasAlunoByAnoPer(String codLectivo, Long codAluno, Integer codCurso, Integer codPlano,
			Integer codRamo, Integer codAsCur, String codDuracao, Integer anoAgrav, String tipoAplicacao) throws SQLException {
		// Binds are the 23 from valorParams, with a null curricular year, so approved disciplines
		// are limited only by school year, and usePre false, followed by FROM's three, W_PERIODO's
		// two, the aggravation year twice and the type twice, 32 in total.
		return findList(DATA_OBJECT_CLASS, COLS + DS_ITEM + VALOR_ALUNO + FROM + W_REGRAS, valorParams(codCurso, codAluno, codLectivo,
				codDuracao, false, null, codCurso, codPlano, codRamo, codAsCur, codDuracao, anoAgrav, anoAgrav, tipoAplicacao, tipoAplicacao));
	}

	public ControloItemsData findValorItemAluno(String cdLectivo, String cdDuracao, Long cdAluno, Boolean usePreInscricoes, Integer cdCurso,
			Integer cdPlano, Integer cdRamo, Integer cdASCur, Integer cdItem, Integer cdIndex, String language) throws SQLException {
		// VALOR_ALUNO precedes DS_ITEM_LANG here, so the language is the first extra bind after
		// valorParams' 23, then the seven key values, 31 binds in total.
		return findOne(DATA_OBJECT_CLASS, COLS + VALOR_ALUNO + DS_ITEM_LANG + FROM + W_ITEM, valorParams(cdCurso, cdAluno, cdLectivo,
				cdDuracao, usePreInscricoes, null, language, cdCurso, cdPlano, cdRamo, cdASCur, cdDuracao, cdItem, cdIndex));
	}

	/** The first rule of the curricular year and period that the student does not meet, or null when all are met. */
	public ControloItemsData validarItemsAnoPer(String codLectivo, String codDuracao, Integer codCurso, Integer codPlano, Integer codRamo,
			Long codAluno, Integer codAsCur, Integer anoAgrav, String tipoAplicacao) throws SQLException {
		// Rules arrive ordered by item and index, so the returned rule is the first failure in
		// that order.
		for (ControloItemsData item : findRegrasAlunoByAnoPer(codLectivo, codAluno, codCurso, codPlano, codRamo, codAsCur, codDuracao,
				anoAgrav, tipoAplicacao)) {
			if (!cumpre(item.getVlAluno(), item.getVlMinimo(), item.getVlMaximo())) {
				return item;
			}
		}
		// Also returned when the year and period have no rules matching the filters.
		return null;
	}
}
