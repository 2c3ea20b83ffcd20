/*
 * Declares the item lookups for group definitions, to be written by a subclass over
 * ItensGroupDefinitionData. Items are found singly by profile and item id, or listed and counted
 * by profile.
 */
package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Class ItensGroupDefinitionHome.
 */
public abstract class ItensGroupDefinitionHome
    extends DaoHome<ItensGroupDefinitionData>
{
    protected static final Class<ItensGroupDefinitionData> DATA_OBJECT_CLASS = ItensGroupDefinitionData.class;

    public abstract int countByProfileID(String groupsList)
        throws SQLException;

    public abstract ItensGroupDefinitionData findByID(String profileID, String itemID)
        throws SQLException;

    public abstract ArrayList<ItensGroupDefinitionData> findByProfileID(String groupsList, OrderByClause orderBy)
        throws SQLException;
}
