package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public class TurmaOracleHome extends DaoHome<TurmaData> {

	private static final Class<TurmaData> DATA_OBJECT_CLASS = TurmaData.class;

	/** The turma column of an enrolment for the class group's type (T, P, TP or L). */
	private static final String E_TURMA_INSCRI = "DECODE(T.CD_TIPO_TURMA, 'T', I.CD_TURMA_T, 'P', I.CD_TURMA_P, 'TP', I.CD_TURMA_TP, I.CD_TURMA_L)";
	private static final String E_INSCRITOS = "(SELECT COUNT(*) FROM CSE.T_INSCRI I WHERE I.CD_LECTIVO = T.CD_LECTIVO "
			+ "AND I.CD_DURACAO = T.CD_DURACAO AND I.CD_DISCIP = T.CD_DISCIP AND " + E_TURMA_INSCRI + " = T.CD_TURMA)";
	private static final String Q_SELECT = "SELECT T.CD_LECTIVO AS CdLectivo, T.CD_DURACAO AS CdDuracao, T.CD_DISCIP AS CdDiscip, "
			+ "T.CD_TURMA AS CdTurma, T.CD_TIPO_TURMA AS CdTipoTurma, T.CD_CURSO AS CdCurso, T.CD_REGIME AS CdRegime, T.NR_VAGAS AS NrVagas, "
			+ E_INSCRITOS + " AS NrInscritos FROM CSE.T_TURMAS T WHERE T.CD_LECTIVO = ? AND T.CD_DURACAO = ? ";
	private static final String Q_ORDER = " ORDER BY T.CD_DISCIP, T.CD_TURMA";
	private static final String Q_BY_TURMA_UNICA = Q_SELECT + "AND (? IS NULL OR T.CD_TIPO_TURMA = ?) AND (? IS NULL OR T.CD_REGIME = ?) "
			+ "AND EXISTS (SELECT 1 FROM CSE.T_TURMAS_TURDIS TD WHERE TD.CD_LECTIVO = T.CD_LECTIVO AND TD.CD_DISCIP = T.CD_DISCIP "
			+ "AND TD.CD_TURMA = T.CD_TURMA AND TD.TURMA_UNICA = ?)" + Q_ORDER;
	private static final String F_TIPOS = "AND ((? IS NULL AND ? IS NULL) OR T.CD_TIPO_TURMA IN (?, ?)) ";
	private static final String Q_DISCIPLINA = Q_SELECT + "AND T.CD_DISCIP = ? AND (NVL(?, 'N') = 'S' OR (" + F_TIPOS.substring(4)
			+ ")) AND (NVL(?, 'N') <> 'S' OR T.CD_CURSO IS NULL OR T.CD_CURSO = ?) AND (NVL(?, 'N') <> 'S' OR T.NR_VAGAS > " + E_INSCRITOS + ")"
			+ Q_ORDER;
	private static final String Q_VAGAS = Q_SELECT + "AND T.CD_DISCIP = ? AND T.NR_VAGAS > " + E_INSCRITOS + " " + F_TIPOS
			+ "AND (NVL(?, 'N') <> 'S' OR T.CD_CURSO IS NULL OR T.CD_CURSO = ?) AND (NVL(?, 'N') <> 'S' OR T.CD_REGIME = ?) ORDER BY ";
	private static final String Q_SEM_VAGAS = "SELECT T.CD_DISCIP AS CdDiscip, T.CD_TURMA AS CdTurma, T.NR_VAGAS AS NrVagas, "
			+ E_INSCRITOS + " AS NrInscritos FROM CSE.T_TURMAS T JOIN CSE.T_INSCRI J ON J.CD_LECTIVO = T.CD_LECTIVO "
			+ "AND J.CD_DURACAO = T.CD_DURACAO AND J.CD_DISCIP = T.CD_DISCIP AND " + E_TURMA_INSCRI.replace("I.", "J.") + " = T.CD_TURMA "
			+ "WHERE J.CD_LECTIVO = ? AND J.CD_CURSO = ? AND J.CD_ALUNO = ? AND " + E_INSCRITOS + " > T.NR_VAGAS" + Q_ORDER;
	/** Sets the enrolment's class group of one type to the listed class group of that type, when one is listed. */
	private static final String Q_PROCESSAR = "UPDATE CSE.T_INSCRI I SET CD_TURMA_#TIPO# = NVL((SELECT MIN(T.CD_TURMA) FROM CSE.T_TURMAS T "
			+ "WHERE T.CD_LECTIVO = I.CD_LECTIVO AND T.CD_DURACAO = I.CD_DURACAO AND T.CD_DISCIP = I.CD_DISCIP AND T.CD_TIPO_TURMA = '#TIPO#' "
			+ "AND INSTR(',' || ? || ',', ',' || T.CD_TURMA || ',') > 0), CD_TURMA_#TIPO#) WHERE I.CD_LECTIVO = ? AND I.CD_CURSO = ? AND I.CD_ALUNO = ?";
	private static final String[] TIPOS = { "T", "P", "TP", "L" };

	private static TurmaOracleHome instance = new TurmaOracleHome();

	public static TurmaOracleHome getHome() {
		return instance;
	}

	public ArrayList<TurmaData> findByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime)
			throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_BY_TURMA_UNICA, cdLectivo, cdDuracao, tipoTurma, tipoTurma, cdRegime, cdRegime, turmaUnica);
	}

	/**
	 * The discipline's class groups: of the two types unless todasTurmas is "S", of the course or none with vagasEsclusivas "S",
	 * with room with validaVagas "S".
	 */
	public ArrayList<TurmaData> findTurmasDisciplina(String cdLectivo, String cdDuracao, Long cdDisciplina, Integer cdCurso, Long cdAluno,
			String vagasEsclusivas, String tipoTurma1, String tipoTurma2, Integer cdCursoDiscip, Integer cdPlanoDiscip,
			Integer cdPEspDiscip, Integer cdRamoDiscip, Long cdDispMae, String preInscricao, String validaVagas, String todasTurmas,
			String ignoraParam) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_DISCIPLINA, cdLectivo, cdDuracao, cdDisciplina, todasTurmas, tipoTurma1, tipoTurma2,
				tipoTurma1, tipoTurma2, vagasEsclusivas, cdCurso, validaVagas);
	}

	/**
	 * The discipline's class groups with room, of the two types when given, of the course or none with vagasEsclusivas
	 * or utilizarCursoTurmas "S", of the regime with utilizarRegimeTurmas "S"; the first free first with atribPrimeiraDisp "S",
	 * else the emptiest first.
	 */
	public ArrayList<TurmaData> findTurmasVagasDisciplina(String cdLectivo, String cdDuracao, Long cdDisciplina, String vagasEsclusivas,
			String activarTipoAlunoDisciplinaAtr, String tipoAluDisciplinaAtrasada, Integer cdCurso, Long cdAluno, String maximoInscritos,
			String utilizarCursoTurmas, String utilizarRegimeTurmas, String atribPrimeiraDisp, String atribTurmaDisAdiantadas,
			String atribTurmaDisAnoAluno, String turmaAcessoExclusiva, String tipoTurma1, String tipoTurma2, String turmaAcesso,
			String turmaUnica, String cdRegime, Integer anoSemestre, Integer anoSemestreCurDis, String baseAtribTurmas)
			throws SQLException {
		String porCurso = "S".equals(vagasEsclusivas) ? "S" : utilizarCursoTurmas;
		return findList(DATA_OBJECT_CLASS, Q_VAGAS + ("S".equals(atribPrimeiraDisp) ? "T.CD_TURMA" : "NrInscritos, T.CD_TURMA"), cdLectivo,
				cdDuracao, cdDisciplina, tipoTurma1, tipoTurma2, tipoTurma1, tipoTurma2, porCurso, cdCurso, utilizarRegimeTurmas, cdRegime);
	}

	/** One message for each class group of the student's enrolments in the year that holds more students than its vacancies. */
	public ArrayList<String> validaTurmasInscricao(String cdLectivo, Integer cdCurso, Long cdAluno, String preInscri) throws SQLException {
		ArrayList<String> res = new ArrayList<String>();
		for (TurmaData t : findList(DATA_OBJECT_CLASS, Q_SEM_VAGAS, cdLectivo, cdCurso, cdAluno)) {
			res.add("Turma " + t.getCdTurma() + " da disciplina " + t.getCdDiscip() + " sem vagas (" + t.getNrInscritos() + " inscritos, "
					+ t.getNrVagas() + " vagas).");
		}
		return res;
	}

	/** Puts the student's enrolments of the year in the class groups listed in turmas (codes separated by commas). */
	public void processarTurmasInscricao(String cdLectivo, Integer cdCurso, Long cdAluno, String turmas) throws SQLException {
		for (String tipo : TIPOS) {
			execute(Q_PROCESSAR.replace("#TIPO#", tipo), turmas, cdLectivo, cdCurso, cdAluno);
		}
	}
}
