/*
 * Loads the whole enrolment rule table once per call and indexes it by rule code for lookups.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.HashMap;

import model.dao.DaoHome;

/** The enrolment rules (CSE.T_TBREGRAS_INSCRICAO). */
public final class RegraInscricaoOracleHome extends DaoHome<RegraInscricaoData> {

	private static RegraInscricaoOracleHome instance = new RegraInscricaoOracleHome();

	public static RegraInscricaoOracleHome getHome() {
		return instance;
	}

	/**
	 * Descriptions are read as stored, not translated, and the query takes no parameters.
	 */
	private static final String Q_ALL = "SELECT CD_REGRA AS CdRegra, DS_REGRA AS DsRegra FROM CSE.T_TBREGRAS_INSCRICAO";

	/** Every rule by its code. */
	public HashMap<String, RegraInscricaoData> findAllRegras() throws SQLException {
		HashMap<String, RegraInscricaoData> res = new HashMap<String, RegraInscricaoData>();
		for (RegraInscricaoData regra : findList(RegraInscricaoData.class, Q_ALL)) {
			// If two rows shared a code, the later one would replace the earlier in the map; an
			// empty table gives an empty map.
			res.put(regra.getCdRegra(), regra);
		}
		return res;
	}
}
