/*
 * Integration tests of the SIAFactory enrolment flow for year L against shared fixture data. The
 * fixture has two courses, a study plan with precedence rules, an option group with its own
 * precedences and one tuition instalment. It also has students 13500 to 13504 with previous-year
 * results: 13104 passed with 14, and 13101 taken with 8. Tests create a matricula, list the
 * disciplines open to it, process enrolments and validate. They then read back the matricula
 * state, the definitive enrolments, the delivered documents and the current account that
 * validation opens.
 */
package model.sia.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import model.cse.dao.InscricaoData;
import model.cxa.ContaCorrenteData;
import model.cxa.dao.ContaCorrenteOracleHome;
import testutil.SigesDb;

public class SIAFactoryTest {

	/**
	 * F is shared by every test; L is the year under test, L0 is the year before it, which holds
	 * the history rows, and DIA is one day in milliseconds.
	 */
	private static final SIAFactory F = SIAFactoryHome.getFactory();
	private static final String L = "213031", L0 = "212930";
	private static final long DIA = 86400000L;

	@BeforeClass
	public static void dados() throws Exception {
		SigesDb.insert("CSE.T_CURSOS", "CD_CURSO,NM_CURSO,CD_TAB_PRE", 13001, "Engenharia", 13001);
		SigesDb.insert("CSE.T_CURSOS", "CD_CURSO,NM_CURSO", 13002, "Gestao");
		// Each row is {course, discipline, curricular year, semester} and becomes a plan entry
		// with duration "S" plus the semester, worth 6 credits. 13105 belongs only to course
		// 13002.
		int[][] plano = { { 13001, 13101, 1, 1 }, { 13001, 13102, 1, 2 }, { 13001, 13103, 2, 1 }, { 13001, 13104, 1, 1 }, { 13002, 13105, 1, 1 } };
		for (int[] p : plano) {
			SigesDb.insert("CSE.T_TBDISCIP", "CD_DISCIP,DS_DISCIP", p[1], "Disciplina " + p[1]);
			SigesDb.insert("CSE.T_PLANDISC", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,CD_A_S_CUR,CD_DURACAO,NR_CREDITOS", p[0], 1, 0, p[1], p[2],
					"S" + p[3], 6);
		}
		// 13103 needs 13101 or else 13102; option 13108 of group 13001 needs 13101 or else 13104
		SigesDb.insert("CSE.T_DISPRECE", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,NR_CONJUNT,CD_NIVEL,CD_DIS_PRE", 13001, 1, 0, 13103, 1, 1, 13101);
		SigesDb.insert("CSE.T_DISPRECE", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,NR_CONJUNT,CD_NIVEL,CD_DIS_PRE", 13001, 1, 0, 13103, 2, 1, 13102);
		SigesDb.insert("CSE.T_TBDISCIP", "CD_DISCIP,DS_DISCIP", 13106, "Opcao do 2o ano");
		// 13106 is an option slot in year 2 tied to group 13001. Its choices, 13107 and 13108, are
		// in T_OPCOES, also for S2 and worth 6 credits.
		SigesDb.insert("CSE.T_PLANDISC", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,CD_A_S_CUR,CD_DURACAO,NR_CREDITOS,CD_GRUPO", 13001, 1, 0, 13106, 2,
				"S2", 6, 13001);
		for (int opcao = 13107; opcao <= 13108; opcao++) {
			SigesDb.insert("CSE.T_TBDISCIP", "CD_DISCIP,DS_DISCIP", opcao, "Opcao " + opcao);
			SigesDb.insert("CSE.T_OPCOES", "CD_CURSO,CD_PLANO,CD_GRUPO,CD_DISCIP,NR_CREDITOS,CD_DURACAO", 13001, 1, 13001, opcao, 6, "S2");
		}
		SigesDb.insert("CSE.T_OPCPRECE", "CD_GRUPO,CD_DISCIP,NR_CONJUNT,CD_NIVEL,CD_DIS_PRE", 13001, 13108, 1, 1, 13101);
		SigesDb.insert("CSE.T_OPCPRECE", "CD_GRUPO,CD_DISCIP,NR_CONJUNT,CD_NIVEL,CD_DIS_PRE", 13001, 13108, 2, 1, 13104);
		// The currency rate is 1, and the single instalment of 500, due in 30 days under price
		// 13001, is what course 13001 refers to through CD_TAB_PRE. This is the 500 balance
		// checked after validation.
		SigesDb.insert("CXA.T_TBMOEDAS", "CD_MOEDA,DS_MOEDA,VL_TAXA,CD_REFERENCIA", 13001, "Euro 13", 1, "N");
		SigesDb.insert("CXA.T_TBPROPINAS", "CD_PROPINA,DS_PROPINA", 13001, "Propina 13");
		SigesDb.insert("CXA.T_PRESTACOES", "CD_LECTIVO,CD_PRECO,CD_PROPINA,CD_MODALIDADE,NR_ITEM,NR_PRESTACAO,DT_VENCIMENTO,VL_VALOR,CD_MOEDA",
				L, 13001, 13001, 13001, 1, 1, new Date(System.currentTimeMillis() + 30 * DIA), 500, 13001);
		// Each student has a year-1 history row in plan 1, branch 0 of L0, which makes year L the
		// following one.
		for (long aluno = 13500; aluno <= 13504; aluno++) {
			SigesDb.insert("CSE.T_HISTALUN", "CD_LECTIVO,CD_CURSO,CD_ALUNO,CD_PLANO,CD_RAMO,CD_A_S_CUR", L0, 13001, aluno, 1, 0, 1);
			// The grade 8 in 13101 is not counted as a pass: 13101 stays among the open
			// disciplines, and the precedence for 13103 fails until a 12 is added.
			aprovada(aluno, 13104, 14);
			aprovada(aluno, 13101, 8);
		}
	}

	/**
	 * Records a result in L0 with status 1 and the given final grade.
	 */
	private static void aprovada(long aluno, int discip, int nota) throws Exception {
		SigesDb.insert("CSE.T_INSCRI", "CD_LECTIVO,CD_DURACAO,CD_CURSO,CD_ALUNO,CD_DISCIP,CD_STATUS,NR_NOTA_FINAL", L0, "N" + nota, 13001,
				aluno, discip, 1, nota);
	}

	/**
	 * Creates the matricula for year L and course 13001, then reads back its number, which the
	 * listing and processing calls use as a key.
	 */
	private static Long matricula(long aluno) throws Exception {
		F.createMatricula(L, "13001", aluno, 13001, false);
		return Long.valueOf(F.getMatricula(aluno, 13001, L, null, null).getNrMatricula());
	}

	private static List<String> discips(List<InscricaoData> inscricoes) {
		List<String> res = new ArrayList<String>();
		for (InscricaoData i : inscricoes) {
			res.add(i.getCdDiscip());
		}
		return res;
	}

	/**
	 * Lists the disciplines open to the matricula in year 1 of plan 13001, with every optional
	 * filter off.
	 */
	private static ArrayList<InscricaoData> abertas(long aluno, Long nr) throws Exception {
		return F.getDisciplinasInscricao(aluno, 13001, nr, L, 1, null, null, null, false, null, false, null, false, null, false, null);
	}

	/**
	 * Returns the error messages; an empty list means the matricula was validated.
	 * limiteDocumentos is the deadline by which printed documents must have been delivered, and
	 * null skips that check.
	 */
	private static ArrayList<String> valida(long aluno, java.util.Date limiteDocumentos) throws Exception {
		return F.validaMatricula(false, L, "13001", null, aluno, null, limiteDocumentos, null, false, false, false, null, false, false, true, true);
	}

	/**
	 * Processes regular enrolments only, through the "WEB" channel, with no options, improvements
	 * or history data.
	 */
	private static ProcessarInscricaoData processa(ArrayList<InscricaoData> inscricoes) throws Exception {
		return F.processarInscricao(L, 13001, 1, inscricoes, null, null, null, null, null, null, null, null, null, "WEB", false, null, true);
	}

	@Test
	public void inscricaoOnlineAteAbrirContas() throws Exception {
		Long nr = matricula(13500);
		// A newly created matricula is in state "P".
		assertEquals("P", F.getMatricula(13500L, 13001, L, null, null).getCdEstado());
		ArrayList<InscricaoData> abertas = abertas(13500, nr);
		// 13104 is missing because it was passed, and 13105 because it belongs to the other
		// course. 13101, with grade 8, and the year-2 entries 13103 and 13106 are listed.
		assertEquals(List.of("13101", "13102", "13103", "13106"), discips(abertas));
		ArrayList<InscricaoData> melhoria = F.getDisciplinasMelhoria(13500L, 13001, nr, L, 1, null, null, null, null, false, null, null);
		assertEquals(List.of("13104"), discips(melhoria));
		ArrayList<InscricaoData> opcao = F.getDisciplinaOpcaoByGroup(13500L, 13001, 1, nr, 13001, L, null, null, null, null, 13107, false, null,
				null, null, false, null);
		// The first two open disciplines (13101, 13102), option 13107 and improvement 13104 make 4
		// enrolments, and 4 × 6 gives 24 ECTS.
		ProcessarInscricaoData res = F.processarInscricao(L, 13001, 1, new ArrayList<InscricaoData>(abertas.subList(0, 2)), opcao, null, melhoria,
				null, null, null, null, null, null, "WEB", false, null, true);
		assertNull(res.getMensagem());
		assertEquals("4", res.getNrInscricoes());
		assertEquals(24.0, F.getECTSInscritos(13500L, L), 0.001);
		List<String> inscritas = List.of("13101", "13104", "13102", "13107");
		assertEquals(inscritas, discips(F.getInscricoesMatricula(13500L, L, 13001, nr, false, false, null)));
		// With the sixth argument true, only the chosen option is returned; it takes duration S2
		// and year 2 from slot 13106.
		InscricaoData escolhida = F.getInscricoesMatricula(13500L, L, 13001, nr, false, true, null).get(0);
		assertEquals("13107 S2 2", escolhida.getCdDiscip() + " " + escolhida.getCdDuracao() + " " + escolhida.getCdASCur());
		// Disciplines already enrolled drop out of the open list.
		assertEquals(List.of("13103", "13106"), discips(abertas(13500, nr)));

		// Without a document deadline, validation returns no errors, moves the matricula to "D",
		// makes the enrolments definitive and opens an account carrying the 500 instalment.
		assertEquals(new ArrayList<String>(), valida(13500, null));
		assertEquals("D", F.getMatricula(13500L, 13001, L, null, null).getCdEstado());
		assertEquals(inscritas, discips(F.getInscricoesDefinitivasMatricula(13500L, L, 13001, nr, false, false, "1")));
		ContaCorrenteData conta = ContaCorrenteOracleHome.getHome().findContaCorrente(13001, 13500L);
		assertNotNull(conta);
		// Index 3 of the getSaldoConta result holds the balance as a Double.
		assertEquals(500.0, (Double) ContaCorrenteOracleHome.getHome().getSaldoConta(Long.valueOf(conta.getCodConta()))[3], 0.001);
	}

	@Test
	public void processarInscricaoSemDisciplinasNaoEscreve() throws Exception {
		// An empty enrolment list returns a message containing "nenhuma disciplina", and no
		// enrolment is written.
		Long nr = matricula(13503);
		PreHistoricoData pre = new PreHistoricoData();
		pre.setCdAluno("13503");
		ProcessarInscricaoData res = F.processarInscricao(L, 13001, 1, new ArrayList<InscricaoData>(), null, null, null, null, null, null, null,
				null, pre, "WEB", false, null, true);
		assertTrue(res.getMensagem(), res.getMensagem().contains("nenhuma disciplina"));
		assertTrue(F.getInscricoesMatricula(13503L, L, 13001, nr, false, false, null).isEmpty());
	}

	@Test
	public void validaMatriculaDocumentoEmFaltaDividaEMatriculaInexistente() throws Exception {
		Long nr = matricula(13501);
		// Index 1 of the open list is 13102, so only that discipline is enrolled.
		processa(new ArrayList<InscricaoData>(abertas(13501, nr).subList(1, 2)));
		F.insertDocument(L, nr.toString(), "BOLETIM", "boletim assinado");
		// The document has no delivery date and the deadline was yesterday, so validation returns
		// exactly one error naming BOLETIM and the state stays "P".
		java.util.Date limite = new java.util.Date(System.currentTimeMillis() - DIA);
		ArrayList<String> erros = valida(13501, limite);
		assertEquals(1, erros.size());
		assertTrue(erros.get(0).contains("BOLETIM"));
		assertEquals("P", F.getMatricula(13501L, 13001, L, null, null).getCdEstado());

		DocumentosImprimirData doc = F.getDocumentosImprimirByMatriculaCDLectivoId(L, nr, "BOLETIM");
		// A delivery date two days ago falls before yesterday's deadline, so the same validation
		// now passes and moves the matricula to "D".
		doc.setDtEntrega(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date(limite.getTime() - DIA)));
		F.updateDocumentosImprimir(doc);
		assertEquals(new ArrayList<String>(), valida(13501, limite));
		assertEquals("D", F.getMatricula(13501L, 13001, L, null, null).getCdEstado());

		// Student 13502 gets an overdue item with a total of 100 and 40 paid; that is enough for
		// validaDivida to return something and for validaPropina to be false.
		Long conta = ContaCorrenteOracleHome.getHome().createContaCorrenteforAluno(13001, 13502L);
		SigesDb.insert("CXA.T_ITEMSCC", "NR_CONTA,ITEM_CONTA,CD_TIPO_ITEM,VL_TOTAL,VL_PAGO,DT_VENCIMENTO,CD_ANULADO", conta, 1, "P", 100, 40,
				new Date(System.currentTimeMillis() - DIA), "N");
		assertNotNull(F.validaDivida(13502L, 13001));
		assertEquals(false, F.validaPropina(13502L, 13001));
		// 13599 has no matricula and gets one error.
		assertEquals(1, valida(13599, null).size());
	}

	@Test
	public void validarInscricaoPrecedenciasPlanoEAprovadas() throws Exception {
		// For 13503, 13101 has only a grade of 8 and 13102 was never taken, so neither precedence
		// set for 13103 holds. Option 13108 is satisfied through the 14 in 13104.
		String erro = F.validarInscricao(L, 13503L, "13103", 13001, null, false, false, false);
		assertTrue(erro, erro.contains("precedências"));
		assertTrue(F.getRegrasPrecedenciasInvalidas(L, "13103", 13001, 1, null, 13503L));
		assertEquals(false, F.hasRegrasPrecedenciasOpcaoInvalidas(L, "13108", 13001, 1, null, 13503L));
		// 13105 is rejected for this course unless the seventh argument is true.
		assertNotNull(F.validarInscricao(L, 13503L, "13105", 13001, null, false, false, false));
		assertNull(F.validarInscricao(L, 13503L, "13105", 13001, null, false, true, false));

		// The grade of 12 in 13101 satisfies the first set for 13103, and 13101 itself is now
		// refused as already passed.
		aprovada(13503, 13101, 12);
		assertNull(F.validarInscricao(L, 13503L, "13103", 13001, null, false, false, false));
		assertTrue(F.validarInscricao(L, 13503L, "13101", 13001, null, false, false, false).contains("aprovada"));
	}

	@Test
	public void preRequisitosInseridosListadosValidadosEApagados() throws Exception {
		Long nr = matricula(13504);
		F.insertPreRequisitoMatricula(L, 13504L, "13101");
		F.insertPreRequisitoMatricula(L, 13504L, "13102");
		assertEquals(2, F.getPreRequisitosMatricula(L, nr).size());
		// Marks only 13101 valid ("S"); 13102 keeps "N" until tornarPreRequisitosValidos marks
		// every prerequisite of the matricula.
		F.updatePreRequisitosMatricula(L, 13504L, "13101");
		assertEquals("S", F.getPreRequisitosMatricula(L, nr, "13101").getCdValido());
		assertEquals("N", F.getPreRequisitosMatricula(L, nr, "13102").getCdValido());
		F.tornarPreRequisitosValidos(L, 13504L);
		assertEquals("S", F.getPreRequisitosMatricula(L, nr, "13102").getCdValido());
		F.deletePreRequisitoMatricula(L, 13504L, "13101");
		assertNull(F.getPreRequisitosMatricula(L, nr, "13101"));
		assertEquals(1, F.getPreRequisitosMatricula(L, nr).size());
	}

	@Test
	public void documentosImprimirInseridosActualizadosEEncontrados() throws Exception {
		// 13900 has no matricula; the documents are keyed by year and number alone.
		Long nr = 13900L;
		F.insertDocument(L, nr.toString(), "COMPROVATIVO", "c1");
		DocumentosImprimirData fim = new DocumentosImprimirData();
		fim.setCdLectivo(L);
		fim.setCdMatricula(nr.toString());
		fim.setId("BOLETIM");
		fim.setDocumento("b1");
		F.insertFinalDocument(fim);
		List<String> ids = new ArrayList<String>();
		for (DocumentosImprimirData d : F.getDocumentosImprimirByCdLectivoAndCdMatricula(L, nr)) {
			ids.add(d.getId() + d.getCdFinal());
		}
		// insertFinalDocument stores CdFinal "S" and insertDocument stores "N"; the list comes
		// back BOLETIM first.
		assertEquals(List.of("BOLETIMS", "COMPROVATIVON"), ids);
		fim.setDocumento("b2");
		F.updateFinalDocument(fim);
		// This lookup without an id returns the final document, so it shows the updated "b2".
		assertEquals("b2", F.getDocumentosImprimirByMatriculaCDLectivo(L, nr).getDocumento());
		DocumentosImprimirData comp = F.getDocumentosImprimirByMatriculaCDLectivoId(L, nr, "COMPROVATIVO");
		comp.setDocumento("c2");
		comp.setDtEntrega("01-02-2031");
		F.updateDocumentosImprimir(comp);
		comp = F.getDocumentosImprimirByMatriculaCDLectivoId(L, nr, "COMPROVATIVO");
		assertEquals("c2" + "01-02-2031", comp.getDocumento() + comp.getDtEntrega());
	}
}
