/*
 * Inserts, validates, deletes and reads pending pre-requisite rows keyed by year, NR_MATRICULA and
 * discipline, through one shared instance. For writes, callers pass a student, and the SQL turns
 * it into every NR_MATRICULA that student has in SIA_OPTICO.T_MATRICULAS for that year. Insert,
 * validate and delete therefore act on all of those at once; only the lookup takes an NR_MATRICULA
 * directly.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Disciplines enrolled with pre-requisites still to be met (SIA_OPTICO.T_PRE_REQUISITOS): CD_VALIDO 'N' until made valid.
 */
public class PreRequisitosMatriculaOracleHome extends DaoHome<PreRequisitosMatriculaData> {

	private static PreRequisitosMatriculaOracleHome instance = new PreRequisitosMatriculaOracleHome();

	/**
	 * Binds the year twice, once for the row and once for the subquery, then the student.
	 */
	private static final String W_MATRICULAS = " AND CD_LECTIVO = ? AND NR_MATRICULA IN (SELECT NR_MATRICULA FROM SIA_OPTICO.T_MATRICULAS"
			+ " WHERE CD_LECTIVO = ? AND CD_ALUNO = ?)";
	private static final String Q_FIND = "SELECT CD_LECTIVO AS CdLectivo, NR_MATRICULA AS NrMatricula, CD_DISCIP AS CdDiscip,"
			+ " CD_VALIDO AS CdValido FROM SIA_OPTICO.T_PRE_REQUISITOS WHERE CD_LECTIVO = ? AND NR_MATRICULA = ?"
			+ " AND (? IS NULL OR CD_DISCIP = ?) ORDER BY CD_DISCIP";
	/**
	 * Inserts one 'N' row per T_MATRICULAS row of the student in the year; with none it inserts
	 * nothing and raises no error. The discipline placeholder comes first.
	 */
	private static final String Q_INSERT = "INSERT INTO SIA_OPTICO.T_PRE_REQUISITOS (CD_LECTIVO, NR_MATRICULA, CD_DISCIP, CD_VALIDO)"
			+ " SELECT CD_LECTIVO, NR_MATRICULA, ?, 'N' FROM SIA_OPTICO.T_MATRICULAS WHERE CD_LECTIVO = ? AND CD_ALUNO = ?";
	/**
	 * A null discipline makes the first test true, so every row under the student's NR_MATRICULA
	 * values for the year becomes valid.
	 */
	private static final String Q_VALIDAR = "UPDATE SIA_OPTICO.T_PRE_REQUISITOS SET CD_VALIDO = 'S' WHERE (? IS NULL OR CD_DISCIP = ?)" + W_MATRICULAS;
	/**
	 * Uses CD_DISCIP = ? without a null test, so a null discipline deletes nothing.
	 */
	private static final String Q_DELETE = "DELETE FROM SIA_OPTICO.T_PRE_REQUISITOS WHERE CD_DISCIP = ?" + W_MATRICULAS;

	public static PreRequisitosMatriculaOracleHome getHome() {
		return instance;
	}

	public void insertPreRequisitoMatricula(String cdLectivo, Long cdAluno, String cdDisciplina) throws SQLException {
		execute(Q_INSERT, cdDisciplina, cdLectivo, cdAluno);
	}

	/** Makes the pre-requisite of the discipline (of every discipline when null) valid. */
	public void validarPreRequisitos(String cdLectivo, Long cdAluno, String cdDisciplina) throws SQLException {
		execute(Q_VALIDAR, cdDisciplina, cdDisciplina, cdLectivo, cdLectivo, cdAluno);
	}

	public void deletePreRequisitoMatricula(String cdLectivo, Long cdAluno, String cdDisciplina) throws SQLException {
		execute(Q_DELETE, cdDisciplina, cdLectivo, cdLectivo, cdAluno);
	}

	public ArrayList<PreRequisitosMatriculaData> findPreRequisitosMatricula(String cdLectivo, Long cdMatricula, String cdDisciplina) throws SQLException {
		// The discipline is bound twice for the optional filter; null returns every row of the
		// NR_MATRICULA, ordered by discipline.
		return findList(PreRequisitosMatriculaData.class, Q_FIND, cdLectivo, cdMatricula, cdDisciplina, cdDisciplina);
	}
}
