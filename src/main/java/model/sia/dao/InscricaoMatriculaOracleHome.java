/*
 * Builds and runs the SQL for one student's enrolments in a matricula, through the instance from
 * getHome. Finders list pending rows, definitive rows, or disciplines still open to enrol in
 * (plan, improvement, extracurricular, option), all built from shared fragments. validarInscricao
 * checks one discipline against approvals, plan membership and precedences. replacePendentes
 * writes the chosen lists as pending rows. tornarDefinitivas later copies those rows into the
 * definitive table and closes them.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.cse.dao.InscricaoData;
import model.cse.dao.PeriodoData;
import model.dao.DaoHome;

/**
 * The enrolments of a matricula: pending ones in SIA_OPTICO.T_PRE_INSCRI, definitive ones in CSE.T_INSCRI; the disciplines
 * open to it; precedences. A discipline is approved with a final grade of 10 or more.
 */
public class InscricaoMatriculaOracleHome extends DaoHome<InscricaoData> {

	private static InscricaoMatriculaOracleHome instance = new InscricaoMatriculaOracleHome();

	/**
	 * Binds four values in this order: student, school year, course, matricula number. Every query
	 * that uses this fragment binds these four first.
	 */
	private static final String W_MATRICULA = " AND M.CD_ALUNO = ? AND M.CD_LECTIVO = ? AND M.CD_CURSO = ? AND M.NR_MATRICULA = ?";
	/**
	 * An approval counts in any school year, the current one included, once the final grade
	 * reaches 10; a grade of 9 leaves the discipline open.
	 */
	private static final String W_APROVADA = " EXISTS (SELECT 1 FROM CSE.T_INSCRI A WHERE A.CD_ALUNO = M.CD_ALUNO AND A.CD_DISCIP = D.CD_DISCIP"
			+ " AND A.NR_NOTA_FINAL >= 10)";
	/**
	 * Keeps a discipline only when it is not approved and not already among this matricula's
	 * pre-enrolments, pending or closed, so a discipline is never offered twice.
	 */
	private static final String W_LIVRE = " AND NOT" + W_APROVADA + " AND NOT EXISTS (SELECT 1 FROM SIA_OPTICO.T_PRE_INSCRI X"
			+ " WHERE X.CD_LECTIVO = M.CD_LECTIVO AND X.NR_MATRICULA = M.NR_MATRICULA AND X.CD_DISCIP = D.CD_DISCIP)";
	/**
	 * Each filter takes its value twice. Binding null to both turns the condition off, so a null
	 * year or semester lists every year or semester.
	 */
	private static final String W_ANO_SEMESTRE = " AND (? IS NULL OR P.CD_A_S_CUR = ?) AND (? IS NULL OR P.CD_DURACAO = ?)";
	private static final String C_INSCRI = "SELECT I.CD_LECTIVO AS CdLectivo, I.CD_DURACAO AS CdDuracao, M.CD_CURSO AS CdCurso,"
			+ " M.CD_ALUNO AS CdAluno, I.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, I.CD_A_S_CUR AS CdASCur, I.CD_STATUS AS CdStatus,"
			+ " I.CD_TIP_INS AS CdTipIns, I.NR_ECTS AS NrEcts, I.CD_GRUPO AS CdGrupo FROM SIA_OPTICO.T_MATRICULAS M, CSE.T_TBDISCIP D, ";
	/**
	 * After the four matricula values come the option flag ('S' keeps only rows with a group, 'N'
	 * keeps all) and the status twice, where null means any status.
	 */
	private static final String Q_PENDENTES = C_INSCRI + "SIA_OPTICO.T_PRE_INSCRI I WHERE I.CD_LECTIVO = M.CD_LECTIVO"
			+ " AND I.NR_MATRICULA = M.NR_MATRICULA AND D.CD_DISCIP = I.CD_DISCIP" + W_MATRICULA
			+ " AND (? = 'N' OR I.CD_GRUPO IS NOT NULL) AND (? IS NULL OR I.CD_STATUS = ?) ORDER BY I.CD_DURACAO, I.CD_DISCIP";
	private static final String W_DEFINITIVAS = "CSE.T_INSCRI I WHERE I.CD_LECTIVO = M.CD_LECTIVO AND I.CD_CURSO = M.CD_CURSO"
			+ " AND I.CD_ALUNO = M.CD_ALUNO AND D.CD_DISCIP = I.CD_DISCIP" + W_MATRICULA;
	private static final String Q_DEFINITIVAS = C_INSCRI + W_DEFINITIVAS + " AND (? = 'N' OR I.CD_GRUPO IS NOT NULL)"
			+ " AND (? IS NULL OR I.CD_STATUS = ?) ORDER BY I.CD_DURACAO, I.CD_DISCIP";
	/**
	 * A definitive row is listed when the matricula has no pre-enrolment row for the same
	 * discipline in that year, pending or closed.
	 */
	private static final String Q_A_EXCLUIR = C_INSCRI + W_DEFINITIVAS + " AND NOT EXISTS (SELECT 1 FROM SIA_OPTICO.T_PRE_INSCRI X"
			+ " WHERE X.CD_LECTIVO = M.CD_LECTIVO AND X.NR_MATRICULA = M.NR_MATRICULA AND X.CD_DISCIP = I.CD_DISCIP) ORDER BY I.CD_DISCIP";
	private static final String C_PLANO = "SELECT M.CD_LECTIVO AS CdLectivo, P.CD_DURACAO AS CdDuracao, P.CD_CURSO AS CdCurso,"
			+ " M.CD_ALUNO AS CdAluno, D.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, P.CD_A_S_CUR AS CdASCur, P.NR_CREDITOS AS NrEcts";
	private static final String F_PLANO = " FROM SIA_OPTICO.T_MATRICULAS M, CSE.T_PLANDISC P, CSE.T_TBDISCIP D";
	private static final String W_PLANO = " WHERE D.CD_DISCIP = P.CD_DISCIP" + W_MATRICULA + W_ANO_SEMESTRE;
	/**
	 * Bind order is the four matricula values, the year twice, the semester twice, the plan, then
	 * maxTentativas twice. With maxTentativas 3, a discipline with two earlier definitive rows is
	 * offered and one with three is not.
	 */
	private static final String Q_INSCRICAO = C_PLANO + F_PLANO + W_PLANO + " AND P.CD_CURSO = M.CD_CURSO AND P.CD_PLANO = ?" + W_LIVRE
			+ " AND (? IS NULL OR (SELECT COUNT(*) FROM CSE.T_INSCRI T WHERE T.CD_ALUNO = M.CD_ALUNO AND T.CD_DISCIP = D.CD_DISCIP) < ?)"
			+ " ORDER BY P.CD_A_S_CUR, P.CD_DURACAO, P.CD_DISCIP";
	/**
	 * Joins each earlier approval, so a discipline passed twice yields two joined rows. The GROUP
	 * BY folds them into one row carrying the higher grade: grades 11 and 14 give NrNotaFinal 14.
	 */
	private static final String Q_MELHORIA = C_PLANO + ", MAX(A.NR_NOTA_FINAL) AS NrNotaFinal" + F_PLANO + ", CSE.T_INSCRI A" + W_PLANO
			+ " AND P.CD_CURSO = M.CD_CURSO"
			+ " AND P.CD_PLANO = ? AND A.CD_ALUNO = M.CD_ALUNO AND A.CD_DISCIP = D.CD_DISCIP AND A.CD_LECTIVO < M.CD_LECTIVO"
			+ " AND A.NR_NOTA_FINAL >= 10 AND NOT EXISTS (SELECT 1 FROM SIA_OPTICO.T_PRE_INSCRI X WHERE X.CD_LECTIVO = M.CD_LECTIVO"
			+ " AND X.NR_MATRICULA = M.NR_MATRICULA AND X.CD_DISCIP = D.CD_DISCIP) GROUP BY M.CD_LECTIVO, P.CD_DURACAO, P.CD_CURSO,"
			+ " M.CD_ALUNO, D.CD_DISCIP, D.DS_DISCIP, P.CD_A_S_CUR, P.NR_CREDITOS ORDER BY P.CD_A_S_CUR, P.CD_DISCIP";
	/**
	 * Takes plan rows of any other course whose discipline is absent from the student's plan. A
	 * discipline found in two other courses' plans comes back once per course, and the ordering
	 * keeps those rows together.
	 */
	private static final String Q_EXTRA = C_PLANO + F_PLANO + W_PLANO + " AND P.CD_CURSO <> M.CD_CURSO AND NOT EXISTS (SELECT 1 FROM CSE.T_PLANDISC Q"
			+ " WHERE Q.CD_CURSO = M.CD_CURSO AND Q.CD_PLANO = ? AND Q.CD_DISCIP = D.CD_DISCIP)" + W_LIVRE + " ORDER BY P.CD_DISCIP, P.CD_CURSO";
	/**
	 * The curricular year reported is the lowest year in which the plan places the group; a group
	 * listed in years 2 and 3 reports 2.
	 */
	private static final String Q_OPCOES = "SELECT M.CD_LECTIVO AS CdLectivo, M.CD_CURSO AS CdCurso, M.CD_ALUNO AS CdAluno,"
			+ " D.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, O.NR_CREDITOS AS NrEcts, O.CD_GRUPO AS CdGrupo, O.CD_DURACAO AS CdDuracao,"
			+ " (SELECT MIN(P.CD_A_S_CUR) FROM CSE.T_PLANDISC P WHERE P.CD_CURSO = O.CD_CURSO AND P.CD_PLANO = O.CD_PLANO"
			+ " AND P.CD_GRUPO = O.CD_GRUPO) AS CdASCur FROM SIA_OPTICO.T_MATRICULAS M,"
			+ " CSE.T_OPCOES O, CSE.T_TBDISCIP D WHERE D.CD_DISCIP = O.CD_DISCIP AND O.CD_CURSO = M.CD_CURSO" + W_MATRICULA
			+ " AND O.CD_PLANO = ? AND O.CD_GRUPO = ? AND (? IS NULL OR O.CD_DISCIP = ?)" + W_LIVRE + " ORDER BY D.CD_DISCIP";
	/** A discipline of the plan (X) whose precedences the stored rule finds unmet in the school year. */
	private static final String W_PRECEDENCIAS = " X WHERE X.CD_CURSO = ? AND X.CD_PLANO = ? AND X.CD_DISCIP = ?"
			+ " AND CSE.P_REGRAS_INSCRICAO.PRECED_INSCRICAO_VALIDA(X.CD_CURSO, ?, X.CD_DISCIP, ";
	/**
	 * Supplies the school year as the last placeholder; a row is counted only when the stored
	 * function answers 'N'.
	 */
	private static final String F_PRECEDENCIAS = ", 'VWINSCRI', 'N', NULL, ?, 'N') = 'N'";
	/**
	 * The plan variant passes the discipline's course, plan and branch to the stored function and
	 * no group. The option variant below passes the group and nulls in their place.
	 */
	private static final String Q_PRECEDENCIAS = "SELECT COUNT(*) FROM CSE.T_PLANDISC" + W_PRECEDENCIAS
			+ "NULL, NULL, X.CD_CURSO, X.CD_PLANO, X.CD_RAMO" + F_PRECEDENCIAS;
	private static final String Q_PRECEDENCIAS_OPCAO = "SELECT COUNT(*) FROM CSE.T_OPCOES" + W_PRECEDENCIAS + "X.CD_GRUPO, NULL, NULL, NULL, NULL"
			+ F_PRECEDENCIAS;
	private static final String Q_APROVADA = "SELECT COUNT(*) FROM CSE.T_INSCRI WHERE CD_ALUNO = ? AND CD_DISCIP = ? AND NR_NOTA_FINAL >= 10";
	/**
	 * Reuses the plan lookup from the student's latest history row, so its binds run course,
	 * discipline, then course and student again.
	 */
	private static final String Q_NO_PLANO = "SELECT COUNT(*) FROM CSE.T_PLANDISC WHERE CD_CURSO = ? AND CD_DISCIP = ? AND CD_PLANO = ("
			+ AnosCurricularesOracleHome.Q_PLANO + ")";
	/**
	 * Sums over every matricula the student has in the school year, not over one matricula. NVL
	 * makes a student with no pre-enrolments yield 0 rather than null.
	 */
	private static final String Q_ECTS = "SELECT NVL(SUM(I.NR_ECTS), 0) FROM SIA_OPTICO.T_PRE_INSCRI I, SIA_OPTICO.T_MATRICULAS M"
			+ " WHERE M.CD_LECTIVO = I.CD_LECTIVO AND M.NR_MATRICULA = I.NR_MATRICULA AND M.CD_ALUNO = ? AND M.CD_LECTIVO = ?"
			+ " AND (? IS NULL OR I.CD_DURACAO = ?)";
	private static final String Q_DELETE_PENDENTES = "DELETE FROM SIA_OPTICO.T_PRE_INSCRI WHERE CD_LECTIVO = ? AND NR_MATRICULA = ?"
			+ " AND CD_PENDENTE = 'S'";
	/**
	 * New rows are always pending with status 1. The ten placeholders run school year, matricula,
	 * period, discipline, discipline course, discipline plan, group, curricular year, type, ECTS.
	 */
	private static final String Q_INSERT_PENDENTE = "INSERT INTO SIA_OPTICO.T_PRE_INSCRI (CD_LECTIVO, NR_MATRICULA, CD_DURACAO, CD_DISCIP,"
			+ " CD_CUR_DIS, CD_PLA_DIS, CD_GRUPO, CD_A_S_CUR, CD_TIP_INS, CD_PENDENTE, CD_STATUS, NR_ECTS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 'S', 1, ?)";
	/**
	 * Copies only pending rows. It skips any row whose year, period, course, student and
	 * discipline already exist in the definitive table, so repeating the copy adds nothing twice.
	 */
	private static final String Q_TORNAR_DEFINITIVAS = "INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP,"
			+ " CD_CUR_DIS, CD_PLA_DIS, CD_RAM_DIS, CD_GRUPO, CD_DIS_MAE, CD_A_S_CUR, CD_STATUS, CD_TIP_INS, NR_ECTS) SELECT I.CD_LECTIVO,"
			+ " I.CD_DURACAO, M.CD_CURSO, M.CD_ALUNO, I.CD_DISCIP, I.CD_CUR_DIS, I.CD_PLA_DIS, I.CD_RAM_DIS, I.CD_GRUPO, I.CD_DIS_MAE,"
			+ " I.CD_A_S_CUR, I.CD_STATUS, I.CD_TIP_INS, I.NR_ECTS FROM SIA_OPTICO.T_PRE_INSCRI I, SIA_OPTICO.T_MATRICULAS M"
			+ " WHERE M.CD_LECTIVO = I.CD_LECTIVO AND M.NR_MATRICULA = I.NR_MATRICULA AND I.CD_PENDENTE = 'S' AND M.CD_LECTIVO = ?"
			+ " AND M.NR_MATRICULA = ? AND NOT EXISTS (SELECT 1 FROM CSE.T_INSCRI X WHERE X.CD_LECTIVO = I.CD_LECTIVO"
			+ " AND X.CD_DURACAO = I.CD_DURACAO AND X.CD_CURSO = M.CD_CURSO AND X.CD_ALUNO = M.CD_ALUNO AND X.CD_DISCIP = I.CD_DISCIP)";
	private static final String Q_FECHAR_PENDENTES = "UPDATE SIA_OPTICO.T_PRE_INSCRI SET CD_PENDENTE = 'N' WHERE CD_LECTIVO = ?"
			+ " AND NR_MATRICULA = ? AND CD_PENDENTE = 'S'";

