package model;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Opens the connections to the SIGES (Oracle) database and to the repository (PostgreSQL)
 * database. The settings come from sigesnet.properties; a system property of the same name
 * overrides each key.
 */
public class SigesNetDataUtil {

	private static final Properties SETTINGS = new Properties();

	static {
		try (InputStream in = SigesNetDataUtil.class.getResourceAsStream("/sigesnet.properties")) {
			if (in != null) {
				SETTINGS.load(in);
			}
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static String getSetting(String key) {
		return System.getProperty(key, SETTINGS.getProperty(key));
	}

	private static Connection open(String prefix) throws SQLException {
		try {
			Class.forName(getSetting(prefix + ".driver"));
		} catch (ClassNotFoundException e) {
			throw new SQLException("No JDBC driver " + getSetting(prefix + ".driver"), e);
		}
		return DriverManager.getConnection(getSetting(prefix + ".url"), getSetting(prefix + ".user"),
				getSetting(prefix + ".password"));
	}

	public static Connection getSigesConnection() throws SQLException {
		return open("siges");
	}

	public static Connection getRepositoryConnection() throws SQLException {
		return open("repository");
	}
}
