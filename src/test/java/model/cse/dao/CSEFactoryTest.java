/*
 * Drives the CSE facade over one fixture loaded once. It has three students sharing the surnames
 * Sousa and Lima, plans and branches 1 to 3 with the third inactive, one student's history in two
 * years, and two periods placed around today. The tests cover students and contacts, plans and
 * branches with translations, plan disciplines and credits, enrolments with a revision request,
 * and an unknown student. Sorting goes through order().
 */
package model.cse.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.time.LocalDate;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.SigesDb;
import util.sql.OrderByClause;

/** Each CSE job as its callers reach it, through CSEFactoryHome.getFactory(), on course 12001, students 12101 to 12103 and year 912001. */
public class CSEFactoryTest {

	private static final CSEFactory F = CSEFactoryHome.getFactory();
	private static final Integer CURSO = 12001;
	private static final String ANO = "912001";
	/**
	 * A boxed 1 for the arguments whose parameters are Integer.
	 */
	private static final Integer UM = 1;

	@BeforeClass
	public static void data() throws Exception {
		SigesDb.insert("CSE.T_CURSOS", "CD_CURSO,NM_CURSO,CD_ACTIVO", CURSO, "Curso 12001", "S");
		for (Object[] a : new Object[][] { { 12101, "Rita Sousa Lima" }, { 12102, "Rui Sousa" }, { 12103, "Teresa Lima" } }) {
			SigesDb.insert("CSE.T_ALUNOS", "CD_CURSO,CD_ALUNO,NM_ALUNO", CURSO, a[0], a[1]);
		}
		for (Object[] p : new Object[][] { { 1, "S" }, { 2, "S" }, { 3, "N" } }) {
			SigesDb.insert("CSE.T_PLANOS", "CD_CURSO,CD_PLANO,NM_PLANO,CD_ACTIVO", CURSO, p[0], "Plano " + p[0], p[1]);
			SigesDb.insert("CSE.T_RAMOS", "CD_CURSO,CD_PLANO,CD_RAMO,NM_RAMO,CD_ACTIVO", CURSO, 1, p[0], "Ramo " + p[0], p[1]);
		}
		String hist = "CD_LECTIVO,CD_CURSO,CD_ALUNO,CD_PLANO,CD_RAMO,CD_A_S_CUR";
		// 12101 was in plan 3 in the earlier year 912000 and in plan 1 in ANO. getAlunoPlano later
		// reports 1.
		SigesDb.insert("CSE.T_HISTALUN", hist, "912000", CURSO, 12101, 3, 1, 1);
		SigesDb.insert("CSE.T_HISTALUN", hist, ANO, CURSO, 12101, 1, 1, 2);
		String periodo = "CD_LECTIVO,CD_DURACAO,DT_INICIO,DT_FIM,DT_INICIO_INSCRI,DT_FIM_INSCRI";
		// S1 teaching runs from ten days ago to ten days ahead, so it is current. S2 starts in
		// eleven days, so it is not, although its enrolment window is open today.
		SigesDb.insert("CSE.T_TBPERIODOLECTIVO", periodo, ANO, "S1", day(-10), day(10), day(-40), day(-20));
		SigesDb.insert("CSE.T_TBPERIODOLECTIVO", periodo, ANO, "S2", day(11), day(100), day(-5), day(5));
	}

	/**
	 * Dates are relative to today so the current-period checks hold on any run: day(0) is today
	 * and day(-10) ten days earlier.
	 */
	private static Date day(int fromToday) {
		return Date.valueOf(LocalDate.now().plusDays(fromToday));
	}

	/**
	 * The factory's clause keeps a single property, so each call sorts by exactly the given alias
	 * and direction.
	 */
	private static OrderByClause order(String alias, String dir) {
		OrderByClause orderBy = F.getNewOrderByClause(1);
		orderBy.addProperty(alias, dir);
		return orderBy;
	}

	@Test
	public void studentsByIdUsernameContactsAndSearch() throws Exception {
		assertEquals("Rui Sousa", F.getAluno(CURSO, 12102L).getNome());
		// Sets the username and password together. After this, getAlunoByUsername and checkUser
		// match only "segredo".
		F.updateAlunoUsernamePass(CURSO, 12101L, "rita12101", "segredo");
		// The student code comes back as text.
		assertEquals("12101", F.getAlunoByUsername("rita12101", "segredo").get(0).getCdAluno());
		assertTrue(F.getAlunoByUsername("rita12101", "errada").isEmpty());
		assertTrue(F.checkUser(CURSO, 12101L, "segredo"));
		assertFalse(F.checkUser(CURSO, 12101L, "errada"));

		// All arguments go as strings. The assert reads back a sample: 910000001 as mobile,
		// 210000002 as the Fer phone, and 2000 and 200 as the Fr postal code and sub-code.
		F.updateContactosAluno("12001", "12102", "Rua A 1", "rui@escola.pt", "210000001", "910000001", "Rua B 2", "210000002", null,
				"1000", "2000", "100", "200", "S");
		AlunoData c = F.getContactosAluno(CURSO, Long.valueOf(12102));
		assertEquals("Rua A 1|rui@escola.pt|910000001|210000002|2000|200|S", c.getDsMorada() + "|" + c.getDsEmail() + "|"
				+ c.getNrTelemovel() + "|" + c.getNrTelFer() + "|" + c.getCdPostFr() + "|" + c.getCdSubPosFr() + "|" + c.getCdAutoriz());

		// "sousa" matches regardless of case and anywhere in the name, giving Rui Sousa and Rita
		// Sousa Lima but not Teresa Lima. DESC on Nome puts Rui first.
		ArrayList<AlunoData> found = F.searchDadosPessoais(CURSO, null, "sousa", order("Nome", "DESC"));
		assertEquals("Rui Sousa", found.get(0).getNome());
		assertEquals("Rita Sousa Lima", found.get(1).getNome());
		assertEquals(2, found.size());
		assertEquals(2, F.countSearchDadosPessoais(CURSO, null, "sousa"));
	}

