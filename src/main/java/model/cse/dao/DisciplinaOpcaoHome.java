/*
 * Declares lookups of option entries: one by group and discipline, and a batch that turns a list
 * of entries into a map keyed by discipline code.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.dao.DaoHome;

/** The disciplines of the option groups (CSE.T_OPCOES). */
public abstract class DisciplinaOpcaoHome extends DaoHome<DisciplinaOpcaoData> {

	protected static final Class<DisciplinaOpcaoData> DATA_OBJECT_CLASS = DisciplinaOpcaoData.class;

	public abstract DisciplinaOpcaoData findDisciplinaOpcaoById(Integer codGrupo, Long codDiscip) throws SQLException;
	public abstract HashMap<String, DisciplinaOpcaoData> findInfoDisciplinas(ArrayList<DisciplinaOpcaoData> listDiscOpc) throws SQLException;
}
