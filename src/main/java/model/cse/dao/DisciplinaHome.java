/*
 * Declares the discipline lookups that callers reach through the abstract type: counts and lists
 * for a student's enrolments, a teacher's classes and a filter, plus single lookups. Overloads
 * with the same name are told apart by parameter types and order, for example Integer course
 * before Long student or the reverse. DisciplinaOracleHome implements them and adds more public
 * methods that this type does not declare.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import util.sql.OrderByClause;

/** Disciplines (CSE.T_TBDISCIP) by description, filter, plan branch, student and teacher. */
public abstract class DisciplinaHome extends DaoHome<DisciplinaData> {

	/**
	 * The row type that DisciplinaOracleHome passes to each findOne and findList call.
	 */
	protected static final Class<DisciplinaData> DATA_OBJECT_CLASS = DisciplinaData.class;

	/**
	 * The six-argument form counts enrolments with an optional assessment group and season; the
	 * two seven-argument forms cover a teacher's classes and a student's enrolments.
	 */
	public abstract long countDisciplinas(Integer codCurso, Long codAluno, String codLectivo, String codPeriodo, Integer codGruAva, Integer codEpAvaliacao) throws SQLException;
	/**
	 * The two seven-argument overloads differ only in parameter types, so a call passing literal
	 * nulls in the differing positions needs a cast to compile.
	 */
	public abstract long countDisciplinas(Integer codDocente, String codAnoLectivo, String codDuracao, Integer codInstituic, String cdTurma, Integer cdDiscip, String dsDiscip) throws SQLException;
	public abstract long countDisciplinas(Long codAluno, Integer codCurso, String duracao, String codLectivo, Integer codInstituic, Integer cdDiscip, String dsDiscip) throws SQLException;
	public abstract long countDisciplinasByFilter(DisciplinaDataFilter filters) throws SQLException;
	public abstract ArrayList<DisciplinaData> findByCursoAndAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao, Integer codGruAva, Integer codAvalia, OrderByClause orderBy) throws SQLException;
	public abstract ArrayList<DisciplinaData> findByCursoAndAluno(Long codAluno, Integer codCurso, String codDuracao, String codAnoLectivo, Integer codInstituic, Integer cdDiscip, String dsDiscip, OrderByClause orderBy) throws SQLException;
	public abstract ArrayList<DisciplinaData> findByCursoAndAluno(Long codAluno, Integer codCurso, String codDuracao, String codAnoLectivo, Integer codInstituic, OrderByClause orderBy) throws SQLException;
	public abstract ArrayList<DisciplinaData> findByDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma, Integer cdDiscip, String dsDiscip, OrderByClause orderBy) throws SQLException;
	public abstract ArrayList<DisciplinaData> findByDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma, OrderByClause orderBy) throws SQLException;
	public abstract ArrayList<DisciplinaData> findByDocente(Integer codDocente, String anoLect, String codDuracao, String cdTurma) throws SQLException;
	public abstract DisciplinaData findDisciplinaById(Long codDiscip, String language) throws SQLException;
	public abstract ArrayList<DisciplinaData> findDisciplinas(Long codAluno, Integer codCurso, Integer codASCur, String codLectivo) throws SQLException;
}
