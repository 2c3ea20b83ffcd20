package util.sql;

/** ORDER BY for the Oracle SIGES database. */
public class OracleOrderByClause extends OrderByClause {
	public OracleOrderByClause(int maxProps) {
		super(maxProps);
	}
}
