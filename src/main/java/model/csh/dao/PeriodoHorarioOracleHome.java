/*
 * Looks up timetable periods in an Oracle schedule database and maps each result row to
 * PeriodoHorarioData. Every finder follows the same pattern: build the SQL from the constant
 * fragments below, fill in any text placeholder, bind parameters in the order their question marks
 * appear, run the query, and close the statement and then the connection in a finally block. List
 * finders return every matching row. The finders whose names end in Date add a current-date filter
 * and return only the first row, or null when nothing matches. A single shared instance is handed
 * out by getHome.
 */
package model.csh.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

/**
 * Row mapping goes through the inherited curListRowsData and curRowData with DATA_OBJECT_CLASS, so
 * the column aliases in each query are what those helpers receive.
 */
public class PeriodoHorarioOracleHome extends PeriodoHorarioHome {

	/**
	 * Keeps only disciplines listed in CSE.T_TURMAS_TURDIS for the same lectivo as the detail row,
	 * with the given course and single-class code. Its two parameters, course then class, are
	 * always the last ones bound. It uses alias D, so it can only follow Q_BASE_PERIODO_HORARIO.
	 */
	private static final String AND_TURMA_UNICA = "AND (D.CD_DISCIP) IN ( "
			+ "SELECT TD.CD_DISCIP " + "FROM CSE.T_TURMAS_TURDIS TD "
			+ "WHERE TD.CD_LECTIVO = D.CD_LECTIVO " + "AND TD.CD_CURSO = ? "
			+ "AND TD.TURMA_UNICA = ? ) ";
	/**
	 * Uses alias t, so it is only valid after Q_SIMPLE_FINDER plus WHERE_INSTITUICAO_LECTIVO.
	 */
	private static final String ID_PERIODO = " AND t.id_per_horario = ? ";
	/**
	 * Created lazily by getHome and reused for the life of the class.
	 */
	private static PeriodoHorarioOracleHome instance = null;

	/**
	 * Token in Q_PERIODOS_ALUNOS_PPRE_INSCRI that is replaced with the caller's list of tuples
	 * before the statement is prepared.
	 */
	private static final String LISTA_DISCIP_TURMAS = "#LISTA_DISCIP_TURMAS#";
	/**
	 * Binds after the lectivo parameter of Q_BASE_PERIODO_HORARIO. It depends on that query's
	 * alias D.
	 */
	private static final String Q_AND_DISCIPLINA = " AND D.CD_DISCIP = ? ";
	private static final String Q_AND_DOCENTE = "AND D.CD_DOCENTE = ? ";

	/**
	 * Joins each lesson detail row to its reference timetable, configuration, period and
	 * period-description rows. DISTINCT collapses the many lessons of one period into a single
	 * row. Dates come back as DD-MM-YYYY text. #INSTITUICAO# must be replaced before preparing,
	 * and whatever replaces it binds ahead of the trailing CD_LECTIVO parameter. Unlike the other
	 * queries, it does not return CdLectivo.
	 */
	private static final String Q_BASE_PERIODO_HORARIO = "SELECT DISTINCT p.id_per_horario AS IdPeriodo, "
			+ " C.CD_INSTITUICAO AS CdInstituicao, "

			+ " TBPH.DESCRICAO AS Descricao , "
			+ " to_char(TBPH.DT_INICIO,'DD-MM-YYYY') AS DtInicio, "
			+ " to_char(TBPH.DT_FIM, 'DD-MM-YYYY') AS DtFim" + " FROM CSH.T_DETALHE_HORARIO_REF D, "
			+ "CSH.T_CONFIGURACAO_HORARIO C, " + "CSH.T_HORARIO_REFERENCIA H , "
			+ "CSH.T_PERIODO_HORARIO P, " + "CSH.T_TBPERIODO_HORARIO TBPH   " + "WHERE TBPH.ID = P.ID_PER_HORARIO AND "
			+ "H.CAMPO_REFERENCIA = C.CAMPO_REFERENCIA "
			+ " AND H.CAMPO_REFERENCIA = D.CAMPO_REFERENCIA "
			+ " AND C.CD_INSTITUICAO = P.CD_INSTITUICAO "
			+ " AND C.CD_LECTIVO = P.CD_LECTIVO " + " AND H.ID_PERIODO = P.ID_PER_HORARIO "
			+ " AND H.NR_AULA = D.NR_AULA " + " #INSTITUICAO# " + " AND C.CD_LECTIVO = ? ";

