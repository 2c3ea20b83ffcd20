/*
 * Looks up academic years (lectivos) in an Oracle database through SQL text held in constants, and
 * returns each year as its code and the formatted form of that code from the database. Each public
 * method opens its own connection from SigesNetDataUtil, binds its parameters by position and runs
 * one query or PL/SQL call. The rows go through curListRowsData or curRowData with
 * DATA_OBJECT_CLASS, and the statement and then the connection are closed in a finally block. The
 * schedule-based finders choose a base query by schedule type and append the institution filter
 * and ordering before binding. One shared instance is created once and handed out by getHome.
 */
package model.cse.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;

import model.SigesNetDataUtil;

/**
 * Holds no per-call state, so the single shared instance can serve concurrent callers; each method
 * call owns and closes its own connection.
 */
public class AnoLectivoOracleHome extends AnoLectivoHome {
	/**
	 * Anonymous PL/SQL block whose :res marker is JDBC position 1, followed by course at 2 and
	 * student at 3.
	 */
	private static final String F_LAST_LECTIVO = 
		"BEGIN :res:=cse.p_manu_cse.last_lectivo(?,?); END;";
	
	/**
	 * Lists the years that have a schedule configuration and whose period has already started
	 * (DT_INICIO <= sysdate). The text ends inside the WHERE clause, so callers can append more
	 * AND conditions and an ORDER BY.
	 */
	private static final String Q_ALL_LECTIVOS_HORARIO_REFERENCIA = 
		"SELECT DISTINCT C.CD_LECTIVO AS CdLectivo, " +
		" SIGES.P_CALC.LECT_FORMATADO(C.CD_LECTIVO) AS CdLectivoForm" +
		" FROM CSH.T_CONFIGURACAO_HORARIO C" +
		"   , tbperiodolectivo pl " +
		" WHERE " +
		" pl.cd_lectivo = c.cd_lectivo " +
		"and pl.DT_INICIO <= sysdate " ;

	private static final String Q_ALL_LECTIVOS_HORARIO_TRABALHO =
		"SELECT DISTINCT C.CD_LECTIVO AS CdLectivo, " +
		" SIGES.P_CALC.LECT_FORMATADO(C.CD_LECTIVO) AS CdLectivoForm " + 
		" FROM CSH.T_CONFIGURACAO_HORARIO C, tbperiodolectivo pl " +
		" WHERE " +
		" pl.cd_lectivo = c.cd_lectivo " +
		"and pl.DT_INICIO <= sysdate " ;
	
	/**
	 * Finds the years whose teaching periods at one institution contain the given date; the bind
	 * order is institution first, then date.
	 */
	private static final String Q_ANO_LECTIVO_OF_DATE = 
		"select distinct CD_LECTIVO as CdLectivo, siges.p_calc.lect_formatado(CD_LECTIVO) as CdLectivoForm from SIGES.T_PERIODOS_LECCIONACAO "+
		" where CD_INSTITUICAO = ? "+
		"AND ? between DATA_INICIAL and DATA_FINAL ";
	
	/**
	 * Only public years (cd_publico='S') that began strictly before now, newest first.
	 */
	private static final String Q_FIND_ALL = 
		" select distinct cd_lectivo as CdLectivo, siges.p_calc.lect_formatado(CD_LECTIVO) as CdLectivoForm "+
		" from cse.t_tbperiodolectivo "+
		" where dt_inicio < sysdate "+ 
		" AND cd_publico='S' "+
		" order by cd_lectivo desc ";
	
	/**
	 * Has no DISTINCT, so a year appears once for every matching history row of that course and
	 * student.
	 */
	private static final String Q_FIND_BY_CURSO_ALUNO = 
		" select CD_LECTIVO as CdLectivo, siges.p_calc.lect_formatado(CD_LECTIVO) as CdLectivoForm " +
		" from histalun "+
		" where cd_curso=? and cd_aluno=?"+
		" order by CD_LECTIVO desc ";
	
