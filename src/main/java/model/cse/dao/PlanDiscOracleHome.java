/*
 * Reads the disciplines of study plans, their optional alternatives, curricular years and credit
 * totals, through one shared instance whose queries are assembled from string constants. Most
 * queries start from FROM_E, which ties each plan discipline to its attributes for a special plan
 * and to its name. They then add filters written as '? IS NULL OR ...', so a null value, bound
 * twice, turns a filter off. Placeholders are positional, so each method passes its values in the
 * exact order they appear in the assembled text. lista builds that order once for the list, count
 * and grouped queries that share W_LISTA.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import util.sql.OrderByClause;

public final class PlanDiscOracleHome extends PlanDiscHome {

	private static PlanDiscOracleHome instance = new PlanDiscOracleHome();

	public static PlanDiscOracleHome getHome() {
		return instance;
	}

	/**
	 * Shared by SEL and SEL_TRAD; the aliases match the setters of PlanDiscData.
	 */
	private static final String COLS = "PD.CD_CURSO AS CdCurso, PD.CD_PLANO AS CdPlano, PD.CD_RAMO AS CdRamo, PD.CD_DISCIP AS CdDiscip, "
			+ "PD.CD_DURACAO AS CdDuracao, PD.NR_CREDITOS AS NrCreditos, PD.CD_TIP_DIS AS CdTipDis, PD.CD_GRUPO AS CdGrupo, PD.CD_AREA AS CdArea, "
			+ "PD.CD_CICLO AS CdCiclo, PD.CD_ACTIVA AS CdActiva, PD.CD_OBRIGATORIA AS CdObrigatoria, PD.NR_MAX_INSCRI AS NrMaxInscri";
	private static final String SEL = "SELECT D.DS_DISCIP AS DsDiscip, " + COLS;
	/**
	 * Its first placeholder is the language of the translated name, so every query built on it
	 * binds lang(language) first.
	 */
	private static final String SEL_TRAD = "SELECT MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBDISCIP', 'DS_DISCIP', ?, PD.CD_DISCIP, NULL, NULL, NULL, NULL, 'S') AS DsDiscip, "
			+ COLS + ", E.CD_A_S_CUR AS CdASCur";
	/** Plan disciplines with their curricular year for a special plan: binds curso, plano, ramo, p. especial. */
	private static final String FROM_E = " FROM CSE.T_PLANDISC PD, CSE.T_PLANDISC_ATRIB E, CSE.T_TBDISCIP D "
			+ "WHERE E.CD_CURSO = PD.CD_CURSO AND E.CD_PLANO = PD.CD_PLANO AND E.CD_RAMO = PD.CD_RAMO AND E.CD_DISCIP = PD.CD_DISCIP "
			+ "AND D.CD_DISCIP = PD.CD_DISCIP AND PD.CD_CURSO = ? AND PD.CD_PLANO = ? AND PD.CD_RAMO = ? AND E.CD_PESPECIAL = ? ";
	/**
	 * Uses the plan table alone, without special-plan attributes. Queries on it read the
	 * curricular year from PD.CD_A_S_CUR and bind only curso, plano and ramo.
	 */
	private static final String FROM_PD = " FROM CSE.T_PLANDISC PD WHERE PD.CD_CURSO = ? AND PD.CD_PLANO = ? AND PD.CD_RAMO = ? ";
	private static final String W_ACTIVA = "AND (? IS NULL OR PD.CD_ACTIVA = ?) ";
	private static final String W_AREA = "AND (? IS NULL OR PD.CD_AREA = ?) ";
	/**
	 * The student test at the end applies only when codStatus is given: it then requires an
	 * enrolment of cdAluno in the discipline with that status, and a null cdAluno then matches
	 * nothing. nomeDiscip matches case-insensitively as a substring. disciplinasActivas filters on
	 * the discipline table's own active flag, while activa filters on the plan's.
	 */
	private static final String W_LISTA = W_ACTIVA + W_AREA + "AND (? IS NULL OR E.CD_A_S_CUR = ?) "
			+ "AND (? IS NULL OR UPPER(D.DS_DISCIP) LIKE '%' || UPPER(?) || '%') AND (? IS NULL OR D.CD_ACTIVA = ?) "
			+ "AND (? IS NULL OR EXISTS (SELECT 1 FROM CSE.T_INSCRI I WHERE I.CD_CURSO = PD.CD_CURSO AND I.CD_DISCIP = PD.CD_DISCIP "
			+ "AND I.CD_ALUNO = ? AND I.CD_STATUS = ?)) ";
	private static final String Q_LISTA = SEL + ", E.CD_A_S_CUR AS CdASCur" + FROM_E + W_LISTA;
	/**
	 * Uses the same FROM and WHERE as Q_LISTA with the same lista values, so a count covers the
	 * same rows as its list.
	 */
	private static final String Q_COUNT_LISTA = "SELECT COUNT(*)" + FROM_E + W_LISTA;
	/**
	 * One row per curricular year, with the number of disciplines and their credit sum; the sum is
	 * null for a year whose credits are all null.
	 */
	private static final String Q_AGRUPA = "SELECT E.CD_A_S_CUR AS CdASCur, COUNT(*) AS NrDisciplinas, SUM(PD.NR_CREDITOS) AS NrCreditos"
			+ FROM_E + W_LISTA + "GROUP BY E.CD_A_S_CUR ORDER BY E.CD_A_S_CUR";
	private static final String Q_AGRUPA_RAMOS = "SELECT PD.CD_RAMO AS CdRamo, E.CD_A_S_CUR AS CdASCur, COUNT(*) AS NrDisciplinas, "
			+ "SUM(PD.NR_CREDITOS) AS NrCreditos" + FROM_E + W_LISTA + "GROUP BY PD.CD_RAMO, E.CD_A_S_CUR ORDER BY PD.CD_RAMO, E.CD_A_S_CUR";
	/**
	 * The optional bound keeps years up to a limit: with limit 2 and a plan running years 1 to 3,
	 * only years 1 and 2 are returned.
	 */
	private static final String Q_ANOS = "SELECT DISTINCT PD.CD_A_S_CUR AS CdASCur" + FROM_PD + "AND (? IS NULL OR PD.CD_A_S_CUR <= ?) ORDER BY CdASCur";
	private static final String Q_ANOS_E = "SELECT DISTINCT E.CD_A_S_CUR AS CdASCur" + FROM_E + "ORDER BY CdASCur";
	/**
	 * MIN over no rows still returns one row holding null, which minAnoCurso returns as null.
	 */
	private static final String Q_MIN_ANO = "SELECT MIN(E.CD_A_S_CUR)" + FROM_E;
	/**
	 * Grouped by the plan table's own year, so it needs no special plan.
	 */
	private static final String Q_TOTAL = "SELECT PD.CD_A_S_CUR AS CdASCur, SUM(PD.NR_CREDITOS) AS NrCreditos" + FROM_PD + W_ACTIVA
			+ "GROUP BY PD.CD_A_S_CUR ORDER BY PD.CD_A_S_CUR";
	private static final String Q_TOTAL_AREA = "SELECT SUM(PD.NR_CREDITOS)" + FROM_PD + W_ACTIVA + W_AREA;
	/**
	 * Grouped by period code and returning only the sums. A period with no disciplines in that
	 * year has no entry, so list positions do not stand for fixed periods.
	 */
	private static final String Q_PARCIAL = "SELECT SUM(PD.NR_CREDITOS)" + FROM_E + W_ACTIVA
			+ "AND E.CD_A_S_CUR = ? GROUP BY PD.CD_DURACAO ORDER BY PD.CD_DURACAO";
	private static final String Q_PARCIAL_AREA = "SELECT SUM(PD.NR_CREDITOS)" + FROM_E + W_ACTIVA + W_AREA + "AND E.CD_A_S_CUR = ?";
	/**
	 * Disciplines with null credits are not counted, since NULL > 0 is not true.
	 */
	private static final String Q_IS_CREDITOS = "SELECT COUNT(*)" + FROM_PD + "AND PD.NR_CREDITOS > 0";
	/**
	 * COUNT DISTINCT skips null cycles.
	 */
	private static final String Q_CICLOS = "SELECT COUNT(DISTINCT PD.CD_CICLO)" + FROM_PD;
	private static final String Q_DURACOES_PLANO = "SELECT DISTINCT PD.CD_DURACAO AS CdDuracao, T.DS_DURACAO AS DsDuracao "
			+ "FROM CSE.T_PLANDISC PD LEFT JOIN CSE.T_TBDURACAO T ON T.CD_DURACAO = PD.CD_DURACAO "
			+ "WHERE PD.CD_CURSO = ? AND PD.CD_PLANO = ? AND PD.CD_RAMO = ? ORDER BY CdDuracao";
	/**
	 * Covers every plan that holds the discipline.
	 */
	private static final String Q_DURACOES = "SELECT DISTINCT CD_DURACAO AS CdDuracao FROM CSE.T_PLANDISC WHERE CD_DISCIP = ? ORDER BY CdDuracao";
	private static final String Q_TIPOS = "SELECT DISTINCT CD_TIP_DIS AS CdTipDis FROM CSE.T_PLANDISC WHERE CD_DISCIP = ? ORDER BY CdTipDis";
	private static final String NOMES = "SELECT PD.CD_CURSO AS CdCurso, C.NM_CURSO AS NmCurso, PD.CD_PLANO AS CdPlano, P.NM_PLANO AS NmPlano, "
			+ "PD.CD_RAMO AS CdRamo, R.NM_RAMO AS NmRamo";
	/**
	 * The LEFT JOINs keep plan rows whose course, plan or branch has no name row; the name then
	 * stays null.
	 */
	private static final String JOIN_NOMES = " FROM CSE.T_PLANDISC PD LEFT JOIN CSE.T_CURSOS C ON C.CD_CURSO = PD.CD_CURSO "
			+ "LEFT JOIN CSE.T_PLANOS P ON P.CD_CURSO = PD.CD_CURSO AND P.CD_PLANO = PD.CD_PLANO "
			+ "LEFT JOIN CSE.T_RAMOS R ON R.CD_CURSO = PD.CD_CURSO AND R.CD_PLANO = PD.CD_PLANO AND R.CD_RAMO = PD.CD_RAMO ";
	/**
	 * The discipline is required; course and plan are optional. Values therefore bind as
	 * discipline, course twice, plan twice.
	 */
	private static final String W_CPR = "WHERE PD.CD_DISCIP = ? AND (? IS NULL OR PD.CD_CURSO = ?) AND (? IS NULL OR PD.CD_PLANO = ?) ";
	private static final String Q_CPR = NOMES + JOIN_NOMES + W_CPR + "ORDER BY CdCurso, CdPlano, CdRamo";
	/**
	 * Counts the matching plan rows.
	 */
	private static final String Q_COUNT_CPR = "SELECT COUNT(*) FROM CSE.T_PLANDISC PD " + W_CPR;
	/**
	 * Counts distinct course and plan pairs: rows (1,1,branch 0), (1,1,branch 2) and (3,1,branch
	 * 0) count as 2.
	 */
	private static final String Q_COUNT_CURSOS_PLANOS = "SELECT COUNT(*) FROM (SELECT DISTINCT CD_CURSO, CD_PLANO FROM CSE.T_PLANDISC WHERE CD_DISCIP = ?) X";
	/**
	 * The inner join on the attributes keeps only plans that have an attribute row for the given
	 * special plan.
	 */
	private static final String Q_PLANOS = NOMES + ", E.CD_A_S_CUR AS CdASCur" + JOIN_NOMES + "JOIN CSE.T_PLANDISC_ATRIB E ON E.CD_CURSO = PD.CD_CURSO "
			+ "AND E.CD_PLANO = PD.CD_PLANO AND E.CD_RAMO = PD.CD_RAMO AND E.CD_DISCIP = PD.CD_DISCIP "
			+ "WHERE PD.CD_DISCIP = ? AND E.CD_PESPECIAL = ? ORDER BY CdCurso, CdPlano, CdRamo";
	/**
	 * The discipline code is bound last, after the four values of FROM_E.
	 */
	private static final String Q_BY_ID = SEL + ", E.CD_A_S_CUR AS CdASCur" + FROM_E + "AND PD.CD_DISCIP = ?";
	/**
	 * Takes the curricular year from the plan table and needs no special plan.
	 */
	private static final String Q_INFO = SEL + ", PD.CD_A_S_CUR AS CdASCur FROM CSE.T_PLANDISC PD, CSE.T_TBDISCIP D WHERE D.CD_DISCIP = PD.CD_DISCIP "
			+ "AND PD.CD_CURSO = ? AND PD.CD_PLANO = ? AND PD.CD_RAMO = ? AND PD.CD_DISCIP = ?";
	private static final String OPC = "SELECT O.CD_GRUPO AS CdGrupo, O.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, O.NR_CONJUNT AS NrConjunt, "
			+ "O.CD_DURACAO AS CdDuracao, O.NR_CREDITOS AS NrCreditos";
	/**
	 * Optional filters on option code, name substring and period, each bound twice.
	 */
	private static final String W_OPC = "AND (? IS NULL OR O.CD_DISCIP = ?) AND (? IS NULL OR UPPER(D.DS_DISCIP) LIKE '%' || UPPER(?) || '%') "
			+ "AND (? IS NULL OR O.CD_DURACAO = ?) ";
	/** Options offered in a school year are those with a class in it. */
	private static final String W_OPC_LECTIVO = "AND (? IS NULL OR EXISTS (SELECT 1 FROM CSE.T_TURMAS T WHERE T.CD_LECTIVO = ? AND T.CD_DISCIP = O.CD_DISCIP)) ";
	/**
	 * Finds the group of the given plan discipline and lists that group's options in the same
	 * course and plan. Values bind as discipline, course, plan, branch, then the W_OPC pairs.
	 */
	private static final String FROM_OPC_DISCIP = " FROM CSE.T_OPCOES O, CSE.T_TBDISCIP D, CSE.T_PLANDISC PD WHERE D.CD_DISCIP = O.CD_DISCIP "
			+ "AND O.CD_CURSO = PD.CD_CURSO AND O.CD_PLANO = PD.CD_PLANO AND O.CD_GRUPO = PD.CD_GRUPO AND PD.CD_DISCIP = ? AND PD.CD_CURSO = ? "
			+ "AND PD.CD_PLANO = ? AND PD.CD_RAMO = ? " + W_OPC;
	/**
	 * Options of the group in any course or plan.
	 */
	private static final String FROM_OPC_GRUPO = " FROM CSE.T_OPCOES O, CSE.T_TBDISCIP D WHERE D.CD_DISCIP = O.CD_DISCIP AND O.CD_GRUPO = ? " + W_OPC;
	/**
	 * A final grade of 10 or more in any enrolment of the course counts as passed.
	 */
	private static final String W_NAO_APROVADA = "AND NOT EXISTS (SELECT 1 FROM CSE.T_INSCRI I WHERE I.CD_CURSO = PD.CD_CURSO AND I.CD_DISCIP = PD.CD_DISCIP "
			+ "AND I.CD_ALUNO = ? AND I.NR_NOTA_FINAL >= 10) ";
	/**
	 * PRE_INSCRI is matched by matricula and school year, not by student code.
	 */
	private static final String W_NAO_PRE_INSCRITA = "AND NOT EXISTS (SELECT 1 FROM PRE_INSCRI P WHERE P.NR_MATRICULA = ? AND P.CD_LECTIVO = ? AND P.CD_DISCIP = PD.CD_DISCIP) ";
	/**
	 * E.CD_A_S_CUR < ? is strict: for curricular year 3, only years 1 and 2 are returned.
	 */
	private static final String Q_OBRIG_ANTERIORES = SEL_TRAD + FROM_E + "AND PD.CD_OBRIGATORIA = 'S' AND E.CD_A_S_CUR < ? AND (? IS NULL OR PD.CD_DURACAO = ?) "
			+ W_NAO_APROVADA + W_NAO_PRE_INSCRITA + "ORDER BY CdASCur, CdDiscip";
	/**
	 * Unlike Q_OBRIG_ANTERIORES, this uses <= and has no period filter, so the given curricular
	 * year itself is included.
	 */
	private static final String Q_OBRIG_RAMO_COMUM = SEL_TRAD + FROM_E + "AND PD.CD_OBRIGATORIA = 'S' AND E.CD_A_S_CUR <= ? "
			+ W_NAO_APROVADA + W_NAO_PRE_INSCRITA + "ORDER BY CdASCur, CdDiscip";
	/** A discipline is prescribed once the student failed it, before the school year, as often as its enrolment limit. */
	private static final String W_PRESCRITA = "AND (? IS NULL OR PD.CD_DURACAO = ?) AND PD.NR_MAX_INSCRI <= (SELECT COUNT(*) FROM CSE.T_INSCRI I "
			+ "WHERE I.CD_CURSO = PD.CD_CURSO AND I.CD_DISCIP = PD.CD_DISCIP AND I.CD_ALUNO = ? AND I.CD_LECTIVO < ? AND NVL(I.NR_NOTA_FINAL, 0) < 10) ";
	/**
	 * Besides being prescribed, the discipline must be in the student's pre-enrolment for the
	 * year.
	 */
	private static final String Q_PRESCRICOES = SEL_TRAD + FROM_E + W_PRESCRITA
			+ "AND EXISTS (SELECT 1 FROM PRE_INSCRI P WHERE P.NR_MATRICULA = ? AND P.CD_LECTIVO = ? AND P.CD_DISCIP = PD.CD_DISCIP) ORDER BY CdDiscip";
	/**
	 * Uses the plan table alone, so it needs no special plan and ignores the pre-enrolment. With a
	 * limit of 3, three failed enrolments before the year make a discipline prescribed and two do
	 * not. An enrolment without a grade counts as failed through NVL, and a null limit never
	 * compares true.
	 */
	private static final String Q_HAS_PRESCRICOES = "SELECT COUNT(*)" + FROM_PD + W_PRESCRITA;
	/** The common branch of a plan is its branch 0. */
	private static final Integer RAMO_COMUM = Integer.valueOf(0);

	private static Object[] lista(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial,
			Integer cdArea, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas) {
		// Seventeen values, in the order of FROM_E and then W_LISTA. codStatus appears twice,
		// around cdAluno, because the student test uses it both to switch itself on and to compare
		// the status.
		return new Object[] { cdCurso, cdPlano, cdRamo, cdPEspecial, activa, activa, cdArea, cdArea, anoCur, anoCur, nomeDiscip, nomeDiscip,
				disciplinasActivas, disciplinasActivas, codStatus, cdAluno, codStatus };
	}

	private static String lang(String language) {
		// A null language falls back to PT; other values are upper-cased, so 'en' becomes 'EN'.
		return language == null ? "PT" : language.toUpperCase();
	}

	public Long countCiclosCursoPlanoDisciplina(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		return findLong(Q_CICLOS, cdCurso, cdPlano, cdRamo);
	}

	public Long countCursosPlanosDisciplina(Long codDiscip) throws SQLException {
		return findLong(Q_COUNT_CURSOS_PLANOS, codDiscip);
	}

	public Long countDiscipOptByDiscip(Long codDiscip, Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscipFiltro,
			String dsDiscipFiltro, String duracaoFiltro) throws SQLException {
		// Has no school-year filter, unlike findDiscipOptByDiscip, so when anoLectivo is set this
		// count can exceed that list.
		return findLong("SELECT COUNT(*)" + FROM_OPC_DISCIP, codDiscip, codCurso, codPlano, codRamo, codDiscipFiltro, codDiscipFiltro,
				dsDiscipFiltro, dsDiscipFiltro, duracaoFiltro, duracaoFiltro);
	}

	public Long countDiscipOptByGrupo(Integer codGrupo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro) throws SQLException {
		// Has neither the school-year filter nor the set filter of findDiscipOptByGrupo.
		return findLong("SELECT COUNT(*)" + FROM_OPC_GRUPO, codGrupo, codDiscipFiltro, codDiscipFiltro, dsDiscipFiltro, dsDiscipFiltro,
				duracaoFiltro, duracaoFiltro);
	}

	public long countDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial,
			Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas) throws SQLException {
		// Delegates with a null area, which turns the area filter off.
		return countDisciplinas(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, null, anoCur, nomeDiscip, codStatus, disciplinasActivas);
	}

	public long countDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial,
			Integer cdArea, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas) throws SQLException {
		return findLong(Q_COUNT_LISTA, lista(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, cdArea, anoCur, nomeDiscip, codStatus,
				disciplinasActivas));
	}

	public Long countRamosCursoPlanoDisciplina(Integer cdCurso, Integer cdPlano, Long cdDiscip) throws SQLException {
		// Binds the discipline first, then course and plan twice each, as W_CPR expects.
		return findLong(Q_COUNT_CPR, cdDiscip, cdCurso, cdCurso, cdPlano, cdPlano);
	}

	/** The list grouped by curricular year: how many disciplines and how many credits in each. */
	public ArrayList<PlanDiscData> findAgrupaListaDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Integer cdPEspecial, String disciplinasActivas) throws SQLException {
		// Passes a null area, year, name and status, so the student test is off and cdAluno has no
		// effect.
		return findList(DATA_OBJECT_CLASS, Q_AGRUPA, lista(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, null, null, null, null,
				disciplinasActivas));
	}

	public ArrayList<PlanDiscData> findAgrupaListaDisciplinasArea(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Integer cdPEspecial, Integer cdArea) throws SQLException {
		// Unlike findAgrupaListaDisciplinas, this filters by area and leaves the discipline
		// table's active flag unfiltered.
		return findList(DATA_OBJECT_CLASS, Q_AGRUPA, lista(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, cdArea, null, null, null, null));
	}

	/** The list grouped by branch and curricular year. */
	public ArrayList<PlanDiscData> findAgrupaListaRamosDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Integer cdPEspecial) throws SQLException {
		// Only activa filters here; codStatus is null, so cdAluno has no effect.
		return findList(DATA_OBJECT_CLASS, Q_AGRUPA_RAMOS, lista(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, null, null, null, null, null));
	}

	public ArrayList<PlanDiscData> findAllAnosCurriculares(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer anoSemLectivo,
			boolean limiteAnoCur) throws SQLException {
		// Without the limit flag, the null bound turns the year cap off and all years are
		// returned.
		Integer limite = limiteAnoCur ? anoSemLectivo : null;
		return findList(DATA_OBJECT_CLASS, Q_ANOS, cdCurso, cdPlano, cdRamo, limite, limite);
	}

	public ArrayList<PlanDiscData> findAnosCurrByPlanoRamo(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial)
			throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_ANOS_E, cdCurso, cdPlano, cdRamo, cdPEspecial);
	}

	public ArrayList<Integer> findAnosPlanoEstudos(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial) throws SQLException {
		ArrayList<Integer> res = new ArrayList<Integer>();
		for (PlanDiscData row : findAnosCurrByPlanoRamo(cdCurso, cdPlano, cdRamo, cdPEspecial)) {
			// Integer.valueOf parses each year from its text; a row with a null year would raise
			// NumberFormatException.
			res.add(Integer.valueOf(row.getCdASCur()));
		}
		return res;
	}

	public ArrayList<PlanDiscData> findCursoPlanoRamo(Long codDiscip, Integer codCurso, Integer codPlano) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_CPR, codDiscip, codCurso, codCurso, codPlano, codPlano);
	}

	public ArrayList<PlanDiscData> findDiscipOptByDiscip(Long codDiscip, Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscipFiltro,
			String dsDiscipFiltro, String duracaoFiltro, OrderByClause orderBy, String anoLectivo) throws SQLException {
		// Values bind as discipline, course, plan, branch, the three filter pairs, then anoLectivo
		// twice; a null anoLectivo drops the school-year test.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, OPC + FROM_OPC_DISCIP + W_OPC_LECTIVO), codDiscip, codCurso, codPlano, codRamo,
				codDiscipFiltro, codDiscipFiltro, dsDiscipFiltro, dsDiscipFiltro, duracaoFiltro, duracaoFiltro, anoLectivo, anoLectivo);
	}

	public ArrayList<PlanDiscData> findDiscipOptByGrupo(Integer codGrupo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro,
			Long conjunto, OrderByClause orderBy, String anoLectivo) throws SQLException {
		// The set filter comes after the school-year filter, so conjunto binds last, twice.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, OPC + FROM_OPC_GRUPO + W_OPC_LECTIVO + "AND (? IS NULL OR O.NR_CONJUNT = ?) "),
				codGrupo, codDiscipFiltro, codDiscipFiltro, dsDiscipFiltro, dsDiscipFiltro, duracaoFiltro, duracaoFiltro, anoLectivo, anoLectivo,
				conjunto, conjunto);
	}

	public ArrayList<PlanDiscData> findDuracaoesInscricaoPlano(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_DURACOES_PLANO, cdCurso, cdPlano, cdRamo);
	}

	/** The plan data of each listed discipline, by discipline code. */
	public HashMap<String, PlanDiscData> findInfoDisciplinas(ArrayList<PlanDiscData> listPlanDisc) throws SQLException {
		HashMap<String, PlanDiscData> res = new HashMap<String, PlanDiscData>();
		for (PlanDiscData pd : listPlanDisc) {
			// Runs one query per listed row, by that row's course, plan, branch and discipline.
			PlanDiscData info = findOne(DATA_OBJECT_CLASS, Q_INFO, pd.getCdCurso(), pd.getCdPlano(), pd.getCdRamo(), pd.getCdDiscip());
			if (info != null) {
				// Keyed by discipline code, so when two rows name the same discipline, the one
				// found later wins. Rows with no match are skipped, and an empty list gives an
				// empty map.
				res.put(info.getCdDiscip(), info);
			}
		}
		return res;
	}

	public boolean findIsCreditos(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		// True when at least one discipline of the plan has positive credits.
		return findLong(Q_IS_CREDITOS, cdCurso, cdPlano, cdRamo) > 0;
	}

	public ArrayList<PlanDiscData> findListaDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Integer cdPEspecial, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas, OrderByClause orderBy)
			throws SQLException {
		// Delegates with a null area, which turns the area filter off.
		return findListaDisciplinasArea(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, null, anoCur, nomeDiscip, codStatus,
				disciplinasActivas, orderBy);
	}

	public ArrayList<PlanDiscData> findListaDisciplinasArea(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Integer cdPEspecial, Integer cdArea, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas,
			OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_LISTA), lista(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, cdArea,
				anoCur, nomeDiscip, codStatus, disciplinasActivas));
	}

	/** Compulsory disciplines of earlier curricular years the student has neither passed nor put in the enrolment. */
	public ArrayList<PlanDiscData> findObrigInscriDiscipAnosCurricAnteriores(Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano,
			Integer cdRamo, Integer cdPEspecial, String cdLectivo, String cdDuracao, Integer anoCurricular, String language) throws SQLException {
		// Values follow Q_OBRIG_ANTERIORES: the language, the four of FROM_E, the year, the period
		// twice, then student, matricula and school year.
		return findList(DATA_OBJECT_CLASS, Q_OBRIG_ANTERIORES, lang(language), cdCurso, cdPlano, cdRamo, cdPEspecial, anoCurricular, cdDuracao,
				cdDuracao, cdAluno, cdMatricula, cdLectivo);
	}

	/** Compulsory disciplines of the common branch up to the curricular year the student has neither passed nor put in the enrolment. */
	public ArrayList<PlanDiscData> findObrigInscriDiscipRamoComum(Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano,
			Integer cdRamo, Integer cdPEspecial, Integer anoCurricular, String cdLectivo, String language) throws SQLException {
		// Binds RAMO_COMUM in the branch position, so the list always comes from the common
		// branch.
		return findList(DATA_OBJECT_CLASS, Q_OBRIG_RAMO_COMUM, lang(language), cdCurso, cdPlano, RAMO_COMUM, cdPEspecial, anoCurricular, cdAluno,
				cdMatricula, cdLectivo);
	}

	public PlanDiscData findPlanDiscById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer cdPEspecial)
			throws SQLException {
		// cdPEspecial is bound before cdDiscip, following Q_BY_ID rather than the parameter order.
		return findOne(DATA_OBJECT_CLASS, Q_BY_ID, cdCurso, cdPlano, cdRamo, cdPEspecial, cdDiscip);
	}

	public ArrayList<PlanDiscData> findPlanosDiscip(Long cdDiscip, Integer cdPEspecial) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_PLANOS, cdDiscip, cdPEspecial);
	}

	/** Disciplines of the enrolment in which the student is prescribed. */
	public ArrayList<PlanDiscData> findPrescricoesNivelDisciplinas(Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano,
			Integer cdRamo, Integer cdPEspecial, String cdLectivo, String cdDuracao, String language) throws SQLException {
		// cdLectivo binds twice: before cdMatricula for the earlier failed enrolments, and after
		// it for the pre-enrolment.
		return findList(DATA_OBJECT_CLASS, Q_PRESCRICOES, lang(language), cdCurso, cdPlano, cdRamo, cdPEspecial, cdDuracao, cdDuracao, cdAluno,
				cdLectivo, cdMatricula, cdLectivo);
	}

	public ArrayList<String> getDuracoesDisciplina(Long codDiscip) throws SQLException {
		// One value per distinct period code of the discipline, in code order.
		return findValues(Q_DURACOES, codDiscip);
	}

	public ArrayList<String> getTiposDisciplina(Long codDiscip) throws SQLException {
		return findValues(Q_TIPOS, codDiscip);
	}

	/** Whether the student is prescribed in some discipline of the plan. */
	public boolean hasRegrasPrescricoesNivelDisciplinas(Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, String cdLectivo,
			String cdDuracao) throws SQLException {
		// Any count above zero means at least one prescribed discipline.
		return findLong(Q_HAS_PRESCRICOES, cdCurso, cdPlano, cdRamo, cdDuracao, cdDuracao, cdAluno, cdLectivo) > 0;
	}

	public Integer minAnoCurso(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial) throws SQLException {
		String res = findValue(Q_MIN_ANO, cdCurso, cdPlano, cdRamo, cdPEspecial);
		// Parses the text value; null when the plan has no rows for that special plan.
		return res == null ? null : Integer.valueOf(res);
	}

	/** The credits of the plan's disciplines summed by curricular year. */
	public ArrayList<PlanDiscData> totalCreditos(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		// activa is bound twice, for its optional filter, after the three plan values.
		return findList(DATA_OBJECT_CLASS, Q_TOTAL, cdCurso, cdPlano, cdRamo, activa, activa);
	}

	public long totalCreditosArea(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdArea) throws SQLException {
		// Both activa and cdArea are optional; with both null, the sum covers the whole plan.
		return findLong(Q_TOTAL_AREA, cdCurso, cdPlano, cdRamo, activa, activa, cdArea, cdArea);
	}

	/** The credits of the curricular year summed by period, in period order. */
	public ArrayList<String> totalParcialCreditos(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial,
			Integer anoCur) throws SQLException {
		return findValues(Q_PARCIAL, cdCurso, cdPlano, cdRamo, cdPEspecial, activa, activa, anoCur);
	}

	public long totalParcialCreditosArea(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer cdArea,
			Integer anoCur) throws SQLException {
		// A single sum over the curricular year, optionally limited to one area.
		return findLong(Q_PARCIAL_AREA, cdCurso, cdPlano, cdRamo, cdPEspecial, activa, activa, cdArea, cdArea, anoCur);
	}
}
