/*
 * Declares the instalment queries for one tuition item, with the SQL left to a subclass.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.PrestacaoData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class PrestacaoHome extends DaoHome<PrestacaoData> {

	protected static final Class<PrestacaoData> DATA_OBJECT_CLASS = PrestacaoData.class;

	/**
	 * Takes the same five keys as getPrestacoes, without the ordering, to count that list.
	 */
	public abstract long countPrestacoes(String anoLectivo, Integer codPreco, Integer codPropina, Integer codModalidade, Integer numItem) throws SQLException;

	/** The instalments of one tuition item, by instalment number. */
	public abstract ArrayList<PrestacaoData> getPrestacoes(String anoLectivo, Integer codPreco, Integer codPropina, Integer codModalidade, Integer numItem, OrderByClause orderBy) throws SQLException;
}
