package model.cxa.dao;

import java.sql.SQLException;

import model.cxa.ContaCorrenteData;
import model.dao.DaoHome;

public abstract class ContaCorrenteHome extends DaoHome<ContaCorrenteData> {

	protected static final Class<ContaCorrenteData> DATA_OBJECT_CLASS = ContaCorrenteData.class;

	/** Opens a student account (type A) for the course; returns the new account number. */
	public abstract Long createContaCorrenteforAluno(Integer cd_curso, Long cd_aluno) throws SQLException;

	/** The student's account for the course, or null. */
	public abstract ContaCorrenteData findContaCorrente(Integer _codCurso, Long _codAluno) throws SQLException;

	public abstract ContaCorrenteData findContaCorrente(Long _codConta) throws SQLException;

	/** [0] balance, [1] its description in the reference currency, [2] received, [3] debt. */
	public abstract Object[] getSaldoConta(Long codConta) throws SQLException;
}
