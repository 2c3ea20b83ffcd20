/*
 * Carries one group definition row between GroupDefinitionHome and its callers. Every field, the
 * ids included, is a String that stays null until set, so numeric ids travel as text.
 */
package model.sigesadmin.dao;

import model.dao.ObjectData;

public class GroupDefinitionData extends ObjectData {

	/**
	 * This is the key that countByGroupID, deleteGroupDefinitions, findByGroup and getMaxSetID in
	 * GroupDefinitionHome select by.
	 */
	private String groupID = null;
	private String profileID = null;
	private String itemID = null;
	private String setID = null;
	private String value = null;
	private String endValue = null;

	public String getGroupID() { return groupID; }
	public void setGroupID(String groupID) { this.groupID = groupID; }
	public String getProfileID() { return profileID; }
	public void setProfileID(String profileID) { this.profileID = profileID; }
	public String getItemID() { return itemID; }
	public void setItemID(String itemID) { this.itemID = itemID; }
	public String getSetID() { return setID; }
	public void setSetID(String setID) { this.setID = setID; }
	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
	public String getEndValue() { return endValue; }
	public void setEndValue(String endValue) { this.endValue = endValue; }
}
