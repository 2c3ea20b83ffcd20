/*
 * Reads option-group entries from CSE.T_OPCOES joined to CSE.T_TBDISCIP. The batch method runs the
 * same single-row query once per listed entry and gathers the results. getHome returns the
 * instance created when the class loads.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public final class DisciplinaOpcaoOracleHome extends DisciplinaOpcaoHome {

	private static DisciplinaOpcaoOracleHome instance = new DisciplinaOpcaoOracleHome();

	public static DisciplinaOpcaoOracleHome getHome() {
		return instance;
	}

	/**
	 * Inner join, so an option whose discipline has no row in CSE.T_TBDISCIP is not found.
	 */
	private static final String Q_BY_ID = "SELECT O.CD_GRUPO AS CdGrupo, O.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, O.NR_CONJUNT AS NrConjunt, "
			+ "O.CD_DURACAO AS CdDuracao, O.NR_CREDITOS AS NrCreditos FROM CSE.T_OPCOES O, CSE.T_TBDISCIP D "
			+ "WHERE D.CD_DISCIP = O.CD_DISCIP AND O.CD_GRUPO = ? AND O.CD_DISCIP = ?";

	public DisciplinaOpcaoData findDisciplinaOpcaoById(Integer codGrupo, Long codDiscip) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_BY_ID, codGrupo, codDiscip);
	}

	/** The data of each listed option, by discipline code. */
	public HashMap<String, DisciplinaOpcaoData> findInfoDisciplinas(ArrayList<DisciplinaOpcaoData> listDiscOpc) throws SQLException {
		HashMap<String, DisciplinaOpcaoData> res = new HashMap<String, DisciplinaOpcaoData>();
		// One query per entry. A null list throws NullPointerException here, and an empty list
		// gives an empty map.
		for (DisciplinaOpcaoData opcao : listDiscOpc) {
			DisciplinaOpcaoData info = findOne(DATA_OBJECT_CLASS, Q_BY_ID, opcao.getCdGrupo(), opcao.getCdDiscip());
			if (info != null) {
				// Keyed by discipline code, so if one discipline appears in two groups only the
				// later entry's data remains; entries with no row found are left out.
				res.put(info.getCdDiscip(), info);
			}
		}
		return res;
	}
}
