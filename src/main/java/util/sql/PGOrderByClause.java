package util.sql;

/** ORDER BY for the PostgreSQL repository. */
public class PGOrderByClause extends OrderByClause {
	public PGOrderByClause(int maxProps) {
		super(maxProps);
	}
}
