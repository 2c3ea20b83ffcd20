/*
 * Declares the lookups of timetable periods as PeriodoHorarioData rows, with the SQL left to a
 * subclass. Most finders narrow by institution and school year plus one subject: a discipline, a
 * teacher, a class of a course, a student's enrolments or one period id. Four list finders have a
 * ...Date companion with the same parameters that returns one PeriodoHorarioData instead of a
 * list.
 */
package model.csh.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class PeriodoHorarioHome extends DaoHome<PeriodoHorarioData> {

	/**
	 * Subclasses pass this to findList or findOne so that rows map onto PeriodoHorarioData.
	 */
	protected static final Class<PeriodoHorarioData> DATA_OBJECT_CLASS = PeriodoHorarioData.class;

	public abstract ArrayList<PeriodoHorarioData> findAll() throws SQLException;

	public abstract ArrayList<PeriodoHorarioData> findAllByInstituicaoAno(Integer cdInstituicao, String cdLectivo) throws SQLException;

	/**
	 * configBaseInstituicao and instituicoes sit at the same end positions in every ...Disciplina,
	 * ...Docente, ...Turma and ...CdLectivo finder. instituicoes is a single String.
	 */
	public abstract ArrayList<PeriodoHorarioData> findAllByInstituicaoAnoDisciplina(Integer cdInstituicao, String cdLectivo, String cdDisciplina, Boolean configBaseInstituicao, String instituicoes) throws SQLException;

	public abstract PeriodoHorarioData findAllByInstituicaoAnoDisciplinaDate(Integer cdInstituicao, String cdLectivo, String cdDisciplina, Boolean configBaseInstituicao, String instituicoes) throws SQLException;

	public abstract ArrayList<PeriodoHorarioData> findAllByInstituicaoAnoDocente(Integer cdInstituicao, String cdLectivo, String cdDocente, Boolean configBaseInstituicao, String instituicoes) throws SQLException;

	public abstract PeriodoHorarioData findAllByInstituicaoAnoDocenteDate(Integer cdInstituicao, String cdLectivo, String cdDocente, Boolean configBaseInstituicao, String instituicoes) throws SQLException;

	public abstract ArrayList<PeriodoHorarioData> findAllByInstituicaoAnoTurma(Integer cdInstituicao, String cdLectivo, String codCurso, String codTurma, Boolean configBaseInstituicao, String instituicoes) throws SQLException;

	public abstract PeriodoHorarioData findAllByInstituicaoAnoTurmaDate(Integer cdInstituicao, String cdLectivo, String codCurso, String codTurma, Boolean configBaseInstituicao, String instituicoes) throws SQLException;

	public abstract ArrayList<PeriodoHorarioData> findAllByInstituicaoCdLectivo(Integer cdInstituicao, String cdLectivo, Boolean configBaseInstituicao, String instituicoes) throws SQLException;

	public abstract PeriodoHorarioData findAllByInstituicaoCdLectivoDate(Integer cdInstituicao, String cdLectivo, Boolean configBaseInstituicao, String instituicoes) throws SQLException;

	/**
	 * Unlike the other finders, it takes the course as Integer and the student as Long.
	 */
	public abstract ArrayList<PeriodoHorarioData> findByInscricoesAluno(Integer codInstituicao, String anoLectivo, Integer codCurso, Long codAluno) throws SQLException;

	/** turmasDisciplinas lists (period, discipline, class) triples as SQL row values. */
	public abstract ArrayList<PeriodoHorarioData> findByInstituicaoAnoDisciplinasTurmas(Integer cdInstituicao, String cdLectivo, String turmasDisciplinas) throws SQLException;

	/**
	 * Looks up one period by its text id within the institution and year, matching
	 * PeriodoHorarioData.idPeriodo.
	 */
	public abstract PeriodoHorarioData findPeriodo(Integer cdInstituicao, String cdLectivo, String periodoId) throws SQLException;
}
