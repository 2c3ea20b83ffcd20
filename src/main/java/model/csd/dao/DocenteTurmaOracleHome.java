/*
 * Looks up the distinct teacher codes linked to one discipline's class groups in a school year and
 * period. It returns them as DocenteTurmaData rows sorted by code, through the single instance
 * returned by getHome.
 */
package model.csd.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public class DocenteTurmaOracleHome extends DaoHome<DocenteTurmaData> {

	private static DocenteTurmaOracleHome instance = new DocenteTurmaOracleHome();

	/**
	 * The CdDocente alias matches DocenteTurmaData's property, and the parameters bind in order:
	 * year, period, discipline.
	 */
	private static final String Q_DOCENTES_DISCIP = "SELECT DISTINCT CD_DOCENTE AS CdDocente FROM CSD.T_DOCENTE_TURMA"
			+ " WHERE CD_LECTIVO = ? AND CD_DURACAO = ? AND CD_DISCIP = ? ORDER BY CD_DOCENTE";

	public static DocenteTurmaOracleHome getHome() {
		return instance;
	}

	/** The distinct teachers of the discipline's class groups in the year and period. */
	public ArrayList<DocenteTurmaData> getDocenteDiscip(String anoLect, String cdDuracao, Long cdDiscip) throws SQLException {
		return findList(DocenteTurmaData.class, Q_DOCENTES_DISCIP, anoLect, cdDuracao, cdDiscip);
	}
}
