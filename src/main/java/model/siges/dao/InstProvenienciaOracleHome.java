/*
 * Serves lookups on the siges.t_tbinst_prov table through one shared instance, built in the static
 * initializer and returned by getHome. Each query method follows the same path: it borrows a
 * connection from SigesNetDataUtil, prepares a fixed or assembled SQL string and binds parameters
 * by position. It then maps rows into InstProvenienciaData and, in finally, closes the statement
 * and then the connection, discarding any error those closes raise. Both findAll variants map rows
 * by hand; the other find methods use the inherited curListRowsData and curRowData. Nothing is
 * shared between calls except the instance and its constant query strings.
 */
package model.siges.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import util.sql.OrderByClause;

public class InstProvenienciaOracleHome extends InstProvenienciaHome
{
	
	private static InstProvenienciaOracleHome instance = null;
	
	static
	{
		instance = new InstProvenienciaOracleHome();
	}
	
	public static InstProvenienciaOracleHome getHome()
	{
		return instance;
	}
	
	/**
	 * Appended after a WHERE clause by the count methods. This works because neither count query
	 * ends with ORDER BY, whereas the sorted find queries carry the tipo test inline.
	 */
	private static final String AND_TIPO_INSTITUICAO = " and tipo = ?";
	
	private final String A_Q_LIKE_INSTITUICAO = "and lower(i.ds_instituicao) like ?";
	
	private final String Q_COUNT_ALL =
		"Select count(*) "
		+ " from siges.t_tbinst_prov "
		+ " where cd_publico='S' ";

	private final String Q_COUNT_BY_PARTIAL_DS =
		"Select count(*) "
		+ " from siges.t_tbinst_prov "
		+ " where lower(ds_instituicao) like ? "
		+ " and cd_publico = 'S'";

	private final String Q_FIND_ALL =
		" select i.cd_instituicao as CdInstProveniencia"
		+ ", i.ds_instituicao as DsInstProveniencia"
		+ ", i.cd_pais as CdPais"
		+ " from siges.t_tbinst_prov i"
		+ " where i.cd_publico='S'"
		+ " order by i.ds_instituicao";
	
	private final String Q_FIND_ALL_BY_TIPO =
		" select i.cd_instituicao as CdInstProveniencia"
		+ ", i.ds_instituicao as DsInstProveniencia"
		+ ", i.cd_pais as CdPais"
		+ " from siges.t_tbinst_prov i "
		+ " where i.cd_publico='S' "
		+ " and tipo = ? "
		+ " order by i.ds_instituicao";

	/**
	 * Unlike the other queries, this one has no cd_publico='S' condition, so findInstituicaoById
	 * returns a row whatever its cd_publico value.
	 */
	private final String Q_FIND_BY_ID =
		" select i.cd_instituicao as CdInstProveniencia"
		+ ", i.ds_instituicao as DsInstProveniencia"
		+ ", i.cd_pais as CdPais"
		+ " from siges.t_tbinst_prov i"
		+ " where i.cd_instituicao = ? ";

	private final String Q_FIND_BY_PARTIAL_DS =
		" select i.cd_instituicao as CdInstProveniencia"
		+ ", i.ds_instituicao as DsInstProveniencia"
		+ ", i.cd_pais as CdPais"
		+ " from siges.t_tbinst_prov i "
		+ " where i.cd_publico='S'"
		+ " and lower(i.ds_instituicao) like ?"
		+ " and tipo = ? ";

	public InstProvenienciaOracleHome()
	{
		
	}
	
