/*
 * Reads and updates assessment seasons in CSE.T_TBEPOAVA through one shared instance. Every read
 * starts from Q_SELECT, which joins in the status description. The per-student query keeps the
 * seasons whose group and season pair appears in the student's assessment rows.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

public class EpocaAvaliacaoOracleHome extends EpocaAvaliacaoHome {

	/**
	 * Left join, so a season whose status has no description row still appears, with a null
	 * DsStatus.
	 */
	private static final String Q_SELECT = "SELECT E.CD_GRU_AVA AS CdGruAva, E.CD_AVALIA AS CdAvalia, E.DS_AVALIA AS DsAvalia, "
			+ "E.CD_STATUS AS CdStatus, S.DS_STATUS AS DsStatus FROM CSE.T_TBEPOAVA E LEFT JOIN CSE.T_TBSTAEPO S ON S.CD_STATUS = E.CD_STATUS ";
	private static final String Q_ORDER = " ORDER BY E.CD_GRU_AVA, E.CD_AVALIA";
	private static final String Q_FIND_BY_ID = Q_SELECT + "WHERE E.CD_GRU_AVA = ? AND E.CD_AVALIA = ?";
	/**
	 * Binds course, student and year, then the period twice; a null period makes its test true for
	 * every period, and IN lists each season once however many rows match.
	 */
	private static final String Q_FIND_BY_CURSO_ALUNO = Q_SELECT + "WHERE (E.CD_GRU_AVA, E.CD_AVALIA) IN (SELECT CD_GRU_AVA, CD_AVALIA "
			+ "FROM CSE.T_AVALUNO WHERE CD_CURSO = ? AND CD_ALUNO = ? AND CD_LECTIVO = ? AND (? IS NULL OR CD_DURACAO = ?))" + Q_ORDER;
	private static final String Q_UPDATE = "UPDATE CSE.T_TBEPOAVA SET DS_AVALIA = ?, CD_STATUS = ? WHERE CD_GRU_AVA = ? AND CD_AVALIA = ?";

	private static EpocaAvaliacaoOracleHome instance = new EpocaAvaliacaoOracleHome();

	public static EpocaAvaliacaoOracleHome getHome() {
		return instance;
	}

	public EpocaAvaliacaoData findById(Integer cdGruAva, Integer cdAvalia) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdGruAva, cdAvalia);
	}

	public ArrayList<EpocaAvaliacaoData> findAll() throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_SELECT + Q_ORDER);
	}

	public ArrayList<EpocaAvaliacaoData> findByCursoAndAluno(Integer codCurso, Long codAluno, String codAnoLectivo,
			String codPeriodo) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_FIND_BY_CURSO_ALUNO, codCurso, codAluno, codAnoLectivo, codPeriodo, codPeriodo);
	}

	/** Writes the description and status of the season the data names. */
	public void updateEpocaById(EpocaAvaliacaoData epoca) throws SQLException {
		// Values follow the SET order, then the key pair of the WHERE clause; DsStatus of the data
		// is not written.
		execute(Q_UPDATE, epoca.getDsAvalia(), epoca.getCdStatus(), epoca.getCdGruAva(), epoca.getCdAvalia());
	}
}
