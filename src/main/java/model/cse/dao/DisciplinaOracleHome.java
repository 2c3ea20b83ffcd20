/*
 * Runs the discipline queries on the CSE tables, building each SQL text from shared pieces: a
 * column list (COLS or its student, teacher or plan variant) followed by a FROM and WHERE part.
 * Most optional filters take the form "? IS NULL OR column = ?", so each such value is bound
 * twice, and the helpers aluno, docente and filter lay out those arrays in placeholder order. Each
 * count method uses the same FROM part and bindings as one list method, so it counts that list's
 * rows. getHome returns the one instance created at class load.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import util.sql.OrderByClause;

public final class DisciplinaOracleHome extends DisciplinaHome {

	private static DisciplinaOracleHome instance = new DisciplinaOracleHome();

	public static DisciplinaOracleHome getHome() {
		return instance;
	}

	/**
	 * The aliases follow DisciplinaData's property names. Each variant below adds columns from
	 * alias I, T or PD, so it can only go with a FROM part that defines that alias.
	 */
	private static final String COLS = "SELECT D.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, D.CD_INSTITUIC AS CdInstituic, D.CD_ACTIVA AS CdActiva";
	private static final String COLS_ALUNO = COLS + ", I.CD_LECTIVO AS CdLectivo, I.CD_DURACAO AS CdDuracao";
	private static final String COLS_DOCENTE = COLS + ", T.CD_LECTIVO AS CdLectivo, T.CD_DURACAO AS CdDuracao, T.CD_TURMA AS CdTurma";
	private static final String COLS_PLANO = COLS + ", PD.CD_CURSO AS CdCurso, PD.CD_PLANO AS CdPlano, PD.CD_RAMO AS CdRamo, PD.CD_A_S_CUR AS CdASCur, "
			+ "PD.CD_DURACAO AS CdDuracao, PD.NR_CREDITOS AS NrCreditos";
	/**
	 * Case-insensitive substring test, bound twice with the same text: null skips it, and 'mat'
	 * becomes LIKE '%MAT%', which matches 'Matemática'. It has no leading AND, so callers add one
	 * when it follows another condition.
	 */
	private static final String W_DESC = "(? IS NULL OR UPPER(D.DS_DISCIP) LIKE '%' || UPPER(?) || '%') ";
	/**
	 * Six placeholders: institution twice, discipline code twice, then description twice.
	 */
	private static final String W_DIS = "AND (? IS NULL OR D.CD_INSTITUIC = ?) AND (? IS NULL OR D.CD_DISCIP = ?) AND " + W_DESC;
	/** The student's enrolments: binds curso, aluno, lectivo, duracao. */
	private static final String FROM_ALUNO = " FROM CSE.T_INSCRI I, CSE.T_TBDISCIP D WHERE D.CD_DISCIP = I.CD_DISCIP AND I.CD_CURSO = ? AND I.CD_ALUNO = ? ";
	/**
	 * School year twice, then duration twice, both optional here.
	 */
	private static final String W_LECTIVO = "AND (? IS NULL OR I.CD_LECTIVO = ?) AND (? IS NULL OR I.CD_DURACAO = ?) ";
	/**
	 * 2 + 4 + 6 = 12 placeholders, in exactly the layout aluno() returns.
	 */
	private static final String FROM_ALUNO_DIS = FROM_ALUNO + W_LECTIVO + W_DIS;
	/** Enrolments with an assessment in the season (group and season optional). */
	private static final String FROM_ALUNO_EPOCA = FROM_ALUNO + W_LECTIVO + "AND (? IS NULL OR EXISTS (SELECT 1 FROM CSE.T_AVALUNO A "
			+ "WHERE A.CD_LECTIVO = I.CD_LECTIVO AND A.CD_DURACAO = I.CD_DURACAO AND A.CD_CURSO = I.CD_CURSO AND A.CD_ALUNO = I.CD_ALUNO "
			+ "AND A.CD_DISCIP = I.CD_DISCIP AND A.CD_GRU_AVA = ? AND (? IS NULL OR A.CD_AVALIA = ?))) ";
	/** Enrolments whose discipline has a timetable for one of the student's classes. */
	private static final String FROM_HORARIO_ALUNO = FROM_ALUNO_DIS + "AND EXISTS (SELECT 1 FROM CSH.T_DETALHE_HORARIO_REF DA, CSH.T_CONFIGURACAO_HORARIO CH "
			+ "WHERE CH.CAMPO_REFERENCIA = DA.CAMPO_REFERENCIA AND CH.CD_LECTIVO = I.CD_LECTIVO AND DA.CD_DISCIP = I.CD_DISCIP "
			+ "AND DA.CD_TURMA IN (I.CD_TURMA_T, I.CD_TURMA_P, I.CD_TURMA_TP, I.CD_TURMA_L)) ";
	/** The teacher's classes: binds docente, lectivo, duracao, turma. */
	private static final String FROM_DOCENTE = " FROM CSD.T_DOCENTE_TURMA T, CSE.T_TBDISCIP D WHERE D.CD_DISCIP = T.CD_DISCIP AND T.CD_DOCENTE = ? "
			+ "AND T.CD_LECTIVO = ? AND (? IS NULL OR T.CD_DURACAO = ?) AND (? IS NULL OR T.CD_TURMA = ?) " + W_DIS;
	/**
	 * Adds no placeholders, so it binds what docente() gives. It keeps only classes whose
	 * timetable detail has the same discipline, class and teacher under a configuration of the
	 * same school year.
	 */
	private static final String FROM_HORARIO_DOCENTE = FROM_DOCENTE + "AND EXISTS (SELECT 1 FROM CSH.T_DETALHE_HORARIO_REF DA, CSH.T_CONFIGURACAO_HORARIO CH "
			+ "WHERE CH.CAMPO_REFERENCIA = DA.CAMPO_REFERENCIA AND CH.CD_LECTIVO = T.CD_LECTIVO AND DA.CD_DISCIP = T.CD_DISCIP "
			+ "AND DA.CD_TURMA = T.CD_TURMA AND DA.CD_DOCENTE = T.CD_DOCENTE) ";
	/**
	 * Two placeholders, the description twice; a null description selects every discipline.
	 */
	private static final String FROM_DESC = " FROM CSE.T_TBDISCIP D WHERE " + W_DESC;
	/**
	 * 17 placeholders. AND binds tighter than OR, so the plan test is skipped only when course,
	 * plan and branch are all null. If any one is given, a CSE.T_PLANDISC row for the discipline
	 * must match each non-null value.
	 */
	private static final String FROM_FILTER = " FROM CSE.T_TBDISCIP D WHERE (? IS NULL OR D.CD_DISCIP = ?) AND " + W_DESC
			+ "AND (? IS NULL OR D.CD_INSTITUIC = ?) AND (? IS NULL OR D.CD_ACTIVA = ?) AND (? IS NULL AND ? IS NULL AND ? IS NULL OR EXISTS (SELECT 1 "
			+ "FROM CSE.T_PLANDISC PD WHERE PD.CD_DISCIP = D.CD_DISCIP AND (? IS NULL OR PD.CD_CURSO = ?) AND (? IS NULL OR PD.CD_PLANO = ?) "
			+ "AND (? IS NULL OR PD.CD_RAMO = ?))) ";
	/**
	 * Course, plan and branch are required, since a null in a plain equality matches no row.
	 * Callers append "AND ..." after the trailing space.
	 */
	private static final String FROM_RAMO = " FROM CSE.T_PLANDISC PD, CSE.T_TBDISCIP D WHERE D.CD_DISCIP = PD.CD_DISCIP AND PD.CD_CURSO = ? "
			+ "AND PD.CD_PLANO = ? AND PD.CD_RAMO = ? ";
	private static final String Q_DESCRICAO = "SELECT DS_DISCIP FROM CSE.T_TBDISCIP WHERE CD_DISCIP = ?";
	private static final String Q_BY_ID = COLS + " FROM CSE.T_TBDISCIP D WHERE D.CD_DISCIP = ?";
	/**
	 * The first bind is the language passed to the translation function and the second is the
	 * discipline code; the other columns match Q_BY_ID.
	 */
	private static final String Q_BY_ID_TRAD = "SELECT D.CD_DISCIP AS CdDiscip, MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBDISCIP', 'DS_DISCIP', ?, D.CD_DISCIP, "
			+ "NULL, NULL, NULL, NULL, 'S') AS DsDiscip, D.CD_INSTITUIC AS CdInstituic, D.CD_ACTIVA AS CdActiva FROM CSE.T_TBDISCIP D WHERE D.CD_DISCIP = ?";
	/** The disciplines of the curricular year in the plan and branch of the student's record for the school year. */
	private static final String Q_MATRICULA = COLS_PLANO + " FROM CSE.T_HISTALUN H, CSE.T_PLANDISC PD, CSE.T_TBDISCIP D WHERE H.CD_CURSO = ? "
			+ "AND H.CD_ALUNO = ? AND H.CD_LECTIVO = ? AND PD.CD_CURSO = H.CD_CURSO AND PD.CD_PLANO = H.CD_PLANO AND PD.CD_RAMO = H.CD_RAMO "
			+ "AND PD.CD_A_S_CUR = ? AND D.CD_DISCIP = PD.CD_DISCIP ORDER BY CdDiscip";

	/**
	 * Lays out the 12 binds of FROM_ALUNO_DIS and FROM_HORARIO_ALUNO: course and student once,
	 * then each optional value twice. The public overloads that take the student first reorder
	 * their arguments to call this.
	 */
	private static Object[] aluno(Integer curso, Long aluno, String lectivo, String duracao, Integer instituic, Integer discip, String dsDiscip) {
		return new Object[] { curso, aluno, lectivo, lectivo, duracao, duracao, instituic, instituic, discip, discip, dsDiscip, dsDiscip };
	}

	/**
	 * Binds teacher and school year once each; FROM_DOCENTE compares both directly, so a null year
	 * matches no row. Then duration and class twice each, then the six W_DIS values. Class comes
	 * before institution in the array, unlike the parameter order.
	 */
	private static Object[] docente(Integer docente, String lectivo, String duracao, Integer instituic, String turma, Integer discip, String dsDiscip) {
		return new Object[] { docente, lectivo, duracao, duracao, turma, turma, instituic, instituic, discip, discip, dsDiscip, dsDiscip };
	}

	/**
	 * Course, plan and branch appear once each for the all-null guard, then twice each inside
	 * EXISTS. Example: with only cdCurso "10" set, the guard gets 10, null, null, so EXISTS runs
	 * and requires PD.CD_CURSO = 10 with any plan and branch.
	 */
	private static Object[] filter(DisciplinaDataFilter f) {
		return new Object[] { f.getCdDiscip(), f.getCdDiscip(), f.getDsDiscip(), f.getDsDiscip(), f.getCdInstituic(), f.getCdInstituic(),
				f.getCdActiva(), f.getCdActiva(), f.getCdCurso(), f.getCdPlano(), f.getCdRamo(), f.getCdCurso(), f.getCdCurso(), f.getCdPlano(),
				f.getCdPlano(), f.getCdRamo(), f.getCdRamo() };
	}

	/**
	 * FROM_ALUNO_EPOCA has 10 placeholders: course, student, year twice, duration twice, group
	 * twice, season twice. The assessment test runs only when the group is non-null, so a season
	 * given with a null group has no effect, while a group with a null season accepts any season.
	 */
	public long countDisciplinas(Integer codCurso, Long codAluno, String codLectivo, String codPeriodo, Integer codGruAva, Integer codEpAvaliacao)
			throws SQLException {
		return findLong("SELECT COUNT(*)" + FROM_ALUNO_EPOCA, codCurso, codAluno, codLectivo, codLectivo, codPeriodo, codPeriodo, codGruAva,
				codGruAva, codEpAvaliacao, codEpAvaliacao);
	}

	/**
	 * COUNT(*) counts joined rows, so a discipline the teacher has in two classes counts twice.
	 */
	public long countDisciplinas(Integer codDocente, String codAnoLectivo, String codDuracao, Integer codInstituic, String cdTurma,
			Integer cdDiscip, String dsDiscip) throws SQLException {
		return findLong("SELECT COUNT(*)" + FROM_DOCENTE, docente(codDocente, codAnoLectivo, codDuracao, codInstituic, cdTurma, cdDiscip, dsDiscip));
	}

	/**
	 * Counts enrolment rows; with a null year the same discipline enrolled in two years counts
	 * twice.
	 */
	public long countDisciplinas(Long codAluno, Integer codCurso, String duracao, String codLectivo, Integer codInstituic, Integer cdDiscip,
			String dsDiscip) throws SQLException {
		return findLong("SELECT COUNT(*)" + FROM_ALUNO_DIS, aluno(codCurso, codAluno, codLectivo, duracao, codInstituic, cdDiscip, dsDiscip));
	}

	public long countDisciplinasByDescricao(String descricao) throws SQLException {
		return findLong("SELECT COUNT(*)" + FROM_DESC, descricao, descricao);
	}

	public long countDisciplinasByFilter(DisciplinaDataFilter filters) throws SQLException {
		return findLong("SELECT COUNT(*)" + FROM_FILTER, filter(filters));
	}

	public long countDisciplinasHorarioAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao, Integer codInstituic,
			Integer cdDiscip, String dsDiscip) throws SQLException {
		return findLong("SELECT COUNT(*)" + FROM_HORARIO_ALUNO, aluno(codCurso, codAluno, codAnoLectivo, codDuracao, codInstituic, cdDiscip, dsDiscip));
	}

	public long countDisciplinasHorarioDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma,
			Integer cdDiscip, String dsDiscip) throws SQLException {
		return findLong("SELECT COUNT(*)" + FROM_HORARIO_DOCENTE, docente(codDocente, anoLect, codDuracao, codInstituic, cdTurma, cdDiscip, dsDiscip));
	}

	/**
	 * Binds course, plan and branch, then the description twice.
	 */
	public long countDisciplinasRamoDescricao(Integer codCurso, Integer codPlano, Integer codRamo, String descricao) throws SQLException {
		return findLong("SELECT COUNT(*)" + FROM_RAMO + "AND " + W_DESC, codCurso, codPlano, codRamo, descricao, descricao);
	}

	/**
	 * Calls the eight-argument overload, which takes the student first, with every filter null. It
	 * therefore lists all of the student's enrolments in the course across all years and
	 * durations.
	 */
	public ArrayList<DisciplinaData> findByCursoAndAluno(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException {
		return findByCursoAndAluno(codAluno, codCurso, null, null, null, null, null, orderBy);
	}

	/**
	 * Same 10 binds and FROM part as the six-argument countDisciplinas.
	 */
	public ArrayList<DisciplinaData> findByCursoAndAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao,
			Integer codGruAva, Integer codAvalia, OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, COLS_ALUNO + FROM_ALUNO_EPOCA), codCurso, codAluno, codAnoLectivo, codAnoLectivo,
				codDuracao, codDuracao, codGruAva, codGruAva, codAvalia, codAvalia);
	}

	/**
	 * The parameters take duration before school year, but aluno() needs year first, so they are
	 * passed in swapped order.
	 */
	public ArrayList<DisciplinaData> findByCursoAndAluno(Long codAluno, Integer codCurso, String codDuracao, String codAnoLectivo,
			Integer codInstituic, Integer cdDiscip, String dsDiscip, OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, COLS_ALUNO + FROM_ALUNO_DIS),
				aluno(codCurso, codAluno, codAnoLectivo, codDuracao, codInstituic, cdDiscip, dsDiscip));
	}

	public ArrayList<DisciplinaData> findByCursoAndAluno(Long codAluno, Integer codCurso, String codDuracao, String codAnoLectivo,
			Integer codInstituic, OrderByClause orderBy) throws SQLException {
		return findByCursoAndAluno(codAluno, codCurso, codDuracao, codAnoLectivo, codInstituic, null, null, orderBy);
	}

	public ArrayList<DisciplinaData> findByDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma,
			Integer cdDiscip, String dsDiscip, OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, COLS_DOCENTE + FROM_DOCENTE),
				docente(codDocente, anoLect, codDuracao, codInstituic, cdTurma, cdDiscip, dsDiscip));
	}

	public ArrayList<DisciplinaData> findByDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma,
			OrderByClause orderBy) throws SQLException {
		return findByDocente(codDocente, anoLect, codDuracao, codInstituic, cdTurma, null, null, orderBy);
	}

	/**
	 * No institution and no ordering clause; the discipline code and description are left
	 * unfiltered.
	 */
	public ArrayList<DisciplinaData> findByDocente(Integer codDocente, String anoLect, String codDuracao, String cdTurma) throws SQLException {
		return findByDocente(codDocente, anoLect, codDuracao, null, cdTurma, null, null, null);
	}

	/**
	 * Returns only DS_DISCIP, with the code bound as Integer, whereas findDisciplinaById takes a
	 * Long.
	 */
	public String findDescricaoDisciplina(Integer codigoDisciplina) throws SQLException {
		return findValue(Q_DESCRICAO, codigoDisciplina);
	}

	public ArrayList<DisciplinaData> findDisciplinaByDescricao(String descricao, OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, COLS + FROM_DESC), descricao, descricao);
	}

	/** A null language gives the description as the table holds it. */
	public DisciplinaData findDisciplinaById(Long codDiscip, String language) throws SQLException {
		// The language is upper-cased before binding, so "pt" is sent as "PT".
		return language == null ? findOne(DATA_OBJECT_CLASS, Q_BY_ID, codDiscip)
				: findOne(DATA_OBJECT_CLASS, Q_BY_ID_TRAD, language.toUpperCase(), codDiscip);
	}

	public DisciplinaData findDisciplinaRamo(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip) throws SQLException {
		// Uses the plan column list, so ASCur, duration and credits come from the branch's plan
		// row.
		return findOne(DATA_OBJECT_CLASS, COLS_PLANO + FROM_RAMO + "AND PD.CD_DISCIP = ?", codCurso, codPlano, codRamo, codDiscip);
	}

	public ArrayList<DisciplinaData> findDisciplinas(Long codAluno, Integer codCurso, Integer codASCur, String codLectivo) throws SQLException {
		// Binds course, student, school year, curricular year, which is not the method's parameter
		// order. The query has a fixed ORDER BY CdDiscip and gets no caller clause. A student with
		// no CSE.T_HISTALUN row for that year gets an empty list.
		return findList(DATA_OBJECT_CLASS, Q_MATRICULA, codCurso, codAluno, codLectivo, codASCur);
	}

	public ArrayList<DisciplinaData> findDisciplinasByFilter(DisciplinaDataFilter filters, OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, COLS + FROM_FILTER), filter(filters));
	}

	/** The student's enrolments of the school year in any of the classes given. */
	public ArrayList<DisciplinaData> findDisciplinasByTurmaAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String[] turmas,
			OrderByClause orderBy) throws SQLException {
		// "(1 = 0" opens an OR chain that is false on its own, so a null or empty class array
		// returns no rows. The school year is compared directly and is therefore required here.
		StringBuilder query = new StringBuilder(COLS_ALUNO + FROM_ALUNO + "AND I.CD_LECTIVO = ? AND (1 = 0");
		ArrayList<Object> params = new ArrayList<Object>();
		params.add(codCurso);
		params.add(codAluno);
		params.add(codAnoLectivo);
		// Example: {"T1", "P2"} appends two OR tests and binds course, student, year, "T1", "P2".
		for (int i = 0; turmas != null && i < turmas.length; i++) {
			query.append(" OR ? IN (I.CD_TURMA_T, I.CD_TURMA_P, I.CD_TURMA_TP, I.CD_TURMA_L)");
			params.add(turmas[i]);
		}
		// The closing parenthesis ends the OR chain before any ordering is applied.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, query.append(")").toString()), params.toArray());
	}

	public ArrayList<DisciplinaData> findDisciplinasHorarioAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao,
			Integer codInstituic, Integer cdDiscip, String dsDiscip, OrderByClause orderBy) throws SQLException {
		// Same binds as findByCursoAndAluno's eight-argument form, plus the timetable existence
		// test, which has no placeholders.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, COLS_ALUNO + FROM_HORARIO_ALUNO),
				aluno(codCurso, codAluno, codAnoLectivo, codDuracao, codInstituic, cdDiscip, dsDiscip));
	}

	public ArrayList<DisciplinaData> findDisciplinasHorarioDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic,
			String cdTurma, Integer cdDiscip, String dsDiscip, OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, COLS_DOCENTE + FROM_HORARIO_DOCENTE),
				docente(codDocente, anoLect, codDuracao, codInstituic, cdTurma, cdDiscip, dsDiscip));
	}

	public ArrayList<DisciplinaData> findDisciplinasRamoDescricao(Integer codCurso, Integer codPlano, Integer codRamo, String descricao,
			OrderByClause orderBy) throws SQLException {
		// Binds course, plan and branch, then the description twice, matching
		// countDisciplinasRamoDescricao.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, COLS_PLANO + FROM_RAMO + "AND " + W_DESC), codCurso, codPlano, codRamo, descricao,
				descricao);
	}
}
