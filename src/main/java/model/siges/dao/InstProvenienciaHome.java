/*
 * Declares the queries on institutions of origin and leaves the SQL to a subclass: counts and
 * lists over all rows or over rows whose description matches a partial text, plus a lookup by id.
 * Each count has a list method taking the same filter, and the lists take an OrderByClause.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import util.sql.OrderByClause;

/** The institutions of origin (SIGES.T_TBINST_PROV); tipo null means every type where a method allows it. */
public abstract class InstProvenienciaHome extends DaoHome<InstProvenienciaData> {

	/**
	 * Subclasses pass this class token to the inherited finders so that rows come back as
	 * InstProvenienciaData.
	 */
	protected static final Class<InstProvenienciaData> DATA_OBJECT_CLASS = InstProvenienciaData.class;

	public abstract long countAllByPartialDsInstituic(String partialDsInstituic, Integer tipo) throws SQLException;

	public abstract long countAllInstProveniencia(Integer tipo) throws SQLException;

	/**
	 * The only list method without a tipo argument.
	 */
	public abstract ArrayList<InstProvenienciaData> findAll(OrderByClause orderBy) throws SQLException;

	public abstract ArrayList<InstProvenienciaData> findAll(OrderByClause orderBy, Integer tipo) throws SQLException;

	public abstract ArrayList<InstProvenienciaData> findAllByPartialDsInstituic(String partialDsInstituic, Integer tipo, OrderByClause orderBy) throws SQLException;

	public abstract InstProvenienciaData findInstituicaoById(Integer codInstituic) throws SQLException;
}
