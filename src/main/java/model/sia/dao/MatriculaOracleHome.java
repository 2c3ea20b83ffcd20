/*
 * Manages a student's matricula for a course and school year through the instance from getHome. It
 * creates the matricula as provisional, reads the student's types, checks debts and overdue
 * tuition, and closes the enrolment. processarInscricao writes the chosen disciplines as pending
 * rows, so it must run before validaMatricula for those rows to be copied. validaMatricula gathers
 * every failure as a message. Only when there is none does it mark the matricula definitive, copy
 * the pending enrolments through InscricaoMatriculaOracleHome, validate the pre-history and open
 * the accounts.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

import model.cse.dao.InscricaoData;
import model.cse.dao.TipoAlunoData;
import model.cxa.ContaCorrenteData;
import model.cxa.dao.ContaCorrenteOracleHome;
import model.cxa.dao.PropinaOracleHome;
import model.dao.DaoHome;

/**
 * Matriculas of the online enrolment (SIA_OPTICO.T_MATRICULAS: CD_ESTADO 'P' while provisional, 'D' when definitive),
 * the student's types, debts and cash accounts.
 */
public class MatriculaOracleHome extends DaoHome<MatriculaData> {

	private static MatriculaOracleHome instance = new MatriculaOracleHome();

	/**
	 * The type and state filters each take their value twice. Null on both drops the filter, so
	 * callers passing null get any matricula of that student, course and year.
	 */
	private static final String Q_FIND = "SELECT CD_LECTIVO AS CdLectivo, NR_MATRICULA AS NrMatricula, CD_CURSO AS CdCurso,"
			+ " CD_ALUNO AS CdAluno, CD_ESTADO AS CdEstado, CD_TIPO AS CdTipo, CD_MODALIDADE AS CdModalidade, CD_REINSCRICAO AS CdReinscricao,"
			+ " TO_CHAR(DT_MATRICULA, 'dd-MM-yyyy') AS DtMatricula, CD_TERMOS AS CdTermos FROM SIA_OPTICO.T_MATRICULAS WHERE CD_ALUNO = ?"
			+ " AND CD_CURSO = ? AND CD_LECTIVO = ? AND (? IS NULL OR CD_TIPO = ?) AND (? IS NULL OR CD_ESTADO = ?)";
	/**
	 * The new number is one above the highest in the school year, starting at 1 when there is
	 * none. Bind order is year, course, student, modality, re-enrolment flag, then the year again
	 * for the MAX.
	 */
	private static final String Q_INSERT = "INSERT INTO SIA_OPTICO.T_MATRICULAS (CD_LECTIVO, NR_MATRICULA, CD_CURSO, CD_ALUNO, CD_ESTADO,"
			+ " CD_MODALIDADE, CD_REINSCRICAO, DT_MATRICULA) SELECT ?, NVL(MAX(NR_MATRICULA), 0) + 1, ?, ?, 'P', ?, ?, SYSDATE"
			+ " FROM SIA_OPTICO.T_MATRICULAS WHERE CD_LECTIVO = ?";
	/**
	 * NVL keeps the current value for any null argument. So validaMatricula changes only the
	 * state, and processarInscricao changes only the type and location.
	 */
	private static final String Q_UPDATE = "UPDATE SIA_OPTICO.T_MATRICULAS SET CD_ESTADO = NVL(?, CD_ESTADO), CD_TIPO = NVL(?, CD_TIPO),"
			+ " CD_LOCAL = NVL(?, CD_LOCAL) WHERE CD_LECTIVO = ? AND NR_MATRICULA = ?";
	/**
	 * Marks every matricula the student has in that year, across all courses.
	 */
	private static final String Q_TERMOS = "UPDATE SIA_OPTICO.T_MATRICULAS SET CD_TERMOS = 'S', DT_TERMOS = SYSDATE WHERE CD_LECTIVO = ?"
			+ " AND CD_ALUNO = ?";
	private static final String W_TIPOS = " FROM CSE.T_TIPALU T, CSE.T_TBTIPALU B WHERE B.CD_TIP_ALU = T.CD_TIP_ALU AND T.CD_LECTIVO = ?"
			+ " AND T.CD_CURSO = ? AND T.CD_ALUNO = ?";
	/**
	 * The plan filter, when given, keeps only types from years whose history row for the student
	 * names that plan.
	 */
	private static final String Q_TIPOS = "SELECT T.CD_TIP_ALU AS CdTipAlu, B.DS_TIP_ALU AS DsTipAlu, T.CD_LECTIVO AS CdLectivo,"
			+ " T.CD_DURACAO AS CdDuracao, T.CD_CURSO AS CdCurso, T.CD_ALUNO AS CdAluno" + W_TIPOS + " AND (? IS NULL OR T.CD_TIP_ALU = ?)"
			+ " AND (? IS NULL OR EXISTS (SELECT 1 FROM CSE.T_HISTALUN H WHERE H.CD_LECTIVO = T.CD_LECTIVO AND H.CD_CURSO = T.CD_CURSO"
			+ " AND H.CD_ALUNO = T.CD_ALUNO AND H.CD_PLANO = ?)) ORDER BY T.CD_DURACAO, T.CD_TIP_ALU";
	private static final String Q_TIPOS_DISTINTOS = "SELECT DISTINCT T.CD_TIP_ALU AS CdTipAlu, B.DS_TIP_ALU AS DsTipAlu" + W_TIPOS + " ORDER BY 1";
	private static final String Q_DURACAO = "SELECT MAX(CD_A_S_CUR) FROM CSE.T_PLANDISC WHERE CD_CURSO = ?";
	/**
	 * Subtracts the first four characters of each school-year code, read as numbers. Prefixes
	 * worth N and N − 3 give N − (N − 3) − 1 = 2 years of interruption, and consecutive years give
	 * 0.
	 */
	private static final String Q_INTERRUPCAO = "SELECT CAST(SUBSTR(?, 1, 4) AS NUMBER) - CAST(SUBSTR(MAX(CD_LECTIVO), 1, 4) AS NUMBER) - 1"
			+ " FROM CSE.T_HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ? AND CD_LECTIVO < ?";
	private static final String Q_DIVIDA = "SELECT cxa.p_manu_cxa.CALC_DIVIDA_CONTA(cxa.p_manu_cxa.CC_ALUNO(?, ?)) FROM DUAL";
	private static final String Q_PROPINAS_EM_ATRASO = "SELECT COUNT(*) FROM CXA.T_ITEMSCC WHERE NR_CONTA = cxa.p_manu_cxa.CC_ALUNO(?, ?)"
			+ " AND CD_TIPO_ITEM = 'P' AND CD_ANULADO = 'N' AND VL_TOTAL > NVL(VL_PAGO, 0) AND DT_VENCIMENTO < SYSDATE";
	private static final String Q_TABELA_PRECOS = "SELECT CD_TAB_PRE FROM CSE.T_CURSOS WHERE CD_CURSO = ?";
	private static final String Q_PROPINAS = "SELECT DISTINCT CD_PROPINA FROM CXA.T_PRESTACOES WHERE CD_LECTIVO = ? AND CD_PRECO = ?"
			+ " AND CD_MODALIDADE = ? ORDER BY 1";

