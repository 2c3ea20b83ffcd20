/*
 * Declares the emolument queries over EmolumentoData, with the SQL left to a subclass. They cover
 * counts paired with lists for all emoluments and for a description search, a lookup by code, and
 * the price a student pays in a course's year.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.EmolumentoData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class EmolumentoHome extends DaoHome<EmolumentoData> {

	protected static final Class<EmolumentoData> DATA_OBJECT_CLASS = EmolumentoData.class;

	public abstract long countAllEmolumentos() throws SQLException;

	/** How many price-table entries the emolument has. */
	public abstract long countEmolumentoByTabelaPreco(long codEmolumento) throws SQLException;

	/**
	 * Pairs with findEmolumentosByDescricao, which takes the same description plus an ordering.
	 */
	public abstract long countEmolumentosByDescricao(String descricao) throws SQLException;

	public abstract ArrayList<EmolumentoData> findAllEmolumentos(OrderByClause _orderBy) throws SQLException;

	/**
	 * Takes the code as Long, while findValorEmolumento takes it as Integer.
	 */
	public abstract EmolumentoData findEmolumento(Long codEmolumento) throws SQLException;

	public abstract ArrayList<EmolumentoData> findEmolumentosByDescricao(String descricao, OrderByClause orderBy) throws SQLException;

	/** The emolument's price in the course's price table and the value the student pays. */
	public abstract EmolumentoData findValorEmolumento(Integer cdCurso, Long cdAluno, String cdLectivo, Integer cdEmolumento) throws SQLException;
}
