package util.sql;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The ORDER BY a caller asks for: properties are column aliases of the query, kept in the order
 * they are added, each ASC or DESC. At most maxProps are kept; further ones are ignored.
 */
public abstract class OrderByClause {

	private static final Pattern TRAILING_ORDER_BY = Pattern.compile("(?is)\\border\\s+by\\s+([^()]*)$");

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

	/** The query with the ORDER BY appended; unchanged when no property was added. A trailing ORDER BY of the query sorts ties. */
	public String prepareQuery(String query) {
		if (props.isEmpty()) {
			return query;
		}
		Matcher m = TRAILING_ORDER_BY.matcher(query);
		if (m.find()) {
			return query.substring(0, m.start()) + " ORDER BY " + String.join(", ", props) + ", " + m.group(1).trim();
		}
		return query + " ORDER BY " + String.join(", ", props);
	}
}
