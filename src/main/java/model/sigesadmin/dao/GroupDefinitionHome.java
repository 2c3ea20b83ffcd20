/*
 * Declares the group definition operations and leaves each query to a subclass working over
 * GroupDefinitionData. DATA_OBJECT_CLASS hands subclasses the class token wherever the typed
 * DaoHome needs one.
 */
package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Class GroupDefinitionHome.
 */
public abstract class GroupDefinitionHome
    extends DaoHome<GroupDefinitionData>
{
    protected static final Class<GroupDefinitionData> DATA_OBJECT_CLASS = GroupDefinitionData.class;

    public abstract int countByGroupID(String groupID)
        throws SQLException;

    public abstract void createGroupDefinition(GroupDefinitionData groupDefData)
        throws SQLException;

    public abstract void deleteGroupDefinition(GroupDefinitionData groupDefData)
        throws SQLException;

    public abstract void deleteGroupDefinitions(String groupID)
        throws SQLException;

    public abstract ArrayList<GroupDefinitionData> findByGroup(String groupID, OrderByClause orderBy)
        throws SQLException;

    /**
     * Unlike the String group ids of the other methods, this one takes a Short.
     */
    public abstract ArrayList<GroupDefinitionData> findGroupDefinition(Short groupId)
        throws SQLException;

    public abstract GroupDefinitionData findGroupDefinitionByID(GroupDefinitionData groupDefData)
        throws SQLException;

    /**
     * Returns an int, while setID in GroupDefinitionData is held as a String.
     */
    public abstract int getMaxSetID(String groupID)
        throws SQLException;

    /**
     * Receives the row's previous values alongside the new ones, and both are full data objects.
     */
    public abstract void updateGroupDefinition(GroupDefinitionData newValueData, GroupDefinitionData oldValues)
        throws SQLException;
}
