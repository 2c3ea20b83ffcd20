/*
 * Holds a message's translated text, set by MessageSessionLocal.getMessage.
 */
package model.interfaces;

import model.dao.ObjectData;

public class MessageTranslationData extends ObjectData {

	private String messageText = null;

	public String getMessageText() { return messageText; }
	public void setMessageText(String messageText) { this.messageText = messageText; }
}
