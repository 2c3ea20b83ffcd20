/*
 * Declares, without implementing, the lookups a DaoHome over AnoLectivoData must supply: by course
 * and student, institution, lecturer, date, id or account, plus a plan check. Every method may
 * throw SQLException; most return a list, a few a single record or a plain string.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class AnoLectivoHome extends DaoHome<AnoLectivoData> {

	/**
	 * Protected so subclasses can hand it to the DaoHome finders as the result class, as the other
	 * homes here do with their own private copy.
	 */
	protected static final Class<AnoLectivoData> DATA_OBJECT_CLASS = AnoLectivoData.class;

	/** 'S' when the curricular year/semester is valid for the student's plan and branch. */
	public abstract String checkASCurricular(String cdLectivo, Integer cdCurso, Long cdAluno, Integer cd_a_s_cur, Integer cdPlano, Integer cdPEspecial, Integer cdRamo) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findAll() throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByCursoAndAluno(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * Unlike the list finders, returns a single record for the given institution and instant.
	 */
	public abstract AnoLectivoData findByDate(Integer cdInstituicao, Timestamp date) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByDocenteOfPauta(String _cdDocente) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByHistDocente(String _cdDocente) throws SQLException;

	public abstract AnoLectivoData findById(String anoLect) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByInstituicao(Integer _cdInstituicao) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByInstituicaoDisciplina(Integer codInstituicao, Long codDiscip, String tipoHorario) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByInstituicaoDocente(Integer codInstituicao, Integer codDocente, String tipoHorario) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByInstituicaoTurmaUnica(Integer codInstituicao, Integer codCurso, String turmaUnica, String tipoHorario) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByInstituicaoWithHorario(Integer codInstituicao, String tipoHorario) throws SQLException;

	public abstract AnoLectivoData findLastAnoLectivoWithPropinas(Long codConta) throws SQLException;

	/**
	 * Returns only the code as text, not an AnoLectivoData.
	 */
	public abstract String findLastLectivo(Integer codCurso, Long codAluno) throws SQLException;
}
