/*
 * Declares the course lookups that CursoOracleHome implements: counting and listing active courses
 * filtered by institution and name plus either a department or a degree list with CD_BOLONHA, the
 * distinct degrees of active courses, a grouped listing, and one course by code.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import util.sql.OrderByClause;

public abstract class CursoHome extends DaoHome<CursoData> {

	protected static final Class<CursoData> DATA_OBJECT_CLASS = CursoData.class;

	/**
	 * Takes the same filters as the department overload of findListaCursosActivos, without the
	 * ordering.
	 */
	public abstract long countCursosActivos(Integer codInstituic, Integer departamento, String nomeCurso) throws SQLException;

	/**
	 * Takes the same filters as the degree-list overload of findListaCursosActivos, without the
	 * ordering.
	 */
	public abstract long countCursosActivos(Integer codInstituic, ArrayList<String> grauConf, String nomeCurso, String cdBolonha) throws SQLException;

	/**
	 * Counts the rows that findAllGrauConfCursoAct lists.
	 */
	public abstract long countGrauConfCursoAct() throws SQLException;

	public abstract ArrayList<CursoData> findAgrupaListaCursosActivos(Integer codInstituic, ArrayList<String> grauConf, String nomeCurso,
			String agrupaInst, String agrupaGrau, String cdBolonha, OrderByClause orderBy) throws SQLException;

	public abstract ArrayList<CursoData> findAllGrauConfCursoAct() throws SQLException;

	public abstract CursoData findCursoById(Integer codCurso) throws SQLException;

	public abstract ArrayList<CursoData> findListaCursosActivos(Integer codInstituic, Integer depart, String nomeCurso, OrderByClause orderBy) throws SQLException;

	public abstract ArrayList<CursoData> findListaCursosActivos(Integer codInstituic, ArrayList<String> grauConf, String nomeCurso,
			String cdBolonha, OrderByClause orderBy) throws SQLException;
}