	/** Type of enrolment written for each list processarInscricao receives. */
	static final Integer TIPO_NORMAL = 1, TIPO_MELHORIA = 3, TIPO_EXTRA = 4;

	public static InscricaoMatriculaOracleHome getHome() {
		return instance;
	}

	private static String flag(boolean value) {
		return value ? "S" : "N";
	}

	public ArrayList<InscricaoData> findInscricoesMatricula(Long cdAluno, String cdLectivo, Integer cdCurso, Long cdMatricula, boolean isOpcao,
			String estado) throws SQLException {
		return findList(InscricaoData.class, Q_PENDENTES, cdAluno, cdLectivo, cdCurso, cdMatricula, flag(isOpcao), estado, estado);
	}

	public ArrayList<InscricaoData> findInscricoesDefinitivasMatricula(Long cdAluno, String cdLectivo, Integer cdCurso, Long cdMatricula,
			boolean isOpcao, String estado) throws SQLException {
		return findList(InscricaoData.class, Q_DEFINITIVAS, cdAluno, cdLectivo, cdCurso, cdMatricula, flag(isOpcao), estado, estado);
	}

	/** The definitive enrolments of the year that the matricula no longer holds. */
	public ArrayList<InscricaoData> findInscricoesToExclude(Long cdAluno, String cdLectivo, Integer cdCurso, Long cdMatricula) throws SQLException {
		return findList(InscricaoData.class, Q_A_EXCLUIR, cdAluno, cdLectivo, cdCurso, cdMatricula);
	}

