/*
 * Declares the per-student type lookups that a database-specific subclass provides, and fixes
 * TipoAlunoData as the row class.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class TipoAlunoHome extends DaoHome<TipoAlunoData> {

	protected static final Class<TipoAlunoData> DATA_OBJECT_CLASS = TipoAlunoData.class;

	public abstract TipoAlunoData findTipoAlunoById(String anoLect, Integer cdCurso, Long cdAluno, String cdDuracao, Integer cdTipAlu) throws SQLException;

	public abstract ArrayList<TipoAlunoData> findTipoAluno(String anoLect, String codDuracao, Integer cdCurso, Long cdAluno) throws SQLException;
}
