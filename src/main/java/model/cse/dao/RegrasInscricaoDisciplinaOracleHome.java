/*
 * Reads the enrolment rules set on plan disciplines for one course, plan and branch. Each method
 * appends its own discipline filter to Q_REGRAS and binds the normalised language first, then the
 * keys in placeholder order. Rows are ordered by discipline and then by rule code.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/** The enrolment rules set on plan disciplines (CSE.T_REGRAS_INSCRI_DIS). */
public final class RegrasInscricaoDisciplinaOracleHome extends DaoHome<RegrasInscricaoDisciplinaData> {

	private static RegrasInscricaoDisciplinaOracleHome instance = new RegrasInscricaoDisciplinaOracleHome();

	public static RegrasInscricaoDisciplinaOracleHome getHome() {
		return instance;
	}

	/**
	 * The first ? is the translation language and the next three are course, plan and branch, so
	 * these bind before any filter appended later.
	 */
	private static final String Q_REGRAS = "SELECT R.CD_CURSO AS CdCurso, R.CD_PLANO AS CdPlano, R.CD_RAMO AS CdRamo, R.CD_DISCIP AS CdDiscip, "
			+ "R.CD_REGRA AS CdRegra, MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBREGRAS_INSCRICAO', 'DS_REGRA', ?, R.CD_REGRA, NULL, NULL, NULL, NULL, 'S') "
			+ "AS DsRegra, R.VALOR AS Valor FROM CSE.T_REGRAS_INSCRI_DIS R WHERE R.CD_CURSO = ? AND R.CD_PLANO = ? AND R.CD_RAMO = ? ";
	/** regrasInvalidas lists rule codes separated by commas; null keeps every rule. */
	private static final String W_INVALIDAS = "AND (? IS NULL OR INSTR(',' || ? || ',', ',' || R.CD_REGRA || ',') > 0) ";
	private static final String ORDER = "ORDER BY R.CD_DISCIP, R.CD_REGRA";

	/**
	 * A null language falls back to "PT"; any other value is upper-cased, so "en" and "EN" send
	 * the same code to the translation function.
	 */
	private static String lang(String language) {
		return language == null ? "PT" : language.toUpperCase();
	}

	public ArrayList<RegrasInscricaoDisciplinaData> findAllRegrasDisciplina(Integer cdCurso, Integer codPlano, Integer codRamo, Long cdDisciplina,
			String language) throws SQLException {
		return findList(RegrasInscricaoDisciplinaData.class, Q_REGRAS + "AND R.CD_DISCIP = ? " + ORDER, lang(language), cdCurso, codPlano, codRamo,
				cdDisciplina);
	}

	public ArrayList<RegrasInscricaoDisciplinaData> findAllRegrasInscriNormal(String cdLectivo, String duracao, Integer codAsCur, Integer cdCurso,
			Long cdAluno, Integer codCurso, Integer codPlano, Integer codRamo, Long cdDisciplina, String regrasInvalidas, String language)
			throws SQLException {
		// With regrasInvalidas "A,B" the list becomes ",A,B,", which contains ",B," but not
		// ",AB,". Only exact codes match, and the value is bound twice, once for each placeholder.
		return findList(RegrasInscricaoDisciplinaData.class, Q_REGRAS + "AND R.CD_DISCIP = ? " + W_INVALIDAS + ORDER, lang(language), codCurso, codPlano,
				codRamo, cdDisciplina, regrasInvalidas, regrasInvalidas);
	}

	/** The rules of the plan discipline and of the option chosen for it. */
	public ArrayList<RegrasInscricaoDisciplinaData> findAllRegrasInscriOpcao(Integer codCurso, Integer codPlano, Integer codRamo, Long cdDisciplina,
			String regrasInvalidas, String cdLectivo, Long cdMatricula, Integer cdGrupo, Long cdAluno, Integer anoSemestre, Long disciplinaOpcao,
			String codeDuracao, String language) throws SQLException {
		// Both disciplines go into IN (?, ?), and ORDER groups the rows by discipline code. The
		// lower code comes first, whichever of the two is the plan discipline.
		return findList(RegrasInscricaoDisciplinaData.class, Q_REGRAS + "AND R.CD_DISCIP IN (?, ?) " + W_INVALIDAS + ORDER, lang(language), codCurso,
				codPlano, codRamo, cdDisciplina, disciplinaOpcao, regrasInvalidas, regrasInvalidas);
	}
}
