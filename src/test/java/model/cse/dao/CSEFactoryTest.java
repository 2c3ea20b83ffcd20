package model.cse.dao;

import static org.junit.Assert.assertEquals;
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
		SigesDb.insert("CSE.T_HISTALUN", hist, "912000", CURSO, 12101, 3, 1, 1);
		SigesDb.insert("CSE.T_HISTALUN", hist, ANO, CURSO, 12101, 1, 1, 2);
		String periodo = "CD_LECTIVO,CD_DURACAO,DT_INICIO,DT_FIM,DT_INICIO_INSCRI,DT_FIM_INSCRI";
		SigesDb.insert("CSE.T_TBPERIODOLECTIVO", periodo, ANO, "S1", day(-10), day(10), day(-40), day(-20));
		SigesDb.insert("CSE.T_TBPERIODOLECTIVO", periodo, ANO, "S2", day(11), day(100), day(-5), day(5));
	}

	private static Date day(int fromToday) {
		return Date.valueOf(LocalDate.now().plusDays(fromToday));
	}

	private static OrderByClause order(String alias, String dir) {
		OrderByClause orderBy = F.getNewOrderByClause(1);
		orderBy.addProperty(alias, dir);
		return orderBy;
	}

	@Test
	public void studentsByIdUsernameContactsAndSearch() throws Exception {
		assertEquals("Rui Sousa", F.getAluno(CURSO, 12102L).getNome());
		F.updateAlunoUsernamePass(CURSO, 12101L, "rita12101", "segredo");
		assertEquals("12101", F.getAlunoByUsername("rita12101", "segredo").get(0).getCdAluno());
		assertTrue(F.getAlunoByUsername("rita12101", "errada").isEmpty());

		F.updateContactosAluno("12001", "12102", "Rua A 1", "rui@escola.pt", "210000001", "910000001", "Rua B 2", "210000002", null,
				"1000", "2000", "100", "200", "S");
		AlunoData c = F.getContactosAluno(CURSO, Long.valueOf(12102));
		assertEquals("Rua A 1|rui@escola.pt|910000001|210000002|2000|200|S", c.getDsMorada() + "|" + c.getDsEmail() + "|"
				+ c.getNrTelemovel() + "|" + c.getNrTelFer() + "|" + c.getCdPostFr() + "|" + c.getCdSubPosFr() + "|" + c.getCdAutoriz());

		ArrayList<AlunoData> found = F.searchDadosPessoais(CURSO, null, "sousa", order("Nome", "DESC"));
		assertEquals("Rui Sousa", found.get(0).getNome());
		assertEquals("Rita Sousa Lima", found.get(1).getNome());
		assertEquals(2, found.size());
		assertEquals(2, F.countSearchDadosPessoais(CURSO, null, "sousa"));
	}

	@Test
	public void plansBranchesAndCurrentPeriod() throws Exception {
		ArrayList<String> planos = new ArrayList<String>();
		for (PlanoData p : F.getPlanosCurso(CURSO, 12101L, order("CdPlano", "DESC"), null)) {
			planos.add(p.getCdPlano());
		}
		assertEquals("[2, 1, 3]", planos.toString());
		ArrayList<RamoData> ramos = F.getRamos(CURSO.intValue(), 1, order("CdRamo", "DESC"));
		assertEquals(2, ramos.size());
		assertEquals("Ramo 2", ramos.get(0).getNmRamo());
		assertEquals("Ramo 1", ramos.get(1).getNmRamo());

		ArrayList<String> actuais = new ArrayList<String>();
		for (PeriodoData p : F.findCurrentPeriodoLectivo()) {
			if (ANO.equals(p.getCdLectivo())) {
				actuais.add(p.getCdDuracao());
			}
		}
		assertEquals("[S1]", actuais.toString());
	}

	@Test
	public void anUnknownStudentGivesNothing() throws Exception {
		assertNull(F.getAluno(CURSO, 12999L));
		assertNull(F.getContactosAluno(CURSO, Long.valueOf(12999)));
		assertTrue(F.getInscricoesAluno(CURSO, Long.valueOf(12999)).isEmpty());
	}
}
