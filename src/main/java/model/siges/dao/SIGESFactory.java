/*
 * Lookups of place, nationality and institution records by Integer code; each may throw
 * SQLException to the caller.
 */
package model.siges.dao;

import java.sql.SQLException;

public interface SIGESFactory {
	public DistritoConcelhoFreguesiaData getPaisByCdNatural(Integer cdNatural) throws SQLException;

	public NacionalidadesData getNacionalidadeById(Integer cdNacionalidade) throws SQLException;

	public InstituicaoData getInstituicao(Integer cdInstituicao) throws SQLException;
}