	@Test
	public void plansBranchesAndCurrentPeriod() throws Exception {
		ArrayList<String> planos = new ArrayList<String>();
		// The result is [2, 1, 3]: despite DESC, plan 3, the inactive one, comes after the two
		// active plans.
		for (PlanoData p : F.getPlanosCurso(CURSO, 12101L, order("CdPlano", "DESC"), null)) {
			planos.add(p.getCdPlano());
		}
		assertEquals("[2, 1, 3]", planos.toString());
		assertEquals("default 2/1, student 1/1", "default " + F.getDefaultPlano(CURSO).getCdPlano() + "/" + F.getDefaultRamo(CURSO, UM).getCdRamo()
				+ ", student " + F.getAlunoPlano(CURSO.intValue(), 12101L).getCdPlano() + "/" + F.getAlunoRamo(CURSO.intValue(), 1, 12101L).getCdRamo());
		// 12102 has no history row, so he has no plan.
		assertNull(F.getAlunoPlano(CURSO.intValue(), 12102L));
		// Only branches 1 and 2 of plan 1 appear, because branch 3 is inactive.
		ArrayList<RamoData> ramos = F.getRamos(CURSO.intValue(), 1, order("CdRamo", "DESC"));
		assertEquals(2, ramos.size());
		assertEquals("Ramo 2", ramos.get(0).getNmRamo());
		assertEquals("Ramo 1", ramos.get(1).getNmRamo());
		// The text matches a fragment of the branch name: "mo 2" finds Ramo 2.
		assertEquals("Ramo 2", F.getRamos(CURSO.intValue(), 1, "mo 2", null).get(0).getNmRamo());
		// Gives branch 2 of plan 1 an English name, keyed by schema, table, column and the three
		// key values.
		SigesDb.insert("SIGES.T_TRADUCOES", "NM_SCHEMA,NM_TABELA,NM_COLUNA,CHAVE1,CHAVE2,CHAVE3,CD_LINGUA,DS_TRADUCAO",
				"CSE", "T_RAMOS", "NM_RAMO", "12001", "1", "2", "EN", "Branch 2");
		ArrayList<String> nomes = new ArrayList<String>();
		for (String language : new String[] { "EN", "PT" }) {
			for (RamoData r : F.getRamos(CURSO, UM, order("CdRamo", "ASC"), language)) {
				nomes.add(r.getNmRamo());
			}
		}
		// In EN, branch 2 shows its translation while the untranslated branch 1 keeps its own
		// name. In PT both keep their names.
		assertEquals("[Ramo 1, Branch 2, Ramo 1, Ramo 2]", nomes.toString());

		ArrayList<String> actuais = new ArrayList<String>();
		// Years of other data may be current too, so only ANO's rows are kept.
		for (PeriodoData p : F.findCurrentPeriodoLectivo()) {
			if (ANO.equals(p.getCdLectivo())) {
				actuais.add(p.getCdDuracao());
			}
		}
		assertEquals("[S1]", actuais.toString());
	}

