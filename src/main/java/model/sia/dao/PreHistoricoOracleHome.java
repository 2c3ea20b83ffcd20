/*
 * Reads and writes the student's pre-history rows through a single shared instance. Each method
 * binds its arguments, in placeholder order, to one of the SQL constants and hands it to the
 * inherited execute, findOne, findList or findValues. A row is written by deleting and
 * re-inserting it with CD_VALIDO 'N'. It is later set to 'S' either for a whole student and year
 * or for every student of a discipline. The read queries list the chosen class group per
 * discipline and rank the groups by how many disciplines they hold, and both can be narrowed by a
 * study plan through the shared W_PLANO filter.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * The student's pre-history (SIA_OPTICO.T_PRE_HISTORICO): the class group (turma unica) chosen for each discipline
 * before the enrolment is definitive, and the class groups and disciplines read from it.
 */
public class PreHistoricoOracleHome extends DaoHome<PreHistoricoData> {

	/**
	 * Created once when the class loads and returned by getHome; the class has no other instance
	 * fields, so every caller shares it.
	 */
	private static PreHistoricoOracleHome instance = new PreHistoricoOracleHome();

	/**
	 * Not filtered by year: when the student has rows of several years for the discipline, the
	 * latest CD_LECTIVO comes first.
	 */
	private static final String Q_FIND = "SELECT CD_LECTIVO AS CdLectivo, CD_CURSO AS CdCurso, CD_ALUNO AS CdAluno, CD_DISCIP AS CdDiscip,"
			+ " CD_TURMA AS CdTurma, CD_VALIDO AS CdValido FROM SIA_OPTICO.T_PRE_HISTORICO WHERE CD_ALUNO = ? AND CD_CURSO = ?"
			+ " AND CD_DISCIP = ? ORDER BY CD_LECTIVO DESC";
	private static final String Q_DELETE = "DELETE FROM SIA_OPTICO.T_PRE_HISTORICO WHERE CD_LECTIVO = ? AND CD_CURSO = ? AND CD_ALUNO = ?"
			+ " AND CD_DISCIP = ?";
	/**
	 * CD_VALIDO is fixed to 'N' in the SQL, so a value set with setCdValido is never written; the
	 * five placeholders run from year to class group.
	 */
	private static final String Q_INSERT = "INSERT INTO SIA_OPTICO.T_PRE_HISTORICO (CD_LECTIVO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_TURMA,"
			+ " CD_VALIDO) VALUES (?, ?, ?, ?, ?, 'N')";
	/**
	 * The fourth placeholder chooses the scope. With 'S' the OR is true for every row of the
	 * student, year and course. With 'N' a row is kept only if CSE.T_INSCRI has an inscription
	 * with the same year, course, student and discipline. For example, with rows for disciplines A
	 * and B and an inscription only in A, 'S' validates both and 'N' validates only A.
	 */
	private static final String Q_VALIDA_ALUNO = "UPDATE SIA_OPTICO.T_PRE_HISTORICO P SET CD_VALIDO = 'S' WHERE CD_LECTIVO = ?"
			+ " AND CD_CURSO = ? AND CD_ALUNO = ? AND (? = 'S' OR EXISTS (SELECT 1 FROM CSE.T_INSCRI I WHERE I.CD_LECTIVO = P.CD_LECTIVO"
			+ " AND I.CD_CURSO = P.CD_CURSO AND I.CD_ALUNO = P.CD_ALUNO AND I.CD_DISCIP = P.CD_DISCIP))";
	/**
	 * Has no student condition: every student's row for this discipline, year and course becomes
	 * valid.
	 */
	private static final String Q_VALIDA_DISCIP = "UPDATE SIA_OPTICO.T_PRE_HISTORICO SET CD_VALIDO = 'S' WHERE CD_LECTIVO = ?"
			+ " AND CD_CURSO = ? AND CD_DISCIP = ?";
	/**
	 * Needs the plan bound twice. A null plan makes the first test true and skips the filter;
	 * otherwise only disciplines listed in CSE.T_PLANDISC for the row's course and that plan
	 * remain. It refers to the outer alias P, so it only works appended to queries that alias
	 * T_PRE_HISTORICO as P.
	 */
	private static final String W_PLANO = " AND (? IS NULL OR EXISTS (SELECT 1 FROM CSE.T_PLANDISC Q WHERE Q.CD_CURSO = P.CD_CURSO"
			+ " AND Q.CD_PLANO = ? AND Q.CD_DISCIP = P.CD_DISCIP))";
	/**
	 * The inner join with CSE.T_TBDISCIP drops rows whose discipline has no entry there, and rows
	 * without a class group are left out.
	 */
	private static final String Q_TURMAS = "SELECT P.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, P.CD_TURMA AS CdTurma"
			+ " FROM SIA_OPTICO.T_PRE_HISTORICO P, CSE.T_TBDISCIP D WHERE D.CD_DISCIP = P.CD_DISCIP AND P.CD_LECTIVO = ?"
			+ " AND P.CD_CURSO = ? AND P.CD_ALUNO = ? AND P.CD_TURMA IS NOT NULL" + W_PLANO + " ORDER BY P.CD_DISCIP";
	/**
	 * The left join keeps a group that has no matching CSE.T_TURMA_UNICA row, with CdASCur then
	 * null. ORDER BY 3 DESC, 1 sorts by the discipline count and then by group code, so groups A
	 * with 3, B with 5 and C with 3 come out as B, A, C.
	 */
	private static final String Q_TURMAS_ORD = "SELECT P.CD_TURMA AS CdTurma, MAX(U.CD_A_S_CUR) AS CdASCur, COUNT(*) AS NrDisciplinas"
			+ " FROM SIA_OPTICO.T_PRE_HISTORICO P LEFT JOIN CSE.T_TURMA_UNICA U ON U.CD_LECTIVO = P.CD_LECTIVO AND U.CD_CURSO = P.CD_CURSO"
			+ " AND U.TURMA_UNICA = P.CD_TURMA WHERE P.CD_LECTIVO = ? AND P.CD_CURSO = ? AND P.CD_ALUNO = ? AND P.CD_TURMA IS NOT NULL"
			+ W_PLANO + " GROUP BY P.CD_TURMA ORDER BY 3 DESC, 1";
	/**
	 * Filters by year and student but not by course. It returns the disciplines that
	 * CSE.T_TURMAS_TURDIS links to the chosen groups, each once, and these can differ from the
	 * disciplines stored in the pre-history.
	 */
	private static final String Q_DISCIP_TURMA_UNICA = "SELECT DISTINCT T.CD_DISCIP FROM SIA_OPTICO.T_PRE_HISTORICO P, CSE.T_TURMAS_TURDIS T"
			+ " WHERE T.CD_LECTIVO = P.CD_LECTIVO AND T.CD_CURSO = P.CD_CURSO AND T.TURMA_UNICA = P.CD_TURMA AND P.CD_LECTIVO = ?"
			+ " AND P.CD_ALUNO = ? ORDER BY 1";