	@Override
	public long countAllByPartialDsInstituic(String partialDsInstituic, Integer tipo) throws SQLException
	{
		long res = 0L;
		Connection conn = null;
		PreparedStatement prepStat = null;
		StringBuffer query = new StringBuffer();
		try
		{
			conn = SigesNetDataUtil.getSigesConnection();
			
			query.append(Q_COUNT_BY_PARTIAL_DS);
			// The tipo filter and its bind are both conditional, so the pattern is always
			// parameter 1 and tipo becomes parameter 2 only when present. With tipo null, the
			// count covers every public row matching the text.
			if(tipo != null)
			{
				query.append(AND_TIPO_INSTITUICAO);
			}
			prepStat = conn.prepareStatement(query.toString());
			// Lowercases the input and wraps it in wildcards so it matches lower(ds_instituicao)
			// anywhere in the text; for example "Porto" becomes "%porto%". A null
			// partialDsInstituic fails here with NullPointerException before the query runs.
			prepStat.setString(1, "%" + partialDsInstituic.toLowerCase() + "%");
			if(tipo != null)
			{
				prepStat.setInt(2, tipo.intValue());
			}
			
			ResultSet resSet = prepStat.executeQuery();
			if(resSet.next())
			{
				res = resSet.getLong(1);
			}
		}
		finally
		{
			// The statement is closed before the connection, and each close sits in its own try,
			// so a failure closing the statement still lets the connection be closed. Under JDBC,
			// closing the statement also closes the ResultSet it produced.
			try
			{
				if(prepStat != null)
				{
					prepStat.close();
				}
			}
			catch(Throwable t)
			{
			}
			try
			{
				if(conn != null)
				{
					conn.close();
				}
			}
			catch(Throwable t)
			{
			}
		}
		return res;
	}
	
	@Override
	public long countAllInstProveniencia(Integer tipo) throws SQLException
	{
		long res = 0L;
		Connection conn = null;
		PreparedStatement prepStat = null;
		StringBuffer query = new StringBuffer();
		try
		{
			conn = SigesNetDataUtil.getSigesConnection();
			
			query.append(Q_COUNT_ALL);
			if(tipo != null)
			{
				query.append(AND_TIPO_INSTITUICAO);
			}
			prepStat = conn.prepareStatement(query.toString());
			if(tipo != null)
			{
				// Here tipo is the only parameter, so it binds at index 1, unlike the partial
				// count, where the pattern takes index 1.
				prepStat.setInt(1, tipo.intValue());
			}
			
			ResultSet resSet = prepStat.executeQuery();
			if(resSet.next())
			{
				res = resSet.getLong(1);
			}
		}
		finally
		{
			try
			{
				if(prepStat != null)
				{
					prepStat.close();
				}
			}
			catch(Throwable t)
			{
			}
			try
			{
				if(conn != null)
				{
					conn.close();
				}
			}
			catch(Throwable t)
			{
			}
		}
		return res;
	}
	
	@Override
	public ArrayList<InstProvenienciaData> findAll(OrderByClause orderBy) throws SQLException
	{
		ArrayList<InstProvenienciaData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		InstProvenienciaData instituicao = null;
		try
		{
			conn = SigesNetDataUtil.getSigesConnection();
			if(orderBy != null)
			{
				prepStat = conn.prepareStatement(orderBy.prepareQuery(Q_FIND_ALL));
			}
			else
			{
				prepStat = conn.prepareStatement(Q_FIND_ALL);
			}
			
			ResultSet resSet = prepStat.executeQuery();
			while(resSet.next())
			{
				// The list is created only on the first row, so a result with no rows gives null
				// rather than an empty list, and callers must check for null.
				if(res == null)
				{
					res = new ArrayList<InstProvenienciaData>();
				}
				instituicao = new InstProvenienciaData();
				instituicao.setCdInstProveniencia(resSet.getObject("CdInstProveniencia").toString());
				instituicao.setDsInstProveniencia(resSet.getObject("DsInstProveniencia").toString());
				instituicao.setCdPais(resSet.getObject("CdPais").toString());
				res.add(instituicao);
			}
		}
		finally
		{
			try
			{
				if(prepStat != null)
				{
					prepStat.close();
				}
			}
			catch(Throwable t)
			{
			}
			try
			{
				if(conn != null)
				{
					conn.close();
				}
			}
			catch(Throwable t)
			{
			}
		}
		return res;
	}
	
