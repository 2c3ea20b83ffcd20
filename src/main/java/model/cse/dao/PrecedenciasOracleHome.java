/*
 * Reads prerequisite rows for the Precedencias model from Oracle tables through JDBC, using one
 * lazily created instance returned by getHome. Each finder follows the same path: it opens a
 * connection from SigesNetDataUtil, binds positional parameters to one of three SQL strings and
 * hands the result set to the parent's curListRowsData or curRowData with DATA_OBJECT_CLASS. It
 * then closes the statement and the connection. The columns in every query are aliased with the
 * parent's FIELD_ names. Calls share no state besides the singleton and the fixed query text, so
 * the finders may be called in any order.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

/**
 * A class to make data transfers using JDBC for the model table <code>Precedencias</code>.
 * This class specializes <code>PrecedenciasHome</code> to the Oracle environment.
 */

public final class PrecedenciasOracleHome extends PrecedenciasHome {

	/**
	 * Holds the single instance; it stays null until the first call to getHome.
	 */
	private static PrecedenciasOracleHome instance=null;
	
	/**
	 * Instantiate a property 'home' in a thread safe manner.
	 * @return PrecedenciasOracleHome - a 'Home' for <code>Precedencias</code> class
	 */
	public static synchronized PrecedenciasOracleHome getHome(){
		
		// The method itself is synchronized, so only one thread at a time runs these checks. The
		// first caller creates the instance, and every later caller gets that same object back.
		if (instance == null) {
			synchronized (PrecedenciasOracleHome.class) {
				if (instance == null) {
					synchronized(PrecedenciasOracleHome.class) {
						instance = new PrecedenciasOracleHome();
					}
				}
			}			
		}
		return instance;
	}

	/**
	 * Five parameters in this order: curso, plano, ramo, discip and p. especial. DE is the
	 * precedence row for the given subject. PD, D and E are joined on its prerequisite keys
	 * (CD_CUR_PRE, CD_PLA_PRE, CD_RAM_PRE, CD_DIS_PRE), and P is joined on the dependent subject's
	 * curso and plano. Only rows whose plan and prerequisite subject have CD_PUBLICO = 'S' are
	 * kept, and they are grouped by NR_CONJUNT through the ordering.
	 */
	private final String Q_FIND_BY_CURSO_PLANO_RAMO_DISCIP =
		 "SELECT D.CD_DISCIP AS " + FIELD_CD_DISCIP + ", D.DS_DISCIP AS " + FIELD_DS_DIS_PRE + ", E.CD_A_S_CUR AS " + FIELD_CD_A_S_CUR + ", DE.CD_DIS_PRE AS " + FIELD_CD_DIS_PRE +", DE.CD_CUR_PRE AS " + FIELD_CD_CUR_PRE +
		 ", DE.CD_RAM_PRE AS " + FIELD_CD_RAM_PRE +", DE.CD_PLA_PRE AS " + FIELD_CD_PLA_PRE + ", DECODE(P.CD_ORG_CURSO, 'C',E.CD_A_S_CUR, NULL) AS " + FIELD_CD_A_S_CUR + ", DE.NR_CONJUNT AS " + FIELD_NR_CONJUNT + 
		 ", PD.HOME_PAGE AS " + FIELD_HOMEPAGE_PRE +
		 " FROM  CSE.T_DISPRECE DE, CSE.T_PLANDISC PD, CSE.T_PLANOS P, CSE.T_TBDISCIP D, CSE.T_PLANDISC_ATRIB E " +
		 " WHERE PD.CD_CURSO = DE.CD_CUR_PRE AND PD.CD_PLANO = DE.CD_PLA_PRE AND PD.CD_RAMO = DE.CD_RAM_PRE AND PD.CD_DISCIP = DE.CD_DIS_PRE " +
		 " AND   P.CD_CURSO = DE.CD_CURSO AND P.CD_PLANO = DE.CD_PLANO AND D.CD_DISCIP = DE.CD_DIS_PRE " +
		 " AND   PD.CD_CURSO = E.CD_CURSO AND PD.CD_PLANO = E.CD_PLANO AND PD.CD_RAMO = E.CD_RAMO AND PD.CD_DISCIP = E.CD_DISCIP " +
		 " AND   DE.CD_CURSO = ? AND DE.CD_PLANO = ? AND DE.CD_RAMO = ? AND DE.CD_DISCIP = ? " + 
		 " AND   P.CD_PUBLICO = 'S' AND D.CD_PUBLICO = 'S' AND E.CD_PESPECIAL = ? " +
		 " ORDER BY DE.NR_CONJUNT ";

