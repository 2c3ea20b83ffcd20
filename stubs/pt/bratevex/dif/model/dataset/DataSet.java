// Stand-in for the framework's datasets: the rows of one SQL text on the SIGES database, read by
// key or through a query.
package pt.bratevex.dif.model.dataset;

import java.util.function.Function;

import org.hibernate.Session;

import pt.bratevex.dif.model.sql.GenericBeanAttributes;

public class DataSet<T> {
	private final Session session;
	private final String sql;
	private final String key;
	private final Function<GenericBeanAttributes, T> mapper;

	public DataSet(Session session, String sql, String key, Function<GenericBeanAttributes, T> mapper) {
		this.session = session;
		this.sql = sql;
		this.key = key;
		this.mapper = mapper;
	}

	public Query<T> query() {
		return new Query<T>(session, sql, mapper);
	}

	public T get(String id) throws DataSetException {
		return query().addFilter(new Filter(key, FilterType.EQUALS, id)).singleValue();
	}
}
