/*
 * Declares the repository operations for group definitions, dynamic groups and item-group
 * definitions, each reporting database failure as SQLException. In the PostgreSQL implementation
 * every method delegates to a singleton Home class, and the overloads taking a language also load
 * each item's description message.
 */
package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import util.sql.OrderByClause;

public interface RepositoryFactory {
	public void deleteGroupDefinition(GroupDefinitionData groupDefData) throws SQLException;
	public void deleteGroupDefinitions(String groupID) throws SQLException;
	public ArrayList<DynamicGroupData> getAllDynamicGroups() throws SQLException;
	public ArrayList<DynamicGroupData> getAllImmediate(String groupId) throws SQLException;
	public ArrayList<GroupDefinitionData> getByGroup(String groupID, OrderByClause orderBy) throws SQLException;
	public DynamicGroupData getDynamicByGroupID(String groupID) throws SQLException;
	public ArrayList<GroupDefinitionData> getGroupDefinition(Short groupId) throws SQLException;
	public GroupDefinitionData getGroupDefinitionByID(GroupDefinitionData groupDefData) throws SQLException ;
	public ItensGroupDefinitionData getItenGroupByID(String profileID, String itemID) throws SQLException;
	/**
	 * A null or empty language skips loading the description message, giving the same result as
	 * the two-argument overload.
	 */
	public ItensGroupDefinitionData getItenGroupByID(String profileID, String itemID, String language) throws SQLException;
	/**
	 * groupsList is a comma-separated list of numeric profile IDs; null or empty matches every
	 * item, and orderBy may be null.
	 */
	public ArrayList<ItensGroupDefinitionData> getItensGroupByProfileID(String groupsList, OrderByClause orderBy) throws SQLException;
	public ArrayList<ItensGroupDefinitionData> getItensGroupByProfileID(String groupsList, String language, OrderByClause orderBy) throws SQLException;
	public int getMaxSetIDForGroup(String groupID) throws SQLException;
	/**
	 * The returned clause is meant to be passed as orderBy to the list getters.
	 */
	public OrderByClause getNewOrderByClause(int maxProps);
	public int getNumOfDynamicGroups() throws SQLException;
	public int getNumOfGroupDefByGroupID(String groupID) throws SQLException;
	/**
	 * Follows the same groupsList rules as getItensGroupByProfileID but returns the row count.
	 */
	public int getNumOfItensByProfileID(String groupsList) throws SQLException;
	public void insertGroupDefinition(GroupDefinitionData groupDefData) throws SQLException;
	public DynamicGroupData newDynamicGroup(String groupID, String profileID) throws SQLException;
	public void removeDynamicGroup(String groupID) throws SQLException;
	public void updateDynamicGroup(String groupID, String profileID, String startDate, String endDate, String immediate) throws SQLException;
	public void updatesGroupDefinition(GroupDefinitionData newValueData, GroupDefinitionData oldValues) throws SQLException;
}
