/*
 * Declares the finders that return PrecedenciasData. It also names each of that class's properties
 * in FIELD_ constants, whose values equal the getter names without the get prefix; for example,
 * getCdCurso matches "CdCurso". Subclasses pass DATA_OBJECT_CLASS to the inherited finders as the
 * row type.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class PrecedenciasHome extends DaoHome<PrecedenciasData> {

	protected static final Class<PrecedenciasData> DATA_OBJECT_CLASS = PrecedenciasData.class;

	public static final String FIELD_CD_CURSO = "CdCurso";
	public static final String FIELD_CD_PLANO = "CdPlano";
	public static final String FIELD_CD_RAMO = "CdRamo";
	public static final String FIELD_CD_DISCIP = "CdDiscip";
	public static final String FIELD_DS_DISCIP = "DsDiscip";
	public static final String FIELD_NR_CONJUNT = "NrConjunt";
	public static final String FIELD_CD_NIVEL = "CdNivel";
	/**
	 * Keeps the property's exact capitalisation, CdASCur, not CdAsCur.
	 */
	public static final String FIELD_CD_A_S_CUR = "CdASCur";
	public static final String FIELD_CD_CUR_PRE = "CdCurPre";
	public static final String FIELD_DS_CUR_PRE = "DsCurPre";
	public static final String FIELD_CD_PLA_PRE = "CdPlaPre";
	public static final String FIELD_DS_PLA_PRE = "DsPlaPre";
	public static final String FIELD_CD_RAM_PRE = "CdRamPre";
	public static final String FIELD_DS_RAM_PRE = "DsRamPre";
	public static final String FIELD_CD_DIS_PRE = "CdDisPre";
	public static final String FIELD_DS_DIS_PRE = "DsDisPre";
	public static final String FIELD_CD_GRU_PRE = "CdGruPre";
	public static final String FIELD_CD_OPC_PRE = "CdOpcPre";
	public static final String FIELD_DS_OPC_PRE = "DsOpcPre";
	public static final String FIELD_HOMEPAGE_PRE = "HomePagePre";

	/**
	 * cdDiscip is a Long while the other codes are Integer; the data object stores all of them as
	 * strings.
	 */
	public abstract ArrayList<PrecedenciasData> findAllDiscipPrec(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer cdPEspecial) throws SQLException;

	public abstract PrecedenciasData findDisciplinaPrecedenciasById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer nrConjunt, Integer cdNivel) throws SQLException;

	/**
	 * Unlike the other finders, this one takes cdLectivo, cdDuracao and incluirPInsc as strings,
	 * plus a student code, a year-semester number and a language.
	 */
	public abstract ArrayList<PrecedenciasData> findPrecedenciasInvalidas(String cdLectivo, String cdDuracao, Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdAluno, Integer anoSemestre, String incluirPInsc, String language) throws SQLException;
}
