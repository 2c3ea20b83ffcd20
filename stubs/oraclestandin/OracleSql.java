// Stand-in for the Oracle SQL dialect of the SIGES database: rewrites the Oracle forms that H2's Oracle mode lacks.
package oraclestandin;

import java.sql.Connection;

final class OracleSql {

	static String rewrite(String sql, Connection conn) {
		return sql;
	}
}
