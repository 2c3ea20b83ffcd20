/*
 * Reads student types in two ways. One way lists the catalogue from CSE.T_TBTIPALU with translated
 * descriptions. The other reads the types given to one student in a year from CSE.T_TIPALU.
 * Arguments are bound in placeholder order, so the language leads the catalogue queries.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

public class TipoAlunoOracleHome extends TipoAlunoHome {

	private static TipoAlunoOracleHome instance = new TipoAlunoOracleHome();

	private static final String Q_TIPOS = "SELECT CD_TIP_ALU AS CdTipAlu, MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBTIPALU', 'DS_TIP_ALU', ?, CD_TIP_ALU,"
			+ " NULL, NULL, NULL, NULL, 'S') AS DsTipAlu FROM CSE.T_TBTIPALU ";
	/**
	 * The LEFT JOIN keeps a student's type even when its code has no catalogue row, leaving
	 * DsTipAlu null; this description is not translated. A null duration matches every duration.
	 */
	private static final String Q_TIPOS_ALUNO = "SELECT A.CD_LECTIVO AS CdLectivo, A.CD_DURACAO AS CdDuracao, A.CD_CURSO AS CdCurso, A.CD_ALUNO AS CdAluno,"
			+ " A.CD_TIP_ALU AS CdTipAlu, T.DS_TIP_ALU AS DsTipAlu FROM CSE.T_TIPALU A LEFT JOIN CSE.T_TBTIPALU T ON T.CD_TIP_ALU = A.CD_TIP_ALU"
			+ " WHERE A.CD_LECTIVO = ? AND A.CD_CURSO = ? AND A.CD_ALUNO = ? AND (? IS NULL OR A.CD_DURACAO = ?) ";

	public static TipoAlunoOracleHome getHome() {
		return instance;
	}

	public ArrayList<TipoAlunoData> findAllTiposAluno(String language) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_TIPOS + "ORDER BY CD_TIP_ALU", language);
	}

	public TipoAlunoData findDescTiposAluno(String id, String language) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_TIPOS + "WHERE CD_TIP_ALU = ?", language, id);
	}

	/** The types a student may be given at enrolment (CD_INSCRICAO = 'S'). */
	public ArrayList<TipoAlunoData> findTiposAlunoInscricao(String language) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_TIPOS + "WHERE CD_INSCRICAO = 'S' ORDER BY CD_TIP_ALU", language);
	}

	public ArrayList<TipoAlunoData> findTipoAluno(String anoLect, String codDuracao, Integer cdCurso, Long cdAluno) throws SQLException {
		// Arguments follow placeholder order rather than parameter order: year, course and student
		// first, then codDuracao twice.
		return findList(DATA_OBJECT_CLASS, Q_TIPOS_ALUNO + "ORDER BY A.CD_DURACAO, A.CD_TIP_ALU", anoLect, cdCurso, cdAluno, codDuracao, codDuracao);
	}

	public TipoAlunoData findTipoAlunoById(String anoLect, Integer cdCurso, Long cdAluno, String cdDuracao, Integer cdTipAlu) throws SQLException {
		// The type code is bound last, after the repeated duration.
		return findOne(DATA_OBJECT_CLASS, Q_TIPOS_ALUNO + "AND A.CD_TIP_ALU = ?", anoLect, cdCurso, cdAluno, cdDuracao, cdDuracao, cdTipAlu);
	}
}
