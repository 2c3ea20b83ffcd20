// Stand-in for the framework's SQL dataset: a query over any SQL text, run in the given session,
// whose rows are GenericBeanAttributes.
package pt.bratevex.dif.model.sql;

import org.hibernate.Session;

import pt.bratevex.dif.model.dataset.Query;

public class SQLDataSet {
	private final Session session;
	private final String sql;

	public SQLDataSet(Session session, String sql, SQLDialect dialect) {
		this.session = session;
		this.sql = sql;
	}

	public Query<GenericBeanAttributes> query() {
		return new Query<GenericBeanAttributes>(session, sql, row -> row);
	}
}