	public static MatriculaOracleHome getHome() {
		return instance;
	}

	public MatriculaData findMatricula(Long cdAluno, Object cdCurso, String cdLectivo, String cdTipo, String cdEstado) throws SQLException {
		return findOne(MatriculaData.class, Q_FIND, cdAluno, cdCurso, cdLectivo, cdTipo, cdTipo, cdEstado, cdEstado);
	}

	/** Opens a provisional matricula unless the student has one for the course in the school year. */
	public void createMatricula(String cdLectivo, String cdCurso, Long cdAluno, Integer cdModalidade, boolean setReinscricao) throws SQLException {
		// Skips the insert when any matricula exists for that student, course and year, whatever
		// its type or state.
		if (findMatricula(cdAluno, cdCurso, cdLectivo, null, null) == null) {
			execute(Q_INSERT, cdLectivo, cdCurso, cdAluno, cdModalidade, setReinscricao ? "S" : "N", cdLectivo);
		}
	}

	public void aceitarTermosCondicoes(String cdLectivo, Long cdAluno) throws SQLException {
		execute(Q_TERMOS, cdLectivo, cdAluno);
	}

	public ArrayList<TipoAlunoData> findTiposAluno(String cdLectivo, Object cdCurso, Integer cdPlano, Long cdAluno, String cdTipo) throws SQLException {
		return findList(TipoAlunoData.class, Q_TIPOS, cdLectivo, cdCurso, cdAluno, cdTipo, cdTipo, cdPlano, cdPlano);
	}

