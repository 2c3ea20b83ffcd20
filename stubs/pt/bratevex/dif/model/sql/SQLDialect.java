// Stand-in for the framework's SQL dialect choice.
package pt.bratevex.dif.model.sql;

public enum SQLDialect {
	ORACLE
}
