/*
 * Declares the enrolment status lookups that a database-specific subclass provides, and fixes
 * StatusInscricaoData as the class each row is read into.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class StatusInscricaoHome extends DaoHome<StatusInscricaoData> {

	protected static final Class<StatusInscricaoData> DATA_OBJECT_CLASS = StatusInscricaoData.class;

	/** Every status; with publico "S" only the public ones. */
	public abstract ArrayList<StatusInscricaoData> findAllStatusInscricao(String publico) throws SQLException;

	public abstract StatusInscricaoData findStatusInscricaoById(Integer cdStatus) throws SQLException;

	public abstract StatusInscricaoData findStatusInscricaoByDescricao(String dsStatus) throws SQLException;
}
