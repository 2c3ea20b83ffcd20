/*
 * Reads and creates current accounts in CXA.T_CONTASCORRENTES through one shared instance that
 * `getHome` returns. Creation goes through the database function MANU_CXA.INSERIR_CONTA_CORREN.
 * Lookups work either by account number or by an account number that p_manu_cxa.CC_ALUNO resolves
 * from a course and a student. Balance figures come from p_manu_cxa functions. Each public method
 * opens its own connection with `SigesNetDataUtil.getSigesConnection`, maps rows with the
 * inherited `curRowData`, and closes the statement and then the connection in `finally`. No
 * connection or statement is kept between calls.
 */
package model.cxa.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import model.cxa.ContaCorrenteData;

public class ContaCorrenteOracleHome extends ContaCorrenteHome {

  /**
   * The first placeholder receives the function's return value, the new account number. The next
   * seven are bound in order: type, candidate, academic year, course, student, entity and
   * employee.
   */
  private static final String F_INSERT_CONTACORRENTE = 
	"begin ?:=MANU_CXA.INSERIR_CONTA_CORREN( ?, ?, ?, ?, ?, ?, ? ); end;"
		;
	  /**
	   * Built eagerly when the class loads, so `getHome` never returns null.
	   */
	  private static ContaCorrenteOracleHome instance = new ContaCorrenteOracleHome();

	  private static final String Q_FIND_ALL =
	    " select NR_CONTA as CodConta, CC_TYPE as TipoConta, CD_CANDIDATO as CodCandidato, CD_CURSO as CodCurso, "+
	    "CD_ALUNO as CodAluno, CD_ENTIDAD as CodEntidade, CD_FUNC as CodFuncionario, "+
	    "CD_ESTADO as Estado, CD_LECT_CAND as AnoLectivoCandidato, DT_ABERTURA as DataAbertura, "+
	    "DT_FECHO as DataFecho FROM CXA.T_CONTASCORRENTES"; 

	  private static final String Q_FIND_BY_CONTA =
	    " select NR_CONTA as CodConta, CC_TYPE as TipoConta, CD_CANDIDATO as CodCandidato, CD_CURSO as CodCurso, "+
	    "CD_ALUNO as CodAluno, CD_ENTIDAD as CodEntidade, CD_FUNC as CodFuncionario, "+
	    "CD_ESTADO as Estado, CD_LECT_CAND as AnoLectivoCandidato, DT_ABERTURA as DataAbertura, "+
	    "DT_FECHO as DataFecho FROM CXA.T_CONTASCORRENTES"+ 
	    " WHERE NR_CONTA = ?"; 
  
	  /**
	   * The WHERE clause asks the database function CC_ALUNO for the account number, so the bind
	   * order must match its argument order: course first, then student.
	   */
	  private static final String Q_FIND_NR_CONTA_BY_ALUNO_CURSO =
		 " select NR_CONTA as CodConta, CC_TYPE as TipoConta, CD_CANDIDATO as CodCandidato, CD_CURSO as CodCurso, "+
	     "CD_ALUNO as CodAluno, CD_ENTIDAD as CodEntidade, CD_FUNC as CodFuncionario, "+
	     "CD_ESTADO as Estado, CD_LECT_CAND as AnoLectivoCandidato, DT_ABERTURA as DataAbertura, "+
	     "DT_FECHO as DataFecho FROM CXA.T_CONTASCORRENTES"+ 
	     " WHERE NR_CONTA = cxa.p_manu_cxa.CC_ALUNO(?,?) "; 
	  
	  /**
	   * All four placeholders take the same account number. The balance is computed twice: once as
	   * a number and once as the argument to desc_moeda_ref for its currency description.
	   * Selecting from dual yields a single row.
	   */
	  private static final String Q_FIND_SALDO =
		 "select cxa.p_manu_cxa.calc_saldo_conta(?), cxa.p_manu_cxa.desc_moeda_ref(cxa.p_manu_cxa.calc_saldo_conta(?)), "+ 
		  "cxa.p_manu_cxa.CALC_RECEB_CONTA(?),cxa.p_manu_cxa.CALC_DIVIDA_CONTA(?) from dual";
	  
	  public static ContaCorrenteOracleHome getHome() {
		  return instance;
	  }


		/**
		 * Binds each argument in placeholder order through the counter `pos`, runs the block and
		 * reads the returned number. Null wrappers are bound with `setNull` and a SQL type,
		 * because calling `intValue` or `longValue` on them would throw NullPointerException.
		 */
		private Long createContaCorrente(String type, Integer cd_candidato, String cd_lectivo, Integer cd_cursos, Long cd_aluno, Integer cd_entidade, Integer cd_funcionario, Integer cd_pre_candidato) throws SQLException {
			Connection conn = null;
			CallableStatement callStatment = null;
			Long result = null;
			try {
				conn = SigesNetDataUtil.getSigesConnection();
	
				int pos = 1; //Indicador bindVariable
				
				callStatment = conn.prepareCall(F_INSERT_CONTACORRENTE);
				// The out parameter takes position 1, so the inputs start at 2, and `pos` ends at
				// 9 after the seventh input.
				callStatment.registerOutParameter(pos++, java.sql.Types.NUMERIC);
				
				if (type == null) {
					callStatment.setNull(pos++, java.sql.Types.CHAR);
				}
				else {
					callStatment.setString(pos++, type);
				}
	
				if (cd_candidato == null) {
					callStatment.setNull(pos++, java.sql.Types.NUMERIC);
				}
				else {
					callStatment.setInt(pos++,cd_candidato.intValue());
				}
	
				if (cd_lectivo == null) {
					callStatment.setNull(pos++, java.sql.Types.VARCHAR);
				}
				else {
					callStatment.setString(pos++,cd_lectivo);
				}
				
				if (cd_cursos == null) {
					callStatment.setNull(pos++, java.sql.Types.NUMERIC);
				}
				else {
					callStatment.setInt(pos++,cd_cursos.intValue());
				}
				
				if (cd_aluno == null) {
					callStatment.setNull(pos++, java.sql.Types.NUMERIC);
				}
				else {
					callStatment.setLong(pos++,cd_aluno.longValue());
				}
				
				if (cd_entidade == null) {
					callStatment.setNull(pos++, java.sql.Types.NUMERIC);
				}
				else {
					callStatment.setInt(pos++,cd_entidade.intValue());
				}
				
				if (cd_funcionario == null) {
					callStatment.setNull(pos++, java.sql.Types.NUMERIC);
				}
				else {
					callStatment.setInt(pos++,cd_funcionario.intValue());
				}
				
				callStatment.execute();
				// JDBC `getLong` returns 0 for SQL NULL, so a null result from the function comes
				// back as 0L rather than null.
				result = callStatment.getLong(1);
				
			} finally {
				// Close errors are swallowed so they cannot replace an SQLException thrown inside
				// the try block.
				try { if (callStatment != null) callStatment.close(); } catch (Throwable t) {}
				try { if (conn != null) conn.close(); } catch (Throwable t) {}
			}
			return result;
		}
		

