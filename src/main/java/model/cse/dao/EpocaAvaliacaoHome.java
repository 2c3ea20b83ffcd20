package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class EpocaAvaliacaoHome extends DaoHome<EpocaAvaliacaoData> {

	protected static final Class<EpocaAvaliacaoData> DATA_OBJECT_CLASS = EpocaAvaliacaoData.class;

	public abstract EpocaAvaliacaoData findById(Integer cdGruAva, Integer cdAvalia) throws SQLException;

	public abstract ArrayList<EpocaAvaliacaoData> findAll() throws SQLException;

	/** The seasons in which the student has assessments in the year and period. */
	public abstract ArrayList<EpocaAvaliacaoData> findByCursoAndAluno(Integer codCurso, Long codAluno, String codAnoLectivo,
			String codPeriodo) throws SQLException;
}
