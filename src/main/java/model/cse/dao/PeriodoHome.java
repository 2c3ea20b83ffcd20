/*
 * Declares the period lookups that PeriodoOracleHome implements. DATA_OBJECT_CLASS gives
 * subclasses PeriodoData to pass to the inherited find helpers.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class PeriodoHome extends DaoHome<PeriodoData> {

	protected static final Class<PeriodoData> DATA_OBJECT_CLASS = PeriodoData.class;

	public abstract ArrayList<PeriodoData> findByCursoAndAlunoAndLectivo(Integer codCurso, Long codAluno, String anoLect) throws SQLException;

	public abstract ArrayList<PeriodoData> findByLectivo(String anoLect) throws SQLException;

	/**
	 * In the Oracle implementation, language selects the translation used for the period
	 * description.
	 */
	public abstract ArrayList<PeriodoData> findByPeriodoLectivo(String codLectivo, String language) throws SQLException;

	public abstract PeriodoData findPeriodoById(String codLectivo, String codDuracao) throws SQLException;
}
