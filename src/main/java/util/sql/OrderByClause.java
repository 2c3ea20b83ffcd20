package util.sql;

import java.util.ArrayList;

/**
 * The ORDER BY a caller asks for: properties are column aliases of the query, kept in the order
 * they are added, each ASC or DESC. At most maxProps are kept; further ones are ignored.
 */
public abstract class OrderByClause {

	private final int maxProps;
	private final ArrayList<String> props = new ArrayList<String>();

	public OrderByClause(int maxProps) {
		this.maxProps = maxProps;
	}

	/** Any order other than DESC (in any case) sorts ascending. */
	public void addProperty(String property, String order) {
		if (props.size() < maxProps) {
			props.add(property + ("DESC".equalsIgnoreCase(order) ? " DESC" : " ASC"));
		}
	}

	/** The query with the ORDER BY appended; unchanged when no property was added. */
	public String prepareQuery(String query) {
		if (props.isEmpty()) {
			return query;
		}
		return query + " ORDER BY " + String.join(", ", props);
	}
}
