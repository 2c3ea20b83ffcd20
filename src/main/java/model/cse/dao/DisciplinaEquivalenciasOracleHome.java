/*
 * Reads the equivalences of one plan discipline from CSE.T_DISEQUIV, left-joined to CSE.T_TBDISCIP
 * for the equivalent discipline's description. Both methods start from Q_EQUIV with its four bound
 * keys and append either an ordering or the set and level tests. getHome returns the instance
 * created when the class loads.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

public final class DisciplinaEquivalenciasOracleHome extends DisciplinaEquivalenciasHome {

	private static DisciplinaEquivalenciasOracleHome instance = new DisciplinaEquivalenciasOracleHome();

	public static DisciplinaEquivalenciasOracleHome getHome() {
		return instance;
	}

	/**
	 * Ends with a space and no ORDER BY, so clauses can be appended directly; binds course, plan,
	 * branch, discipline in that order.
	 */
	private static final String Q_EQUIV = "SELECT E.CD_CURSO AS CdCurso, E.CD_PLANO AS CdPlano, E.CD_RAMO AS CdRamo, E.CD_DISCIP AS CdDiscip, "
			+ "E.NR_CONJUNT AS NrConjunt, E.CD_NIVEL AS CdNivel, E.CD_CUR_EQU AS CdCurEqu, E.CD_PLA_EQU AS CdPlaEqu, E.CD_RAM_EQU AS CdRamEqu, "
			+ "E.CD_DIS_EQU AS CdDisEqu, D.DS_DISCIP AS DsDisEqu FROM CSE.T_DISEQUIV E LEFT JOIN CSE.T_TBDISCIP D ON D.CD_DISCIP = E.CD_DIS_EQU "
			+ "WHERE E.CD_CURSO = ? AND E.CD_PLANO = ? AND E.CD_RAMO = ? AND E.CD_DISCIP = ? ";

	/**
	 * Not declared in DisciplinaEquivalenciasHome, so a caller must hold this class's type to use
	 * it.
	 */
	public ArrayList<DisciplinaEquivalenciasData> findAllDiscipEquiv(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip)
			throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_EQUIV + "ORDER BY E.NR_CONJUNT, E.CD_NIVEL", cdCurso, cdPlano, cdRamo, cdDiscip);
	}

	public DisciplinaEquivalenciasData findDisciplinaEquivalenciasById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip,
			Integer nrConjunt, Integer cdNivel) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_EQUIV + "AND E.NR_CONJUNT = ? AND E.CD_NIVEL = ?", cdCurso, cdPlano, cdRamo, cdDiscip, nrConjunt, cdNivel);
	}
}