	/**
	 * Identical to Q_BASE_PERIODO_HORARIO with AND_TURMA_UNICA already appended. Its parameter
	 * order is institution (when bound), lectivo, course, then class.
	 */
	private static final String Q_PERIODO_HORARIO_TURMA_UNICA = "SELECT DISTINCT p.id_per_horario AS IdPeriodo, "
			+ " C.CD_INSTITUICAO AS CdInstituicao, "

			+ " TBPH.DESCRICAO AS Descricao , "
			+ " to_char(TBPH.DT_INICIO,'DD-MM-YYYY') AS DtInicio, "
			+ " to_char(TBPH.DT_FIM, 'DD-MM-YYYY') AS DtFim" + " FROM CSH.T_DETALHE_HORARIO_REF D, "
			+ "CSH.T_CONFIGURACAO_HORARIO C, " + "CSH.T_HORARIO_REFERENCIA H , "
			+ "CSH.T_PERIODO_HORARIO P, " + "CSH.T_TBPERIODO_HORARIO TBPH   " + "WHERE TBPH.ID = P.ID_PER_HORARIO AND "
			+ "H.CAMPO_REFERENCIA = C.CAMPO_REFERENCIA "
			+ " AND H.CAMPO_REFERENCIA = D.CAMPO_REFERENCIA "
			+ " AND C.CD_INSTITUICAO = P.CD_INSTITUICAO "
			+ " AND C.CD_LECTIVO = P.CD_LECTIVO " + " AND H.ID_PERIODO = P.ID_PER_HORARIO "
			+ " AND H.NR_AULA = D.NR_AULA " + " #INSTITUICAO# " + " AND C.CD_LECTIVO = ? "
			+ AND_TURMA_UNICA;

	/**
	 * Finds the periods in which a student has lessons. The nested DECODE returns 'S' when the
	 * detail row's class code equals any of the enrollment's theory, practical, theory-practical
	 * or lab class codes, and 'N' otherwise. Pairing the discipline with 'S' therefore keeps only
	 * lessons of the student's own classes. Enrollments with CD_STATUS 5 are ignored. Parameters:
	 * institution, lectivo, course, student.
	 */
	private static final String Q_PERIODOS_ALUNOS_INSCRI = "select distinct PH.CD_INSTITUICAO as CdInstituicao, "
			+ "PH.CD_LECTIVO as CdLectivo, " + "O.ID_PERIODO as IdPeriodo, "
			+ "DESCRICAO as Descricao, " + "TO_CHAR(DT_INICIO,'DD-MM-YYYY') as DtInicio, "
			+ "TO_CHAR(DT_FIM,'DD-MM-YYYY') as DtFim "
			+ "FROM CSH.T_DETALHE_HORARIO_REF DA, "
			+ "CSH.T_HORARIO_REFERENCIA O, " + "CSH.T_CONFIGURACAO_HORARIO CH, "
			+ "CSH.T_PERIODO_HORARIO PH , " + "CSH.T_TBPERIODO_HORARIO TBPH   "
			+ "WHERE PH.ID_PER_HORARIO = TBPH.ID AND "
			+ "O.CAMPO_REFERENCIA = DA.CAMPO_REFERENCIA "
			+ " AND O.NR_AULA = DA.NR_AULA "
			+ " AND CH.CAMPO_REFERENCIA = DA.CAMPO_REFERENCIA "
			+ " AND PH.CD_INSTITUICAO = CH.CD_INSTITUICAO "
			+ " AND PH.CD_LECTIVO = CH.CD_LECTIVO "
			+ " AND PH.Id_Per_Horario = O.ID_PERIODO " + " AND CH.CD_INSTITUICAO = ? "
			+ " AND CH.CD_LECTIVO = ? "
			+ " AND (DA.CD_DISCIP,'S') IN ( "
			+ " SELECT CD_DISCIP, DECODE(CD_TURMA_T,DA.CD_TURMA,'S', "
			+ " DECODE(CD_TURMA_P,DA.CD_TURMA,'S', " + " DECODE(CD_TURMA_TP,DA.CD_TURMA,'S', "
			+ " DECODE(CD_TURMA_L,DA.CD_TURMA,'S','N')))) "
			+ " FROM CSE.T_INSCRI I " + " WHERE I.CD_LECTIVO = DA.CD_LECTIVO "
			+ " AND I.CD_DURACAO = DA.CD_PERIODO" + " AND CD_CURSO = ? "
			+ " AND CD_ALUNO = ? AND CD_STATUS <> 5 ) ";