	/**
	 * Matches on the six key columns of CSE.T_DISPRECE, bound in the order curso, plano, ramo,
	 * discip, conjunt, nivel.
	 */
	private final String Q_FIND_BY_PK = 
		"SELECT CD_CURSO AS " + FIELD_CD_CURSO + ", CD_PLANO AS " + FIELD_CD_PLANO + ", CD_RAMO AS " + FIELD_CD_RAMO + ", CD_DISCIP AS " + FIELD_CD_DISCIP +
		", NR_CONJUNT AS " + FIELD_NR_CONJUNT + ", CD_NIVEL AS " + FIELD_CD_NIVEL + 
		", CD_CUR_PRE AS " + FIELD_CD_CUR_PRE + ", CD_PLA_PRE AS " + FIELD_CD_PLA_PRE + ", CD_RAM_PRE AS " + FIELD_CD_RAM_PRE + 
		", CD_DIS_PRE AS " + FIELD_CD_DIS_PRE + ", CD_GRU_PRE AS " + FIELD_CD_GRU_PRE + ", CD_OPC_PRE AS " + FIELD_CD_OPC_PRE +
		" FROM  CSE.T_DISPRECE "+
		" WHERE CD_CURSO = ? AND CD_PLANO = ? AND CD_RAMO = ? AND CD_DISCIP = ? AND NR_CONJUNT = ? AND CD_NIVEL = ? ";