	/**
	 * Years in which the teacher appears on any pauta row, newest first, with duplicates removed
	 * by DISTINCT.
	 */
	private static final String Q_FIND_BY_DOCENTE_OF_PAUTA = 
		"select distinct CD_LECTIVO as CdLectivo, siges.p_calc.lect_formatado(CD_LECTIVO) as CdLectivoForm " +
		" from lnd.t_pautas "+
		" where cd_docente = ?"+
		" order by CD_LECTIVO desc ";
	
	private static final String Q_FIND_BY_HIST_DOCENTE = 
		"select distinct CD_LECTIVO as CdLectivo, siges.p_calc.lect_formatado(CD_LECTIVO) as CdLectivoForm " +
		" from csd.t_historico_docente "+
		" where cd_docente = ?"+
		" order by CD_LECTIVO desc ";
	
	/**
	 * The reference-schedule variant restricts configurations to those whose CAMPO_REFERENCIA
	 * appears in T_DETALHE_HORARIO_REF for the discipline. Its single placeholder sits inside the
	 * subquery, so it is bound before any placeholder appended later.
	 */
	private static final String Q_FIND_BY_HORARIO_REFERENCIA_INSTITUICAO_DISCIP = 
		"SELECT DISTINCT C.CD_LECTIVO AS CdLectivo, " +
		" SIGES.P_CALC.LECT_FORMATADO(C.CD_LECTIVO) AS CdLectivoForm" +
		" FROM CSH.T_CONFIGURACAO_HORARIO C" +
		"   , tbperiodolectivo pl " +
		" WHERE " +
		" pl.cd_lectivo = c.cd_lectivo " +
		"and pl.DT_INICIO <= sysdate " +
		"AND C.CAMPO_REFERENCIA IN ( " +
		"SELECT CAMPO_REFERENCIA FROM CSH.T_DETALHE_HORARIO_REF D " +
		"WHERE D.CD_DISCIP = ? ) ";

	private static final String Q_FIND_BY_HORARIO_REFERENCIA_INSTITUICAO_DOCENTE = 
		"SELECT DISTINCT C.CD_LECTIVO AS CdLectivo, " +
		" SIGES.P_CALC.LECT_FORMATADO(C.CD_LECTIVO) AS CdLectivoForm" +
		" FROM CSH.T_CONFIGURACAO_HORARIO C" +
		"   , tbperiodolectivo pl " +
		" WHERE " +
		" pl.cd_lectivo = c.cd_lectivo " +
		"and pl.DT_INICIO <= sysdate " +
		"AND C.CAMPO_REFERENCIA IN ( " +
		"SELECT CAMPO_REFERENCIA FROM CSH.T_DETALHE_HORARIO_REF D " +
		"WHERE D.CD_DOCENTE = ? ) ";

	/**
	 * The nested subquery keeps only disciplines listed in T_TURMAS_TURDIS for the same year as
	 * the detail row, with the given course and turma-unica flag. The bind order is course, then
	 * flag, then any appended institution.
	 */
	private static final String Q_FIND_BY_HORARIO_REFERENCIA_INSTITUICAO_TURMA_UNICA = 
		"SELECT DISTINCT C.CD_LECTIVO AS CdLectivo, " +
		" SIGES.P_CALC.LECT_FORMATADO(C.CD_LECTIVO) AS CdLectivoForm" +
		" FROM CSH.T_CONFIGURACAO_HORARIO C" +
		"   , tbperiodolectivo pl " +
		" WHERE " +
		" pl.cd_lectivo = c.cd_lectivo " +
		"and pl.DT_INICIO <= sysdate " +
		"AND C.CAMPO_REFERENCIA IN ( " +
		"SELECT CAMPO_REFERENCIA FROM CSH.T_DETALHE_HORARIO_REF D " +
		" WHERE D.CD_DISCIP IN ( SELECT TD.CD_DISCIP " +
		" FROM CSE.T_TURMAS_TURDIS TD " +
		" WHERE TD.CD_LECTIVO = D.CD_LECTIVO " +
		" AND TD.CD_CURSO = ? " +
		" AND TD.TURMA_UNICA = ? )) ";