	/**
	 * Finds periods for an explicit set of (period, discipline, class) tuples, which are spliced
	 * into the IN list as text. Only institution and lectivo are bound.
	 */
	private static final String Q_PERIODOS_ALUNOS_PPRE_INSCRI = "select distinct ch.CD_INSTITUICAO as CdInstituicao ,"
			+ "ch.CD_LECTIVO as CdLectivo ,"
			+ "o.ID_PERIODO as IdPeriodo ,"
			+ "DESCRICAO as Descricao ,"
			+ "TO_CHAR(DT_INICIO, 'DD-MM-YYYY') as DtInicio ,"
			+ "TO_CHAR(DT_FIM, 'DD-MM-YYYY') as DtFim "
			+ "from csh.t_periodo_horario      t  , " + "CSH.T_TBPERIODO_HORARIO TBPH, "
			+ " CSH.T_DETALHE_HORARIO_REF  DA, " + " CSH.T_HORARIO_REFERENCIA   O, "
			+ " CSH.T_CONFIGURACAO_HORARIO CH " + " WHERE t.id_per_horario = tbph.id  "
			+ " AND O.CAMPO_REFERENCIA = DA.CAMPO_REFERENCIA "
			+ " AND O.NR_AULA = DA.NR_AULA "
			+ " AND CH.CAMPO_REFERENCIA = DA.CAMPO_REFERENCIA "
			+ " AND T.CD_INSTITUICAO = CH.CD_INSTITUICAO "
			+ " AND T.CD_LECTIVO = CH.CD_LECTIVO "
			+ " AND T.Id_Per_Horario = O.ID_PERIODO"
			+ " AND ch.CD_INSTITUICAO = ? " + " and ch.CD_LECTIVO = ? "
			+ " AND (DA.CD_PERIODO, DA.CD_DISCIP, DA.CD_TURMA)"
			+ " IN ( #LISTA_DISCIP_TURMAS#) ";

