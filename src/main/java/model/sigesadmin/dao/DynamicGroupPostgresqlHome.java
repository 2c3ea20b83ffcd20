/*
 * Reads and writes rows of sigesnet.dynamicGroup over JDBC, opening one repository connection from
 * SigesNetDataUtil per call and closing it in a finally block. getHome hands out a single shared
 * instance. The finders build on one base select whose aliases match the DynamicGroupData
 * properties, and they turn rows into data objects with curRowData or curListRowsData inherited
 * from DaoHome. String ids are parsed to int before binding. createDynamicGroup inserts and then
 * re-reads the row through findByGroupID, while updateDynamicGroup fills the remaining columns,
 * using setStringToPstm to turn empty or unparsable values into SQL NULL.
 */
package model.sigesadmin.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import util.dateutils.DateConverter;
import util.sql.OrderByClause;

/**
 * Class DynamicGroupPostgresqlHome.
 */
public class DynamicGroupPostgresqlHome extends DynamicGroupHome {

	/**
	 * Created on the first getHome call and returned by every later call.
	 */
	private static DynamicGroupHome instance = null;
	
	/**
	 * Shared select; each alias equals a DynamicGroupData property and a FIELD_ constant of
	 * DynamicGroupHome.
	 */
	private static final String Q_BASE_FINDER = " select groupID as GroupID "
	+",profileID as ProfileID "
	+",startDate as StartDate "
	+",endDate as EndDate "
    +", immediate as Immediate " 
	+"from sigesnet.dynamicGroup "; 
	
	/**
	 * Opens a subquery that processQuery closes with ") t", so the count covers the whole base
	 * select.
	 */
	private static final String Q_COUNT = "SELECT COUNT(*) FROM (";
	
	private static final String Q_FIND_BY_ID = Q_BASE_FINDER 
	+" where groupID = ?";
	
	/**
	 * Ends with a WHERE clause, so findAllImmediate can append its profile filter with "and".
	 */
	private static final String Q_FIND_ALL_IMMEDIATE = Q_BASE_FINDER
	+" where immediate = 'S' ";
	
	/**
	 * Sets only the two ids; the dates and the immediate flag are written later by Q_UPDATE.
	 */
	private static final String Q_INSERT = 	"insert into sigesnet.dynamicGroup(groupid,profileid) " +
												"values (?,?)";
	private static final String Q_UPDATE = 	"update sigesnet.dynamicGroup set profileid = ? , startDate = ?, endDate = ?, immediate = ? " +
												"where groupID = ?";
	
	private static final String Q_DELETE = "delete from sigesnet.dynamicGroup where groupID = ?";
	
	/**
	 * Because the method itself is synchronized, only one thread at a time can reach the null
	 * check, so the instance is created once.
	 */
	public static synchronized DynamicGroupHome getHome()
	{
		if (instance == null) 
		{
			synchronized(DynamicGroupPostgresqlHome.class) 
			{
				if (instance == null) 
				{
					synchronized(DynamicGroupPostgresqlHome.class) 
					{
						instance = new DynamicGroupPostgresqlHome(); 
					}
				} 
			} 
		}
		return instance;
	}
	
	@Override
	public int countAll()
        throws SQLException
    {
        int		res	= 0;
		
        Connection		conn;
        PreparedStatement	prepStat	= null;

		
        conn = SigesNetDataUtil.getRepositoryConnection();
        try {
            ResultSet		resSet;

            // With countOnly true and no orderBy, processQuery runs "SELECT COUNT(*) FROM ( select
            // ... ) t"; if no row comes back, res stays 0.
            resSet = processQuery(conn, prepStat, null, true);
            if (resSet.next()) {
                res = new Integer(resSet.getInt(1));
            }
        } finally {
            try { conn.close(); } catch (Throwable t) { }
        }
        return res;
    }
	
	@Override
	public DynamicGroupData createDynamicGroup(String groupID, String profileID)
        throws SQLException
    {
		Connection		conn = null;
	    PreparedStatement	prepStat = null;

		try {
			
			conn = SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_INSERT);
			int pos = 1;
			// A null or non-numeric groupID makes Integer.parseInt throw NumberFormatException
			// before anything is inserted.
			prepStat.setInt(pos++, Integer.parseInt(groupID));
			// Goes through setStringToPstm, so a null, empty or non-numeric profileID is stored as
			// NULL rather than failing.
			setStringToPstm(pos++, prepStat, profileID, java.sql.Types.INTEGER);
			
			prepStat.execute();
			
		} finally{
			try { prepStat.close(); } catch (Throwable t) { }
			try { conn.close(); } catch (Throwable t) { }
		}
		
