/*
 * Declares ramo lookups scoped to a course and a plan, following PlanoHome one level down and
 * adding count methods. Subclasses pass DATA_OBJECT_CLASS to the inherited finders as the row
 * type.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import util.sql.OrderByClause;

public abstract class RamoHome extends DaoHome<RamoData> {

	protected static final Class<RamoData> DATA_OBJECT_CLASS = RamoData.class;

	public abstract long countRamosPlano(Integer cdCurso, Integer cdPlano) throws SQLException;

	public abstract long countRamosPlanoNome(Integer cdCurso, Integer cdPlano, String nmRamo) throws SQLException;

	public abstract ArrayList<RamoData> findAllAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno, String language) throws SQLException;

	public abstract RamoData findAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException;

	public abstract RamoData findDefaultRamo(Integer cdCurso, Integer cdPlano) throws SQLException;

	public abstract RamoData findRamoById(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException;

	/**
	 * Two overloads share this name: this one filters by cdRamo, and the next takes an
	 * OrderByClause. A bare null as the third argument cannot choose between them without a cast.
	 */
	public abstract ArrayList<RamoData> findRamosByCursoPlano(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException;

	public abstract ArrayList<RamoData> findRamosByCursoPlano(Integer cdCurso, Integer cdPlano, OrderByClause orderBy, String language)
			throws SQLException;
}