	public ArrayList<TipoAlunoData> findDistinctTiposAluno(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		return findList(TipoAlunoData.class, Q_TIPOS_DISTINTOS, cdLectivo, cdCurso, cdAluno);
	}

	/** The number of curricular years of the course's plans. */
	public String findDuracao(String cdCurso) throws SQLException {
		return findValue(Q_DURACAO, cdCurso);
	}

	/** The school years between the student's last history row before cdLectivo and cdLectivo. */
	public Integer findAnosInterrupcao(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		// Math.max clamps any negative result to 0.
		return (int) Math.max(0, findLong(Q_INTERRUPCAO, cdLectivo, cdCurso, cdAluno, cdLectivo));
	}

	/** The student's debt on the course's account as a message; null when he owes nothing. */
	public String validaDivida(Long cdAluno, Integer cdCurso) throws SQLException {
		String divida = findValue(Q_DIVIDA, cdCurso, cdAluno);
		// The debt text is parsed only to test its sign and is quoted in the message as returned;
		// a value of 0 or below gives null.
		return divida == null || Double.parseDouble(divida) <= 0 ? null : "O aluno tem uma dívida de " + divida;
	}

	/** False when a tuition instalment past its due date is unpaid, or it cannot be read. */
	public boolean validaPropina(Long cdAluno, Integer cdCurso) {
		try {
			// Counts items of type 'P' with CD_ANULADO 'N' whose total exceeds what was paid (a
			// null payment counts as 0) and whose due date has passed. Any count above 0 fails,
			// and so does a database error.
			return findLong(Q_PROPINAS_EM_ATRASO, cdCurso, cdAluno) == 0;
		} catch (SQLException e) {
			return false;
		}
	}

	/**
	 * Opens the student's account for the course when he has none and charges the tuitions of the course's price table for
	 * the matricula's modality; returns the messages of the tuition calculation.
	 */
	public ArrayList<String> abrirContas(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		ArrayList<String> res = new ArrayList<String>();
		// The account is opened before the matricula and the price table are checked, so it exists
		// even when no tuition is charged.
		ContaCorrenteData conta = ContaCorrenteOracleHome.getHome().findContaCorrente(cdCurso, cdAluno);
		// An existing account's code is parsed as its number; otherwise the number returned by the
		// account creation is used.
		Long nrConta = conta != null ? Long.valueOf(conta.getCodConta()) : ContaCorrenteOracleHome.getHome().createContaCorrenteforAluno(cdCurso, cdAluno);
		MatriculaData matricula = findMatricula(cdAluno, cdCurso, cdLectivo, null, null);
		String preco = findValue(Q_TABELA_PRECOS, cdCurso);
		if (matricula == null || preco == null || matricula.getCdModalidade() == null) {
			return res;
		}
		Integer modalidade = Integer.valueOf(matricula.getCdModalidade());
		// Runs one calculation for each distinct tuition code of the price table, year and
		// modality, and keeps only the non-null messages.
		for (String propina : findValues(Q_PROPINAS, cdLectivo, preco, modalidade)) {
			String msg = PropinaOracleHome.getHome().calculaPropinas(nrConta, cdAluno, cdCurso, cdLectivo, Integer.valueOf(preco),
					Integer.valueOf(propina), modalidade);
			if (msg != null) {
				res.add(msg);
			}
		}
		return res;
	}

