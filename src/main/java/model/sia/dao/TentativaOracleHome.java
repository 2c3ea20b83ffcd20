/*
 * A single shared instance, reached through getHome(), runs four SQL statements through the
 * inherited execute, findList, findOne and findLong helpers. Attempts are numbered per cdLectivo
 * and cdAluno by the insert itself and read back newest first. The T_INSCRI queries count rows
 * either grouped per course, discipline and student, or per student and discipline alone. The
 * attempt writer and reader swallow SQLException and answer false or null, while the count queries
 * let it propagate.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Enrolment attempts of a student in a school year (SIA_OPTICO.T_TENTATIVAS) and the times a discipline was taken (CSE.T_INSCRI).
 */
public class TentativaOracleHome extends DaoHome<TentativaData> {

	private static TentativaOracleHome instance = new TentativaOracleHome();

	/**
	 * cdLectivo and cdAluno are each bound twice, once as inserted values and once in the WHERE.
	 * NVL turns the MAX over no rows into 0, so the first attempt gets 1, and after attempts 1 and
	 * 2 the next gets 3.
	 */
	private static final String Q_INSERT = "INSERT INTO SIA_OPTICO.T_TENTATIVAS (CD_LECTIVO, CD_ALUNO, NR_TENTATIVA, DT_TENTATIVA)"
			+ " SELECT ?, ?, NVL(MAX(NR_TENTATIVA), 0) + 1, SYSDATE FROM SIA_OPTICO.T_TENTATIVAS WHERE CD_LECTIVO = ? AND CD_ALUNO = ?";
	private static final String Q_FIND = "SELECT CD_LECTIVO AS CdLectivo, CD_ALUNO AS CdAluno, NR_TENTATIVA AS NrTentativa,"
			+ " TO_CHAR(DT_TENTATIVA, 'dd-MM-yyyy HH24:MI:ss') AS DtTentativa FROM SIA_OPTICO.T_TENTATIVAS WHERE CD_LECTIVO = ?"
			+ " AND CD_ALUNO = ? ORDER BY NR_TENTATIVA DESC";
	private static final String Q_DISCIPLINA = "SELECT CD_CURSO AS CdCurso, CD_DISCIP AS CdDiscip, CD_ALUNO AS CdAluno,"
			+ " COUNT(*) AS NrTentativas FROM CSE.T_INSCRI WHERE CD_CURSO = ? AND CD_DISCIP = ? AND CD_ALUNO = ?"
			+ " GROUP BY CD_CURSO, CD_DISCIP, CD_ALUNO";
	private static final String Q_COUNT_DISCIPLINA = "SELECT COUNT(*) FROM CSE.T_INSCRI WHERE CD_ALUNO = ? AND CD_DISCIP = ?";

	public static TentativaOracleHome getHome() {
		return instance;
	}

	public boolean insertTentativa(String cdLectivo, Long cdAluno) {
		try {
			// The argument order must follow the four placeholders: the inserted pair first, then
			// the WHERE pair.
			return execute(Q_INSERT, cdLectivo, cdAluno, cdLectivo, cdAluno) == 1;
		} catch (SQLException e) {
			return false;
		}
	}

	/** The attempts, the last first, each with the course description given; null when they cannot be read. */
	public ArrayList<TentativaData> findTentativas(String cdLectivo, Long cdAluno, String dsCurso) {
		try {
			ArrayList<TentativaData> res = findList(TentativaData.class, Q_FIND, cdLectivo, cdAluno);
			for (TentativaData t : res) {
				// The course description does not come from the table; it is stamped onto each row
				// so callers get it back with the attempts.
				t.setDsCurso(dsCurso);
			}
			return res;
		} catch (SQLException e) {
			return null;
		}
	}

	public TentativaData findTentativaById(Integer cdCurso, String cdDisciplina, Long cdAluno) throws SQLException {
		return findOne(TentativaData.class, Q_DISCIPLINA, cdCurso, cdDisciplina, cdAluno);
	}

	public Integer countNumeroTentativasReinscricao(String cdAluno, String cdDisciplina) throws SQLException {
		// findLong yields a long that is narrowed to int and then boxed to Integer.
		return (int) findLong(Q_COUNT_DISCIPLINA, cdAluno, cdDisciplina);
	}
}
