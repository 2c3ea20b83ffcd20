/*
 * Declares two lookups on the rules per curricular year and period, namely the periods that have
 * rules in a curricular year and one rule by its seven key parts, implemented by
 * ControloItemsOracleHome, and names the row class.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class ControloItemsHome extends DaoHome<ControloItemsData> {

	protected static final Class<ControloItemsData> DATA_OBJECT_CLASS = ControloItemsData.class;

	public abstract ArrayList<ControloItemsData> findAllPeriodosByAno(Integer codCurso, Integer codPlano, Integer codRamo,
			String tipoAplicacao, Integer codAsCur) throws SQLException;

	public abstract ControloItemsData findControloItemById(Integer codCurso, Integer codPlano, Integer codRamo, Integer codAsCur,
			String codDuracao, Integer codItem, Integer codIndex) throws SQLException;
}
