package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class HistAlunoHome extends DaoHome<HistAlunoData> {

	protected static final Class<HistAlunoData> DATA_OBJECT_CLASS = HistAlunoData.class;

	/** Recomputes each year's totals of the student's history from the year's enrolments. */
	public abstract void actualizaTotais(Integer codCurso, Long codAluno) throws SQLException;

	public abstract int calcAnosFrequentados(Integer codCurso, Long codAluno) throws SQLException;

	/** How many school years lie from the first to the last year of the history, both counted. */
	public abstract int calcDifAnosFrequentados(Integer codCurso, Long codAluno) throws SQLException;

	public abstract ArrayList<HistAlunoData> findAllByCursoAluno(Integer codCurso, Long codAluno) throws SQLException;

	public abstract HistAlunoData findHistAlunoById(String codLectivo, Integer codCurso, Long codAluno) throws SQLException;

	public abstract ArrayList<HistAlunoData> findAllMatriculas(Integer codCurso, Long codAluno, Integer codPlano, Integer cdASCur)
			throws SQLException;

	public abstract ArrayList<HistAlunoData> findAllMatriculas(Integer codCurso, Long codAluno, Integer codPlano, Integer cdASCur,
			Integer cdRamo) throws SQLException;

	/** The totals of every year of the history added up. */
	public abstract HistAlunoData getTotalsHistAluno(Integer codCurso, Long codAluno) throws SQLException;
}
