/*
 * Looks up one SIGES row by its code for each of three getters. Each getter passes its code as the
 * only bind value of its query to the inherited findOne, along with the data class the row is
 * returned as.
 */
package model.siges.dao;

import java.sql.SQLException;

import model.dao.DaoHome;
import model.dao.ObjectData;

/**
 * Reads countries, nationalities and institutions from the SIGES tables. Each find returns null
 * when no row matches.
 */
public class SIGESFactoryOracle extends DaoHome<ObjectData> implements SIGESFactory {

	/**
	 * The country is read from the naturalness table, with only its description and ISO code, into
	 * a DistritoConcelhoFreguesiaData.
	 */
	private static final String Q_PAIS_BY_NATURAL = "SELECT DS_NATURAL AS DsNatural, CD_ISO AS ISO FROM SIGES.T_TBNATURAL WHERE CD_NATURAL = ?";
	/**
	 * Besides the nationality text, the same row also gives the country name and ISO code.
	 */
	private static final String Q_NACIONALIDADE = "SELECT DS_NACIONALIDA AS DsNacionalidade, DS_PAIS AS DsPais, CD_ISO AS ISO"
			+ " FROM SIGES.T_TBNACIONALIDADES WHERE CD_NACIONALIDA = ?";
	/**
	 * Returns the full and the abbreviated institution names only.
	 */
	private static final String Q_INSTITUICAO = "SELECT DS_INSTITUIC AS DsInstituic, DS_INST_ABR AS DsInstAbr FROM SIGES.T_TBINSTITUIC WHERE CD_INSTITUIC = ?";

	public DistritoConcelhoFreguesiaData getPaisByCdNatural(Integer cdNatural) throws SQLException {
		return findOne(DistritoConcelhoFreguesiaData.class, Q_PAIS_BY_NATURAL, cdNatural);
	}

	public NacionalidadesData getNacionalidadeById(Integer cdNacionalidade) throws SQLException {
		return findOne(NacionalidadesData.class, Q_NACIONALIDADE, cdNacionalidade);
	}

	public InstituicaoData getInstituicao(Integer cdInstituicao) throws SQLException {
		return findOne(InstituicaoData.class, Q_INSTITUICAO, cdInstituicao);
	}
}
