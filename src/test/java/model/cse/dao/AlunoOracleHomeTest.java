package model.cse.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.SigesDb;
import util.sql.OracleOrderByClause;
import util.sql.OrderByClause;

public class AlunoOracleHomeTest {

	private static final AlunoOracleHome HOME = AlunoOracleHome.getHome();

	@BeforeClass
	public static void alunos() throws Exception {
		String cols = "CD_CURSO,CD_ALUNO,NM_ALUNO,NR_BI";
		SigesDb.insert("CSE.T_ALUNOS", cols, 8001, 8101, "Ana Maria Silva", "8000BI1");
		SigesDb.insert("CSE.T_ALUNOS", cols, 8001, 8102, "Mariana Costa", "8000BI2");
		SigesDb.insert("CSE.T_ALUNOS", cols, 8001, 8103, "Joao Pereira", "8000BI3");
		SigesDb.insert("CSE.T_ALUNOS", cols, 8002, 8104, "Maria Santos", "8000BI4");
	}

	@Test
	public void checksTheStudentsCredentials() throws Exception {
		HOME.updateUsernamePass(8001, 8101L, "ana8101", "segredo");
		assertTrue(HOME.checkUser(8001, 8101L, "segredo"));
		assertFalse(HOME.checkUser(8001, 8101L, "errada"));
		assertFalse(HOME.checkUser(8001, 8102L, "segredo"));
		assertEquals(1, HOME.findAlunoByUsername("ana8101", "segredo").size());
		assertEquals("8101", HOME.findAlunoByUsername("ana8101", "segredo").get(0).getCdAluno());
		assertTrue(HOME.findAlunoByUsername("ana8101", "errada").isEmpty());
	}

	@Test
	public void aPendingPhotoReplacesTheApprovedOneOnlyWhenApproved() throws Exception {
		HOME.updateFotografia(8001, 8102L, new ByteArrayInputStream(new byte[] { 1 }), false);
		HOME.updateFotografia(8001, 8102L, new ByteArrayInputStream(new byte[] { 2, 2 }), true);
		assertEquals("S", HOME.hasPendingFotografia(8001, 8102L));
		assertArrayEquals(new byte[] { 1 }, HOME.findFotografia(8001, 8102L, false).readAllBytes());
		assertArrayEquals(new byte[] { 2, 2 }, HOME.findFotografia(8001, 8102L, true).readAllBytes());

		HOME.updateFotografiaState("8000BI2", "R");
		assertEquals("N", HOME.hasPendingFotografia(8001, 8102L));
		assertArrayEquals(new byte[] { 1 }, HOME.findFotografia(8001, 8102L, false).readAllBytes());

		HOME.updateFotografia(8001, 8102L, new ByteArrayInputStream(new byte[] { 3 }), true);
		HOME.updateFotografiaState("8000BI2", "A");
		assertEquals("N", HOME.hasPendingFotografia(8001, 8102L));
		assertArrayEquals(new byte[] { 3 }, HOME.findFotografia(8001, 8102L, false).readAllBytes());
		assertNull(HOME.findFotografia(8001, 8102L, true));

		HOME.updateFotografia(8001, 8102L, new ByteArrayInputStream(new byte[] { 4 }), true);
		HOME.deleteFotografiaPendente(8001, 8102L);
		assertEquals("N", HOME.hasPendingFotografia(8001, 8102L));
		assertNull(HOME.findFotografia(8001, 8102L, true));
	}

	@Test
	public void searchesByPartOfTheNameAndCountsTheSameRows() throws Exception {
		OrderByClause orderBy = new OracleOrderByClause(1);
		orderBy.addProperty("Nome", "DESC");
		ArrayList<AlunoData> alunos = HOME.findAlunos(8001, null, "mari", orderBy);
		assertEquals(2, alunos.size());
		assertEquals("Mariana Costa", alunos.get(0).getNome());
		assertEquals("Ana Maria Silva", alunos.get(1).getNome());
		assertEquals(Integer.valueOf(2), HOME.countAlunos(8001, null, "mari"));
		assertEquals(1, HOME.searchDadosPessoais(8001, 8102L, "MARI", null).size());
		assertEquals(1, HOME.countSearchDadosPessoais(8001, 8102L, "MARI"));
		assertEquals(0, HOME.countSearchDadosPessoais(8001, 8103L, "mari"));
	}
}
