/*
 * Reads a student's enrolments in CSE.T_INSCRI through one shared instance, joined with discipline
 * names and status descriptions. Q_SELECT fixes course and student in its WHERE, so queries built
 * on it bind those two first. Optional filters use (? IS NULL OR column = ?), which needs the same
 * value bound twice, the first copy switching the filter off when null. Other queries count
 * enrolments, sum ECTS, list distinct codes or read the enrolment type from the history.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import util.sql.OrderByClause;

public class InscricaoOracleHome extends InscricaoHome {

	private static final String Q_SELECT = "SELECT I.CD_LECTIVO AS CdLectivo, I.CD_DURACAO AS CdDuracao, I.CD_CURSO AS CdCurso, "
			+ "I.CD_ALUNO AS CdAluno, I.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, I.CD_A_S_CUR AS CdASCur, I.CD_STATUS AS CdStatus, "
			+ "S.DS_STATUS AS DsStatus, I.CD_TURMA_T AS CdTurmaT, I.CD_TURMA_P AS CdTurmaP, "
			+ "I.CD_TURMA_TP AS CdTurmaTp, I.CD_TURMA_L AS CdTurmaL, I.NR_NOTA_FINAL AS NrNotaFinal, I.NR_ECTS AS NrEcts "
			+ "FROM CSE.T_INSCRI I LEFT JOIN CSE.T_TBDISCIP D ON D.CD_DISCIP = I.CD_DISCIP "
			+ "LEFT JOIN CSE.T_TBSTATUS S ON S.CD_STATUS = I.CD_STATUS WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ? ";
	private static final String Q_ORDER = " ORDER BY I.CD_LECTIVO, I.CD_DURACAO, I.CD_DISCIP";
	/**
	 * Thirteen placeholders in all: course and student, five filter pairs for year, period,
	 * cdASCur, status and name, then one flag that, when not null, keeps only rows with a final
	 * grade.
	 */
	private static final String Q_FIND_ALL = Q_SELECT + "AND (? IS NULL OR I.CD_LECTIVO = ?) AND (? IS NULL OR I.CD_DURACAO = ?) "
			+ "AND (? IS NULL OR I.CD_A_S_CUR = ?) AND (? IS NULL OR I.CD_STATUS = ?) AND (? IS NULL OR UPPER(D.DS_DISCIP) LIKE UPPER(?)) "
			+ "AND (? IS NULL OR I.NR_NOTA_FINAL IS NOT NULL)";
	/**
	 * With a null teacher every enrolment of the student counts; otherwise only those with a grade
	 * sheet of the same year, period and discipline for that teacher.
	 */
	private static final String Q_COUNT_ALL = "SELECT COUNT(*) FROM CSE.T_INSCRI I WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ? "
			+ "AND (? IS NULL OR EXISTS (SELECT 1 FROM LND.T_PAUTAS P WHERE P.CD_LECTIVO = I.CD_LECTIVO "
			+ "AND P.CD_DURACAO = I.CD_DURACAO AND P.CD_DISCIP = I.CD_DISCIP AND P.CD_DOCENTE = ?))";
	/**
	 * Period pair last; findInscricoesById binds nulls there to get every period of the year.
	 */
	private static final String Q_FIND_BY_ID = Q_SELECT + "AND I.CD_LECTIVO = ? AND I.CD_DISCIP = ? AND (? IS NULL OR I.CD_DURACAO = ?)" + Q_ORDER;
	/**
	 * Swaps the discipline name column for a translation call whose placeholder sits in the select
	 * list, so the language is bound before course and student.
	 */
	private static final String Q_FIND_INSCRITAS = Q_SELECT.replace("D.DS_DISCIP AS",
			"MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBDISCIP', 'DS_DISCIP', ?, I.CD_DISCIP, NULL, NULL, NULL, NULL, 'S') AS")
			+ "AND I.CD_LECTIVO = ?" + Q_ORDER;
	private static final String Q_FIND_AS_CUR = "SELECT DISTINCT CD_A_S_CUR AS CdASCur FROM CSE.T_INSCRI WHERE CD_CURSO = ? AND CD_ALUNO = ? ORDER BY CD_A_S_CUR";
	private static final String Q_FIND_STATUS = "SELECT DISTINCT I.CD_STATUS AS CdStatus, S.DS_STATUS AS DsStatus FROM CSE.T_INSCRI I "
			+ "LEFT JOIN CSE.T_TBSTATUS S ON S.CD_STATUS = I.CD_STATUS WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ? ORDER BY I.CD_STATUS";
	/**
	 * Binds student before course, unlike Q_SELECT.
	 */
	private static final String Q_WHERE_ECTS = " FROM CSE.T_INSCRI WHERE CD_ALUNO = ? AND CD_CURSO = ? AND CD_LECTIVO = ?";
	/**
	 * The aggregate always returns one row, and NVL turns an empty sum into 0, so a year without
	 * enrolments yields 0, not null.
	 */
	private static final String Q_ECTS = "SELECT NVL(SUM(NR_ECTS), 0)" + Q_WHERE_ECTS;
	/**
	 * No NVL here: a period whose ECTS are all null sums to null. Example: 6 and 4.5 ECTS in one
	 * period give one row of 10.5.
	 */
	private static final String Q_ECTS_PERIODO = "SELECT CD_DURACAO AS CdDuracao, SUM(NR_ECTS) AS NrEcts" + Q_WHERE_ECTS
			+ " GROUP BY CD_DURACAO ORDER BY CD_DURACAO";
	/**
	 * Reads the history, not the enrolments; a null cycle drops the cycle test.
	 */
	private static final String Q_TIPO_INSCRICAO = "SELECT CD_TIP_INS FROM CSE.T_HISTALUN WHERE CD_LECTIVO = ? AND CD_CURSO = ? "
			+ "AND CD_ALUNO = ? AND (? IS NULL OR CD_CICLO = ?)";
	/**
	 * Keeps the rows for which the precedence function returns 'N'; the period pair works as in
	 * the other filters.
	 */
	private static final String Q_VALIDA_PRECEDENCIAS = Q_SELECT + "AND I.CD_LECTIVO = ? AND (? IS NULL OR I.CD_DURACAO = ?) "
			+ "AND CSE.P_REGRAS_INSCRICAO.PRECED_INSCRICAO_VALIDA(I.CD_CURSO, I.CD_ALUNO, I.CD_DISCIP, I.CD_GRUPO, I.CD_DIS_MAE, "
			+ "I.CD_CUR_DIS, I.CD_PLA_DIS, I.CD_RAM_DIS, 'VWINSCRI', 'N', NULL, I.CD_LECTIVO, 'N') = 'N'" + Q_ORDER;

	private static InscricaoOracleHome instance = new InscricaoOracleHome();

	public static InscricaoOracleHome getHome() {
		return instance;
	}

	/** How many enrolments findAllInscricoesAluno lists; with a teacher, only those of the teacher's grade sheets. */
	public long countAllInscricoesAluno(Integer codCurso, Long codAluno, Integer cdDocente) throws SQLException {
		return findLong(Q_COUNT_ALL, codCurso, codAluno, cdDocente, cdDocente);
	}

	public ArrayList<InscricaoData> findAllInscricoesAluno(Integer codCurso, Long codAluno) throws SQLException {
		return findAllInscricoesAluno(codCurso, codAluno, null);
	}

	public ArrayList<InscricaoData> findAllInscricoesAluno(Integer codCurso, Long codAluno, String codLectivo) throws SQLException {
		// Thirteen values: the year pair, then nine nulls switch off the other filters, so a null
		// year lists every enrolment of the student.
		return findList(DATA_OBJECT_CLASS, Q_FIND_ALL + Q_ORDER, codCurso, codAluno, codLectivo, codLectivo, null, null, null, null,
				null, null, null, null, null);
	}

	/** Null filters match all; nomeDisc matches part of the discipline's name; hasFinalGrade true keeps graded ones only. */
	public ArrayList<InscricaoData> findAllInscricoesAluno(Integer codCurso, Long codAluno, String codLectivo, String codDuracao,
			Integer anoCurr, Integer codStatus, String nomeDisc, Boolean hasFinalGrade, OrderByClause orderBy) throws SQLException {
		// Wraps the text in % on both sides, and the query upper-cases both sides, so 'mat'
		// matches any name containing MAT in any case.
		String nome = nomeDisc == null ? null : "%" + nomeDisc + "%";
		// Only TRUE turns the filter on; false and null both keep graded and ungraded rows alike.
		String graded = Boolean.TRUE.equals(hasFinalGrade) ? "S" : null;
		// The sort comes from orderBy instead of the fixed Q_ORDER.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_FIND_ALL), codCurso, codAluno, codLectivo, codLectivo, codDuracao,
				codDuracao, anoCurr, anoCurr, codStatus, codStatus, nome, nome, graded);
	}

	public ArrayList<InscricaoData> findAllAsCurAluno(Integer codCurso, Long codAluno) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_FIND_AS_CUR, codCurso, codAluno);
	}

	public ArrayList<InscricaoData> findAllStatusAluno(Integer codCurso, Long codAluno) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_FIND_STATUS, codCurso, codAluno);
	}

	public ArrayList<InscricaoData> findDisciplinasInscritas(Integer cdCursoAluno, Long cdAluno, String codLectivo, String language)
			throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_FIND_INSCRITAS, language, cdCursoAluno, cdAluno, codLectivo);
	}

	public Double findECTSDefinitivos(Long cdAluno, Integer cdCurso, String cdLectivo) throws SQLException {
		return Double.valueOf(findValue(Q_ECTS, cdAluno, cdCurso, cdLectivo));
	}

	/** The ECTS of the student's enrolments in the year, added up per period (CdDuracao, NrEcts). */
	public ArrayList<InscricaoData> findECTSDefinitivosPorPeriodo(Long cdAluno, Integer cdCurso, String cdLectivo) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_ECTS_PERIODO, cdAluno, cdCurso, cdLectivo);
	}

	public InscricaoData findInscricaoById(String codLectivo, String codDuracao, Long codDiscip, Integer codCurso, Long codAluno)
			throws SQLException {
		// Both period values are bound, so a null codDuracao matches any period of the year.
		return findOne(DATA_OBJECT_CLASS, Q_FIND_BY_ID, codCurso, codAluno, codLectivo, codDiscip, codDuracao, codDuracao);
	}

	public ArrayList<InscricaoData> findInscricoesById(String codLectivo, Long codDiscip, Integer codCurso, Long codAluno)
			throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_FIND_BY_ID, codCurso, codAluno, codLectivo, codDiscip, null, null);
	}

	/** The enrolment type of the student's history in the year (and cycle, when given). */
	public String findTipoInscricaoAluno(String cdLectivo, Long cdCurso, Long cdAluno, String ciclo) throws SQLException {
		return findValue(Q_TIPO_INSCRICAO, cdLectivo, cdCurso, cdAluno, ciclo, ciclo);
	}

	/** The enrolments of the year (and period, when given) whose precedences are not met. */
	@Deprecated
	public ArrayList<InscricaoData> findValidaPrecedencias(Long cdAluno, Integer cdCurso, String cdLectivo, String cdDuracao)
			throws SQLException {
		// Course is bound before student to fit Q_SELECT, though the signature lists the student
		// first.
		return findList(DATA_OBJECT_CLASS, Q_VALIDA_PRECEDENCIAS, cdCurso, cdAluno, cdLectivo, cdDuracao, cdDuracao);
	}
}
