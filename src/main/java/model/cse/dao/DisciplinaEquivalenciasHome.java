/*
 * Declares the lookup of one equivalence by plan discipline, set number and level, with
 * DATA_OBJECT_CLASS as the row type handed to both queries of its implementation.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

/** Equivalences of a plan discipline (CSE.T_DISEQUIV), in sets and levels. */
public abstract class DisciplinaEquivalenciasHome extends DaoHome<DisciplinaEquivalenciasData> {

	protected static final Class<DisciplinaEquivalenciasData> DATA_OBJECT_CLASS = DisciplinaEquivalenciasData.class;

	public abstract DisciplinaEquivalenciasData findDisciplinaEquivalenciasById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer nrConjunt, Integer cdNivel) throws SQLException;
}
