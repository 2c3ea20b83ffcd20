package model.sigesadmin.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import util.sql.OrderByClause;

/**
 * A classe ItensGroupDefinitionPostgresqlHome está baseada no padrão de projeto DAO (Data Access Objects)
 * Ela contém métodos para acessar a tabela sigesnet.itensGroupDefinition no BD do Postgres e
 * fabrica objetos de transferência no formato ItensGroupDefinitionData.
 * <p>Ela implementa o padrão Singleton: a instância é obtida através de {@link #getHome()}.
 */
public class ItensGroupDefinitionPostgresqlHome extends ItensGroupDefinitionHome 
{
	/**
	 * Cláusula where para pesquisar pelo ID do response profile (ProfileID) e pelo
	 * ID do item (ItemID)
	 */
	private static final String A_WHERE__ID = " where profileID = ? and itemID = ?"; //$NON-NLS-1$
	
	/**
	 * Instância única desta classe (Singleton)
	 */
	private static ItensGroupDefinitionHome instance = null;

	/**
	 * Seleção básica das colunas da tabela, com os nomes usados no objeto de dados.
	 */
	private static final String Q_BASE_FINDER =
		" select profileID as ProfileID " + //$NON-NLS-1$
		",itemID as ItemID " + //$NON-NLS-1$
		",descriptionMessageID as DescriptionMessageID " + //$NON-NLS-1$
		",providerID as ProviderID " + //$NON-NLS-1$
		"from sigesnet.itensGroupDefinition "; //$NON-NLS-1$

	/**
	 * Constante inicial para a Query de contagem
	 */
	private static final String Q_COUNT = "SELECT COUNT(*) FROM ("; //$NON-NLS-1$

	/**
	 * Seleção básica concatenada com o " where 1=1 ", para que outras cláusulas
	 * possam ser acrescentadas com "and".
	 */
	private static final String Q_FIND =
	Q_BASE_FINDER + " where 1=1 "; //$NON-NLS-1$

	/**
	 * Seleção básica concatenada com a cláusula where do ID do response profile
	 * e do ID do item.
	 * @see #A_WHERE__ID
	 */
	private static final String Q_FIND_BY_ID =
		Q_BASE_FINDER + " where profileID = ? and itemID = ?"; //$NON-NLS-1$
	
	/**
	 * Constante inicial da cláusula Where do campo ProfileId
	 */
	private static final String Q_PROFILE_ID =
	" and profileID in ( "; //$NON-NLS-1$

	/**	
	 * Construtor da Classe ItensGroupDefinitionPostgresqlHome<br>
	 * A instância única deve ser obtida através de {@link #getHome()}.
	 */
	public ItensGroupDefinitionPostgresqlHome()
	  {
	    super();
	  }

	/**
	 * Retorna a instância única de ItensGroupDefinitionHome, criando-a na primeira chamada.
	 * @return Instância única dessa classe
	 */
	public static synchronized ItensGroupDefinitionHome getHome()
	{
		// The method itself is synchronized, so the checks below already run under the class lock.
		// The first call creates the instance and every later call returns that same object.
		if (instance == null)
		{
			synchronized(ItensGroupDefinitionPostgresqlHome.class)
			{
			// Review code with caution due to multithread access
				if (instance == null)
				{
			// Double-check inside the synchronized block
					synchronized(ItensGroupDefinitionPostgresqlHome.class)
					{
						// The instance is stored as the base type, so callers depend only on
						// ItensGroupDefinitionHome.
						instance = new ItensGroupDefinitionPostgresqlHome();
						}
					}
				}
			}
		return instance;
	}

	/**
	 * Obtém o número de ItensGroupDefinition cujo ProfileID está na lista informada.
	 * Se a lista for nula ou vazia, conta todos os registros.
	 * @see ItensGroupDefinitionHome#countByProfileID(String)
	 * @param groupsList Lista de ProfileID usada na cláusula "in"
	 * @return O número de registros encontrados
	 * @throws SQLException Se houver algum problema durante a contagem
	 */
	public int countByProfileID(String groupsList) throws SQLException
	{
		// This stays 0 when the count query returns no row.
		Integer res = 0;
		PreparedStatement prepStat = null;
		Connection conn = null;
		try
		{
			conn = SigesNetDataUtil.getRepositoryConnection();
			// The count path always passes a null orderBy, so processQuery wraps the query in
			// SELECT COUNT(*). Column 1 then holds the count.
			ResultSet resSet= processQuery(conn,prepStat,groupsList,null,true);
			prepStat = (PreparedStatement) resSet.getStatement();
			if (resSet.next()) res = new Integer(resSet.getInt(1));
		}
		finally
		{
			// Errors while closing are swallowed so they cannot replace an SQLException thrown by
			// the query.
			try{if (prepStat != null)prepStat.close();}catch(Throwable t){}
			try{
				if (conn != null)conn.close();
			}catch(Throwable t){}
		}
		return res;
	}

