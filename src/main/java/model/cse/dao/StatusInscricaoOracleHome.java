/*
 * Reads enrolment statuses from CSE.T_TBSTATUS: all of them, optionally only those with a given
 * CD_PUBLICO, or one by code or by description.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

public class StatusInscricaoOracleHome extends StatusInscricaoHome {

	private static final String Q_SELECT = "SELECT CD_STATUS AS CdStatus, DS_STATUS AS DsStatus, CD_PUBLICO AS CdPublico FROM CSE.T_TBSTATUS ";
	/**
	 * A null publico lists every status; a value keeps only the rows whose CD_PUBLICO equals it.
	 * The value is passed twice, once for each placeholder.
	 */
	private static final String Q_FIND_ALL = Q_SELECT + "WHERE (? IS NULL OR CD_PUBLICO = ?) ORDER BY CD_STATUS";
	private static final String Q_FIND_BY_ID = Q_SELECT + "WHERE CD_STATUS = ?";
	/**
	 * The stored description, not a translation, is compared for exact equality, so case and
	 * spacing must match.
	 */
	private static final String Q_FIND_BY_DESCRICAO = Q_SELECT + "WHERE DS_STATUS = ?";

	private static StatusInscricaoOracleHome instance = new StatusInscricaoOracleHome();

	public static StatusInscricaoOracleHome getHome() {
		return instance;
	}

	public ArrayList<StatusInscricaoData> findAllStatusInscricao(String publico) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_FIND_ALL, publico, publico);
	}

	public StatusInscricaoData findStatusInscricaoById(Integer cdStatus) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdStatus);
	}

	public StatusInscricaoData findStatusInscricaoByDescricao(String dsStatus) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_FIND_BY_DESCRICAO, dsStatus);
	}
}
