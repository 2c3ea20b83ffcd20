/*
 * Queries the rules in CSE.T_CONTROLO_FCURSO that a student must meet to finish a cycle of a
 * course plan and branch, with item descriptions from CSE.T_TBITEMS. Each query is built from
 * shared fragments: COLS, an optional student-value column, FROM with its three key placeholders,
 * then the cycle filter. The student-value column reuses ControloItemsOracleHome's SQL and its
 * valorParams bind layout, so changes there must keep these queries consistent. validarItemsCiclo
 * loads a cycle's rules with values and tests each with ControloItemsOracleHome.cumpre.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

public class ControloFCursoOracleHome extends ControloFCursoHome {

	private static ControloFCursoOracleHome instance = new ControloFCursoOracleHome();

	private static final String COLS = "SELECT C.CD_CURSO AS CdCurso, C.CD_PLANO AS CdPlano, C.CD_RAMO AS CdRamo, C.CD_CICLO AS CdCiclo,"
			+ " C.CD_ITEM AS CdItem, C.CD_INDEX AS CdIndex, T.DS_ITEM AS DsItem, C.VL_MINIMO AS VlMinimo, C.VL_MAXIMO AS VlMaximo";
	/**
	 * Ends with a space and an open AND chain, so every appended condition starts with AND; its
	 * three placeholders come right after any select-list binds.
	 */
	private static final String FROM = " FROM CSE.T_CONTROLO_FCURSO C JOIN CSE.T_TBITEMS T ON T.CD_ITEM = C.CD_ITEM"
			+ " WHERE C.CD_CURSO = ? AND C.CD_PLANO = ? AND C.CD_RAMO = ? ";
	/**
	 * DISTINCT over the four key columns gives one row per cycle that has rules; it has no ORDER
	 * BY so countCiclos can wrap it in a subquery.
	 */
	private static final String Q_CICLOS = "SELECT DISTINCT C.CD_CURSO AS CdCurso, C.CD_PLANO AS CdPlano, C.CD_RAMO AS CdRamo,"
			+ " C.CD_CICLO AS CdCiclo" + FROM;
	/** The student's value counting only the approved disciplines of the rule's plan, branch and cycle. */
	private static final String VALOR_CICLO = ControloItemsOracleHome.VALOR_ALUNO.replace(ControloItemsOracleHome.APROVADAS,
			ControloItemsOracleHome.APROVADAS + " AND PD.CD_PLANO = C.CD_PLANO AND PD.CD_RAMO = C.CD_RAMO AND PD.CD_CICLO = C.CD_CICLO");
	/**
	 * Shared by both rule listings: the cycle filter plus a fixed item-then-index order.
	 */
	private static final String W_CICLO = "AND C.CD_CICLO = ? ORDER BY C.CD_ITEM, C.CD_INDEX";

	public static ControloFCursoOracleHome getHome() {
		return instance;
	}

	public long countCiclos(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		// Counts the distinct cycles by wrapping Q_CICLOS; course, plan and branch are its only
		// binds.
		return findLong("SELECT COUNT(*) FROM (" + Q_CICLOS + ")", codCurso, codPlano, codRamo);
	}

	public ArrayList<ControloFCursoData> findAllCiclos(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		// FROM's trailing space separates the appended ORDER BY, which sorts on the alias CdCiclo.
		return findList(DATA_OBJECT_CLASS, Q_CICLOS + "ORDER BY CdCiclo", codCurso, codPlano, codRamo);
	}

	public ControloFCursoData findControloFCursoById(Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo, Integer codItem,
			Integer codIndex) throws SQLException {
		// Binds follow placeholder order: FROM's three, then cycle, item and index.
		return findOne(DATA_OBJECT_CLASS, COLS + FROM + "AND C.CD_CICLO = ? AND C.CD_ITEM = ? AND C.CD_INDEX = ?", codCurso, codPlano,
				codRamo, codCiclo, codItem, codIndex);
	}

	/** The cycle's rules, each with the student's value counting the school years and curricular years up to those given. */
	public ArrayList<ControloFCursoData> findRegrasTCursoAlunoByCiclo(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo,
			String codCiclo, String asCurricular, String codeLectivo) throws SQLException {
		// VALOR_CICLO's replace changes both APROVADAS occurrences in VALOR_ALUNO, so the 'D' and
		// else branches count only the rule's plan, branch and cycle, adding no placeholder; if
		// APROVADAS stopped appearing verbatim there, replace would change nothing. Binds are the
		// 23 from valorParams, then course, plan, branch and cycle. With a null codeLectivo,
		// I.CD_LECTIVO = ? in INSCRITAS matches nothing, so 'I' items give NVL's 0, and usePre
		// false keeps the pre-enrolment branch empty.
		return findList(DATA_OBJECT_CLASS, COLS + VALOR_CICLO + FROM + W_CICLO, ControloItemsOracleHome.valorParams(
				codCurso, codAluno, codeLectivo, null, false, asCurricular, codCurso, codPlano, codRamo, codCiclo));
	}

	public ArrayList<ControloFCursoData> findRegrasTCursoByCiclo(Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo)
			throws SQLException {
		// The same rules without the student column, so only the four key binds are needed.
		return findList(DATA_OBJECT_CLASS, COLS + FROM + W_CICLO, codCurso, codPlano, codRamo, codCiclo);
	}

	/** True when the student meets every rule for finishing the cycle. */
	public boolean validarItemsCiclo(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo) throws SQLException {
		// Null school year and curricular year mean every approved discipline of the student in
		// the course counts; a cycle with no rules yields true.
		for (ControloFCursoData item : findRegrasTCursoAlunoByCiclo(codAluno, codCurso, codPlano, codRamo, codCiclo, null, null)) {
			// The first rule whose value falls outside its bounds ends the loop with false; a null
			// bound is not checked.
			if (!ControloItemsOracleHome.cumpre(item.getVlAluno(), item.getVlMinimo(), item.getVlMaximo())) {
				return false;
			}
		}
		return true;
	}
}