	/**
	 * The work-schedule variants match the same way as the reference ones, but against
	 * T_DETALHE_AULA instead of T_DETALHE_HORARIO_REF.
	 */
	private static final String Q_FIND_BY_HORARIO_TRABALHO_INSTITUICAO_DISCIP = 
		"SELECT DISTINCT C.CD_LECTIVO AS CdLectivo, " +
		" SIGES.P_CALC.LECT_FORMATADO(C.CD_LECTIVO) AS CdLectivoForm " +
		" FROM CSH.T_CONFIGURACAO_HORARIO C, tbperiodolectivo pl " +
		" WHERE " +
		" pl.cd_lectivo = c.cd_lectivo " +
		"and pl.DT_INICIO <= sysdate " +
		"AND C.CAMPO_REFERENCIA IN ( " +
		"SELECT CAMPO_REFERENCIA FROM CSH.T_DETALHE_AULA D " +
		"WHERE D.CD_DISCIP = ? ) ";

	private static final String Q_FIND_BY_HORARIO_TRABALHO_INSTITUICAO_DOCENTE = 
		"SELECT DISTINCT C.CD_LECTIVO AS CdLectivo, " +
		" SIGES.P_CALC.LECT_FORMATADO(C.CD_LECTIVO) AS CdLectivoForm " +
		" FROM CSH.T_CONFIGURACAO_HORARIO C, tbperiodolectivo pl " +
		" WHERE " +
		" pl.cd_lectivo = c.cd_lectivo " +
		"and pl.DT_INICIO <= sysdate " +
		"AND C.CAMPO_REFERENCIA IN ( " +
		"SELECT CAMPO_REFERENCIA FROM CSH.T_DETALHE_AULA D " +
		"WHERE D.CD_DOCENTE = ? )  " ;

	private static final String Q_FIND_BY_HORARIO_TRABALHO_INSTITUICAO_TURMA_UNICA = 
		"SELECT DISTINCT C.CD_LECTIVO AS CdLectivo, " +
		" SIGES.P_CALC.LECT_FORMATADO(C.CD_LECTIVO) AS CdLectivoForm " +
		" FROM CSH.T_CONFIGURACAO_HORARIO C, tbperiodolectivo pl " +
		" WHERE " +
		" pl.cd_lectivo = c.cd_lectivo " +
		"and pl.DT_INICIO <= sysdate " +
		"AND C.CAMPO_REFERENCIA IN ( " +
		"SELECT CAMPO_REFERENCIA FROM CSH.T_DETALHE_AULA D " +
		" WHERE D.CD_DISCIP IN ( SELECT TD.CD_DISCIP " +
		" FROM CSE.T_TURMAS_TURDIS TD " +
		" WHERE TD.CD_LECTIVO = D.CD_LECTIVO " +
		" AND TD.CD_CURSO = ? " +
		" AND TD.TURMA_UNICA = ? )) ";

	/**
	 * Matches a year only if it is public, so a non-public year code yields no row.
	 */
	private static final String Q_FIND_BY_ID = 
		" select distinct cd_lectivo as CdLectivo, siges.p_calc.lect_formatado(CD_LECTIVO) as CdLectivoForm "+
		" from cse.t_tbperiodolectivo " +
		" where cd_lectivo = ? and cd_publico='S' " ;
	
	/**
	 * Years configured for an institution in csh.t_config_instituicao, newest first.
	 */
	private static final String Q_FIND_BY_INSTITUICAO = 
		"select distinct CD_LECTIVO as CdLectivo, siges.p_calc.lect_formatado(CD_LECTIVO) as CdLectivoForm " +
		" from csh.t_config_instituicao " +
		" where cd_instituicao = ? order by CD_LECTIVO desc ";

	/**
	 * MAX without GROUP BY always produces exactly one row. When the account has no items of type
	 * 'P', both columns of that row are null.
	 */
	private static final String Q_FIND_LAST_LECTIVO_PROPINA =
		"select max(item.CD_LECT_ALU) as cdLectivo, " +
		"siges.p_calc.lect_formatado(max(item.CD_LECT_ALU)) as cdLectivoForm " +
		"from cxa.T_ITEMSCC item " +
		"where item.CD_TIPO_ITEM='P' and item.NR_CONTA=?";
	
