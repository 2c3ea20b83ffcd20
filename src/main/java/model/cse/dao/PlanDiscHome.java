/*
 * Declares the study-plan discipline lookups that PlanDiscOracleHome implements: lists with their
 * counts, summaries by curricular year or branch, curricular years, credit totals and
 * per-discipline details. DATA_OBJECT_CLASS gives subclasses the row type to pass to the inherited
 * find helpers. Most results are PlanDiscData rows; a few are plain values.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.dao.DaoHome;
import util.sql.OrderByClause;

/** Disciplines of the study plans (CSE.T_PLANDISC), their options, credits and curricular years. */
public abstract class PlanDiscHome extends DaoHome<PlanDiscData> {

	protected static final Class<PlanDiscData> DATA_OBJECT_CLASS = PlanDiscData.class;

	public abstract Long countCiclosCursoPlanoDisciplina(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;
	public abstract long countDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas) throws SQLException;
	/**
	 * Same count with an added area filter. PlanDiscOracleHome implements the other overload by
	 * passing a null area here.
	 */
	public abstract long countDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer cdArea, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas) throws SQLException;
	public abstract Long countRamosCursoPlanoDisciplina(Integer cdCurso, Integer cdPlano, Long cdDiscip) throws SQLException;
	public abstract ArrayList<PlanDiscData> findAgrupaListaDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, String disciplinasActivas) throws SQLException;
	public abstract ArrayList<PlanDiscData> findAgrupaListaRamosDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial) throws SQLException;
	public abstract ArrayList<PlanDiscData> findAnosCurrByPlanoRamo(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial) throws SQLException;
	/**
	 * Returns the curricular years as numbers, whereas findAnosCurrByPlanoRamo returns them inside
	 * rows.
	 */
	public abstract ArrayList<Integer> findAnosPlanoEstudos(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial) throws SQLException;
	/**
	 * Takes plan disciplines and returns their details in a map; in PlanDiscOracleHome the key is
	 * the discipline code.
	 */
	public abstract HashMap<String, PlanDiscData> findInfoDisciplinas(ArrayList<PlanDiscData> listPlanDisc) throws SQLException;
	public abstract ArrayList<PlanDiscData> findListaDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas, OrderByClause orderBy) throws SQLException;
	public abstract PlanDiscData findPlanDiscById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer cdPEspecial) throws SQLException;
	public abstract ArrayList<PlanDiscData> findPlanosDiscip(Long cdDiscip, Integer cdPEspecial) throws SQLException;
	public abstract Integer minAnoCurso(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial) throws SQLException;
	public abstract ArrayList<PlanDiscData> totalCreditos(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;
	/**
	 * Returns credit sums as text; PlanDiscOracleHome gives one per period.
	 */
	public abstract ArrayList<String> totalParcialCreditos(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer anoCur) throws SQLException;
}
