package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class StatusEpocaHome extends DaoHome<StatusEpocaData> {

	protected static final Class<StatusEpocaData> DATA_OBJECT_CLASS = StatusEpocaData.class;

	/** Every season status; with publico "S" only the public ones. */
	public abstract ArrayList<StatusEpocaData> findAllStatusEpoca(String publico) throws SQLException;

	public abstract StatusEpocaData findStatusEpocaById(Integer cdStatus) throws SQLException;
}