	@Override
	public ArrayList<InstProvenienciaData> findAll(OrderByClause orderBy, Integer tipo) throws SQLException
	{
		ArrayList<InstProvenienciaData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		InstProvenienciaData instituicao = null;
		try
		{
			conn = SigesNetDataUtil.getSigesConnection();
			if(orderBy != null)
			{
				prepStat = conn.prepareStatement(orderBy.prepareQuery(Q_FIND_ALL_BY_TIPO));
			}
			else
			{
				prepStat = conn.prepareStatement(Q_FIND_ALL_BY_TIPO);
			}
			
			// tipo is unboxed without a null check, so this overload needs a non-null tipo; the
			// one-argument findAll is the unfiltered form.
			prepStat.setInt(1, tipo.intValue());
			
			ResultSet resSet = prepStat.executeQuery();
			while(resSet.next())
			{
				if(res == null)
				{
					res = new ArrayList<InstProvenienciaData>();
				}
				instituicao = new InstProvenienciaData();
				instituicao.setCdInstProveniencia(resSet.getObject("CdInstProveniencia").toString());
				instituicao.setDsInstProveniencia(resSet.getObject("DsInstProveniencia").toString());
				instituicao.setCdPais(resSet.getObject("CdPais").toString());
				res.add(instituicao);
			}
		}
		finally
		{
			try
			{
				if(prepStat != null)
				{
					prepStat.close();
				}
			}
			catch(Throwable t)
			{
			}
			try
			{
				if(conn != null)
				{
					conn.close();
				}
			}
			catch(Throwable t)
			{
			}
		}
		return res;
	}
	
	@Override
	public ArrayList<InstProvenienciaData> findAllByPartialDsInstituic(String partialDsInstituic, Integer tipo, OrderByClause orderBy) throws SQLException
	{
		ArrayList<InstProvenienciaData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try
		{
			conn = SigesNetDataUtil.getSigesConnection();
			if(orderBy != null)
			{
				// Adds a descending DsInstProveniencia sort to the caller's own OrderByClause
				// object before building the query, so the caller's clause is changed by this
				// call. With orderBy null, the statement has no ORDER BY at all.
				orderBy.addProperty("DsInstProveniencia", "DESC");
				prepStat = conn.prepareStatement(orderBy.prepareQuery(Q_FIND_BY_PARTIAL_DS));
			}
			else
			{
				prepStat = conn.prepareStatement(Q_FIND_BY_PARTIAL_DS);
			}
			
			prepStat.setString(1, "%" + partialDsInstituic.toLowerCase() + "%");
			// Both parameters are bound unconditionally, the pattern at 1 and tipo at 2, so a null
			// tipo throws here rather than widening the search as it does in
			// countAllByPartialDsInstituic.
			prepStat.setInt(2, tipo.intValue());
			
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		}
		finally
		{
			try
			{
				if(prepStat != null)
				{
					prepStat.close();
				}
			}
			catch(Throwable t)
			{
			}
			try
			{
				if(conn != null)
				{
					conn.close();
				}
			}
			catch(Throwable t)
			{
			}
		}
		return res;
	}
	
	@Override
	public InstProvenienciaData findInstituicaoById(Integer codInstituic) throws SQLException
	{
		InstProvenienciaData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try
		{
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_ID);
			
			prepStat.setInt(1, codInstituic.intValue());
			
			ResultSet resSet = prepStat.executeQuery();
			// Only the first row is mapped; when nothing matches, the method returns null.
			if(resSet.next())
			{
				res = curRowData(resSet, DATA_OBJECT_CLASS);
			}
		}
		finally
		{
			try
			{
				if(prepStat != null)
				{
					prepStat.close();
				}
			}
			catch(Throwable t)
			{
			}
			try
			{
				if(conn != null)
				{
					conn.close();
				}
			}
			catch(Throwable t)
			{
			}
		}
		return res;
	}
}
