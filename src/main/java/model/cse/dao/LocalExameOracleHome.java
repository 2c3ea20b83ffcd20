/*
 * Looks up a student's exam location for one year through one shared instance, adding the
 * location's description from the location table.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

public class LocalExameOracleHome extends DaoHome<LocalExameData> {

	private static LocalExameOracleHome instance = new LocalExameOracleHome();

	/**
	 * Left join, so a location code without a description row still returns, with a null DsLocal;
	 * binds year, course, then student.
	 */
	private static final String Q_FIND_BY_ALUNO = "SELECT A.CD_LECTIVO AS CdLectivo, A.CD_LOCAL AS CdLocal, L.DS_LOCAL AS DsLocal"
			+ " FROM CSE.T_LOCAL_EXAME_ALUNO A LEFT JOIN CSE.T_TBLOCAL_EXAME L ON L.CD_LOCAL = A.CD_LOCAL"
			+ " WHERE A.CD_LECTIVO = ? AND A.CD_CURSO = ? AND A.CD_ALUNO = ?";

	public static LocalExameOracleHome getHome() {
		return instance;
	}

	public LocalExameData findByAluno(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		return findOne(LocalExameData.class, Q_FIND_BY_ALUNO, cdLectivo, cdCurso, cdAluno);
	}
}