	/**
	 * Restricts to disciplines flagged CD_PUBLICO = 'S' in CSE.T_TBDISCIP. Its parameters bind in
	 * the order institution, lectivo, detail period, discipline.
	 */
	private static final String Q_PERIODOS_HORARIO = "select distinct ph.CD_INSTITUICAO as CdInstituicao ,"
			+ "ph.CD_LECTIVO as CdLectivo ,"
			+ "ph.id_per_horario as IdPeriodo ,"
			+ "DESCRICAO as Descricao ,"
			+ "TO_CHAR(DT_INICIO, 'DD-MM-YYYY') as DtInicio ,"
			+ "TO_CHAR(DT_FIM, 'DD-MM-YYYY') as DtFim "
			+ "FROM CSH.T_DETALHE_HORARIO_REF DA, "
			+ "CSE.T_TBDISCIP D, "
			+ "CSH.T_HORARIO_REFERENCIA O, "
			+ "CSH.T_CONFIGURACAO_HORARIO CH , "
			+ "CSH.T_PERIODO_HORARIO PH  , "
			+ "CSH.T_TBPERIODO_HORARIO TBPH   "
			+ "WHERE "
			+ "  PH.id_per_horario = tbph.id  "
			+ " AND  D.CD_DISCIP = DA.CD_DISCIP "
			+ " AND PH.id_per_horario = O.ID_PERIODO "
			+ " AND PH.CD_LECTIVO = CH.CD_LECTIVO "
			+ " AND PH.CD_INSTITUICAO = CH.CD_INSTITUICAO "
			+ " AND O.CAMPO_REFERENCIA = DA.CAMPO_REFERENCIA "
			+ " AND O.NR_AULA = DA.NR_AULA "
			+ " AND CH.CAMPO_REFERENCIA = DA.CAMPO_REFERENCIA "
			+ " AND D.CD_PUBLICO='S' " + " AND ch.CD_INSTITUICAO = ? "
			+ " and ch.CD_LECTIVO = ? " + " AND DA.CD_PERIODO = ? "
			+ " AND DA.CD_DISCIP = ? ";

	/**
	 * Ends in a WHERE clause so that further AND fragments such as WHERE_INSTITUICAO_LECTIVO and
	 * ID_PERIODO can be appended directly.
	 */
	private static final String Q_SIMPLE_FINDER = "select CD_INSTITUICAO as CdInstituicao, "
			+ "t.CD_LECTIVO as CdLectivo, "
			+ "id_per_horario as IdPeriodo, "
			+ "DESCRICAO as Descricao, "
			+ "TO_CHAR(DT_INICIO,'DD-MM-YYYY') as DtInicio, "
			+ "TO_CHAR(DT_FIM,'DD-MM-YYYY') as DtFim "
			+ "from csh.t_periodo_horario t , CSH.T_TBPERIODO_HORARIO TBPH  "
			+ "WHERE   t.id_per_horario = tbph.id ";
	
	/**
	 * TRUNC on both sides compares calendar days only, so a period that ends today still matches
	 * for the rest of that day. It adds no parameter.
	 */
	private static final String Q_SYS_DATE = "AND TRUNC(SYSDATE) BETWEEN TRUNC(DT_INICIO) AND TRUNC(DT_FIM) ";

	/**
	 * Uses alias t, so it only pairs with Q_SIMPLE_FINDER. It binds institution and then lectivo.
	 */
	private static final String WHERE_INSTITUICAO_LECTIVO = " AND t.CD_INSTITUICAO = ? and t.CD_LECTIVO = ? ";

	/**
	 * The whole method is synchronized, so concurrent first calls create only one instance, and
	 * every later call returns that same object.
	 */
	public static synchronized PeriodoHorarioOracleHome getHome() {
		if (instance == null) {
			synchronized (PeriodoHorarioOracleHome.class) {
				if (instance == null) {
					synchronized (PeriodoHorarioOracleHome.class) {
						instance = new PeriodoHorarioOracleHome();
					}
				}
			}
		}
		return instance;
	}

