/*
 * Checks the yearly and overall enrolment totals kept in a student's history, and the counts of
 * years attended. The first test records enrolments for two years, calls actualizaTotais, then
 * reads one year's row and the summed totals. The second test counts history years and the span
 * they cover.
 */
package model.cse.dao;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import testutil.SigesDb;

public class HistAlunoOracleHomeTest {

	private final HistAlunoOracleHome home = HistAlunoOracleHome.getHome();

	/**
	 * Inserts one enrolment in period S1 of course 11001; a null grade means no final mark.
	 */
	private static void inscri(String lectivo, long aluno, long discip, double ects, Double nota) throws Exception {
		SigesDb.insert("CSE.T_INSCRI", "CD_LECTIVO,CD_DURACAO,CD_CURSO,CD_ALUNO,CD_DISCIP,NR_ECTS,NR_NOTA_FINAL", lectivo, "S1", 11001, aluno,
				discip, ects, nota);
	}

	@Test
	public void totalsCountAndAddTheEnrolmentsOfEachYear() throws Exception {
		for (String lectivo : new String[] { "202223", "202324" }) {
			SigesDb.insert("CSE.T_HISTALUN", "CD_LECTIVO,CD_CURSO,CD_ALUNO", lectivo, 11001, 11101);
		}
		inscri("202223", 11101, 11001, 6, 12.0);
		inscri("202223", 11101, 11002, 4.5, 8.0);
		// The second year's enrolment has no grade, so it is counted as enrolled but not approved.
		inscri("202324", 11101, 11003, 6, null);
		// Another student in the same course and discipline; the expected totals leave this row
		// out.
		inscri("202223", 11102, 11001, 6, 15.0);
		home.actualizaTotais(11001, 11101L);

		HistAlunoData year = home.findHistAlunoById("202223", 11001, 11101L);
		// For year 202223 there are two enrolments, and only the 12.0 passes while the 8.0 does
		// not. That gives 6 + 4.5 = 10.5 ECTS enrolled and 6 approved.
		assertEquals("2", year.getNrDisIns());
		assertEquals("1", year.getNrDisApr());
		assertEquals(10.5, Double.parseDouble(year.getNrEctsIns()), 0);
		assertEquals(6, Double.parseDouble(year.getNrEctsApr()), 0);
		HistAlunoData totals = home.getTotalsHistAluno(11001, 11101L);
		// Across both years there are 3 disciplines and 10.5 + 6 = 16.5 ECTS enrolled. Approved
		// stays at 1 discipline and 6 ECTS, because the 202324 grade is null.
		assertEquals("3", totals.getNrDisIns());
		assertEquals("1", totals.getNrDisApr());
		assertEquals(16.5, Double.parseDouble(totals.getNrEctsIns()), 0);
		assertEquals(6, Double.parseDouble(totals.getNrEctsApr()), 0);
	}

	@Test
	public void yearsAttendedCountYearsAndTheSpanFromFirstToLast() throws Exception {
		for (String lectivo : new String[] { "202021", "202324", "202425" }) {
			SigesDb.insert("CSE.T_HISTALUN", "CD_LECTIVO,CD_CURSO,CD_ALUNO", lectivo, 11001, 11103);
		}
		// Three history rows give 3 years attended, while the span from 202021 to 202425 counts
		// 2020 through 2024, which is 5. A student with no history gives 0.
		assertEquals(3, home.calcAnosFrequentados(11001, 11103L));
		assertEquals(5, home.calcDifAnosFrequentados(11001, 11103L));
		assertEquals(0, home.calcDifAnosFrequentados(11001, 11199L));
		// The history before 202324 is 202021, skipping the missing years in between.
		assertEquals("202021", home.findPreviousHistorico("202324", 11001, 11103L).getCdLectivo());
	}
}
