/*
 * Declares reading, counting, inserting, updating and deleting course-notes documents as
 * SebentaData, with the SQL left to a subclass.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.SebentaData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class SebentaHome extends DaoHome<SebentaData> {

	protected static final Class<SebentaData> DATA_OBJECT_CLASS = SebentaData.class;

	public abstract long countAllSebentas() throws SQLException;

	/**
	 * deleteSebenta and findSebenta are keyed by the Integer document code, while insert and
	 * update take the whole SebentaData.
	 */
	public abstract void deleteSebenta(Integer codDocumento) throws SQLException;

	public abstract ArrayList<SebentaData> findAllSebentasDescricoes(OrderByClause _orderBy) throws SQLException;

	public abstract SebentaData findSebenta(Integer codDocumento) throws SQLException;

	public abstract void insertSebenta(SebentaData sebenta) throws SQLException;

	public abstract void updateSebenta(SebentaData sebenta) throws SQLException;
}
