package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.REFMBAlunoData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class REFMBAlunoHome extends DaoHome<REFMBAlunoData> {

	protected static final Class<REFMBAlunoData> DATA_OBJECT_CLASS = REFMBAlunoData.class;

	/** The active ATM references of the student in the course, one row per reference. */
	public abstract ArrayList<REFMBAlunoData> getReferenciasValidasByAluno(String cdAluno, String cdCurso, OrderByClause orderBy) throws SQLException;
}
