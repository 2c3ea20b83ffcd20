/*
 * Carries one item that group definitions can use under a profile. It holds the profile and item
 * ids, the id of the item's description message, the provider id and the description text. All are
 * Strings that start as null.
 */
package model.sigesadmin.dao;

import model.dao.ObjectData;

public class ItensGroupDefinitionData extends ObjectData {

	private String profileID = null;
	private String itemID = null;
	/**
	 * The message id and the message text in descriptionMessage are separate fields, and each is
	 * set independently.
	 */
	private String descriptionMessageID = null;
	private String providerID = null;
	private String descriptionMessage = null;

	public String getProfileID() { return profileID; }
	public void setProfileID(String profileID) { this.profileID = profileID; }
	public String getItemID() { return itemID; }
	public void setItemID(String itemID) { this.itemID = itemID; }
	public String getDescriptionMessageID() { return descriptionMessageID; }
	public void setDescriptionMessageID(String descriptionMessageID) { this.descriptionMessageID = descriptionMessageID; }
	public String getProviderID() { return providerID; }
	public void setProviderID(String providerID) { this.providerID = providerID; }
	public String getDescriptionMessage() { return descriptionMessage; }
	public void setDescriptionMessage(String descriptionMessage) { this.descriptionMessage = descriptionMessage; }
}