	/**
	 * Two branches joined by UNION ALL. The first takes T_DISPRECE rows for subjects the student
	 * is enrolled in (VWINSCRI with CD_STATUS = 1) or pending pre-enrolment in. Where CD_DIS_MAE
	 * is set, that key replaces the subject's own. The second takes T_OPCPRECE rows matched by
	 * group and subject. Both keep only enrolments for which PRECED_INSCRICAO_VALIDA returns 'N'.
	 * '#LANGUAGE#' is a marker that is swapped for a bind parameter before the query is prepared.
	 */
	private String Q_FIND_BY_PRECEDENCIAS_LECTIVO_PERIODO = 
	  "SELECT * FROM ( "
	  + "SELECT CD_CURSO AS " + FIELD_CD_CURSO + ", CD_PLANO AS " + FIELD_CD_PLANO + ", CD_RAMO AS " + FIELD_CD_RAMO + ", "
	  + "CD_DISCIP AS " + FIELD_CD_DISCIP + ", NR_CONJUNT AS " + FIELD_NR_CONJUNT
	  + ", CD_CUR_PRE AS " + FIELD_CD_CUR_PRE + ", CD_PLA_PRE AS " + FIELD_CD_PLA_PRE 
	  + ", CD_RAM_PRE AS " + FIELD_CD_RAM_PRE + ", CD_DIS_PRE AS " + FIELD_CD_DIS_PRE
	  + ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBDISCIP', 'DS_DISCIP','#LANGUAGE#',CD_DIS_PRE, NULL, NULL, NULL,NULL, 'S') AS " + FIELD_DS_DIS_PRE 
	  + ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBDISCIP', 'DS_DISCIP','#LANGUAGE#',CD_DISCIP, NULL, NULL, NULL,NULL, 'S') AS " + FIELD_DS_DISCIP  
	  + ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_CURSOS', 'NM_CURSO','#LANGUAGE#',CD_CUR_PRE, NULL, NULL, NULL,NULL, 'S') AS " + FIELD_DS_CUR_PRE  
	  + ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_PLANOS', 'NM_PLANO','#LANGUAGE#',CD_CUR_PRE,CD_PLA_PRE,NULL, NULL,NULL, 'S') as "+ FIELD_DS_PLA_PRE
	  + ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_RAMOS', 'NM_RAMO','#LANGUAGE#',CD_CUR_PRE, CD_PLA_PRE,CD_RAM_PRE ,NULL,NULL, 'S') as "+ FIELD_DS_RAM_PRE
	  + ", CD_OPC_PRE AS " + FIELD_CD_OPC_PRE 
	  + ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBDISCIP', 'DS_DISCIP','#LANGUAGE#',CD_OPC_PRE, NULL, NULL, NULL,NULL, 'S') AS " + FIELD_DS_OPC_PRE 
	  + ", CD_GRU_PRE AS " + FIELD_CD_GRU_PRE + ", CD_NIVEL, NR_CONJUNT, TIPO "
	  + " FROM   CSE.T_DISPRECE "
	  + " WHERE (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP) IN ( "
	  + "SELECT CD_CUR_DIS, CD_PLA_DIS, CD_RAM_DIS, NVL(I.CD_DIS_MAE, CD_DISCIP) AS CD_DISCIP "
	  + "FROM ( SELECT CD_LECTIVO, CD_DURACAO, CD_ALUNO, CD_CURSO, "
	  + "              CD_CUR_DIS, CD_PLA_DIS, CD_RAM_DIS, CD_DISCIP, CD_GRUPO, CD_DIS_MAE "
	  + "       FROM   VWINSCRI I "
	  + "       WHERE  CD_LECTIVO = ? "
	  + "       AND    CD_DURACAO = DECODE(?, 'P', CD_DURACAO, ?) "
	  + "       AND    CD_CURSO   = ? "
	  + "       AND    CD_ALUNO   = ? "
	  + "       AND    CD_STATUS  = 1 "
	  + "       UNION ALL "
	  + "       SELECT M.CD_LECTIVO, CD_DURACAO, CD_ALUNO, CD_CURSO, "
	  + "              CD_CUR_DIS, CD_PLA_DIS, CD_RAM_DIS, CD_DISCIP, CD_GRUPO, CD_DIS_MAE "
	  + "       FROM   PRE_INSCRI PI, MATRICULAS_SIA_OPT M  "
	  + "       WHERE  PI.CD_LECTIVO   = M.CD_LECTIVO "
	  + "       AND    PI.NR_MATRICULA = M.NR_MATRICULA "
	  + "       AND    PI.CD_TIP_INS NOT IN (3, CSE.P_VALIDACAO_REGRAS.DEVOLVE_TIP_INS_RESTRICAO(?, ?, ?)) "
	  + "       AND    PI.CD_PENDENTE  = 'S' "
	  + "       AND    PI.CD_LECTIVO   = ? "
	  + "       AND    PI.CD_DURACAO   = DECODE(?, 'P', PI.CD_DURACAO, ?) "
	  + "       AND    M.CD_CURSO      = ? "
	  + "       AND    M.CD_ALUNO      = ? ) I "
	  + "WHERE  CSE.P_REGRAS_INSCRICAO.PRECED_INSCRICAO_VALIDA(I.CD_CURSO, I.CD_ALUNO, "
	  + "                                                      I.CD_DISCIP, I.CD_GRUPO, I.CD_DIS_MAE, "
	  + "                                                      I.CD_CUR_DIS, I.CD_PLA_DIS, I.CD_RAM_DIS, "
	  + "                                                      'VWINSCRI', 'N', ?, ?, ?) = 'N' ) "
	  + "UNION ALL "
	  + "SELECT ? AS " + FIELD_CD_CURSO +", ? AS " + FIELD_CD_PLANO+ ", ? AS " + FIELD_CD_RAMO+ ", CD_DISCIP AS " + FIELD_CD_DISCIP + ", NR_CONJUNT AS " + FIELD_NR_CONJUNT
	  + ", CD_CUR_PRE AS " + FIELD_CD_CUR_PRE + ", CD_PLA_PRE AS " + FIELD_CD_PLA_PRE 
	  + ", CD_RAM_PRE AS " + FIELD_CD_RAM_PRE + ", CD_DIS_PRE AS " + FIELD_CD_DIS_PRE
	  + ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBDISCIP', 'DS_DISCIP','#LANGUAGE#',CD_DIS_PRE, NULL, NULL, NULL,NULL, 'S') AS " + FIELD_DS_DIS_PRE 
	  + ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBDISCIP', 'DS_DISCIP','#LANGUAGE#',CD_DISCIP, NULL, NULL, NULL,NULL, 'S') AS " + FIELD_DS_DISCIP  
	  + ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_CURSOS', 'NM_CURSO','#LANGUAGE#',CD_CUR_PRE, NULL, NULL, NULL,NULL, 'S') AS " + FIELD_DS_CUR_PRE  
	  + ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_PLANOS', 'NM_PLANO','#LANGUAGE#',CD_CUR_PRE,CD_PLA_PRE,NULL, NULL,NULL, 'S') as "+ FIELD_DS_PLA_PRE
	  + ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_RAMOS', 'NM_RAMO','#LANGUAGE#',CD_CUR_PRE, CD_PLA_PRE,CD_RAM_PRE ,NULL,NULL, 'S') as "+ FIELD_DS_RAM_PRE
	  + ", CD_OPC_PRE AS " + FIELD_CD_OPC_PRE
	  + ", MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBDISCIP', 'DS_DISCIP','#LANGUAGE#',CD_OPC_PRE, NULL, NULL, NULL,NULL, 'S') AS " + FIELD_DS_OPC_PRE 
	  + ", CD_GRU_PRE AS " + FIELD_CD_GRU_PRE + ", CD_NIVEL, NR_CONJUNT, TIPO "
	  + " FROM   CSE.T_OPCPRECE P "
	  + " WHERE (CD_GRUPO, CD_DISCIP) IN ( "
	  + "        SELECT CD_GRUPO, CD_DISCIP "
	  + "        FROM ( SELECT CD_LECTIVO, CD_DURACAO, CD_ALUNO, CD_CURSO, "
	  + "                      CD_CUR_DIS, CD_PLA_DIS, CD_RAM_DIS, CD_DISCIP, CD_GRUPO, CD_DIS_MAE "
	  + "               FROM   VWINSCRI I "
	  + "               WHERE  CD_LECTIVO = ? "
	  + "               AND    CD_DURACAO = DECODE(?, 'P', CD_DURACAO, ?) "
	  + "               AND    CD_CURSO   = ? "
	  + "               AND    CD_ALUNO   = ? "
	  + "               AND    CD_STATUS  = 1 "
	  + "               UNION ALL "
	  + "               SELECT M.CD_LECTIVO, CD_DURACAO, CD_ALUNO, CD_CURSO, "
	  + "                      CD_CUR_DIS, CD_PLA_DIS, CD_RAM_DIS, CD_DISCIP, CD_GRUPO, CD_DIS_MAE "
	  + "               FROM   PRE_INSCRI PI, MATRICULAS_SIA_OPT M "
	  + "               WHERE  PI.CD_LECTIVO   = M.CD_LECTIVO "
	  + "               AND    PI.NR_MATRICULA = M.NR_MATRICULA "
	  + "               AND    PI.CD_TIP_INS NOT IN (3, CSE.P_VALIDACAO_REGRAS.DEVOLVE_TIP_INS_RESTRICAO(?, ?, ?)) "
	  + "               AND    PI.CD_PENDENTE  = 'S' "
	  + "               AND    PI.CD_LECTIVO   = ? "
	  + "               AND    PI.CD_DURACAO   = DECODE(?, 'P', PI.CD_DURACAO, ?) "
	  + "               AND    M.CD_CURSO      = ? "
	  + "               AND    M.CD_ALUNO      = ? ) I   "
	  + "        WHERE  CSE.P_REGRAS_INSCRICAO.PRECED_INSCRICAO_VALIDA(I.CD_CURSO, I.CD_ALUNO, "
	  + "                                                              I.CD_DISCIP, I.CD_GRUPO, I.CD_DIS_MAE, "
	  + "                                                              I.CD_CUR_DIS, I.CD_PLA_DIS,I.CD_RAM_DIS, "
	  + "                                                              'VWINSCRI', 'N', ?, ?, ?) = 'N' ) "      
	  + " ) "
	  + "ORDER BY " + FIELD_CD_CURSO + ", " + FIELD_CD_PLANO + ", " + FIELD_CD_RAMO + ", " + FIELD_CD_DISCIP +", NR_CONJUNT, CD_NIVEL ";

