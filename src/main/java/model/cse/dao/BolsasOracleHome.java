/*
 * Lists one student's rows from CSE.T_BOLSAS in one course, each with its description from
 * CSE.T_TBBOLSAS, as BolsasData, through a single shared instance.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import util.sql.OrderByClause;

public class BolsasOracleHome extends DaoHome<BolsasData> {

	private static BolsasOracleHome instance = new BolsasOracleHome();

	private static final String Q_FIND_BY_ALUNO = "SELECT B.CD_LECTIVO AS CdLectivo, B.CD_BOLSA AS CdBolsa, T.DS_BOLSA AS DsBolsa, B.VL_BOLSA AS VlBolsa"
			+ " FROM CSE.T_BOLSAS B LEFT JOIN CSE.T_TBBOLSAS T ON T.CD_BOLSA = B.CD_BOLSA WHERE B.CD_CURSO = ? AND B.CD_ALUNO = ?";

	public static BolsasOracleHome getHome() {
		return instance;
	}

	/**
	 * cdCurso and cdAluno are bound to the two placeholders in that order, after the query text
	 * has passed through orderBy with the caller's clause.
	 */
	public ArrayList<BolsasData> findBolsasAlunoId(Integer cdCurso, Long cdAluno, OrderByClause orderBy) throws SQLException {
		return findList(BolsasData.class, orderBy(orderBy, Q_FIND_BY_ALUNO), cdCurso, cdAluno);
	}
}
