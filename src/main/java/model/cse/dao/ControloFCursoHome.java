/*
 * Declares the lookup of one cycle-finishing rule by its six key parts, implemented by
 * ControloFCursoOracleHome, and names the row class results are mapped to.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

public abstract class ControloFCursoHome extends DaoHome<ControloFCursoData> {

	protected static final Class<ControloFCursoData> DATA_OBJECT_CLASS = ControloFCursoData.class;

	public abstract ControloFCursoData findControloFCursoById(Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo,
			Integer codItem, Integer codIndex) throws SQLException;
}
