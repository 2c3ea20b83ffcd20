// Stand-in for the framework's dataset query: runs the dataset's SQL on the SIGES database, with
// each filter as "attribute = ?" on the SQL's column aliases, and maps the rows.
package pt.bratevex.dif.model.dataset;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import model.SigesNetDataUtil;

import org.hibernate.Session;

import pt.bratevex.dif.model.sql.GenericBeanAttributes;

/**
 * Wraps the SQL as a subquery with one equality per filter, each bound as a string, and maps only
 * the first row, reading every column as a string.
 */
public class Query<T> {
	private final Session session;
	private final String sql;
	private final Function<GenericBeanAttributes, T> mapper;
	private final List<Filter> filters = new ArrayList<Filter>();

	public Query(Session session, String sql, Function<GenericBeanAttributes, T> mapper) {
		this.session = session;
		this.sql = sql;
		this.mapper = mapper;
	}

	public Query<T> addFilter(Filter filter) {
		filters.add(filter);
		return this;
	}

	/** The first row that matches, or null. */
	public T singleValue() throws DataSetException {
		try {
			if (session != null) {
				return session.doReturningWork(this::first);
			}
			try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
				return first(conn);
			}
		} catch (RuntimeException | SQLException e) {
			throw new DataSetException(e);
		}
	}

	private T first(Connection conn) throws SQLException {
		StringBuilder q = new StringBuilder("SELECT * FROM (" + sql + ") Q WHERE 1 = 1");
		for (Filter f : filters) {
			q.append(" AND Q.").append(f.attribute).append(" = ?");
		}
		try (PreparedStatement ps = conn.prepareStatement(q.toString())) {
			for (int i = 0; i < filters.size(); i++) {
				ps.setString(i + 1, filters.get(i).value);
			}
			ResultSet rs = ps.executeQuery();
			if (!rs.next()) {
				return null;
			}
			GenericBeanAttributes row = new GenericBeanAttributes();
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				row.setAttribute(rs.getMetaData().getColumnLabel(i), rs.getString(i));
			}
			return mapper.apply(row);
		}
	}
}
