/*
 * Queries the single classes (T_TURMA_UNICA rows) of a school year, each with its course name and
 * a live count of enrolled students. Every query starts from Q_FROM, whose first placeholder is
 * the year, and appends a filter fragment. The caller's arguments are then bound in placeholder
 * order, so each argument list must match its fragment's placeholders one for one. getTurmas and
 * findByDocenteHorario order through DaoHome.orderBy, while findTurmasUnicasCurso carries its own
 * ORDER BY.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import util.sql.OrderByClause;

public class TurmaUnicaOracleHome extends DaoHome<TurmaUnicaData> {

	private static final Class<TurmaUnicaData> DATA_OBJECT_CLASS = TurmaUnicaData.class;

	/** The students enrolled in a class group of the single class. */
	private static final String E_INSCRITOS = "(SELECT COUNT(DISTINCT I.CD_ALUNO) FROM CSE.T_TURMAS_TURDIS TD JOIN CSE.T_INSCRI I "
			+ "ON I.CD_LECTIVO = TD.CD_LECTIVO AND I.CD_DISCIP = TD.CD_DISCIP AND TD.CD_TURMA IN (I.CD_TURMA_T, I.CD_TURMA_P, I.CD_TURMA_TP, "
			+ "I.CD_TURMA_L) WHERE TD.CD_LECTIVO = TU.CD_LECTIVO AND TD.CD_CURSO = TU.CD_CURSO AND TD.TURMA_UNICA = TU.TURMA_UNICA)";
	/**
	 * The LEFT JOIN keeps single classes whose course row is missing. For those, NmCurso is null,
	 * and the institution and course-name filters match them only when their argument is null.
	 */
	private static final String Q_FROM = "FROM CSE.T_TURMA_UNICA TU LEFT JOIN CSE.T_CURSOS C ON C.CD_CURSO = TU.CD_CURSO WHERE TU.CD_LECTIVO = ? ";
	/**
	 * Aliases match the TurmaUnicaData setters. NrInscritos counts a student once even when
	 * enrolled in several class groups (T, P, TP, L) or disciplines of the single class.
	 */
	private static final String Q_SELECT = "SELECT TU.CD_LECTIVO AS CdLectivo, TU.CD_CURSO AS CdCurso, C.NM_CURSO AS NmCurso, "
			+ "TU.TURMA_UNICA AS TurmaUnica, TU.CD_DURACAO AS CdDuracao, TU.CD_A_S_CUR AS CdASCur, TU.CD_RAMO AS CdRamo, "
			+ "TU.CD_REGIME AS CdRegime, TU.NR_VAGAS AS NrVagas, " + E_INSCRITOS + " AS NrInscritos " + Q_FROM;
	/** A teacher of the single class has a lesson of one of its class groups in the timetable (of the institution, when given). */
	private static final String F_DOCENTE = "EXISTS (SELECT 1 FROM CSE.T_TURMAS_TURDIS TD, CSH.T_DETALHE_AULA D, CSH.T_CONFIGURACAO_HORARIO CH "
			+ "WHERE TD.CD_LECTIVO = TU.CD_LECTIVO AND TD.CD_CURSO = TU.CD_CURSO AND TD.TURMA_UNICA = TU.TURMA_UNICA "
			+ "AND D.CD_LECTIVO = TD.CD_LECTIVO AND D.CD_DISCIP = TD.CD_DISCIP AND D.CD_TURMA = TD.CD_TURMA AND D.CD_DOCENTE = ? "
			+ "AND CH.CAMPO_REFERENCIA = D.CAMPO_REFERENCIA AND (? IS NULL OR CH.CD_INSTITUICAO = ?))";
	/**
	 * Ten placeholders, mostly in pairs of "? IS NULL OR ...", so a null argument turns that test
	 * off: institution, course name, single-class name, then the teacher flag followed by the
	 * three of F_DOCENTE.
	 */
	private static final String F_TURMAS = "AND (? IS NULL OR C.CD_INSTITUIC = ?) AND (? IS NULL OR UPPER(C.NM_CURSO) LIKE UPPER(?)) "
			+ "AND (? IS NULL OR UPPER(TU.TURMA_UNICA) LIKE UPPER(?)) AND (? IS NULL OR " + F_DOCENTE + ")";
	/**
	 * With flag 'N' the vacancy test is skipped; otherwise a row stays only while NR_VAGAS exceeds
	 * the enrolled count. For example, 30 places and 28 students stays, 30 and 30 drops, and a
	 * null NR_VAGAS drops. The ORDER BY ends the text, so nothing may follow F_CURSO.
	 */
	private static final String F_CURSO = "AND TU.CD_CURSO = ? AND (? IS NULL OR TU.CD_REGIME = ?) AND (? IS NULL OR TU.CD_A_S_CUR = ?) "
			+ "AND (? IS NULL OR TU.CD_RAMO = ?) AND (? IS NULL OR TU.CD_DURACAO = ?) AND (? = 'N' OR TU.NR_VAGAS > " + E_INSCRITOS + ")"
			+ " ORDER BY TU.TURMA_UNICA";

	private static TurmaUnicaOracleHome instance = new TurmaUnicaOracleHome();

	public static TurmaUnicaOracleHome getHome() {
		return instance;
	}

	/**
	 * Wraps the text for a contains match, e.g. "eng" becomes "%eng%". Null stays null, so the
	 * paired "? IS NULL" test disables the filter.
	 */
	private static String like(String value) {
		return value == null ? null : "%" + value + "%";
	}

	/**
	 * Builds the eleven arguments of Q_FROM plus F_TURMAS in placeholder order. Each filter value
	 * appears twice, and the last two nulls fill F_DOCENTE's institution pair, so the teacher is
	 * matched in timetables of any institution.
	 */
	private static Object[] params(String anoLectivo, String codInstituicao, String codDocente, String nmCurso, String nmTurma) {
		return new Object[] { anoLectivo, codInstituicao, codInstituicao, like(nmCurso), like(nmCurso), like(nmTurma), like(nmTurma),
				codDocente, codDocente, null, null };
	}

	/**
	 * Any value but "R", null included, keeps the work timetable; "R" swaps the lesson table for
	 * CSH.T_DETALHE_HORARIO_REF. Here the teacher is required, as no null test precedes the
	 * EXISTS.
	 */
	private static String horario(String tipoHorario) {
		return "AND " + ("R".equals(tipoHorario) ? F_DOCENTE.replace("CSH.T_DETALHE_AULA", "CSH.T_DETALHE_HORARIO_REF") : F_DOCENTE);
	}

	public long getNumOfTurmas(String anoLectivo, String codInstituicao, String codDocente, String nmCurso, String nmTurma)
			throws SQLException {
		// Uses the same FROM, filters and arguments as getTurmas, so the count equals the size of
		// that list.
		return findLong("SELECT COUNT(*) " + Q_FROM + F_TURMAS, params(anoLectivo, codInstituicao, codDocente, nmCurso, nmTurma));
	}

	/** The year's single classes; null filters match all, names match in part, the teacher through the work timetable. */
	public ArrayList<TurmaUnicaData> getTurmas(String anoLectivo, String codInstituicao, String codDocente, String nmCurso, String nmTurma,
			OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_SELECT + F_TURMAS), params(anoLectivo, codInstituicao, codDocente, nmCurso, nmTurma));
	}

	public long countByDocenteHorario(Integer codInstituicao, String anoLectivo, Integer codDocente, String tipoHorario) throws SQLException {
		// Four arguments for Q_FROM plus F_DOCENTE: year, teacher, then the institution twice,
		// where null matches every institution.
		return findLong("SELECT COUNT(*) " + Q_FROM + horario(tipoHorario), anoLectivo, codDocente, codInstituicao, codInstituicao);
	}

	/** The year's single classes the teacher has lessons in: in the reference timetable with tipoHorario "R", else the work one. */
	public ArrayList<TurmaUnicaData> findByDocenteHorario(Integer codInstituicao, String anoLectivo, Integer codDocente, String tipoHorario,
			OrderByClause orderBy) throws SQLException {
		// Takes the same arguments and tipoHorario choice as countByDocenteHorario, so both see
		// the same rows.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_SELECT + horario(tipoHorario)), anoLectivo, codDocente, codInstituicao,
				codInstituicao);
	}

	public ArrayList<TurmaUnicaData> findTurmasUnicasCurso(String anoLectivo, Integer cdCurso, String regimeFrequencia, Integer anoSemestre,
			Integer ramo, String duracao, boolean disponivel) throws SQLException {
		// Each nullable filter is passed twice, and disponivel becomes the 'S' or 'N' flag read
		// last by F_CURSO.
		return findList(DATA_OBJECT_CLASS, Q_SELECT + F_CURSO, anoLectivo, cdCurso, regimeFrequencia, regimeFrequencia, anoSemestre,
				anoSemestre, ramo, ramo, duracao, duracao, disponivel ? "S" : "N");
	}
}