		/**
		 * @see ContaCorrenteHome#createContaCorrenteforAluno(Integer, Long)
	  */
		public Long createContaCorrenteforAluno(Integer cd_curso, Long cd_aluno)
			throws SQLException
		{
			// Student account: binds "A", NULL, NULL, the course, the student, NULL, NULL. For
			// example, course 12 and student 3456 give INSERIR_CONTA_CORREN('A', NULL, NULL, 12,
			// 3456, NULL, NULL).
			return createContaCorrente("A",null,null,cd_curso,cd_aluno,null,null,null);
		}	
		
	  
	  /**
	   * @see ContaCorrenteHome#findContaCorrente(Integer, Long)
	   */
	  public ContaCorrenteData findContaCorrente(Integer _codCurso, Long _codAluno) throws SQLException {
	    ContaCorrenteData res = null;

	    Connection conn = null;
	    PreparedStatement prepStat = null;
	    ResultSet resSet = null;
	    try {
	    	
	      conn = SigesNetDataUtil.getSigesConnection();   
	      prepStat = conn.prepareStatement(ContaCorrenteOracleHome.Q_FIND_NR_CONTA_BY_ALUNO_CURSO);
	      
	      // Both arguments are unboxed, so a null course or student throws NullPointerException
	      // before the query runs.
	      prepStat.setInt(1,  _codCurso.intValue());
	      prepStat.setLong(2, _codAluno.longValue());
    	      	      
	      resSet = prepStat.executeQuery();
	      
	      // Only the first row is mapped; with no matching account the method returns null.
	      if (resSet.next()) {
	        res = curRowData(resSet, DATA_OBJECT_CLASS);
	      }
	    } finally {
		      // Closing the statement also closes its current result set under JDBC, so `resSet`
		      // needs no close of its own.
		      try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
		      try {	if (conn != null) conn.close();	} catch (Throwable t) {}
	    }
	    return res;
	  }


	/**
	 * @see ContaCorrenteHome#findContaCorrente(Long)
	 */
	public ContaCorrenteData findContaCorrente(Long _codConta) throws SQLException {
		ContaCorrenteData res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;
		ResultSet resSet = null;
		try {
	  
			conn = SigesNetDataUtil.getSigesConnection();   
			prepStat = conn.prepareStatement(Q_FIND_BY_CONTA);      
			// A null `_codConta` throws NullPointerException here. An unknown account number
			// returns null.
			prepStat.setLong(1, _codConta.longValue());
	    	      
			resSet = prepStat.executeQuery();
	      
			if (resSet.next()) {
				res = curRowData(resSet, DATA_OBJECT_CLASS);
			}
		} finally {
	      try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
	      try {	if (conn != null) conn.close();	} catch (Throwable t) {}
	    }
	    return res;
	  }


	/**
	 * @see ContaCorrenteHome#getSaldoConta(Long)
	 */
	public Object[] getSaldoConta(Long codConta) throws SQLException {
		Connection conn = null;
	    Object[] res = null;
	    PreparedStatement prepStat = null;
	    ResultSet resSet = null;
	    try {
	      conn = SigesNetDataUtil.getSigesConnection();
	     
	      prepStat = conn.prepareStatement(Q_FIND_SALDO);
	      prepStat.setLong(1,codConta.longValue());
	      prepStat.setLong(2,codConta.longValue());	
	      prepStat.setLong(3,codConta.longValue());
	      prepStat.setLong(4,codConta.longValue());
	      resSet = prepStat.executeQuery();
	      // The array is filled in a fixed layout: 0 is the balance, 1 its currency description, 2
	      // the amount received, 3 the debt.
	      if (resSet.next()) {
	    	  res = new Object[4];
	    	  // `getDouble` returns 0 for SQL NULL, so a null balance, receipt or debt appears as
	    	  // 0.0 and cannot be told apart from a real zero.
	    	  res[0] = new Double(resSet.getDouble(1));
	    	  res[1] = resSet.getString(2);
	    	  res[2] = new Double(resSet.getDouble(3));
	    	  res[3] = new Double(resSet.getDouble(4));
	      }
	    } finally {	
	      try { if (prepStat != null) prepStat.close();	} catch (Throwable t) {}
	      try { if (conn != null) conn.close();	} catch (Throwable t) {}
	    }
	    return res;	
	}

}