	/**
	 * Obtém os dados de um item ligado a um response profile.
	 * 
	 * @param profileID	ID do response profile
	 * @param itemID				ID do item
	 * @return Os dados do item, ou null se não for encontrado
	 * @throws SQLException Se houver algum problema durante a pesquisa
	 * @see #Q_FIND_BY_ID
	 * @see ItensGroupDefinitionData
	 * @see ItensGroupDefinitionHome#findByID(String, String)
	 */
	public ItensGroupDefinitionData findByID(String profileID, String itemID) throws SQLException
	{
		ItensGroupDefinitionData res = null;
		Connection conn= null;
		PreparedStatement prepStat= null;
		try {
			conn= SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_ID);
			int pos = 1;
			// Both IDs must be decimal integers; null or non-numeric text throws
			// NumberFormatException before any query runs. The binding order matches Q_FIND_BY_ID:
			// profileID first, then itemID.
			prepStat.setInt(pos++, Integer.parseInt(profileID));
			prepStat.setInt(pos++, Integer.parseInt(itemID));
			ResultSet resSet= prepStat.executeQuery();
	
			// Only the first row is read. With no row the method returns null.
			if (resSet.next()) {
				res= curRowData(resSet, DATA_OBJECT_CLASS);
			}
		} finally {
	
			try{if (prepStat != null)prepStat.close();}catch(Throwable t){}
			try{if (conn != null)conn.close();}catch(Throwable t){}
			}
		return res;
	}

	/**
	 * Pesquisa os itens cujo ProfileID está na lista informada em <code>groupsList</code>.
	 * Se a lista for nula ou vazia, retorna todos os itens.
	 * 
	 * @see ItensGroupDefinitionHome#findByProfileID(String, OrderByClause)
	 * @param groupsList	Lista de ProfileID usada na cláusula "in"
	 * @param orderBy	Critério de ordenação da lista (pode ser nulo)
	 * @return A lista dos itens encontrados
	 * @throws SQLException Se houver algum problema durante a pesquisa
	 */
	public ArrayList<ItensGroupDefinitionData> findByProfileID(String groupsList, final OrderByClause orderBy) throws SQLException
	{
		ArrayList<ItensGroupDefinitionData> res =null;
		Connection conn = null;
		PreparedStatement prepStat= null;
		try
		{
			conn = SigesNetDataUtil.getRepositoryConnection();
			ResultSet resSet = processQuery(conn, prepStat, groupsList, orderBy, false);
			prepStat = (PreparedStatement) resSet.getStatement();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		}
		finally
		{
			try{if (prepStat != null)prepStat.close();}catch(Throwable t){}
			try{if (conn != null)conn.close();}catch(Throwable t){}
		}
		return res;
	}


	/**
	 * Monta e executa a consulta pelos ProfileID da lista.
	 * <p>Quando <code>countOnly</code> é verdadeiro e não há ordenação, a consulta é
	 * envolvida em um "SELECT COUNT(*)".</p>
	 * 
	 * @see #countByProfileID(String)
	 * @see #findByProfileID(String, OrderByClause)
	 * @param conn Objeto de conexão com a base de dados
	 * @param prepStat				Objeto PreparedStatement usado na execução
	 * @param groupsList	Lista de ProfileID usada na cláusula "in"
	 * @param orderBy				Critério de ordenação
	 * @param countOnly			Se verdadeiro, retorna apenas a contagem
	 * @return O ResultSet da consulta
	 * @throws SQLException Se houver algum problema durante a execução da consulta
	 */
	private ResultSet processQuery(Connection conn, PreparedStatement prepStat, String groupsList,
																			OrderByClause orderBy, boolean countOnly)	throws SQLException{
		ResultSet res = null;
		String query ="";
		// Q_COUNT opens a parenthesis that only the ") t" suffix below closes, so both must be
		// added under the same condition.
		if(countOnly && orderBy == null) query += Q_COUNT;
			query += Q_BASE_FINDER + " where 1=1 ";
		ArrayList<Integer> profileIDs = new ArrayList<Integer>();
		// groupsList is a comma-separated list of profile IDs. Each piece is trimmed and must
		// parse as an integer, so "1,,2" or "a" throws NumberFormatException. For example, "3, 7"
		// appends " and profileID in ( ?,?) " and binds 3 and 7 to positions 1 and 2. A null or
		// empty list adds no filter and matches every row.
		if(groupsList != null && !groupsList.equals("")) {
			StringBuilder inList = new StringBuilder();
			for(String id : groupsList.split(",")) {
				if(inList.length() > 0) inList.append(",");
				inList.append("?");
				profileIDs.add(Integer.valueOf(id.trim()));
			}
			query += Q_PROFILE_ID + inList + ") ";
		}
		// With an orderBy the count wrapper was never opened. So only the unordered count path
		// appends ") t", which closes it and names the subquery t.
		if(orderBy !=null)query =orderBy.prepareQuery(query);
		else if(countOnly) query += ") t";
		prepStat= conn.prepareStatement(query);
		int pos = 1;
		// Placeholders are bound in list order, matching the order in which the "?" marks were
		// built above.
		for(Integer id : profileIDs) prepStat.setInt(pos++, id.intValue());
		res=prepStat.executeQuery();
		return res;
	}
}
