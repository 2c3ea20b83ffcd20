/*
 * Declares how grade sheets are counted and listed under the same eight optional filters, a null
 * filter matching all; PautaOracleHome implements both.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import util.sql.OrderByClause;

public abstract class PautaHome extends DaoHome<PautaData> {

	protected static final Class<PautaData> DATA_OBJECT_CLASS = PautaData.class;

	/**
	 * Takes the filters of findPautas, in the same sequence, without the order.
	 */
	public abstract long countPautas(String codAnoLectivo, String codDuracao, Integer codGruAva, Integer codAvalia,
			Long codDiscip, String cdTurma, String cdTurmaUnica, Integer codDocente) throws SQLException;

	/** The grade sheets matching every filter given; a null filter matches all. */
	public abstract ArrayList<PautaData> findPautas(String codAnoLectivo, String codDuracao, Integer codGruAva,
			Integer codAvalia, Long codDiscip, String cdTurma, String cdTurmaUnica, Integer codDocente,
			OrderByClause orderBy) throws SQLException;
}