	/**
	 * Returns every period row with no filter, in whatever order the database produces.
	 */
	@Override
	public ArrayList<PeriodoHorarioData> findAll() throws SQLException {

		ArrayList<PeriodoHorarioData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_SIMPLE_FINDER);
			// The result set is not closed separately. Closing the statement in the finally block
			// closes it, as JDBC specifies.
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet,
					PeriodoHorarioHome.DATA_OBJECT_CLASS);

		} finally {
			// Close failures are swallowed, so an exception from the query itself is the one that
			// propagates. The connection is still closed after a failed statement close.
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * Binds institution and then lectivo into WHERE_INSTITUICAO_LECTIVO. The Integer is unboxed by
	 * setInt.
	 */
	@Override
	public ArrayList<PeriodoHorarioData> findAllByInstituicaoAno(
			Integer cdInstituicao, String cdLectivo) throws SQLException {

		ArrayList<PeriodoHorarioData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_SIMPLE_FINDER
					+ WHERE_INSTITUICAO_LECTIVO);
			prepStat.setInt(pos++, cdInstituicao);
			prepStat.setString(pos++, cdLectivo);
			ResultSet resSet = prepStat.executeQuery();

			res = curListRowsData(resSet,
					PeriodoHorarioHome.DATA_OBJECT_CLASS);

		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * Lists the periods containing lessons of one discipline. Institution filtering depends on two
	 * arguments. When configBaseInstituicao is true and cdInstituicao is set, a single parameter
	 * is used. When configBaseInstituicao is true and cdInstituicao is null, the instituicoes text
	 * is spliced in as an IN list. Otherwise a single equality parameter is used. For example,
	 * with true, null and "1,2", the SQL gets IN (1,2), and parameter 1 becomes the lectivo and
	 * parameter 2 the discipline.
	 */
	@Override
	public ArrayList<PeriodoHorarioData> findAllByInstituicaoAnoDisciplina(
			Integer cdInstituicao, String cdLectivo, String cdDisciplina, Boolean configBaseInstituicao, String instituicoes)
			throws SQLException {

		ArrayList<PeriodoHorarioData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			// The discipline clause goes after the base query's trailing lectivo parameter, so its
			// value must be bound last.
			String query = Q_BASE_PERIODO_HORARIO + Q_AND_DISCIPLINA;
			// A null Boolean is treated as false.
			if (configBaseInstituicao != null && configBaseInstituicao) {
				if (cdInstituicao != null) {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO = ?) ");
				} else {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO IN (" + instituicoes + ")) ");
				}
			} else {
				query = query.replace("#INSTITUICAO#", " AND C.CD_INSTITUICAO = ? ");
			}
			
			prepStat = conn.prepareStatement(query);
			// The institution is bound only when it is non-null, which shifts every later
			// parameter position down by one. pos keeps the indexes aligned with the SQL.
			if (cdInstituicao != null) {
				prepStat.setInt(pos++, cdInstituicao);
			}
			prepStat.setString(pos++, cdLectivo);
			prepStat.setString(pos++, cdDisciplina);

			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet,
					DATA_OBJECT_CLASS);

		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
				// Unlike the other finders, a failure closing the statement here is printed
				// instead of silently ignored.
				t.printStackTrace();
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * Same query and binding as findAllByInstituicaoAnoDisciplina, restricted to periods that
	 * contain today. With no ORDER BY, when several periods match, which one comes back first is
	 * not fixed by the query.
	 */
	@Override
	public PeriodoHorarioData findAllByInstituicaoAnoDisciplinaDate(
			Integer cdInstituicao, String cdLectivo, String cdDisciplina, Boolean configBaseInstituicao, String instituicoes)
			throws SQLException {
		PeriodoHorarioData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			// Q_SYS_DATE adds no parameter, so binding is unchanged from the non-date variant.
			String query = Q_BASE_PERIODO_HORARIO + Q_AND_DISCIPLINA + Q_SYS_DATE;
			if (configBaseInstituicao != null && configBaseInstituicao) {
				if (cdInstituicao != null) {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO = ? ) ");
				} else {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO IN (" + instituicoes + ")) ");
				}
			} else {
				query = query.replace("#INSTITUICAO#", " AND C.CD_INSTITUICAO = ? ");
			}
			
			prepStat = conn.prepareStatement(query);
			if (cdInstituicao != null) {
				prepStat.setInt(pos++, cdInstituicao);
			}
			prepStat.setString(pos++, cdLectivo);
			prepStat.setString(pos++, cdDisciplina);

			ResultSet resSet = prepStat.executeQuery();
			// Only the first row is read. An empty result leaves res null.
			if (resSet.next()) {
				res = curRowData(resSet,
						DATA_OBJECT_CLASS);
			}

		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * Lists the periods in which a teacher has lessons, newest first. Institution filtering
	 * follows the same three-way rule, and the teacher code binds last.
	 */
	@Override
	public ArrayList<PeriodoHorarioData> findAllByInstituicaoAnoDocente(
			Integer cdInstituicao, String cdLectivo, String cdDocente, Boolean configBaseInstituicao, String instituicoes)
			throws SQLException {

		ArrayList<PeriodoHorarioData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			// DtInicio and DtFim are DD-MM-YYYY text in the inner query, so sorting them as
			// strings would compare days first. The outer query converts them back to dates so
			// that the DESC order is chronological, with start date first and end date as a
			// tiebreak. #INSTITUICAO# is still inside the wrapped text and is replaced below.
			String query = "SELECT * FROM ( " + Q_BASE_PERIODO_HORARIO + Q_AND_DOCENTE + " ) order by  to_DATE(DtInicio, 'DD-MM-YYYY') DESC, to_DATE(DtFim, 'DD-MM-YYYY') DESC ";
			if (configBaseInstituicao != null && configBaseInstituicao) {
				if (cdInstituicao != null) {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO = ?) ");
				} else {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO IN (" + instituicoes + ")) ");
				}
			} else {
				query = query.replace("#INSTITUICAO#", " AND C.CD_INSTITUICAO = ? ");
			}
			
			prepStat = conn.prepareStatement(query);
			if (cdInstituicao != null) {
				prepStat.setInt(pos++, cdInstituicao);
			}
			prepStat.setString(pos++, cdLectivo);
			prepStat.setString(pos++, cdDocente);
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet,
					DATA_OBJECT_CLASS);

		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * Teacher variant limited to periods covering today. It returns the first matching row or
	 * null.
	 */
	@Override
	public PeriodoHorarioData findAllByInstituicaoAnoDocenteDate(
			Integer cdInstituicao, String cdLectivo, String cdDocente, Boolean configBaseInstituicao, String instituicoes)
			throws SQLException {
		PeriodoHorarioData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			String query = Q_BASE_PERIODO_HORARIO + Q_AND_DOCENTE + Q_SYS_DATE;
			if (configBaseInstituicao != null && configBaseInstituicao) {
				if (cdInstituicao != null) {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO = ?) ");
				} else {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO IN (" + instituicoes + ")) ");
				}
			} else {
				query = query.replace("#INSTITUICAO#", " AND C.CD_INSTITUICAO = ? ");
			}
			
			prepStat = conn.prepareStatement(query);
			if (cdInstituicao != null) {
				prepStat.setInt(pos++, cdInstituicao);
			}
			prepStat.setString(pos++, cdLectivo);
			prepStat.setString(pos++, cdDocente);

			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) {
				res = curRowData(resSet,
						DATA_OBJECT_CLASS);
			}

		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * Lists the periods whose disciplines belong to the given course and single-class code through
	 * AND_TURMA_UNICA.
	 */
	@Override
	public ArrayList<PeriodoHorarioData> findAllByInstituicaoAnoTurma(
			Integer cdInstituicao, String cdLectivo, String codCurso,
			String codTurma, Boolean configBaseInstituicao, String instituicoes) throws SQLException {
		ArrayList<PeriodoHorarioData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			// This builds the same text as Q_PERIODO_HORARIO_TURMA_UNICA.
			String query = Q_BASE_PERIODO_HORARIO + AND_TURMA_UNICA;
			if (configBaseInstituicao != null && configBaseInstituicao) {
				if (cdInstituicao != null) {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO = ?) ");
				} else {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO IN (" + instituicoes + ")) ");
				}
			} else {
				query = query.replace("#INSTITUICAO#", " AND C.CD_INSTITUICAO = ? ");
			}
			
			prepStat = conn.prepareStatement(query);
			if (cdInstituicao != null) {
				prepStat.setInt(pos++, cdInstituicao);
			}
			// The order lectivo, course, class follows the question marks: the base query's
			// lectivo comes first, then the two inside the AND_TURMA_UNICA subquery.
			prepStat.setString(pos++, cdLectivo);
			prepStat.setString(pos++, codCurso);
			prepStat.setString(pos++, codTurma);

			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet,
					DATA_OBJECT_CLASS);

		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * Class variant limited to periods covering today. It returns the first matching row or null.
	 */
	@Override
	public PeriodoHorarioData findAllByInstituicaoAnoTurmaDate(
			Integer cdInstituicao, String cdLectivo, String codCurso,
			String codTurma, Boolean configBaseInstituicao, String instituicoes)
			throws SQLException {
		PeriodoHorarioData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			String query = Q_BASE_PERIODO_HORARIO + AND_TURMA_UNICA + Q_SYS_DATE;
			if (configBaseInstituicao != null && configBaseInstituicao) {
				if (cdInstituicao != null) {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO = ?) ");
				} else {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO IN (" + instituicoes + ")) ");
				}
			} else {
				query = query.replace("#INSTITUICAO#", " AND C.CD_INSTITUICAO = ? ");
			}
			
			prepStat = conn.prepareStatement(query);
			if (cdInstituicao != null) {
				prepStat.setInt(pos++, cdInstituicao);
			}
			prepStat.setString(pos++, cdLectivo);
			prepStat.setString(pos++, codCurso);
			prepStat.setString(pos++, codTurma);

			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) {
				res = curRowData(resSet,
						DATA_OBJECT_CLASS);
			}

		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * Lists every period of an institution and lectivo that has at least one lesson detail row.
	 * The base query is used with no extra clause, so the lectivo is the last parameter.
	 */
	@Override
	public ArrayList<PeriodoHorarioData> findAllByInstituicaoCdLectivo(
			Integer cdInstituicao, String cdLectivo, Boolean configBaseInstituicao, String instituicoes)
			throws SQLException {
		ArrayList<PeriodoHorarioData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			String query = Q_BASE_PERIODO_HORARIO;
			if (configBaseInstituicao != null && configBaseInstituicao) {
				if (cdInstituicao != null) {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO = ?) ");
				} else {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO IN (" + instituicoes + ")) ");
				}
			} else {
				query = query.replace("#INSTITUICAO#", " AND C.CD_INSTITUICAO = ? ");
			}
			
			prepStat = conn.prepareStatement(query);
			if (cdInstituicao != null) {
				prepStat.setInt(pos++, cdInstituicao);
			}
			prepStat.setString(pos++, cdLectivo);

			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet,
					DATA_OBJECT_CLASS);

		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * Returns the first period of the institution and lectivo that covers today, or null.
	 */
	@Override
	public PeriodoHorarioData findAllByInstituicaoCdLectivoDate(
			Integer cdInstituicao, String cdLectivo, Boolean configBaseInstituicao, String instituicoes) throws SQLException {
		PeriodoHorarioData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			String query = Q_BASE_PERIODO_HORARIO + Q_SYS_DATE;
			if (configBaseInstituicao != null && configBaseInstituicao) {
				if (cdInstituicao != null) {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO = ? ) ");
				} else {
					query = query.replace("#INSTITUICAO#", " AND (C.CD_INSTITUICAO IN (" + instituicoes + ")) ");
				}
			} else {
				query = query.replace("#INSTITUICAO#", " AND C.CD_INSTITUICAO = ? ");
			}
			
			prepStat = conn.prepareStatement(query);
			// pos is declared after prepareStatement here, but it still starts at 1 and follows
			// the same optional-institution rule.
			int pos = 1;
			if (cdInstituicao != null) {
				prepStat.setInt(pos++, cdInstituicao);
			}
			prepStat.setString(pos++, cdLectivo);

			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) {
				res = curRowData(resSet,
						DATA_OBJECT_CLASS);
			}

		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * Lists the periods in which the given student has lessons in their enrolled classes for a
	 * course and lectivo.
	 */
	@Override
	public ArrayList<PeriodoHorarioData> findByInscricoesAluno(
			Integer codInstituicao, String anoLectivo, Integer codCurso,
			Long codAluno) throws SQLException {

		ArrayList<PeriodoHorarioData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_PERIODOS_ALUNOS_INSCRI);
			prepStat.setInt(pos++, codInstituicao);
			prepStat.setString(pos++, anoLectivo);
			prepStat.setInt(pos++, codCurso);
			// The student code is bound as an int through Long.intValue, so a value outside int
			// range is narrowed by Java's long-to-int conversion before binding.
			prepStat.setInt(pos++, codAluno.intValue());
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet,
					DATA_OBJECT_CLASS);

		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * Overload that takes a single discipline and detail period instead of a tuple list. Only
	 * disciplines marked public are considered.
	 */
	public ArrayList<PeriodoHorarioData> findByInstituicaoAnoDisciplinasTurmas(
			Integer cdInstituicao, String cdLectivo, Integer cdDiscip,
			Integer cdPeriodo) throws SQLException {

		ArrayList<PeriodoHorarioData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();

			prepStat = conn.prepareStatement(Q_PERIODOS_HORARIO);
			prepStat.setInt(pos++, cdInstituicao);
			prepStat.setString(pos++, cdLectivo);
			// The period binds before the discipline, even though the method takes the discipline
			// first. This matches the order of DA.CD_PERIODO and DA.CD_DISCIP in
			// Q_PERIODOS_HORARIO.
			prepStat.setInt(pos++, cdPeriodo);
			prepStat.setInt(pos++, cdDiscip);
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet,
					DATA_OBJECT_CLASS);
		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * turmasDisciplinas must already be SQL tuple text such as (period,discipline,class) entries
	 * separated by commas. It is inserted as is, not bound.
	 */
	@Override
	public ArrayList<PeriodoHorarioData> findByInstituicaoAnoDisciplinasTurmas(Integer cdInstituicao, String cdLectivo, String turmasDisciplinas) throws SQLException {
		ArrayList<PeriodoHorarioData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			String query = Q_PERIODOS_ALUNOS_PPRE_INSCRI;
			// A null or empty list would leave the IN clause empty, which is invalid SQL, so a
			// single placeholder tuple is substituted instead.
			if (turmasDisciplinas != null && turmasDisciplinas.length() != 0) {
				query = query.replace(LISTA_DISCIP_TURMAS, turmasDisciplinas);
			} else {
				// Once the token is replaced, only institution and lectivo remain as parameters.
				query = query.replace(LISTA_DISCIP_TURMAS, "('',-1,'')");
			}
			prepStat = conn.prepareStatement(query);
			prepStat.setInt(pos++, cdInstituicao);
			prepStat.setString(pos++, cdLectivo);
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet,
					DATA_OBJECT_CLASS);
		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/**
	 * Looks up one period by institution, lectivo and period id. It returns the first matching row
	 * or null.
	 */
	@Override
	public PeriodoHorarioData findPeriodo(Integer cdInstituicao, String cdLectivo, String periodoId)
			throws SQLException {

		PeriodoHorarioData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_SIMPLE_FINDER
					+ WHERE_INSTITUICAO_LECTIVO + ID_PERIODO);
			prepStat.setInt(pos++, cdInstituicao);
			prepStat.setString(pos++, cdLectivo);
			// The period id is bound as a string against id_per_horario, so any conversion is left
			// to the database.
			prepStat.setString(pos++, periodoId);

			ResultSet resSet = prepStat.executeQuery();

			// Only the first row is read. Any further matching rows are ignored.
			if (resSet.next()) {
				res = curRowData(resSet,
						DATA_OBJECT_CLASS);
			}

		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} catch (Throwable t) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Throwable t) {
			}
		}
		return res;
	}

}
