package model.sigesadmin.dao;

/**
 * Hands out the one repository facade, kept in the PostgreSQL repository database.
 */
public class RepositoryFactoryHome {

	private static final RepositoryFactory factory = new RepositoryFactoryPostgresql();

	public static RepositoryFactory getFactory() {
		return factory;
	}
}
