/*
 * Lists the references with cd_estado 'A' for one cd_aluno and cd_curso pair, with their item
 * amounts summed. The inner query joins each reference to its linked items, its account and the
 * currency. The outer query groups by entity, reference, start date, aluno, curso and currency
 * description, keeping the latest due date as DtFim and the sum of VL_TOTAL as Montante. Results
 * are sorted by the caller's OrderByClause or, by default, by DtFim ascending.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.cxa.REFMBAlunoData;

import util.sql.OracleOrderByClause;
import util.sql.OrderByClause;

public class REFMBAlunoOracleHome extends REFMBAlunoHome {

	private static REFMBAlunoOracleHome instance = null;
	
	/**
	 * Creates the instance on the first call. Because the method itself is synchronized, only one
	 * thread at a time can run the null check.
	 */
	public static synchronized REFMBAlunoOracleHome getHome() {
		if (instance == null) {
			synchronized (REFMBAlunoOracleHome.class) {
				if (instance == null) {
					synchronized (REFMBAlunoOracleHome.class) {
						instance = new REFMBAlunoOracleHome();
					}
				}
			}
		}
		return instance;
	}


	/**
	 * The tabs and spaces at the ends of the pieces are the only separators between them, so
	 * dropping one would join tokens such as 'Moeda' and 'from'. For example, two items of one
	 * reference in one currency, with VL_TOTAL 10 and 15 and different due dates, give one row
	 * with Montante 25 and the later date as DtFim.
	 */
	private static final String Q_REFERENCIA_VALIDAS_ALUNO = 
	"select \t" +
	"entidade AS Entidade,  \t" +
	"referencia AS Referencia,  \t" +
	"dt_inicio AS DtInicio, \t" +
	"max(dt_fim) AS DtFim, \t" +
	"cd_aluno AS CdAluno,  \t" +
	"cd_curso AS CdCurso, \t" +
	"sum(montante) AS Montante, \t" +
	"cd_moeda  AS Moeda\t" + 
	"from ( \t" +
	"select\t" + 
	"cxa.p_manu_cxa.DEVOLVE_ENTIDADE(cci.ID_IFINANCEIRA) as entidade,\t" + 
	"\tre.nr_referencia as  " + 
	" referencia,  \t" + 
	"re.dt_ini_pag as  " + 
	" dt_inicio , \t" +
	"cci.dt_vencimento as  " + 
	" dt_fim ,  \t" + 
	"cc.cd_aluno as  " + 
	" cd_aluno , \t" +
	"cc.cd_curso as  " + 
	" cd_curso , \t" +
	"cci.VL_TOTAL as montante, \t" +
	"mo.ds_moeda as  " + 
	" cd_moeda \t" +
	"from   cxa.t_contascorrentes cc, " + 
	"cxa.t_referencias re, " + 
	"cxa.t_referencia_itemscc rei, " + 
	"cxa.t_itemscc cci, " +
	"cxa.t_tbmoedas mo \t" +
	"where  " + 
	"re.nr_conta = cc.nr_conta   \t" +  
	"\tand    " +
	"cci.cd_moeda = mo.cd_moeda \t" +
	"\tand    " +
	"re.nr_referencia = rei.nr_referencia  \t" + 
	"and    " +
	"re.nr_conta = rei.nr_conta  \t" + 
	"and" +
	"\tre.ID_IFINANCEIRA = rei.ID_IFINANCEIRA   \t" + 
	"and    " +
	"rei.nr_conta = cci.nr_conta   \t" + 
	"and    " +
	"rei.item_conta = cci.item_conta \t" +
	"and \t" +
	"rei.ID_IFINANCEIRA = cci.ID_IFINANCEIRA \t" +
	"and    " +
	"cci.nr_conta = cc.nr_conta\t" +
	"\tand re.cd_estado = 'A' \t" +
	"and    " +
	"cc.cd_aluno = ?\t" +
	"\tand    " +
	"cc.cd_curso = ?\t" +
	"\t)\t" +
	"\tgroup by entidade, referencia, dt_inicio, cd_aluno, cd_curso, cd_moeda" + 
	"\t";
	
	
	/**
	 * cdAluno and cdCurso are parsed with Integer.parseInt after the connection is opened. A null
	 * or non-numeric value throws NumberFormatException, and the finally block still closes the
	 * connection.
	 */
	public ArrayList<REFMBAlunoData> getReferenciasValidasByAluno(String cdAluno, String cdCurso, OrderByClause orderBy) throws SQLException {
		ArrayList<REFMBAlunoData> retValue = new ArrayList<REFMBAlunoData>();
		
		Connection conn = null;
		PreparedStatement prepStat = null;

		try {
			conn = SigesNetDataUtil.getSigesConnection();

			StringBuffer query = new StringBuffer(Q_REFERENCIA_VALIDAS_ALUNO);
			
			String queryOrderBy;
			if (orderBy != null) {
				queryOrderBy = orderBy.prepareQuery(query.toString());
			} else {
				// The default sort refers to the alias DtFim, so it depends on that alias staying
				// in the select list.
				OrderByClause localOrderBy = new OracleOrderByClause(1);
				localOrderBy.addProperty("DtFim", "ASC");
				queryOrderBy = localOrderBy.prepareQuery(query.toString());
			}
			
			prepStat = conn.prepareStatement(queryOrderBy);
			

			prepStat.setInt(1, Integer.parseInt(cdAluno));
			prepStat.setInt(2, Integer.parseInt(cdCurso));

			retValue = curListRowsData(prepStat.executeQuery(), DATA_OBJECT_CLASS);
		} finally {
			try { if (prepStat != null) { prepStat.close(); } } catch (Throwable t) { }
			try { if (conn != null) { conn.close(); } } catch (Throwable t) { }
		}
		
		return retValue;
	}

}
