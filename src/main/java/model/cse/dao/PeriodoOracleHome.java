/*
 * Reads the teaching periods of school years from CSE.T_TBPERIODOLECTIVO, with their duration
 * descriptions, through one shared instance. The queries share a column prefix and a FROM clause,
 * and each caller appends its own description column and WHERE. The list lookups by year order
 * periods by start date, then by duration code.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

public class PeriodoOracleHome extends PeriodoHome {

	private static PeriodoOracleHome instance = new PeriodoOracleHome();

	/**
	 * Ends with a comma so that the description column appended next, plain or translated,
	 * completes the list.
	 */
	private static final String COLS = "SELECT P.CD_LECTIVO AS CdLectivo, P.CD_DURACAO AS CdDuracao, TO_CHAR(P.DT_INICIO, 'DD-MM-YYYY') AS DtInicio,"
			+ " TO_CHAR(P.DT_FIM, 'DD-MM-YYYY') AS DtFim, ";
	private static final String FROM = " FROM CSE.T_TBPERIODOLECTIVO P LEFT JOIN CSE.T_TBDURACAO D ON D.CD_DURACAO = P.CD_DURACAO ";
	private static final String Q_PERIODOS = COLS + "D.DS_DURACAO AS DsDuracao" + FROM;
	private static final String ORDER = " ORDER BY P.DT_INICIO, P.CD_DURACAO";
	/**
	 * The same S/N flag is bound three times because each DECODE has its own placeholder.
	 */
	private static final String Q_CURRENT = Q_PERIODOS + "WHERE TRUNC(SYSDATE) BETWEEN DECODE(?, 'S', P.DT_INICIO_INSCRI, P.DT_INICIO)"
			+ " AND DECODE(?, 'S', P.DT_FIM_INSCRI, P.DT_FIM) ORDER BY DECODE(?, 'S', P.DT_FIM_INSCRI, P.DT_FIM), P.CD_DURACAO";
	/**
	 * Groups the periods by year and keeps each year whose span, from first start to last end,
	 * contains today. If spans overlap, the highest year code comes first.
	 */
	private static final String Q_ANO_LECTIVO_DATE = "SELECT P.CD_LECTIVO AS CdLectivo, TO_CHAR(MIN(P.DT_INICIO), 'DD-MM-YYYY') AS DtInicio,"
			+ " TO_CHAR(MAX(P.DT_FIM), 'DD-MM-YYYY') AS DtFim FROM CSE.T_TBPERIODOLECTIVO P GROUP BY P.CD_LECTIVO"
			+ " HAVING TRUNC(SYSDATE) BETWEEN MIN(P.DT_INICIO) AND MAX(P.DT_FIM) ORDER BY P.CD_LECTIVO DESC";

	public static PeriodoOracleHome getHome() {
		return instance;
	}

	/** The school year running today, from the start of its first period to the end of its last. */
	public PeriodoData findAnoLectivoDate() throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_ANO_LECTIVO_DATE);
	}

	/** The periods of the school year in which the student has enrolments in the course. */
	public ArrayList<PeriodoData> findByCursoAndAlunoAndLectivo(Integer codCurso, Long codAluno, String anoLect) throws SQLException {
		// The subquery is tied to the same year. IN returns a period once, however many enrolments
		// share its duration.
		return findList(DATA_OBJECT_CLASS, Q_PERIODOS + "WHERE P.CD_LECTIVO = ? AND P.CD_DURACAO IN (SELECT I.CD_DURACAO FROM CSE.T_INSCRI I"
				+ " WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ? AND I.CD_LECTIVO = P.CD_LECTIVO)" + ORDER, anoLect, codCurso, codAluno);
	}

	public ArrayList<PeriodoData> findByLectivo(String anoLect) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_PERIODOS + "WHERE P.CD_LECTIVO = ?" + ORDER, anoLect);
	}

	public ArrayList<PeriodoData> findByPeriodoLectivo(String codLectivo, String language) throws SQLException {
		// language is bound before codLectivo because its placeholder, inside the translation call
		// in the column list, comes first in the text.
		return findList(DATA_OBJECT_CLASS, COLS + "MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBDURACAO', 'DS_DURACAO', ?, P.CD_DURACAO, NULL, NULL,"
				+ " NULL, NULL, 'S') AS DsDuracao" + FROM + "WHERE P.CD_LECTIVO = ?" + ORDER, language, codLectivo);
	}

	/** The periods containing today, by their teaching dates or, for inscricao, their enrolment dates; the one ending first comes first. */
	public ArrayList<PeriodoData> findCurrentPeriodoLectivo(boolean inscricao) throws SQLException {
		String flag = inscricao ? "S" : "N";
		return findList(DATA_OBJECT_CLASS, Q_CURRENT, flag, flag, flag);
	}

	public PeriodoData findPeriodoById(String codLectivo, String codDuracao) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_PERIODOS + "WHERE P.CD_LECTIVO = ? AND P.CD_DURACAO = ?", codLectivo, codDuracao);
	}

	public PeriodoData findPeriodoById(String codDuracao) throws SQLException {
		// Reads only the duration table, so CdLectivo and the dates stay null.
		return findOne(DATA_OBJECT_CLASS, "SELECT CD_DURACAO AS CdDuracao, DS_DURACAO AS DsDuracao FROM CSE.T_TBDURACAO WHERE CD_DURACAO = ?",
				codDuracao);
	}
}
