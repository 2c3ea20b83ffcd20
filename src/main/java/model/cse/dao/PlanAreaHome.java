/*
 * Declares the study-plan area lookups that PlanAreaOracleHome implements, including totals of the
 * credits and disciplines a student has approved in an area. DATA_OBJECT_CLASS gives subclasses
 * PlanAreaData to pass to the inherited find helpers.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class PlanAreaHome extends DaoHome<PlanAreaData> {

	protected static final Class<PlanAreaData> DATA_OBJECT_CLASS = PlanAreaData.class;

	public abstract Long countCiclosAreas(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException;

	public abstract ArrayList<PlanAreaData> findAllPlanArea(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException;

	public abstract PlanAreaData findPlanAreaById(Integer codCurso, Integer codPlano, Integer codRamo, Integer codArea, String codCiclo)
			throws SQLException;

	public abstract long totalCreditosAprovados(Integer codCurso, Long codAluno, Integer codArea) throws SQLException;

	public abstract long totalDiscipAprovadas(Integer codCurso, Long codAluno, Integer codArea) throws SQLException;
}
