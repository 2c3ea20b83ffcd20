package model.cxa.dao;

import java.sql.SQLException;

import model.cxa.PropinaData;
import model.dao.DaoHome;

public abstract class PropinaHome extends DaoHome<PropinaData> {

	protected static final Class<PropinaData> DATA_OBJECT_CLASS = PropinaData.class;

	/** Calculates the tuition into the account; returns the error message, or null when it succeeds. */
	public abstract String calculaPropinas(Long codConta, Long codAluno, Integer codCurso, String anoLectivo, Integer codPreco, Integer codPropina, Integer codModalidade) throws SQLException;

	public abstract PropinaData getPropina(Integer codPropina) throws SQLException;
}
