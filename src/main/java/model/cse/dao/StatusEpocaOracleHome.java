/*
 * Reads season statuses from CSE.T_TBSTAEPO, either all of them or one by code, through a shared
 * instance.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

public class StatusEpocaOracleHome extends StatusEpocaHome {

	private static final String Q_SELECT = "SELECT CD_STATUS AS CdStatus, DS_STATUS AS DsStatus, CD_PUBLICO AS CdPublico FROM CSE.T_TBSTAEPO ";
	/**
	 * publico is bound twice. A null value lists every status; any other value keeps only the rows
	 * whose CD_PUBLICO equals it exactly.
	 */
	private static final String Q_FIND_ALL = Q_SELECT + "WHERE (? IS NULL OR CD_PUBLICO = ?) ORDER BY CD_STATUS";
	private static final String Q_FIND_BY_ID = Q_SELECT + "WHERE CD_STATUS = ?";

	private static StatusEpocaOracleHome instance = new StatusEpocaOracleHome();

	public static StatusEpocaOracleHome getHome() {
		return instance;
	}

	public ArrayList<StatusEpocaData> findAllStatusEpoca(String publico) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_FIND_ALL, publico, publico);
	}

	public StatusEpocaData findStatusEpocaById(Integer cdStatus) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdStatus);
	}
}
