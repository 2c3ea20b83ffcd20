package model.ejb.session;

/**
 * Hands out the local message session: getLocalHome() is the home whose create() opens one.
 */
public class MessageSessionUtil {

	private static final MessageSessionUtil localHome = new MessageSessionUtil();

	public static MessageSessionUtil getLocalHome() {
		return localHome;
	}

	public MessageSessionLocal create() {
		return new MessageSessionLocal();
	}
}