		// Reads the row back on a new connection, so the caller gets the stored values, including
		// any the insert did not set.
		return findByGroupID(groupID);
	}
	
	@Override
	public void deleteDynamicGroup(String groupID)
	throws SQLException
    {
		Connection		conn = null;
		PreparedStatement	prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_DELETE);
			// Removes every row with this groupID.
			prepStat.setInt(1, Integer.parseInt(groupID));
	        prepStat.executeUpdate();
			
		} finally{
            try { prepStat.close(); } catch (Throwable t) { }
			try { conn.close(); } catch (Throwable t) { }
		}

	}
	
	@Override
	public ArrayList<DynamicGroupData> findAll(OrderByClause orderBy)
        throws SQLException
    {
        ArrayList<DynamicGroupData> res		= null;
		
        Connection		conn;
        PreparedStatement	prepStat	= null;

		
        conn = SigesNetDataUtil.getRepositoryConnection();
        try {
            ResultSet		resSet;

            // countOnly false never adds the count wrapper; a non-null orderBy is handed the base
            // select to rewrite through prepareQuery.
            resSet = processQuery(conn, prepStat, orderBy, false);
            res = curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            try { conn.close(); } catch (Throwable t) { }
        }

        return res;
    }

    @Override
    public ArrayList<DynamicGroupData> findAllImmediate(String groupId)
            throws SQLException
        {
            ArrayList<DynamicGroupData> res		= null;
    		
            Connection			conn = null;
            PreparedStatement	prepStat	= null;

    		
            try {
            	conn = SigesNetDataUtil.getRepositoryConnection();
            	// Example: "3, 7" splits to "3" and " 7", placeholders become "?,?", and the
            	// trimmed values 3 and 7 are bound to positions 1 and 2; an empty string yields
            	// one empty element, and parseInt throws.
            	String[] ids = groupId.split(",");
            	StringBuilder placeholders = new StringBuilder();
            	for (int i = 0; i < ids.length; i++) {
            		if (i > 0) {
            			placeholders.append(",");
            		}
            		placeholders.append("?");
            	}
            	// The placeholder count always equals the number of split ids, so each binding in
            	// the next loop has a matching marker.
            	prepStat = conn.prepareStatement(Q_FIND_ALL_IMMEDIATE + " and profileID IN (" + placeholders + ") ");
            	for (int i = 0; i < ids.length; i++) {
            		prepStat.setInt(i + 1, Integer.parseInt(ids[i].trim()));
            	}
                ResultSet		resSet;
                resSet = prepStat.executeQuery();
                res = curListRowsData(resSet, DATA_OBJECT_CLASS);
            } finally {
                try { prepStat.close(); } catch (Throwable t) { }
	            try { conn.close(); } catch (Throwable t) { }
            }

            return res;
        }

	@Override
	public DynamicGroupData findByGroupID(String groupID)
        throws SQLException
    {
        // Stays null when no row matches; only the first row is mapped.
        DynamicGroupData 		res		= null;
        Connection				conn = null;
	    PreparedStatement		prepStat = null;
		
		try {
			
			conn = SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_ID);
			prepStat.setInt(1, Integer.parseInt(groupID));
			ResultSet		resSet;	
			resSet = prepStat.executeQuery();
            if (resSet.next()) {
                res = curRowData(resSet, DATA_OBJECT_CLASS);
            }
			
		} finally{
			try { prepStat.close(); } catch (Throwable t) { }
			try { conn.close(); } catch (Throwable t) { }
		}
		
		return res;
	}
	
	/**
	 * Builds the query and executes it; the statement is created here, and the caller receives
	 * only the result set. The catch passes every error on unchanged.
	 */
	private ResultSet processQuery(Connection conn, PreparedStatement prepStat,
            OrderByClause orderBy, Boolean countOnly)
        throws SQLException
    {
        try {
            String		query = "";


            // Example: countOnly with no orderBy gives "SELECT COUNT(*) FROM ( select ... from
            // sigesnet.dynamicGroup ) t"; with an orderBy, no count wrapper is added and the plain
            // select goes to prepareQuery.
            if (countOnly && (orderBy == null)) {
                query += Q_COUNT;
            }
            query += Q_BASE_FINDER;
            if (orderBy != null) {
                query = orderBy.prepareQuery(query);
            } else {
                if (countOnly) {
                    query += ") t";
                }
            }
            prepStat = conn.prepareStatement(query);
            return prepStat.executeQuery();
        } catch (Throwable e) {
            throw e;
        }
    }
	
	/**
	 * Binds value at pos as sqlType: null or "" binds NULL; INTEGER, FLOAT and BIGINT are parsed
	 * to numbers; TIMESTAMP is parsed with the day-month-year pattern dd-MM-yyyy. A parse failure
	 * binds NULL instead of throwing. For any other sqlType, a non-empty value binds nothing.
	 */
	private void setStringToPstm(int pos,PreparedStatement pStm, String value, int sqlType) 
	throws SQLException  {
		try {
			if(value == null || value.equals("")){
				pStm.setNull(pos,sqlType);
			}
			else
				switch(sqlType){
					case java.sql.Types.INTEGER:
						pStm.setInt(pos, Integer.parseInt(value));
						break;
					case java.sql.Types.FLOAT:
						pStm.setFloat(pos, Float.parseFloat(value));
						break;
					case java.sql.Types.BIGINT:
						pStm.setLong(pos, Long.parseLong(value));
						break;
					case java.sql.Types.TIMESTAMP:
						pStm.setTimestamp(pos,DateConverter.stringToTimestamp(value, "dd-MM-yyyy"));
						break;
				}
		}
		catch (NumberFormatException nfe)
        {
            pStm.setNull(pos, sqlType);
        }
		catch (ParseException par)
        {
            pStm.setNull(pos, sqlType);
        }
	}
	
	@Override
	public void updateDynamicGroup(
			String groupID, String profileID, String startDate, String endDate, String immediate)
	throws SQLException
    {
		Connection		conn = null;
		PreparedStatement	prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_UPDATE);
			
			int pos = 1;
			// The binding order must match Q_UPDATE: profileid, startDate, endDate, immediate,
			// then groupID for the WHERE clause.
			setStringToPstm(pos++, prepStat, profileID , java.sql.Types.INTEGER);
			setStringToPstm(pos++, prepStat, startDate, java.sql.Types.TIMESTAMP);
			setStringToPstm(pos++, prepStat, endDate, java.sql.Types.TIMESTAMP);
			// Bound as given with no conversion, so null or any text is written as is.
			prepStat.setString(pos++, immediate);
			prepStat.setInt(pos++, Integer.parseInt(groupID));

			prepStat.execute();
		} finally{
			try { prepStat.close(); } catch (Throwable t) { }
			try { conn.close(); } catch (Throwable t) { }
		}
	}
	
}