	/** The plan's disciplines neither approved nor in the matricula, taken fewer than maxTentativas times (when given). */
	public ArrayList<InscricaoData> findDisciplinasInscricao(Long cdAluno, Integer cdCurso, Long cdMatricula, String cdLectivo, Integer cdPlano,
			Integer cdAno, String cdSemestre, String maxTentativas) throws SQLException {
		return findList(InscricaoData.class, Q_INSCRICAO, cdAluno, cdLectivo, cdCurso, cdMatricula, cdAno, cdAno, cdSemestre, cdSemestre,
				cdPlano, maxTentativas, maxTentativas);
	}

	/** The plan's disciplines approved in earlier years and not in the matricula. */
	public ArrayList<InscricaoData> findDisciplinasMelhoria(Long cdAluno, Integer cdCurso, Long cdMatricula, String cdLectivo, Integer cdPlano,
			Integer cdAno, String cdSemestre) throws SQLException {
		return findList(InscricaoData.class, Q_MELHORIA, cdAluno, cdLectivo,
				cdCurso, cdMatricula, cdAno, cdAno, cdSemestre, cdSemestre, cdPlano);
	}

	/** Disciplines of other courses' plans, outside the student's plan; semester n is the period S<n>. */
	public ArrayList<InscricaoData> findDisciplinasExtraCurriculares(Long cdAluno, Integer cdCurso, Long cdMatricula, String cdLectivo,
			Integer cdPlano, Integer cdAno, Integer cdSemestre) throws SQLException {
		// Semester 2 filters on the period code S2; a null semester stays null and lifts the
		// filter.
		String semestre = cdSemestre == null ? null : "S" + cdSemestre;
		return findList(InscricaoData.class, Q_EXTRA, cdAluno, cdLectivo, cdCurso, cdMatricula, cdAno, cdAno, semestre, semestre, cdPlano);
	}

