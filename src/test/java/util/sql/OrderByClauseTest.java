/*
 * Checks how an ORDER BY clause is built from added properties and appended to a query.
 */
package util.sql;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OrderByClauseTest {

	@Test
	public void appendsPropertiesInOrderUpToTheLimit() {
		// With a limit of 2 the third property, Data, is dropped; a null direction becomes ASC and
		// desc is upper-cased.
		OrderByClause orderBy = new PGOrderByClause(2);
		assertEquals("select a from t", orderBy.prepareQuery("select a from t"));
		orderBy.addProperty("Nome", "desc");
		orderBy.addProperty("Codigo", null);
		orderBy.addProperty("Data", "DESC");
		assertEquals("select a from t ORDER BY Nome DESC, Codigo ASC", orderBy.prepareQuery("select a from t"));
	}
}