	public static PreHistoricoOracleHome getHome() {
		return instance;
	}

	/** Replaces the student's pre-history row of the discipline; false when it cannot be written. */
	public boolean insertPreHistorico(PreHistoricoData pre) {
		// Deleting first means a repeated call for the same year, course, student and discipline
		// still leaves one row, holding the new group with CD_VALIDO back to 'N'; a delete that
		// matches nothing is not an error.
		try {
			execute(Q_DELETE, pre.getCdLectivo(), pre.getCdCurso(), pre.getCdAluno(), pre.getCdDiscip());
			// True only when the insert reports exactly one row.
			return execute(Q_INSERT, pre.getCdLectivo(), pre.getCdCurso(), pre.getCdAluno(), pre.getCdDiscip(), pre.getCdTurma()) == 1;
		} catch (SQLException e) {
			// A SQLException from either statement ends here as false and is not rethrown, so
			// callers cannot tell which statement failed.
			return false;
		}
	}

	public PreHistoricoData findPreHistorico(Long cdAluno, Integer cdCurso, String cdDisciplina) throws SQLException {
		// Arguments follow the placeholders of Q_FIND: student, course, discipline.
		return findOne(PreHistoricoData.class, Q_FIND, cdAluno, cdCurso, cdDisciplina);
	}

	/** Validates all the student's rows of the year, or only those of the disciplines he is enrolled in. */
	public void validaPreHistorico(String cdLectivo, Integer cdCurso, Long cdAluno, boolean validaTodos) throws SQLException {
		// The boolean becomes the 'S' or 'N' bound to the fourth placeholder of Q_VALIDA_ALUNO.
		execute(Q_VALIDA_ALUNO, cdLectivo, cdCurso, cdAluno, validaTodos ? "S" : "N");
	}

	public boolean validaPreHistorico(String cdLectivo, String cdCurso, String cdDisciplina) throws SQLException {
		// True when at least one row, of any student, was updated; zero rows gives false.
		return execute(Q_VALIDA_DISCIP, cdLectivo, cdCurso, cdDisciplina) > 0;
	}

	public ArrayList<TurmaUnicaPreHistData> findTurmasUnicas(String cdLectivo, Object cdCurso, Integer cdPlano, Long cdAluno) throws SQLException {
		// cdPlano is passed twice because W_PLANO has two placeholders, one for the null test and
		// one for the match.
		return findList(TurmaUnicaPreHistData.class, Q_TURMAS, cdLectivo, cdCurso, cdAluno, cdPlano, cdPlano);
	}

	/** The class groups of the pre-history, those holding most of the student's disciplines first. */
	public ArrayList<TurmasUnicaOrdPreHistData> findTurmasUnicasOrd(String cdLectivo, Object cdCurso, Integer cdPlano, Long cdAluno) throws SQLException {
		// Same binding order as findTurmasUnicas: year, course, student, then the plan twice.
		return findList(TurmasUnicaOrdPreHistData.class, Q_TURMAS_ORD, cdLectivo, cdCurso, cdAluno, cdPlano, cdPlano);
	}

	public ArrayList<String> findDisciplinasTurmaUnica(String cdLectivo, Long cdAluno) throws SQLException {
		// Each value comes from the single CD_DISCIP column, already sorted by ORDER BY 1.
		return findValues(Q_DISCIP_TURMA_UNICA, cdLectivo, cdAluno);
	}
}