	/**
	 * Select all precedencies for a subject of a curso, plano, ramo in JDBC using Oracle
	 * @param cdCurso - a curso code
	 * @param cdPlano - a plano code
	 * @param cdRamo - a ramo code
	 * @param cdDiscip - a discip code
	 * @param cdPEspecial - a p. especial code
	 * @return ArrayList<PrecedenciasData> - a list of <code>PrecedenciasData</code> with the data about the precedencies found 
	 * in the table
	 * @throws SQLException if there are any problems using the connection
	 */
	@Override
	public ArrayList<PrecedenciasData> findAllDiscipPrec(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer cdPEspecial)
		throws SQLException {
		ArrayList<PrecedenciasData> res=null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			// The connection is obtained before any parameter is bound. If binding fails, the
			// finally block still closes it.
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_CURSO_PLANO_RAMO_DISCIP);
			// Each wrapper is unboxed with intValue, so a null argument throws
			// NullPointerException before the query runs.
			prepStat.setInt(1,cdCurso.intValue());
			prepStat.setInt(2,cdPlano.intValue());
			prepStat.setInt(3,cdRamo.intValue());
			prepStat.setInt(4,cdDiscip.intValue());
			prepStat.setInt(5,cdPEspecial.intValue());
			// The result set is not closed on its own. Under JDBC, closing the statement in the
			// finally block also closes its current result set.
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet,DATA_OBJECT_CLASS);
		}finally{
			// Close failures are caught and dropped, so they neither replace an exception from the
			// query nor lose the value being returned. The statement is closed before its
			// connection.
			try { if (prepStat != null) { prepStat.close(); } } catch (Throwable t) { ; }
			try { if (conn != null) { conn.close(); } } catch (Throwable t) { ; }
		}
		return res;
	}

	/**
	 * Select all data for a subject precedence for a curso, plano, ramo in JDBC using Oracle
	 * @param cdCurso - a curso code
	 * @param cdPlano - a plano code
	 * @param cdRamo - a ramo code
	 * @param cdDiscip - a discip code
	 * @param nrConjunt - a nr conjunt code
	 * @param cdNivel - a nivel code
	 * @return PrecedenciasData - a data object with <code>PrecedenciasData</code> with the data found in the table
	 * @throws SQLException if there are any problems using the connection
	 */
	@Override
	public PrecedenciasData findDisciplinaPrecedenciasById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer nrConjunt, Integer cdNivel) 
		throws SQLException {

		PrecedenciasData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {	
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_PK);
			// The Integer arguments are auto-unboxed, so a null curso, plano or ramo throws
			// NullPointerException in the same way as the explicit intValue calls.
			prepStat.setInt(1,cdCurso);
			prepStat.setInt(2,cdPlano);
			prepStat.setInt(3,cdRamo);
			prepStat.setInt(4,cdDiscip.intValue());
			prepStat.setInt(5,nrConjunt.intValue());
			prepStat.setInt(6,cdNivel.intValue());
			ResultSet resSet = prepStat.executeQuery();
			// Only the first row is read, because the six bound columns form the full key. If no
			// row matches, the method returns null.
			if (resSet.next()) { res = curRowData(resSet,DATA_OBJECT_CLASS);}
		} finally {
			try { if (prepStat != null) { prepStat.close(); } } catch (Throwable t) { ; }
			try { if (conn != null) { conn.close(); } } catch (Throwable t) { ; }
		}

		return res;
	}

	/**
	 * Select the precedencies not fulfilled by the subjects a student is enrolled or pre-enrolled in,
	 * for a lectivo and duracao, with descriptions translated to the given language (PT by default)
	 * @throws SQLException if there are any problems using the connection
	 */
	@Override
	public ArrayList<PrecedenciasData> findPrecedenciasInvalidas(String cdLectivo, String cdDuracao, Integer cdCurso,
																 Integer cdPlano, Integer cdRamo, Long cdAluno,
																 Integer anoSemestre, String incluirPInsc, String language)
		throws SQLException {
		ArrayList<PrecedenciasData> res=null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			// A null language falls back to "PT". Other values are upper-cased, so "en" is sent as
			// "EN".
			String lang = language!=null?language.toUpperCase():"PT";
			// The marker is replaced together with its quotes, so each translation call gets a
			// real bind parameter instead of a literal. That adds six placeholders per branch, 47
			// in all, which the running index below must fill in exact order.
			prepStat = conn.prepareStatement(Q_FIND_BY_PRECEDENCIAS_LECTIVO_PERIODO.replace("'#LANGUAGE#'","?"));
			int nPos = 1;
			// Fills the six translated description columns of the first branch: prerequisite
			// subject, subject, course, plan, branch and option.
			for (int i = 0; i < 6; i++) {
				prepStat.setString(nPos++, lang);
			}
			prepStat.setString(nPos++, cdLectivo);
			// cdDuracao is bound twice because of DECODE(?, 'P', CD_DURACAO, ?). With 'P', the
			// filter compares CD_DURACAO to itself and matches every non-null duration. With any
			// other value, the column must equal cdDuracao.
			prepStat.setString(nPos++, cdDuracao);
			prepStat.setString(nPos++, cdDuracao);
			prepStat.setInt(nPos++, cdCurso);
			prepStat.setLong(nPos++, cdAluno);
			// Curso, plano and ramo are the three arguments of DEVOLVE_TIP_INS_RESTRICAO. The type
			// it returns is excluded from the pre-enrolments along with type 3.
			prepStat.setInt(nPos++, cdCurso);
			prepStat.setInt(nPos++, cdPlano);
			prepStat.setInt(nPos++, cdRamo);
			// The second half of the inner union reads pre-enrolments (PRE_INSCRI joined to
			// MATRICULAS_SIA_OPT), using the same lectivo, duration, curso and student filters as
			// the VWINSCRI half.
			prepStat.setString(nPos++, cdLectivo);
			prepStat.setString(nPos++, cdDuracao);
			prepStat.setString(nPos++, cdDuracao);
			prepStat.setInt(nPos++, cdCurso);
			prepStat.setLong(nPos++, cdAluno);
			// The last three arguments of PRECED_INSCRICAO_VALIDA, in the order anoSemestre,
			// lectivo and incluirPInsc. This closes the first branch at parameter 22.
			prepStat.setInt(nPos++, anoSemestre);
			prepStat.setString(nPos++, cdLectivo);
			prepStat.setString(nPos++, incluirPInsc);
			// The second branch does not read curso, plano or ramo from T_OPCPRECE; it selects
			// these bound values as constants, so its rows carry the caller's keys.
			prepStat.setInt(nPos++, cdCurso);
			prepStat.setInt(nPos++, cdPlano);
			prepStat.setInt(nPos++, cdRamo);
			// The second branch's six translated columns come next, in the same order as the first
			// branch's.
			for (int i = 0; i < 6; i++) {
				prepStat.setString(nPos++, lang);
			}
			// From here on, the enrolment sub-query of the first branch is bound again in
			// identical order for the second branch's (CD_GRUPO, CD_DISCIP) filter, ending at
			// parameter 47.
			prepStat.setString(nPos++, cdLectivo);
			prepStat.setString(nPos++, cdDuracao);
			prepStat.setString(nPos++, cdDuracao);
			prepStat.setInt(nPos++, cdCurso);
			prepStat.setLong(nPos++, cdAluno);
			prepStat.setInt(nPos++, cdCurso);
			prepStat.setInt(nPos++, cdPlano);
			prepStat.setInt(nPos++, cdRamo);
			prepStat.setString(nPos++, cdLectivo);
			prepStat.setString(nPos++, cdDuracao);
			prepStat.setString(nPos++, cdDuracao);
			prepStat.setInt(nPos++, cdCurso);
			prepStat.setLong(nPos++, cdAluno);
			prepStat.setInt(nPos++, anoSemestre);
			prepStat.setString(nPos++, cdLectivo);			
			prepStat.setString(nPos++, incluirPInsc);
			ResultSet resSet = prepStat.executeQuery();
			// Rows come back sorted by curso, plano, ramo, discip, NR_CONJUNT and CD_NIVEL across
			// both branches, because the ORDER BY applies to the wrapped union.
			res = curListRowsData(resSet,DATA_OBJECT_CLASS);
		}finally{
			// Same cleanup as the other finders; the result set is released when the statement
			// closes.
			try { if (prepStat != null) { prepStat.close(); } } catch (Throwable t) { ; }
			try { if (conn != null) { conn.close(); } } catch (Throwable t) { ; }
		}
		return res;
	}	
}
