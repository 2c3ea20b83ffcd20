/*
 * Reads and writes rows of sigesnet.groupDefinition, where each row is keyed by groupID,
 * profileID, itemID and setID together. Each method opens a repository connection, binds ids
 * parsed from strings, and closes the statement and connection in finally. The group-level finder
 * and counter both go through processQuery, which either maps rows to GroupDefinitionData or wraps
 * the select in a count. updateGroupDefinition finds the row by the old key and can rewrite every
 * column, the key included. getHome hands out a single shared instance.
 */
package model.sigesadmin.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import util.sql.OrderByClause;

/**
 * Class GroupDefinitionPostgresqlHome.
 */
public class GroupDefinitionPostgresqlHome
    extends GroupDefinitionHome
{
	/**
	 * Created on the first getHome call and returned by every later call.
	 */
	private static GroupDefinitionHome instance = null;
	
	/**
	 * Shared select; its aliases name the GroupDefinitionData properties the row mappers fill.
	 */
	private static final String Q_BASE_FINDER = " select groupID as GroupID "
	+",profileID as ProfileID "
	+",itemID as ItemID "
	+",setID as SetID "
	+",value as Value "
	+",endValue as EndValue "
	+"from sigesnet.groupDefinition ";
	
	/**
	 * Opens a subquery that processQuery closes with ") t".
	 */
	private static final String Q_COUNT = "SELECT COUNT(*) FROM (";
	
	/**
	 * Single-placeholder filter used both to find and to delete all rows of one group.
	 */
	private static final String _Q_WHERE_GROUP_ID = " where groupID = ?";
	
	/**
	 * Full four-part key; its placeholders are bound in the order groupID, profileID, itemID,
	 * setID by every find, update and delete that uses it.
	 */
	private static final String A_Q_WHERE__ID = " where groupID = ? and "
	+"profileID = ? and "
	+"itemID = ? and "
	+"setID = ?";
	
	private static final String Q_FIND_BY_ID = Q_BASE_FINDER + A_Q_WHERE__ID;
	
	private static final String Q_FIND_BY_GROUP = Q_BASE_FINDER + _Q_WHERE_GROUP_ID;
	
	private static final String Q_INSERT = 	"insert into sigesnet.groupDefinition(groupID,profileID,itemID,setID,value,endValue) " +
												"values (?,?,?,?,?,?)";
	/**
	 * Has ten placeholders: the six new column values first, then the four old key values from
	 * A_Q_WHERE__ID.
	 */
	private static final String Q_UPDATE = 	"update sigesnet.groupDefinition set "
	+"groupID = ? , profileID = ?,itemID = ? , setID = ?, value = ? , endValue = ? "
	+A_Q_WHERE__ID;
	
	private static final String Q_DELETE = "delete from sigesnet.groupDefinition "+A_Q_WHERE__ID;
	
	private static final String Q_DELETE_BY_GROUP = "delete from sigesnet.groupDefinition "+_Q_WHERE_GROUP_ID;
	
	/**
	 * Highest setID used in a group.
	 */
	private static final String Q_MAX_SETID_GROUP = "select max(setid) from sigesnet.groupDefinition  where groupID = ?";
	
	/**
	 * Because the method itself is synchronized, the instance is created only once.
	 */
	public static synchronized GroupDefinitionHome getHome()
	{
		if (instance == null) 
		{
			synchronized(GroupDefinitionPostgresqlHome.class) 
			{
				if (instance == null) 
				{
					synchronized(GroupDefinitionPostgresqlHome.class) 
					{
						instance = new GroupDefinitionPostgresqlHome(); 
					}
				} 
			} 
		}
		return instance;
	}
	
	@Override
	public int countByGroupID(String groupID)
        throws SQLException
    {
        // In count mode, processQuery returns a list holding one Integer, or null when no row
        // comes back, in which case the result is 0.
        ArrayList 		list = processQuery(groupID, null, true);
		
        if ((list != null) && (list.size() > 0)) {
            return ((Integer)list.get(0)).intValue();
        } else {
            return 0;
        }
	}
	
	@Override
	public void createGroupDefinition(GroupDefinitionData groupDefData)
        throws SQLException
    {
		Connection		conn = null;
	    PreparedStatement	prepStat = null;

		try {
			
			conn = SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_INSERT);
			int pos = 1;
			
			// Each id must be a numeric string; a null or non-numeric id makes Integer.parseInt
			// throw NumberFormatException before the insert.
			prepStat.setInt(pos++, Integer.parseInt(groupDefData.getGroupID()));
			prepStat.setInt(pos++, Integer.parseInt(groupDefData.getProfileID()));
			prepStat.setInt(pos++, Integer.parseInt(groupDefData.getItemID()));
			prepStat.setInt(pos++, Integer.parseInt(groupDefData.getSetID()));
			// value and endValue are bound as text, and null is allowed.
			prepStat.setString(pos++, groupDefData.getValue());
			prepStat.setString(pos++, groupDefData.getEndValue());
				
			prepStat.execute();
			
		} finally{
			try { prepStat.close(); } catch (Throwable t) { }
			try { conn.close(); } catch (Throwable t) { }
		}
		
	}
	
	@Override
	public void deleteGroupDefinition(GroupDefinitionData groupDefData)
	throws SQLException
    {
		Connection		conn = null;
		PreparedStatement	prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_DELETE);
			
			int pos = 1;
			
			// All four key parts are bound, so only the one matching row is removed.
			prepStat.setInt(pos++, Integer.parseInt(groupDefData.getGroupID()));
			prepStat.setInt(pos++, Integer.parseInt(groupDefData.getProfileID()));
			prepStat.setInt(pos++, Integer.parseInt(groupDefData.getItemID()));
			prepStat.setInt(pos++, Integer.parseInt(groupDefData.getSetID()));
			
			prepStat.execute();
			
		} finally{
            try { prepStat.close(); } catch (Throwable t) { }
			try { conn.close(); } catch (Throwable t) { }
		}

	}
	
	@Override
	public void deleteGroupDefinitions(String groupID)
	throws SQLException
    {
		Connection		conn = null;
		PreparedStatement	prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_DELETE_BY_GROUP);
			// Removes every definition in the group in one statement.
			prepStat.setInt(1, Integer.parseInt(groupID));
	        prepStat.executeUpdate();
			
		} finally{
            try { prepStat.close(); } catch (Throwable t) { }
			try { conn.close(); } catch (Throwable t) { }
		}

	}
	
	@Override
	public ArrayList<GroupDefinitionData> findByGroup(String groupID, OrderByClause orderBy)
        throws SQLException
    {
        // Returns the mapped rows; a non-null orderBy rewrites the query through prepareQuery.
        return processQuery(groupID, orderBy, false);
    }
	
	@Override
	public ArrayList<GroupDefinitionData> findGroupDefinition(Short groupId)
	throws SQLException
    {
		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<GroupDefinitionData> result = null;
		try {
			conn = SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_GROUP);
			// The Short is auto-unboxed here, so a null groupId throws NullPointerException.
			prepStat.setShort(1,groupId);
			ResultSet res = prepStat.executeQuery();
			result = curListRowsData(res, DATA_OBJECT_CLASS);
		} finally{
            try { prepStat.close(); } catch (Throwable t) { }
			try { conn.close(); } catch (Throwable t) { }
		}
		return result;
	
	}
	
	@Override
	public GroupDefinitionData findGroupDefinitionByID(GroupDefinitionData groupDefData)
	throws SQLException
    {
		Connection conn = null;
		PreparedStatement prepStat = null;
		GroupDefinitionData result = null;
		try {
			conn = SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_ID);
			int pos = 1;
			prepStat.setInt(pos++,Integer.parseInt(groupDefData.getGroupID()));
			prepStat.setInt(pos++,Integer.parseInt(groupDefData.getProfileID()));
			prepStat.setInt(pos++,Integer.parseInt(groupDefData.getItemID()));
			prepStat.setInt(pos++,Integer.parseInt(groupDefData.getSetID()));
			ResultSet res = prepStat.executeQuery();
			// Only the first row is mapped; the result stays null when the key matches nothing.
			if(res.next())
				result = curRowData(res, DATA_OBJECT_CLASS);
		} finally{
            try { prepStat.close(); } catch (Throwable t) { }
			try { conn.close(); } catch (Throwable t) { }
		}
		return result;
	
	}
	
	@Override
	public int getMaxSetID(String groupID)
	throws SQLException
    {
		Connection				conn = null;
	    PreparedStatement		prepStat = null;
		
		try {
			
			conn = SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_MAX_SETID_GROUP);
			prepStat.setInt(1, Integer.parseInt(groupID));
			ResultSet resSet = prepStat.executeQuery();
			// An aggregate without GROUP BY returns one row, so a group with no definitions gives
			// SQL NULL, which getInt reads as 0; the fallback of 1 is used only if no row comes
			// back.
			if(resSet.next())
				return resSet.getInt(1);
			return 1;
			
		} finally{
			try { prepStat.close(); } catch (Throwable t) { }
			try { conn.close(); } catch (Throwable t) { }
		}
		
	}
	
	/**
	 * Runs the find-by-group select: with countOnly and no orderBy, the result is a one-element
	 * list holding the count, or null if no row; otherwise it is the list of mapped rows. The raw
	 * ArrayList lets both shapes share one return type, so callers cast.
	 */
	private ArrayList processQuery(String groupID, OrderByClause orderBy, boolean countOnly)
        throws SQLException
    {
        ArrayList                  res       = null;
        Connection              conn        = null;
        PreparedStatement    prepStat    = null;

        try {
            conn = SigesNetDataUtil.getRepositoryConnection();
            String query = "";

            // Example: the count wrap gives "SELECT COUNT(*) FROM ( select ... where groupID = ?)
            // t"; with an orderBy, no wrap is added.
            if (countOnly && (orderBy == null)) {
                query += Q_COUNT;
            }
            query += Q_FIND_BY_GROUP;
            if (orderBy != null) {
                query = orderBy.prepareQuery(query);
            } else if (countOnly)
                query += ") t";
            prepStat = conn.prepareStatement(query);
            int pos = 1;
            // The count wrapper adds no placeholders, so groupID is always bound at position 1.
            prepStat.setInt(pos++,Integer.parseInt(groupID));
            ResultSet resSet = prepStat.executeQuery();
            if (countOnly) {
                if (resSet.next()) {
                    res = new ArrayList();
                    res.add(new Integer(resSet.getInt(1)));
                }
            } else {
                res = curListRowsData(resSet, DATA_OBJECT_CLASS);
            }
        } finally {
            try { prepStat.close(); } catch (Throwable t) { }
            try { conn.close(); } catch (Throwable t) { }
        }
        return res;
    }
	
	@Override
	public void updateGroupDefinition(GroupDefinitionData newValueData, GroupDefinitionData oldValues)
	throws SQLException
    {
		Connection		conn = null;
		PreparedStatement	prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_UPDATE);
			int pos = 1;
			// The new values fill the SET list in the column order of Q_UPDATE.
			prepStat.setInt(pos++, Integer.parseInt(newValueData.getGroupID()));
			prepStat.setInt(pos++, Integer.parseInt(newValueData.getProfileID()));
			prepStat.setInt(pos++, Integer.parseInt(newValueData.getItemID()));
			prepStat.setInt(pos++, Integer.parseInt(newValueData.getSetID()));
			prepStat.setString(pos++, newValueData.getValue());
			prepStat.setString(pos++, newValueData.getEndValue());
			
			// The old key selects the row to change; taking these from newValueData instead would
			// miss the row whenever a key column changes.
			prepStat.setInt(pos++, Integer.parseInt(oldValues.getGroupID()));
			prepStat.setInt(pos++, Integer.parseInt(oldValues.getProfileID()));
			prepStat.setInt(pos++, Integer.parseInt(oldValues.getItemID()));
			prepStat.setInt(pos++, Integer.parseInt(oldValues.getSetID()));
			
			prepStat.execute();
			
		} finally{
			try { prepStat.close(); } catch (Throwable t) { }
			try { conn.close(); } catch (Throwable t) { }
		}

	}
}
