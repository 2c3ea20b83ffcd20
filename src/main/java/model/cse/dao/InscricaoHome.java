/*
 * Declares enrolment lookups that InscricaoOracleHome implements: one enrolment by its key and the
 * distinct statuses of a student's enrolments.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class InscricaoHome extends DaoHome<InscricaoData> {

	protected static final Class<InscricaoData> DATA_OBJECT_CLASS = InscricaoData.class;

	/**
	 * Five values form the key: year, period, discipline, course and student.
	 */
	public abstract InscricaoData findInscricaoById(String codLectivo, String codDuracao, Long codDiscip, Integer codCurso,
			Long codAluno) throws SQLException;

	/** The distinct statuses of the student's enrolments, with their descriptions. */
	public abstract ArrayList<InscricaoData> findAllStatusAluno(Integer codCurso, Long codAluno) throws SQLException;
}
