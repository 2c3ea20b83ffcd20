/*
 * Declares the operations for counting, creating, finding, updating and deleting dynamic-group
 * rows, which DynamicGroupPostgresqlHome implements against the database. It binds DaoHome to
 * DynamicGroupData, and its FIELD_ constants repeat the column aliases used by the
 * implementation's select, so they can name the same columns elsewhere.
 */
package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Class DynamicGroupHome.
 */
public abstract class DynamicGroupHome
    extends DaoHome<DynamicGroupData>
{

    /**
     * Passed by subclasses to the inherited row-mapping helpers so that each result row becomes a
     * DynamicGroupData.
     */
    protected static final Class<DynamicGroupData> DATA_OBJECT_CLASS = DynamicGroupData.class;

    public static final String FIELD_END_DATE = "EndDate";
    public static final String FIELD_GROUP_ID = "GroupID";
    public static final String FIELD_IMMEDIATE = "Immediate";
    public static final String FIELD_PROFILE_ID = "ProfileID";
    public static final String FIELD_START_DATE = "StartDate";

    public abstract int countAll()
        throws SQLException;
	
    /**
     * The implementation inserts only the two ids and returns the row read back afterwards, or
     * null if it is not found.
     */
    public abstract DynamicGroupData createDynamicGroup(String groupID, String profileID)
        throws SQLException;
	
    public abstract void deleteDynamicGroup(String groupID)
    	throws SQLException;
    
    public abstract ArrayList<DynamicGroupData> findAll(OrderByClause orderBy)
        throws SQLException;

    /**
     * The implementation takes a comma-separated list of ids and matches them against profileID
     * among rows flagged immediate.
     */
    public abstract ArrayList<DynamicGroupData> findAllImmediate(String groupId)
            throws SQLException;

    public abstract DynamicGroupData findByGroupID(String groupID)
        throws SQLException;
	
    public abstract void updateDynamicGroup(String groupID, String profileID, String startDate, String endDate, String immediate)
    	throws SQLException;
}
