/*
 * Reads a message's translated text from the repository database's messageTranslation table, keyed
 * by provider, language and message id. Each getMessage call opens its own connection, binds the
 * three keys and reads at most one row. It closes the statement and the connection whether or not
 * the query fails.
 */
package model.ejb.session;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import model.interfaces.MessageTranslationData;

/**
 * Local message session: reads message translations from the repository database.
 */
public class MessageSessionLocal {

	private static final String Q_FIND_MESSAGE = "select messageText from sigesnet.messageTranslation "
	+"where providerID = ? and language = ? and messageID = ?";

	/** The message's translation in the language, or null when it has none there. */
	public MessageTranslationData getMessage(Short providerID, String language, Long messageID)
		throws SQLException
	{
		// Stays null when no row matches, which the caller receives as "no translation".
		MessageTranslationData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getRepositoryConnection();
			prepStat = conn.prepareStatement(Q_FIND_MESSAGE);
			// providerID and messageID are unboxed here, so a null one throws NullPointerException
			// before the query runs.
			prepStat.setShort(1, providerID);
			prepStat.setString(2, language);
			prepStat.setLong(3, messageID);
			ResultSet resSet = prepStat.executeQuery();
			// Only the first row is read; any further match is ignored.
			if (resSet.next()) {
				res = new MessageTranslationData();
				res.setMessageText(resSet.getString(1));
			}
		} finally {
			// The statement is closed before its connection. Errors while closing are swallowed so
			// they cannot replace the query's own exception or result.
			try { if (prepStat != null) { prepStat.close(); } } catch (Throwable t) { }
			try { if (conn != null) { conn.close(); } } catch (Throwable t) { }
		}
		return res;
	}
}