	/**
	 * The :RES marker takes position 1, the seven placeholders take positions 2 to 8, and the
	 * eighth argument of the function is the fixed literal 'S'.
	 */
	private static final String Q_VALIDA_A_S_CURRICULAR =  "\tBEGIN :RES:= CSE.P_VALIDACAO_REGRAS.VALIDAR_A_S_CURRICULAR(?, ?, ?, ?,?,?,?,'S'); END; " ; 
	/**
	 * Created once in the static initializer, so getHome never returns null once the class is
	 * loaded.
	 */
	private static AnoLectivoOracleHome instance = null;
	static{ 
		instance = new AnoLectivoOracleHome(); 
	}
	
	/**
	 * Only returns the instance built at class load; the synchronization guards nothing else.
	 */
	public synchronized static AnoLectivoOracleHome getHome( ){
		return instance;
	}
	
	/**
	 * Runs the curricular-validation function and returns its CHAR result as a String. The Integer
	 * and Long arguments are unboxed for setInt and setLong, so a null in any of them throws
	 * NullPointerException before the call runs.
	 */
	@Override
	public String checkASCurricular(String cdLectivo, Integer cdCurso, Long cdAluno, Integer cd_a_s_cur, Integer cdPlano, Integer cdPEspecial, Integer cdRamo ) 
	throws SQLException{
		Connection conn = null;
		CallableStatement calStatment = null;
	    String res = null;
	    try{
			conn = SigesNetDataUtil.getSigesConnection();
			// i starts at 1 and the out parameter is registered first, which shifts every input
			// one position: cdLectivo goes to 2 and cdRamo ends at 8.
			int i = 1;
			calStatment = conn.prepareCall(Q_VALIDA_A_S_CURRICULAR);
			calStatment.registerOutParameter(i++, Types.CHAR);
			calStatment.setString(i++, cdLectivo);
			calStatment.setInt(i++, cdCurso);
			calStatment.setLong(i++ , cdAluno);
			calStatment.setInt(i++, cd_a_s_cur);
			calStatment.setInt(i++, cdPlano);
			calStatment.setInt(i++, cdPEspecial);
			calStatment.setInt(i++, cdRamo);
			
			calStatment.execute();
			// Reads position 1, the out parameter registered above; this is only valid after
			// execute has run.
			res = calStatment.getString(1);
	    	
	    }finally {
			// Close failures are swallowed so that a SQLException thrown from the try block
			// reaches the caller instead of an exception from close. The statement is closed
			// before its connection.
			try { if (calStatment != null) calStatment.close(); }   catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); }   catch (Throwable t) { ; }
		}
		
		
		return res;
	}
	
	/**
	 * Returns every public year already started, newest first, as mapped by curListRowsData.
	 */
	@Override
	public ArrayList<AnoLectivoData> findAll() throws SQLException {
		ArrayList<AnoLectivoData> res = null;
		Connection conn = null;
		 PreparedStatement prepStat = null;
		 try {
			conn = SigesNetDataUtil.getSigesConnection();
			 prepStat = conn.prepareStatement(Q_FIND_ALL);
			 ResultSet resSet = prepStat.executeQuery();
			 // The result set is passed to curListRowsData while the statement is still open; it
			 // must be consumed before the finally block closes the statement.
			 res =curListRowsData(resSet, DATA_OBJECT_CLASS) ;
		} finally {
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); } catch (Throwable t) { ; }
		}
		return res;
	}

	/**
	 * Returns the years in the history of one student in one course; the order of setInt and
	 * setLong follows the course-then-student placeholders.
	 */
	@Override
	public ArrayList<AnoLectivoData> findByCursoAndAluno(Integer codCurso, Long codAluno) throws SQLException {
		ArrayList<AnoLectivoData> res = null;
		Connection conn = null;
		 PreparedStatement prepStat = null;
		 try {
			conn = SigesNetDataUtil.getSigesConnection();
			 prepStat = conn.prepareStatement(Q_FIND_BY_CURSO_ALUNO);
			 prepStat.setInt(1, codCurso);
			 prepStat.setLong(2, codAluno);
			 ResultSet resSet = prepStat.executeQuery();
			 res =curListRowsData(resSet, DATA_OBJECT_CLASS) ;
		} finally {
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); } catch (Throwable t) { ; }
		}
		return res;
	}

	/**
	 * Returns only the first row, or null when no teaching period at that institution contains the
	 * date. The query has no ORDER BY, so if several years match, which one comes back depends on
	 * the row order the database returns.
	 */
	@Override
	public AnoLectivoData findByDate(Integer cdInstituicao, Timestamp date) throws SQLException {
		AnoLectivoData res = null;
		Connection conn = null;
		PreparedStatement stat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			stat = conn.prepareStatement(Q_ANO_LECTIVO_OF_DATE);
			stat.setInt(1, cdInstituicao);
			stat.setTimestamp(2, date);
			ResultSet resSet = stat.executeQuery();
			if (resSet.next()) {
				res = curRowData(resSet, DATA_OBJECT_CLASS);
			}
		} finally {
			try { if (stat != null) stat.close(); } catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); } catch (Throwable t) { ; }
		}
		return res;
	}

	/**
	 * Takes the teacher code as a String, unlike findByInstituicaoDocente, which binds it as an
	 * int.
	 */
	@Override
	public ArrayList<AnoLectivoData> findByDocenteOfPauta(String _cdDocente) throws SQLException {
		ArrayList<AnoLectivoData> res = null;
		Connection conn = null;
		 PreparedStatement stat = null;
		 try {
			conn = SigesNetDataUtil.getSigesConnection();
			 stat = conn.prepareStatement(Q_FIND_BY_DOCENTE_OF_PAUTA);
			 stat.setString(1, _cdDocente);
			 ResultSet resSet = stat.executeQuery();
			 res =curListRowsData(resSet, DATA_OBJECT_CLASS) ;
		} finally {
			try { if (stat != null) stat.close(); } catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); } catch (Throwable t) { ; }
		}
		return res;
	}

	/**
	 * Same shape as findByDocenteOfPauta, but reads the teacher history table.
	 */
	@Override
	public ArrayList<AnoLectivoData> findByHistDocente(String _cdDocente) throws SQLException {
		ArrayList<AnoLectivoData> res = null;
		Connection conn = null;
		 PreparedStatement stat = null;
		 try {
			conn = SigesNetDataUtil.getSigesConnection();
			 stat = conn.prepareStatement(Q_FIND_BY_HIST_DOCENTE);
			 stat.setString(1, _cdDocente);
			 ResultSet resSet = stat.executeQuery();
			 res =curListRowsData(resSet, DATA_OBJECT_CLASS) ;
		} finally {
			try { if (stat != null) stat.close(); } catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); } catch (Throwable t) { ; }
		}
		return res;
	}

	/**
	 * Returns null when the code is absent or the year is not public, because res is assigned only
	 * when a row exists.
	 */
	@Override
	public AnoLectivoData findById(String anoLect) throws SQLException {
		AnoLectivoData res = null;
		Connection conn = null;
		 PreparedStatement prepStat = null;
		 try {
			conn = SigesNetDataUtil.getSigesConnection();
			 prepStat = conn.prepareStatement(Q_FIND_BY_ID);
			 prepStat.setString(1, anoLect);
			 ResultSet resSet = prepStat.executeQuery();
			 if(resSet.next()){
				 res =curRowData(resSet, DATA_OBJECT_CLASS ) ;
			 }
		} finally {
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); } catch (Throwable t) { ; }
		}
		return res;
	}

	/**
	 * Binds the institution as the only parameter and returns its configured years, newest first.
	 */
	@Override
	public ArrayList<AnoLectivoData> findByInstituicao(Integer _cdInstituicao) throws SQLException {
		ArrayList<AnoLectivoData> res = null;
		Connection conn = null;
		 PreparedStatement stat = null;
		 try {
			conn = SigesNetDataUtil.getSigesConnection();
			 stat = conn.prepareCall(Q_FIND_BY_INSTITUICAO);
			 stat.setInt(1, _cdInstituicao);
			 ResultSet resSet = stat.executeQuery();
			 res =curListRowsData(resSet, DATA_OBJECT_CLASS) ;
		} finally {
			try { if (stat != null) stat.close(); } catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); } catch (Throwable t) { ; }
		}
		return res;
	}

	/**
	 * Lists the years whose schedules mention the discipline, filtered to one institution; the
	 * institution filter is always appended here.
	 */
	@Override
	public ArrayList<AnoLectivoData> findByInstituicaoDisciplina(
			Integer codInstituicao, Long codDiscip, String tipoHorario) throws SQLException {
		ArrayList<AnoLectivoData> res = null;
		Connection conn = null;
		 PreparedStatement stat = null;
		 try {
			 
			 conn = SigesNetDataUtil.getSigesConnection();
			 String query = ""; 
			 // Any value other than "R", null included, selects the work-schedule query, because
			 // "R".equals(null) is false.
			 if ("R".equals(tipoHorario) ) {
				query = Q_FIND_BY_HORARIO_REFERENCIA_INSTITUICAO_DISCIP; 
			 } else {
				query = Q_FIND_BY_HORARIO_TRABALHO_INSTITUICAO_DISCIP;
			 }
			// The appended conditions extend the base WHERE clause. ORDER BY must follow them, so
			// the two appends cannot be swapped.
			query += " AND C.CD_INSTITUICAO = ? ";
			query += " ORDER BY C.CD_LECTIVO  DESC ";
			stat = conn.prepareStatement(query);
			int pos = 1;
			// The discipline placeholder comes first in the text, inside the subquery, so it takes
			// position 1 and the institution takes position 2. The Long is narrowed with intValue
			// before binding.
			stat.setInt(pos++, codDiscip.intValue());
			stat.setInt(pos++, codInstituicao);		
			 ResultSet resSet = stat.executeQuery();
			 res =curListRowsData(resSet, DATA_OBJECT_CLASS) ;
		} finally {
			try { if (stat != null) stat.close(); } catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); } catch (Throwable t) { ; }
		}
		return res;
	}

	/**
	 * The institution filter is optional here. With codInstituicao null the SQL holds one
	 * placeholder (teacher at 1); with 5 it holds two (teacher at 1, institution 5 at 2).
	 */
	@Override
	public ArrayList<AnoLectivoData> findByInstituicaoDocente(
			Integer codInstituicao, Integer codDocente, String tipoHorario) throws SQLException {
		ArrayList<AnoLectivoData> res = null;
		Connection conn = null;
		 PreparedStatement stat = null;
		 try {
			 
			 conn = SigesNetDataUtil.getSigesConnection();
			 String query = ""; 
			 if ("R".equals(tipoHorario) ) {
				query = Q_FIND_BY_HORARIO_REFERENCIA_INSTITUICAO_DOCENTE; 
			 } else {
				query = Q_FIND_BY_HORARIO_TRABALHO_INSTITUICAO_DOCENTE;
			 }
			 if (codInstituicao != null ) {
				 	query += " AND C.CD_INSTITUICAO = ? ";
			 }
			query += " ORDER BY C.CD_LECTIVO  DESC ";
			stat = conn.prepareStatement(query);
			int pos = 1;
			stat.setInt(pos++, codDocente.intValue());
			// Repeats the null test used when building the text, so the number of bound parameters
			// always equals the number of placeholders.
			if ( codInstituicao != null ) {
				stat.setInt(pos++, codInstituicao);		
			}			 
			 ResultSet resSet = stat.executeQuery();
			 res =curListRowsData(resSet, DATA_OBJECT_CLASS) ;
		} finally {
			try { if (stat != null) stat.close(); } catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); } catch (Throwable t) { ; }
		}
		return res;
	}

	/**
	 * Finds years whose schedules use disciplines of a course with the given turma-unica flag, at
	 * one institution.
	 */
	@Override
	public ArrayList<AnoLectivoData> findByInstituicaoTurmaUnica(
			Integer codInstituicao, Integer codCurso, String turmaUnica, String tipoHorario)
			throws SQLException {
		ArrayList<AnoLectivoData> res = null;
		Connection conn = null;
		 PreparedStatement stat = null;
		 try {
			 
			 conn = SigesNetDataUtil.getSigesConnection();
			 String query = ""; 
			 
			 if ("R".equals(tipoHorario) ) {
				query = Q_FIND_BY_HORARIO_REFERENCIA_INSTITUICAO_TURMA_UNICA; 
			 } else {
				query = Q_FIND_BY_HORARIO_TRABALHO_INSTITUICAO_TURMA_UNICA;
			 }
			query += " AND C.CD_INSTITUICAO = ? ";
			query += " ORDER BY C.CD_LECTIVO  DESC ";
			stat = conn.prepareStatement(query);
			int pos = 1;
			// Bind order follows the placeholders in the text: course at 1 and flag at 2 from the
			// nested subquery, then institution at 3 from the appended filter.
			stat.setInt(pos++, codCurso.intValue());
			stat.setString(pos++, turmaUnica);
			stat.setInt(pos++, codInstituicao);			 
			 ResultSet resSet = stat.executeQuery();
			 res =curListRowsData(resSet, DATA_OBJECT_CLASS) ;
		} finally {
			try { if (stat != null) stat.close(); } catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); } catch (Throwable t) { ; }
		}
		return res;
	}

	/**
	 * Lists the scheduled, already-started years, optionally restricted to one institution, newest
	 * first.
	 */
	@Override
	public ArrayList<AnoLectivoData> findByInstituicaoWithHorario(
			Integer codInstituicao, String tipoHorario) throws SQLException {
		ArrayList<AnoLectivoData> res = null;
		Connection conn = null;
		 PreparedStatement stat = null;
		 try {
			 
			 conn = SigesNetDataUtil.getSigesConnection();
			 String orderBy = " ORDER BY C.CD_LECTIVO DESC ";
			 String query = ""; 
			 if ("R".equals(tipoHorario) ) {
				query = Q_ALL_LECTIVOS_HORARIO_REFERENCIA; 
			 } else {
				query  = Q_ALL_LECTIVOS_HORARIO_REFERENCIA;
			 }
			 // When codInstituicao is null nothing is appended and nothing is bound, so the query
			 // spans all institutions.
			 if (codInstituicao != null ) {
				 	query += " AND C.CD_INSTITUICAO = ? ";
			 }
			query += orderBy;
			stat = conn.prepareStatement(query);
			int pos = 1;
			if ( codInstituicao != null ) {
				stat.setInt(pos++, codInstituicao);		
			}			 
			 ResultSet resSet = stat.executeQuery();
			 res =curListRowsData(resSet, DATA_OBJECT_CLASS) ;
		} finally {
			try { if (stat != null) stat.close(); } catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); } catch (Throwable t) { ; }
		}
		return res;
	}

	/**
	 * Returns the highest student academic year among the account's 'P'-type items, with its
	 * formatted form.
	 */
	@Override
	public AnoLectivoData findLastAnoLectivoWithPropinas(Long codConta) 
	throws SQLException {
		AnoLectivoData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		 try {
			conn = SigesNetDataUtil.getSigesConnection();
			 prepStat = conn.prepareStatement(Q_FIND_LAST_LECTIVO_PROPINA);
			 prepStat.setLong(1, codConta);
			 ResultSet resSet = prepStat.executeQuery();
			 // This branch is always taken because the aggregate always yields a row. For an
			 // account without such items, curRowData receives null columns.
			 if(resSet.next()){
				 res =curRowData(resSet, DATA_OBJECT_CLASS ) ;
			 }
		} finally {
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { ; }
			try { if (conn != null) conn.close(); } catch (Throwable t) { ; }
		}
		
		return res;
	}

	/**
	 * Calls the last_lectivo function for a course and student and returns its VARCHAR result,
	 * which may be null if the function returns null.
	 */
	@Override
	public String findLastLectivo(Integer codCurso, Long codAluno) throws SQLException {
		String res = null;
		Connection conn = null;
		CallableStatement callStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			callStat = conn.prepareCall(F_LAST_LECTIVO);
			// The out parameter is registered before execute, so getString(1) can read it
			// afterwards.
			callStat.registerOutParameter(1, Types.VARCHAR);
			callStat.setInt(2, codCurso);
			callStat.setLong(3, codAluno);
			callStat.execute();
			res = callStat.getString(1);
		} finally {
			try { if (callStat != null) callStat.close(); }   	catch (Throwable t) { ; }
			try { if (conn != null ) conn.close(); 	 }  	catch (Throwable t) { ; }
		}
		return res;
	}
}
