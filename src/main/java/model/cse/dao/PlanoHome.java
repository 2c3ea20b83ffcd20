/*
 * Declares the plan lookups that return PlanoData. PlanoOracleHome implements them, and its extra
 * methods, such as findPlanosByNome and getDescFormula, can be reached only through that concrete
 * type.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import util.sql.OrderByClause;

public abstract class PlanoHome extends DaoHome<PlanoData> {

	/**
	 * Subclasses pass this to the inherited finders as the row type.
	 */
	protected static final Class<PlanoData> DATA_OBJECT_CLASS = PlanoData.class;

	public abstract ArrayList<PlanoData> findAllAlunoPlano(Integer cdCurso, Long cdAluno, String language) throws SQLException;

	public abstract PlanoData findAlunoPlano(Integer cdCurso, Long cdAluno) throws SQLException;

	public abstract PlanoData findDefaultPlano(Integer cdCurso) throws SQLException;

	public abstract ArrayList<PlanoData> findPlanoByCurso(Integer cdCurso, OrderByClause orderBy, String language) throws SQLException;

	public abstract PlanoData findPlanoById(Integer cdCurso, Integer cdPlano, boolean checkPublico, String language) throws SQLException;
}
