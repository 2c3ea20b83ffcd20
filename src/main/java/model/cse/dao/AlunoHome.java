/*
 * Declares the student lookups and updates, keyed by course and student number or by NR_BI, that
 * AlunoOracleHome implements against CSE.T_ALUNOS. Callers holding this type receive AlunoData
 * objects and pass them back to the update methods.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;
import util.sql.OrderByClause;

public abstract class AlunoHome extends DaoHome<AlunoData> {

	/**
	 * Class handed to the inherited findOne and findList calls so that each result row is built as
	 * an AlunoData.
	 */
	protected static final Class<AlunoData> DATA_OBJECT_CLASS = AlunoData.class;

	/**
	 * True when a stored row matches the course, the student and the password exactly as given.
	 */
	public abstract boolean checkUser(Integer codCurso, Long codAluno, String dsPass) throws SQLException;

	public abstract String findCodFreguesia(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException;

	public abstract String findCodFreguesiaFr(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException;

	public abstract String findCodFreguesiaIng(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException;

	public abstract String findCodNatFreguesia(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException;

	public abstract AlunoData findContactos(Integer codCurso, Long codAluno) throws SQLException;

	public abstract AlunoData findDadosCurriculares(Integer codCurso, Long codAluno) throws SQLException;

	public abstract AlunoData findDadosPessoais(Integer codCurso, Long codAluno) throws SQLException;

	public abstract AlunoData findDadosPessoaisByNrBI(String nrBI) throws SQLException;

	public abstract AlunoData findInformacoes(Integer codCurso, Long codAluno) throws SQLException;

	public abstract AlunoData findInformacoesSituacao(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * In the Oracle implementation this writes all personal, contact and status columns at once,
	 * so null properties of the object clear those columns.
	 */
	public abstract void updateAllAlunoData(AlunoData aluno) throws SQLException;

	public abstract void updateContactos(AlunoData aluno) throws SQLException;

	public abstract void updateInformacoes(AlunoData aluno) throws SQLException;

	public abstract void updateUsernamePass(Integer codCurso, Long codAluno, String username, String dsPass) throws SQLException;
}