	/**
	 * Checks the matricula: that it exists, its documents delivered when the limit date has passed, no debt, no tuition in
	 * arrears when the treasury date has passed (or none is given), every pending enrolment but improvements valid. With no failure it makes
	 * the matricula and its enrolments definitive, validates the pre-history and opens the accounts.
	 */
	public ArrayList<String> validaMatricula(String cdLectivo, String cdCurso, Long cdAluno, Date limiteDataEntregaDoc,
			Date dataEntregaTesouraria, Boolean validaTodos) throws SQLException {
		ArrayList<String> res = new ArrayList<String>();
		MatriculaData matricula = findMatricula(cdAluno, cdCurso, cdLectivo, null, null);
		if (matricula == null) {
			res.add("Não existe matrícula do aluno " + cdAluno + " no curso " + cdCurso + " em " + cdLectivo);
			return res;
		}
		Integer curso = Integer.valueOf(cdCurso);
		Long nrMatricula = Long.valueOf(matricula.getNrMatricula());
		Date agora = new Date();
		// Documents are checked only once the limit date has passed; before that, missing
		// documents do not fail validation.
		if (limiteDataEntregaDoc != null && limiteDataEntregaDoc.before(agora)) {
			for (DocumentosImprimirData doc : DocumentosImprimirOracleHome.getHome().findDocumentosPorEntregar(cdLectivo, nrMatricula,
					limiteDataEntregaDoc)) {
				res.add("O documento " + doc.getId() + " não foi entregue até à data limite");
			}
		}
		String divida = validaDivida(cdAluno, curso);
		if (divida != null) {
			res.add(divida);
		}
		// A null treasury date means the overdue-tuition check always applies.
		if ((dataEntregaTesouraria == null || dataEntregaTesouraria.before(agora)) && !validaPropina(cdAluno, curso)) {
			res.add("O aluno tem propinas em atraso");
		}
		InscricaoMatriculaOracleHome inscricoes = InscricaoMatriculaOracleHome.getHome();
		// Lists every pending enrolment of the matricula, option or not, in any status.
		for (InscricaoData i : inscricoes.findInscricoesMatricula(cdAluno, cdLectivo, curso, nrMatricula, false, null)) {
			String tipo = i.getCdTipIns();
			// Improvements skip validation. An enrolment with a group is checked as an option, and
			// type 4 is checked as extracurricular. Types are compared as their text, '3' and '4'.
			String erro = InscricaoMatriculaOracleHome.TIPO_MELHORIA.toString().equals(tipo) ? null : inscricoes.validarInscricao(cdLectivo,
					cdAluno, i.getCdDiscip(), curso, i.getCdGrupo() != null, InscricaoMatriculaOracleHome.TIPO_EXTRA.toString().equals(tipo));
			if (erro != null) {
				res.add(erro);
			}
		}
		// Writes happen only when no message was collected, in this order: state 'D', copying the
		// pending enrolments, pre-history, accounts. On success, the account messages are the only
		// ones returned.
		if (res.isEmpty()) {
			execute(Q_UPDATE, "D", null, null, cdLectivo, nrMatricula);
			inscricoes.tornarDefinitivas(cdLectivo, matricula.getNrMatricula());
			// A null validaTodos counts as false.
			PreHistoricoOracleHome.getHome().validaPreHistorico(cdLectivo, curso, cdAluno, Boolean.TRUE.equals(validaTodos));
			res.addAll(abrirContas(cdLectivo, curso, cdAluno));
		}
		return res;
	}