	@Test
	public void planDisciplinesByCurricularYearAndCredits() throws Exception {
		// Each row is a discipline, its name, its curricular year and its credits: two in year 1
		// (6 and 4.5) and one in year 2 (7.5), all in area 1.
		for (Object[] d : new Object[][] { { 12901, "Analise", 1, 6 }, { 12902, "Algebra", 1, 4.5 }, { 12903, "Fisica", 2, 7.5 } }) {
			SigesDb.insert("CSE.T_TBDISCIP", "CD_DISCIP,DS_DISCIP", d[0], d[1]);
			SigesDb.insert("CSE.T_PLANDISC", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,CD_A_S_CUR,CD_DURACAO,NR_CREDITOS,CD_ACTIVA,CD_AREA", CURSO,
					1, 1, d[0], d[2], "S1", d[3], "S", 1);
			SigesDb.insert("CSE.T_PLANDISC_ATRIB", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,CD_PESPECIAL,CD_A_S_CUR", CURSO, 1, 1, d[0], 0, d[2]);
			// Student 12102 is enrolled in all three, and each is also an option in group 12001.
			SigesDb.insert("CSE.T_INSCRI", "CD_LECTIVO,CD_CURSO,CD_ALUNO,CD_DISCIP,CD_DURACAO,CD_STATUS", ANO, CURSO, 12102, d[0], "S1", 1);
			SigesDb.insert("CSE.T_OPCOES", "CD_CURSO,CD_PLANO,CD_GRUPO,CD_DISCIP,NR_CONJUNT,CD_DURACAO,NR_CREDITOS", CURSO, 1, 12001, d[0], 1, "S1", d[3]);
		}
		// Curricular year 1 gives Analise and Algebra. ASC on DsDiscip puts Algebra first.
		ArrayList<PlanDiscData> ano1 = F.getListaDisciplinasArea("S", 12102L, CURSO, 1, 1, 1, 1, null, 1, order("DsDiscip", "ASC"));
		assertEquals(2, ano1.size());
		assertEquals("Algebra", ano1.get(0).getDsDiscip());
		assertEquals("Analise", ano1.get(1).getDsDiscip());
		assertEquals(2, F.getTotalListaDisciplinasArea("S", 12102L, CURSO, UM, UM, UM, UM, null, UM, null));
		// Grouped by curricular year: year 1 has 2 disciplines with 6 + 4.5 = 10.5 credits, and
		// year 2 has 1 with 7.5.
		ArrayList<PlanDiscData> anos = F.getAgrupaListaDisciplinas("S", 0L, CURSO, 1, 1);
		assertEquals("1 2 10.5", anos.get(0).getCdASCur() + " " + anos.get(0).getNrDisciplinas() + " " + Double.valueOf(anos.get(0).getNrCreditos()));
		assertEquals("2 1 7.5", anos.get(1).getCdASCur() + " " + anos.get(1).getNrDisciplinas() + " " + Double.valueOf(anos.get(1).getNrCreditos()));
		// 18 = 6 + 4.5 + 7.5, the credits of all three area-1 disciplines.
		assertEquals(18, F.getTotalCreditosArea("S", CURSO, UM, UM, null));
		assertEquals("Fisica", F.getDiscipOptByGrupo(12001, 12903L, null, null, null, null).get(0).getDsDiscip());
	}

	@Test
	public void enrolmentsAssessmentAndRevisionRequest() throws Exception {
		Long aluno = 12103L, discip = 12901L;
		// 12902 is inserted first, so the order checked below comes from sorting by discipline,
		// not from insertion.
		for (int d : new int[] { 12902, 12901 }) {
			SigesDb.insert("CSE.T_INSCRI", "CD_LECTIVO,CD_CURSO,CD_ALUNO,CD_DISCIP,CD_DURACAO,CD_STATUS", ANO, CURSO, aluno, d, "S1", 1);
		}
		// The revision request below reports this teacher of class T1 for 12901.
		SigesDb.insert("CSD.T_DOCENTE_TURMA", "CD_LECTIVO,CD_DURACAO,CD_DISCIP,CD_TURMA,CD_DOCENTE", ANO, "S1", discip, "T1", 12401);
		ArrayList<InscricaoData> inscricoes = F.getInscricoesAluno(CURSO, aluno);
		assertEquals(2, inscricoes.size());
		assertEquals("12901", inscricoes.get(0).getCdDiscip());
		assertEquals("12902", inscricoes.get(1).getCdDiscip());

		F.insertAvaliacao(ANO, aluno, CURSO, UM, UM, 12901, "S1");
		F.insertPedidoRevisao(ANO, aluno, CURSO, "S1", UM, UM, discip, 8f, day(0), "Pedido", 1, UM, null, null);
		ArrayList<PedidosRevisaoData> pedidos = F.getAllPedidosRevisao(null, null, null, CURSO, null, null, null, aluno, null, null);
		assertEquals(1, pedidos.size());
		assertEquals("12401", pedidos.get(0).getCdDocente());
		Integer nr = Integer.valueOf(pedidos.get(0).getNrPedido());
		// EM_APRECIACAO is stored as state "2".
		F.updatePedidoRevisao(nr, ANO, EstadosPedidoRevisaoData.EM_APRECIACAO, null, null, null, "Em curso", null);
		assertEquals("2", F.getPedidoRevisaoById(nr, ANO).getCdEstado());

		// Setting the classification through the request also stores grade 15 and moves the
		// request on to state "3".
		F.updateClassification(nr, ANO, aluno, CURSO, UM, UM, discip, "S1", 15f);
		assertEquals(15, Double.parseDouble(F.getAvaliacao(ANO, CURSO, aluno, discip, "S1", UM, UM).getNrNota()), 0);
		assertEquals("3", F.getPedidoRevisaoById(nr, ANO).getCdEstado());
	}

	@Test
	public void anUnknownStudentGivesNothing() throws Exception {
		// An unknown student gives null for single rows and an empty list for enrolments.
		assertNull(F.getAluno(CURSO, 12999L));
		assertNull(F.getContactosAluno(CURSO, Long.valueOf(12999)));
		assertTrue(F.getInscricoesAluno(CURSO, Long.valueOf(12999)).isEmpty());
	}
}