	/** The option disciplines of the group (only cdOpcao when given). */
	public ArrayList<InscricaoData> findDisciplinasOpcao(Long cdAluno, Integer cdCurso, Integer cdPlano, Long cdMatricula, Integer cdGrupo,
			String cdLectivo, Integer cdOpcao) throws SQLException {
		return findList(InscricaoData.class, Q_OPCOES, cdAluno, cdLectivo, cdCurso, cdMatricula, cdPlano, cdGrupo, cdOpcao, cdOpcao);
	}

	/** True when no set of the discipline's precedences was approved before the school year. */
	public boolean hasPrecedenciasInvalidas(String cdLectivo, String cdDisciplina, Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException {
		// Binds course, plan and discipline to pick the plan row, then the student and school year
		// for the stored function. With no matching plan row the count is 0 and the answer is
		// false.
		return findLong(Q_PRECEDENCIAS, cdCurso, cdPlano, cdDisciplina, cdAluno, cdLectivo) > 0;
	}

	public boolean hasPrecedenciasOpcaoInvalidas(String cdLectivo, String cdDisciplina, Integer cdCurso, Integer cdPlano, Long cdAluno)
			throws SQLException {
		return findLong(Q_PRECEDENCIAS_OPCAO, cdCurso, cdPlano, cdDisciplina, cdAluno, cdLectivo) > 0;
	}

	/** The reasons the student cannot enrol in the discipline, joined; null when there is none. */
	public String validarInscricao(String cdLectivo, Long cdAluno, String cdDisciplina, Integer cdCurso, boolean isOpcao, boolean isExtra)
			throws SQLException {
		ArrayList<String> erros = new ArrayList<String>();
		if (findLong(Q_APROVADA, cdAluno, cdDisciplina) > 0) {
			erros.add("A disciplina " + cdDisciplina + " já foi aprovada");
		}
		// Plan membership is checked only for ordinary enrolments; option and extracurricular
		// disciplines are not checked against the plan.
		if (!isOpcao && !isExtra && findLong(Q_NO_PLANO, cdCurso, cdDisciplina, cdCurso, cdAluno) == 0) {
			erros.add("A disciplina " + cdDisciplina + " não pertence ao plano do aluno");
		}
		String value = findValue(AnosCurricularesOracleHome.Q_PLANO, cdCurso, cdAluno);
		Integer plano = value == null ? null : Integer.valueOf(value);
		if (isOpcao ? hasPrecedenciasOpcaoInvalidas(cdLectivo, cdDisciplina, cdCurso, plano, cdAluno)
				: hasPrecedenciasInvalidas(cdLectivo, cdDisciplina, cdCurso, plano, cdAluno)) {
			erros.add("A disciplina " + cdDisciplina + " tem precedências por cumprir");
		}
		return erros.isEmpty() ? null : String.join("; ", erros);
	}

	public Double findECTSInscritos(Long cdAluno, String cdLectivo, String cdDuracao) throws SQLException {
		// findValue yields the sum as text, so with no enrolments it parses as 0.0; a null period
		// sums every period.
		return Double.valueOf(findValue(Q_ECTS, cdAluno, cdLectivo, cdDuracao, cdDuracao));
	}

	public HashMap<String, Double> findECTSPeriodoLectivo(Long cdAluno, String cdLectivo, ArrayList<PeriodoData> periodos) throws SQLException {
		HashMap<String, Double> res = new HashMap<String, Double>();
		for (PeriodoData periodo : periodos) {
			res.put(periodo.getCdDuracao(), findECTSInscritos(cdAluno, cdLectivo, periodo.getCdDuracao()));
		}
		return res;
	}

	/** Replaces the matricula's pending enrolments by those of the list, of the given type (its own type when null). */
	public int replacePendentes(String cdLectivo, String nrMatricula, Integer cdPlano, ArrayList<InscricaoData> inscricoes, Integer tipo,
			boolean apagar) throws SQLException {
		if (apagar) {
			// With apagar set, the pending rows are deleted before any insert. processarInscricao
			// passes it only on its first call, so the later lists add to the first one.
			execute(Q_DELETE_PENDENTES, cdLectivo, nrMatricula);
		}
		int res = 0;
		for (InscricaoData i : inscricoes == null ? new ArrayList<InscricaoData>() : inscricoes) {
			// Extracurricular rows store no discipline plan, and a null tipo keeps each
			// enrolment's own type. The result is the sum of what execute returns for each insert.
			res += execute(Q_INSERT_PENDENTE, cdLectivo, nrMatricula, i.getCdDuracao(), i.getCdDiscip(), i.getCdCurso(),
					TIPO_EXTRA.equals(tipo) ? null : cdPlano, i.getCdGrupo(), i.getCdASCur(), tipo == null ? i.getCdTipIns() : tipo, i.getNrEcts());
		}
		return res;
	}

	/** Copies the pending enrolments of the matricula into CSE.T_INSCRI. */
	public void tornarDefinitivas(String cdLectivo, String nrMatricula) throws SQLException {
		// The copy must run before the close, because it selects only rows still marked pending.
		execute(Q_TORNAR_DEFINITIVAS, cdLectivo, nrMatricula);
		execute(Q_FECHAR_PENDENTES, cdLectivo, nrMatricula);
	}
}
