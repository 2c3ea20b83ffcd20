/*
 * Checks that validating a student's class groups reports only groups with more enrolled students
 * than vacancies. It also checks that the vacancy search offers only groups with room left. All
 * class groups belong to discipline 11301 in 202425 S1.
 */
package model.cse.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import testutil.SigesDb;

public class TurmaOracleHomeTest {

	private static void turma(String turma, String tipo, int vagas) throws Exception {
		SigesDb.insert("CSE.T_TURMAS", "CD_LECTIVO,CD_DURACAO,CD_DISCIP,CD_TURMA,CD_TIPO_TURMA,NR_VAGAS", "202425", "S1", 11301, turma, tipo, vagas);
	}

	private static void inscri(long aluno, String turmaT, String turmaP) throws Exception {
		SigesDb.insert("CSE.T_INSCRI", "CD_LECTIVO,CD_DURACAO,CD_CURSO,CD_ALUNO,CD_DISCIP,CD_TURMA_T,CD_TURMA_P", "202425", "S1", 11001, aluno,
				11301, turmaT, turmaP);
	}

	@Test
	public void validaTurmasInscricaoReportsOnlyTheClassGroupsOverTheirVacancies() throws Exception {
		// T1 holds 2 and P1 holds 1. The two students below fill T1 exactly and overfill P1 by
		// one.
		turma("T1", "T", 2);
		turma("P1", "P", 1);
		turma("P2", "P", 5);
		inscri(11301, "T1", "P1");
		inscri(11302, "T1", "P1");
		inscri(11303, null, "P2");
		TurmaOracleHome home = TurmaOracleHome.getHome();

		// There is one message, for P1 (2 enrolled, 1 vacancy); T1 at 2 of 2 is not reported.
		// Student 11303 sits only in P2 at 1 of 5, so nothing is reported for them.
		ArrayList<String> full = home.validaTurmasInscricao("202425", 11001, 11301L, "N");
		assertEquals(1, full.size());
		assertTrue(full.get(0), full.get(0).contains("P1") && full.get(0).contains("11301"));
		assertTrue(home.validaTurmasInscricao("202425", 11001, 11303L, "N").isEmpty());

		// For a new student 11304 and types T and P, T1 and P1 are full, leaving only P2.
		ArrayList<TurmaData> livres = home.findTurmasVagasDisciplina("202425", "S1", 11301L, "N", null, null, 11001, 11304L, null, "N",
				"N", "N", null, null, null, "T", "P", null, null, null, null, null, null);
		assertEquals(1, livres.size());
		assertEquals("P2", livres.get(0).getCdTurma());
	}
}
