/*
 * Reads class-group assessments from CSE.T_AVATURMA through one shared instance, in three shapes:
 * full rows, distinct seasons and distinct class codes, the last reduced to strings by turmas.
 * Each method chains filter fragments after Q_FROM and lists its values in the same order as their
 * placeholders. Optional filters use '(? IS NULL OR column = ?)', so those values go in twice, and
 * booleans become 'S' or 'N' through yn.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public class AvaliacaoTurmaOracleHome extends DaoHome<AvaliacaoTurmaData> {

	private static final Class<AvaliacaoTurmaData> DATA_OBJECT_CLASS = AvaliacaoTurmaData.class;

	/**
	 * WHERE 1 = 1 lets every filter fragment begin with AND and be chained in any order; the left
	 * joins keep assessments without a season or status row.
	 */
	private static final String Q_FROM = "FROM CSE.T_AVATURMA AT LEFT JOIN CSE.T_TBEPOAVA E ON E.CD_GRU_AVA = AT.CD_GRU_AVA "
			+ "AND E.CD_AVALIA = AT.CD_AVALIA LEFT JOIN CSE.T_TBSTAEPO S ON S.CD_STATUS = AT.CD_STATUS WHERE 1 = 1 ";
	private static final String Q_SELECT = "SELECT AT.CD_LECTIVO AS CdLectivo, AT.CD_DURACAO AS CdDuracao, AT.CD_DISCIP AS CdDiscip, "
			+ "(SELECT D.DS_DISCIP FROM CSE.T_TBDISCIP D WHERE D.CD_DISCIP = AT.CD_DISCIP) AS DsDiscip, AT.CD_TURMA AS CdTurma, "
			+ "AT.CD_GRU_AVA AS CdGruAva, AT.CD_AVALIA AS CdAvalia, E.DS_AVALIA AS DsAvalia, TO_CHAR(AT.DT_AVALIA, 'DD-MM-YYYY') AS DtAvalia, "
			+ "AT.CD_STATUS AS CdStatus, S.DS_STATUS AS DsStatus " + Q_FROM;
	/**
	 * Sorts by the aliases of Q_SELECT; the distinct queries sort by column position instead.
	 */
	private static final String Q_ORDER = " ORDER BY CdLectivo, CdDuracao, CdDiscip, CdTurma, CdGruAva, CdAvalia";
	private static final String Q_EPOCAS = "SELECT DISTINCT AT.CD_GRU_AVA AS CdGruAva, AT.CD_AVALIA AS CdAvalia, E.DS_AVALIA AS DsAvalia " + Q_FROM;
	private static final String Q_TURMAS = "SELECT DISTINCT AT.CD_TURMA AS CdTurma " + Q_FROM;
	/**
	 * Five values: course, plan twice, branch twice; a null plan or branch accepts any.
	 */
	private static final String F_CURSO = "AND AT.CD_DISCIP IN (SELECT P.CD_DISCIP FROM CSE.T_PLANDISC P WHERE P.CD_CURSO = ? "
			+ "AND (? IS NULL OR P.CD_PLANO = ?) AND (? IS NULL OR P.CD_RAMO = ?)) ";
	/**
	 * With 'S' keeps only the highest year among all class groups of the discipline, not of the
	 * course or class group; 'N' disables it.
	 */
	private static final String F_LAST_YEAR = "AND (? = 'N' OR AT.CD_LECTIVO = (SELECT MAX(X.CD_LECTIVO) FROM CSE.T_AVATURMA X "
			+ "WHERE X.CD_DISCIP = AT.CD_DISCIP)) ";
	private static final String F_EPOCA = "AND (? IS NULL OR AT.CD_GRU_AVA = ?) AND (? IS NULL OR AT.CD_AVALIA = ?) ";
	private static final String F_LECTIVO = "AND (? IS NULL OR AT.CD_LECTIVO = ?) ";
	private static final String F_TURMA = "AND (? IS NULL OR AT.CD_TURMA = ?) ";
	private static final String F_DISCIP = "AND AT.CD_DISCIP = ? ";
	private static final String F_ID = "AND AT.CD_LECTIVO = ? AND AT.CD_DURACAO = ? AND AT.CD_DISCIP = ? AND AT.CD_TURMA = ? "
			+ "AND AT.CD_GRU_AVA = ? AND AT.CD_AVALIA = ?";
	/** The class group is one of the student's enrolment in the discipline; a passed one (10 or more) only with melhoria "S". */
	private static final String F_ALUNO = "AND EXISTS (SELECT 1 FROM CSE.T_INSCRI I WHERE I.CD_LECTIVO = AT.CD_LECTIVO "
			+ "AND I.CD_DURACAO = AT.CD_DURACAO AND I.CD_DISCIP = AT.CD_DISCIP AND I.CD_CURSO = ? AND I.CD_ALUNO = ? "
			+ "AND AT.CD_TURMA IN (I.CD_TURMA_T, I.CD_TURMA_P, I.CD_TURMA_TP, I.CD_TURMA_L) AND (? = 'S' OR NVL(I.NR_NOTA_FINAL, 0) < 10)) ";

	private static AvaliacaoTurmaOracleHome instance = new AvaliacaoTurmaOracleHome();

	public static AvaliacaoTurmaOracleHome getHome() {
		return instance;
	}

	private static String yn(boolean flag) {
		return flag ? "S" : "N";
	}

	/**
	 * ORDER BY 1 sorts by the class code, the only column; each row yields its CdTurma.
	 */
	private ArrayList<String> turmas(String filters, Object... params) throws SQLException {
		ArrayList<String> res = new ArrayList<String>();
		for (AvaliacaoTurmaData a : findList(DATA_OBJECT_CLASS, Q_TURMAS + filters + " ORDER BY 1", params)) {
			res.add(a.getCdTurma());
		}
		return res;
	}

	public ArrayList<AvaliacaoTurmaData> findAllAvaliacaoByCurso(String codCurso, String codPlano, String codRamo, boolean onlyLastYear,
			String codAvalia, String codGruAva) throws SQLException {
		// Ten values: five for F_CURSO, the year flag, then group and season twice each; F_EPOCA
		// puts group before season though the method takes season first.
		return findList(DATA_OBJECT_CLASS, Q_SELECT + F_CURSO + F_LAST_YEAR + F_EPOCA + Q_ORDER, codCurso, codPlano, codPlano, codRamo,
				codRamo, yn(onlyLastYear), codGruAva, codGruAva, codAvalia, codAvalia);
	}

	public AvaliacaoTurmaData findAvaliacaoById(String codLectivo, String codDuracao, String codDiscip, String codTurma, String codGruAva,
			String codAvalia) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_SELECT + F_ID, codLectivo, codDuracao, codDiscip, codTurma, codGruAva, codAvalia);
	}

	public ArrayList<AvaliacaoTurmaData> findAvaliacoesByDisciplina(String codDisciplina, boolean onlyLastYear) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_SELECT + F_DISCIP + F_LAST_YEAR + Q_ORDER, codDisciplina, yn(onlyLastYear));
	}

	/** The season's assessments of the class groups the student is enrolled in that year. */
	public ArrayList<AvaliacaoTurmaData> findDisciplinasEpocaInscricao(Integer cdCurso, Long cdAluno, String cdLectivo, Integer cdGruAva,
			Integer cdAvalia, boolean inscricaoMelhoriasCoicidencias, HistAlunoData historicoAluno) throws SQLException {
		// Year, group and season are compulsory here; F_ALUNO then binds course, student and the
		// melhoria flag.
		return findList(DATA_OBJECT_CLASS, Q_SELECT + "AND AT.CD_LECTIVO = ? AND AT.CD_GRU_AVA = ? AND AT.CD_AVALIA = ? " + F_ALUNO + Q_ORDER,
				cdLectivo, cdGruAva, cdAvalia, cdCurso, cdAluno, yn(inscricaoMelhoriasCoicidencias));
	}

	/** The seasons with a public status that the student's class groups have that year. */
	public ArrayList<AvaliacaoTurmaData> findEpocasAvaliacaoAvailable(String cdLectivo, String codeCurso, String codeAluno)
			throws SQLException {
		// The literal "S" lets passed enrolments count; filtering on S.CD_PUBLICO makes the status
		// join act as inner, dropping assessments without a status row. ORDER BY 1, 2 sorts by
		// group then season.
		return findList(DATA_OBJECT_CLASS, Q_EPOCAS + "AND AT.CD_LECTIVO = ? AND S.CD_PUBLICO = 'S' " + F_ALUNO + " ORDER BY 1, 2",
				cdLectivo, codeCurso, codeAluno, "S");
	}

	public ArrayList<AvaliacaoTurmaData> findEpocasAvaliacaoByCurso(String codCurso, String codPlano, String codRamo, boolean onlyLastYear)
			throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_EPOCAS + F_CURSO + F_LAST_YEAR + " ORDER BY 1, 2", codCurso, codPlano, codPlano, codRamo,
				codRamo, yn(onlyLastYear));
	}

	public ArrayList<AvaliacaoTurmaData> getAvaliacoesByCursoTurma(String codCurso, String codPlano, String codRamo, String codLectivo,
			String codAvalia, String codGruAva, String codTurma) throws SQLException {
		// Thirteen values in fragment order: five for the course filter, then year, group, season
		// and class code, each twice.
		return findList(DATA_OBJECT_CLASS, Q_SELECT + F_CURSO + F_LECTIVO + F_EPOCA + F_TURMA + Q_ORDER, codCurso, codPlano, codPlano,
				codRamo, codRamo, codLectivo, codLectivo, codGruAva, codGruAva, codAvalia, codAvalia, codTurma, codTurma);
	}

	public ArrayList<AvaliacaoTurmaData> getAvaliacoesByDisciplinaTurma(Integer codeCurso, String codDisciplina, String codTurma,
			String codeLectivo, boolean onlyLastYear) throws SQLException {
		// Nulls for plan and branch let F_CURSO accept any plan or branch of the course; the
		// discipline is compulsory, the class and year optional.
		return findList(DATA_OBJECT_CLASS, Q_SELECT + F_CURSO + F_DISCIP + F_TURMA + F_LECTIVO + F_LAST_YEAR + Q_ORDER, codeCurso, null,
				null, null, null, codDisciplina, codTurma, codTurma, codeLectivo, codeLectivo, yn(onlyLastYear));
	}

	public ArrayList<String> getTurmasByCurso(String codCurso, String codPlano, String codRamo, String codLectivo, String codAvalia,
			String codGruAva) throws SQLException {
		return turmas(F_CURSO + F_LECTIVO + F_EPOCA, codCurso, codPlano, codPlano, codRamo, codRamo, codLectivo, codLectivo, codGruAva,
				codGruAva, codAvalia, codAvalia);
	}

	public ArrayList<String> getTurmasByDiscip(Long codDisciplina, Integer cdCurso, boolean onlyLastYear) throws SQLException {
		// Only course and discipline are given; plan and branch stay open.
		return turmas(F_CURSO + F_DISCIP + F_LAST_YEAR, cdCurso, null, null, null, null, codDisciplina, yn(onlyLastYear));
	}

	public ArrayList<String> getTurmasByDiscipAndAluno(Long codDisciplina, Integer cdCurso, Long cdAluno, String codeLectivo,
			boolean onlyLastYear) throws SQLException {
		// No F_CURSO here: the course matters only inside the enrolment check, and "S" admits
		// enrolments already passed.
		return turmas(F_DISCIP + F_LECTIVO + F_LAST_YEAR + F_ALUNO, codDisciplina, codeLectivo, codeLectivo, yn(onlyLastYear), cdCurso,
				cdAluno, "S");
	}
}
