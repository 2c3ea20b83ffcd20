/*
 * Builds and runs course queries over CSE.T_CURSOS joined to institution and degree tables,
 * through one shared instance. The WHERE text comes from fragments whose placeholders params fills
 * (institution twice, name, then one extra filter twice), and grauFilter appends a degree IN list
 * and its values to the same list, keeping text and binds in step. Ordered listings pass their SQL
 * through orderBy with the caller's clause. Two further queries find courses through
 * CSE.T_TURMAS_TURDIS and CSE.T_TURMAS for a school year, one by TURMA_UNICA and one by a
 * CD_DOCENTE in CSD.T_DOCENTE_TURMA.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;

import util.sql.OrderByClause;

public class CursoOracleHome extends CursoHome {

	private static CursoOracleHome instance = new CursoOracleHome();

	private static final String COLS_INST = "C.CD_INSTITUIC AS CdInstituic, I.DS_INSTITUIC AS DsInstituic";
	private static final String COLS_GRAU = "C.CD_GRAU AS CdGrau, G.DS_GRAU AS CdGrauForm";
	private static final String COLS = "C.CD_CURSO AS CdCurso, C.NM_CURSO AS NmCurso, C.NM_CUR_ABR AS NmCurAbr, " + COLS_INST + ", "
			+ COLS_GRAU + ", C.COD_OFICIAL AS CodOficial, C.CD_GRAU1 AS CdGrau1, G1.DS_GRAU AS CdGrau1Form, C.CD_EST_ENSINO AS CdEstEnsino";
	/**
	 * Left joins keep courses with no matching institution or degree, leaving those descriptions
	 * empty; G and G1 are the same degree table joined for CD_GRAU and CD_GRAU1, and the trailing
	 * space lets WHERE follow.
	 */
	private static final String FROM = " FROM CSE.T_CURSOS C LEFT JOIN SIGES.T_TBINSTITUIC I ON I.CD_INSTITUIC = C.CD_INSTITUIC"
			+ " LEFT JOIN CSE.T_TBGRAUS_CURSO G ON G.CD_GRAU = C.CD_GRAU LEFT JOIN CSE.T_TBGRAUS_CURSO G1 ON G1.CD_GRAU = C.CD_GRAU1 ";
	private static final String Q_COURSES = "SELECT " + COLS + FROM;
	/**
	 * Only courses with CD_ACTIVO 'S'; a null institution skips that test, and the name matches
	 * anywhere ignoring case, so "eng" matches "Engenharia Civil".
	 */
	private static final String W_ACTIVOS = "WHERE C.CD_ACTIVO = 'S' AND (? IS NULL OR C.CD_INSTITUIC = ?)"
			+ " AND UPPER(C.NM_CURSO) LIKE UPPER('%' || ? || '%') ";
	/**
	 * The department test takes params' filter slot, and a null value skips it.
	 */
	private static final String W_DEPART = W_ACTIVOS + "AND (? IS NULL OR C.CD_DEPART = ?) ";
	/**
	 * The CD_BOLONHA test takes params' filter slot, and a null value skips it.
	 */
	private static final String W_BOLONHA = W_ACTIVOS + "AND (? IS NULL OR C.CD_BOLONHA = ?) ";
	/**
	 * Distinct degree code and description over active courses with a degree set, with no
	 * placeholders and no ORDER BY, so countGrauConfCursoAct can wrap it.
	 */
	private static final String Q_GRAUS_ACTIVOS = "SELECT DISTINCT " + COLS_GRAU + FROM + "WHERE C.CD_ACTIVO = 'S' AND C.CD_GRAU IS NOT NULL";
	/**
	 * Joins each row to its CSE.T_TURMAS row for the same school year, discipline and CD_TURMA;
	 * the school year is its one placeholder, and the trailing AND is finished by each query.
	 */
	private static final String TURMAS = " FROM CSE.T_TURMAS_TURDIS TD JOIN CSE.T_TURMAS T ON T.CD_LECTIVO = TD.CD_LECTIVO"
			+ " AND T.CD_DISCIP = TD.CD_DISCIP AND T.CD_TURMA = TD.CD_TURMA WHERE TD.CD_LECTIVO = ? AND ";
	/**
	 * Binds: school year, period, CD_TIPO_TURMA twice (null matches any), the TURMA_UNICA value,
	 * then CD_REGIME twice.
	 */
	private static final String Q_BY_TURMA_UNICA = Q_COURSES + "WHERE C.CD_CURSO IN (SELECT TD.CD_CURSO" + TURMAS + "T.CD_DURACAO = ?"
			+ " AND (? IS NULL OR T.CD_TIPO_TURMA = ?) AND TD.TURMA_UNICA = ? AND (? IS NULL OR T.CD_REGIME = ?)) ORDER BY C.CD_CURSO";
	/**
	 * Binds: school year, period twice (null matches any), then CD_DOCENTE; EXISTS keeps rows
	 * assigned to that CD_DOCENTE in the same year, period, discipline and CD_TURMA.
	 */
	private static final String Q_BY_DOCENTE = Q_COURSES + "WHERE C.CD_CURSO IN (SELECT TD.CD_CURSO" + TURMAS + "(? IS NULL OR T.CD_DURACAO = ?)"
			+ " AND EXISTS (SELECT 1 FROM CSD.T_DOCENTE_TURMA D WHERE D.CD_LECTIVO = T.CD_LECTIVO AND D.CD_DURACAO = T.CD_DURACAO"
			+ " AND D.CD_DISCIP = T.CD_DISCIP AND D.CD_TURMA = T.CD_TURMA AND D.CD_DOCENTE = ?)) ORDER BY C.CD_CURSO";

	public static CursoOracleHome getHome() {
		return instance;
	}

	/** The where clause for the grau list (none when empty; a null element matches no course) and the values to bind. */
	private static String grauFilter(ArrayList<String> graus, ArrayList<Object> params) {
		// A null or empty list adds no condition, so every degree passes.
		if (graus == null || graus.isEmpty()) {
			return "";
		}
		// The values go after params' five base binds, matching their place because this text is
		// concatenated after W_BOLONHA.
		params.addAll(graus);
		// One placeholder per element: the list ["1","2","3"] gives AND C.CD_GRAU IN (?,?,?) with
		// the three values bound in order.
		return "AND C.CD_GRAU IN (" + String.join(",", Collections.nCopies(graus.size(), "?")) + ") ";
	}

	private static ArrayList<Object> params(Integer codInstituic, String nomeCurso, Object filter) {
		ArrayList<Object> res = new ArrayList<Object>();
		// The five binds in W_ACTIVOS plus filter order: institution twice for its IS NULL OR
		// test, name, then the extra filter twice.
		Collections.addAll(res, codInstituic, codInstituic, nomeCurso, filter, filter);
		return res;
	}

	public long countCursosActivos(Integer codInstituic, Integer departamento, String nomeCurso) throws SQLException {
		return findLong("SELECT COUNT(*)" + FROM + W_DEPART, params(codInstituic, nomeCurso, departamento).toArray());
	}

	public long countCursosActivos(Integer codInstituic, ArrayList<String> grauConf, String nomeCurso, String cdBolonha) throws SQLException {
		// params must be built before grauFilter runs, since grauFilter appends the degree values
		// after these five.
		ArrayList<Object> params = params(codInstituic, nomeCurso, cdBolonha);
		return findLong("SELECT COUNT(*)" + FROM + W_BOLONHA + grauFilter(grauConf, params), params.toArray());
	}

	public long countGrauConfCursoAct() throws SQLException {
		return findLong("SELECT COUNT(*) FROM (" + Q_GRAUS_ACTIVOS + ")");
	}

	/** Active courses, or with agrupaInst/agrupaGrau = 'S' only the distinct institutions and/or degrees they group into. */
	public ArrayList<CursoData> findAgrupaListaCursosActivos(Integer codInstituic, ArrayList<String> grauConf, String nomeCurso,
			String agrupaInst, String agrupaGrau, String cdBolonha, OrderByClause orderBy) throws SQLException {
		boolean inst = "S".equals(agrupaInst), grau = "S".equals(agrupaGrau);
		// Both flags 'S' select institution and degree columns, one flag selects only its group's
		// columns, and otherwise the full course columns are used; with agrupaInst 'S' alone,
		// DISTINCT gives each institution of a matching course once.
		String cols = inst && grau ? COLS_INST + ", " + COLS_GRAU : inst ? COLS_INST : grau ? COLS_GRAU : COLS;
		ArrayList<Object> params = params(codInstituic, nomeCurso, cdBolonha);
		String query = "SELECT DISTINCT " + cols + FROM + W_BOLONHA + grauFilter(grauConf, params);
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, query), params.toArray());
	}

	public ArrayList<CursoData> findAllGrauConfCursoAct() throws SQLException {
		// Sorted by the degree description alias, with no binds.
		return findList(DATA_OBJECT_CLASS, Q_GRAUS_ACTIVOS + " ORDER BY CdGrauForm");
	}

	public ArrayList<CursoData> findByDocente(String anoLectivo, String periodo, Integer codDocente) throws SQLException {
		// periodo is bound twice so a null period matches every period.
		return findList(DATA_OBJECT_CLASS, Q_BY_DOCENTE, anoLectivo, periodo, periodo, codDocente);
	}

	public CursoData findCursoById(Integer codCurso) throws SQLException {
		// No CD_ACTIVO test, so inactive courses are found too.
		return findOne(DATA_OBJECT_CLASS, Q_COURSES + "WHERE C.CD_CURSO = ?", codCurso);
	}

	public ArrayList<CursoData> findCursosByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica,
			String cdRegime) throws SQLException {
		// Binds in placeholder order, with tipoTurma and cdRegime each repeated for their IS NULL
		// OR tests.
		return findList(DATA_OBJECT_CLASS, Q_BY_TURMA_UNICA, cdLectivo, cdDuracao, tipoTurma, tipoTurma, turmaUnica, cdRegime, cdRegime);
	}

	public ArrayList<CursoData> findListaCursosActivos(Integer codInstituic, Integer depart, String nomeCurso, OrderByClause orderBy)
			throws SQLException {
		// Department overload: depart fills params' filter slot.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_COURSES + W_DEPART), params(codInstituic, nomeCurso, depart).toArray());
	}

	public ArrayList<CursoData> findListaCursosActivos(Integer codInstituic, ArrayList<String> grauConf, String nomeCurso,
			String cdBolonha, OrderByClause orderBy) throws SQLException {
		ArrayList<Object> params = params(codInstituic, nomeCurso, cdBolonha);
		// The same assembly as the count overload, so the list and its count share filters and
		// bind order.
		String query = Q_COURSES + W_BOLONHA + grauFilter(grauConf, params);
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, query), params.toArray());
	}

	public ArrayList<CursoData> getCursosByActivo(String activo, OrderByClause orderBy) throws SQLException {
		// activo is bound twice; null returns every course whatever CD_ACTIVO holds.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_COURSES + "WHERE (? IS NULL OR C.CD_ACTIVO = ?)"), activo, activo);
	}
}