	/**
	 * Writes the enrolments of the lists as the pending enrolments of the student's matricula, his class groups and the
	 * disciplines with pre-requisites not met; nothing when a student type is blocked or, with required, no discipline was chosen.
	 */
	public ProcessarInscricaoData processarInscricao(String cdLectivo, Integer cdCurso, Integer cdPlano, ArrayList<InscricaoData> inscricoes,
			ArrayList<InscricaoData> inscricoesOpcao, ArrayList<InscricaoData> inscricoesExtraCurriculares,
			ArrayList<InscricaoData> inscricoesMelhoria, ArrayList<TipoAlunoData> tipoAlunoBloqueado, ArrayList<TurmaUnicaPreHistData> turmasUnica,
			String cdTipo, ArrayList<TurmaUnicaPreHistData> turmaUnicaPreRequisitoInvalido, PreHistoricoData preHistorico, String cdLocal,
			Boolean preRequisitoInvalido, Boolean required) throws SQLException {
		ProcessarInscricaoData res = new ProcessarInscricaoData();
		ArrayList<InscricaoData> todas = new ArrayList<InscricaoData>();
		for (ArrayList<InscricaoData> lista : java.util.Arrays.asList(inscricoes, inscricoesOpcao, inscricoesExtraCurriculares, inscricoesMelhoria)) {
			if (lista != null) {
				todas.addAll(lista);
			}
		}
		// The student comes from the first enrolment of the combined lists, or from preHistorico
		// when all the lists are empty. With neither, no matricula is looked up and the call stops
		// with a message.
		String cdAluno = !todas.isEmpty() ? todas.get(0).getCdAluno() : preHistorico != null ? preHistorico.getCdAluno() : null;
		MatriculaData matricula = cdAluno == null ? null : findMatricula(Long.valueOf(cdAluno), cdCurso, cdLectivo, null, null);
		if (matricula == null) {
			res.setMensagem("Não existe matrícula para as inscrições");
		} else if (tipoAlunoBloqueado != null && !tipoAlunoBloqueado.isEmpty()) {
			res.setMensagem("Tipo de aluno bloqueado: " + tipoAlunoBloqueado.get(0).getDsTipAlu());
		} else if (Boolean.TRUE.equals(required) && todas.isEmpty()) {
			res.setMensagem("Não foi escolhida nenhuma disciplina");
		}
		// Any message stops the call here, before any row is written.
		if (res.getMensagem() != null) {
			return res;
		}
		InscricaoMatriculaOracleHome home = InscricaoMatriculaOracleHome.getHome();
		String nr = matricula.getNrMatricula();
		// Only the first call deletes the old pending rows, so the four lists add up to the new
		// pending set. Options are written as normal enrolments.
		int total = home.replacePendentes(cdLectivo, nr, cdPlano, inscricoes, InscricaoMatriculaOracleHome.TIPO_NORMAL, true)
				+ home.replacePendentes(cdLectivo, nr, cdPlano, inscricoesOpcao, InscricaoMatriculaOracleHome.TIPO_NORMAL, false)
				+ home.replacePendentes(cdLectivo, nr, cdPlano, inscricoesExtraCurriculares, InscricaoMatriculaOracleHome.TIPO_EXTRA, false)
				+ home.replacePendentes(cdLectivo, nr, cdPlano, inscricoesMelhoria, InscricaoMatriculaOracleHome.TIPO_MELHORIA, false);
		// Null for the state leaves it unchanged, while the type and location are overwritten when
		// given.
		execute(Q_UPDATE, null, cdTipo, cdLocal, cdLectivo, nr);
		// Each single class becomes a pre-history row for the student in the matricula's course.
		for (TurmaUnicaPreHistData turma : turmasUnica == null ? new ArrayList<TurmaUnicaPreHistData>() : turmasUnica) {
			PreHistoricoData pre = new PreHistoricoData();
			pre.setCdLectivo(cdLectivo);
			pre.setCdCurso(matricula.getCdCurso());
			pre.setCdAluno(cdAluno);
			pre.setCdDiscip(turma.getCdDiscip());
			pre.setCdTurma(turma.getCdTurma());
			PreHistoricoOracleHome.getHome().insertPreHistorico(pre);
		}
		if (preHistorico != null) {
			PreHistoricoOracleHome.getHome().insertPreHistorico(preHistorico);
		}
		// Pre-requisite rows are written only when the flag is true and the list is given.
		if (Boolean.TRUE.equals(preRequisitoInvalido) && turmaUnicaPreRequisitoInvalido != null) {
			for (TurmaUnicaPreHistData turma : turmaUnicaPreRequisitoInvalido) {
				PreRequisitosMatriculaOracleHome.getHome().insertPreRequisitoMatricula(cdLectivo, Long.valueOf(cdAluno), turma.getCdDiscip());
			}
		}
		res.setNrMatricula(nr);
		// The total is the sum of what each insert returned.
		res.setNrInscricoes(String.valueOf(total));
		// ECTS are summed over every period and every matricula of the student in the year, not
		// just over these lists.
		res.setNrEcts(String.valueOf(home.findECTSInscritos(Long.valueOf(cdAluno), cdLectivo, null)));
		return res;
	}
}
