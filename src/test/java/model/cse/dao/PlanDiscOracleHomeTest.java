/*
 * Checks the credit sums of one course plan by curricular year, period and area, the lowest
 * curricular year under a special plan, and the prescription check based on failed enrolments.
 * Setup builds plan 10001/1/0 with four disciplines. Each discipline is attributed to special plan
 * 0 with its own year and to special plan 3 with another year. Setup also adds enrolments in
 * discipline 10103.
 */
package model.cse.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.SigesDb;

public class PlanDiscOracleHomeTest {

	/**
	 * ESPECIAL is special plan 0 and OUTRO_ESPECIAL is special plan 3, the two attributions the
	 * setup gives every discipline.
	 */
	private static final Integer CURSO = 10001, PLANO = 1, RAMO = 0, ESPECIAL = 0, OUTRO_ESPECIAL = 3;
	private static final PlanDiscOracleHome HOME = PlanDiscOracleHome.getHome();

	/** Plan 10001/1/0: discipline, curricular year (own and in the special plan), period, credits, area, active. */
	@BeforeClass
	public static void plano() throws Exception {
		// Only 10104 is inactive, and 10103 is the only discipline in area 2.
		Object[][] rows = { { 10101, "Algebra", 1, 2, "S1", 6, 1, "S" }, { 10102, "Analise", 1, 2, "S2", 7.5, 1, "S" },
				{ 10103, "Fisica", 2, 3, "S1", 5, 2, "S" }, { 10104, "Quimica", 2, 3, "S1", 4, 1, "N" } };
		for (Object[] r : rows) {
			SigesDb.insert("CSE.T_TBDISCIP", "CD_DISCIP,DS_DISCIP,CD_ACTIVA", r[0], r[1], "S");
			SigesDb.insert("CSE.T_PLANDISC", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,CD_A_S_CUR,CD_DURACAO,NR_CREDITOS,CD_AREA,CD_ACTIVA,NR_MAX_INSCRI",
					CURSO, PLANO, RAMO, r[0], r[2], r[4], r[5], r[6], r[7], 2);
			SigesDb.insert("CSE.T_PLANDISC_ATRIB", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,CD_PESPECIAL,CD_A_S_CUR", CURSO, PLANO, RAMO, r[0], ESPECIAL, r[2]);
			SigesDb.insert("CSE.T_PLANDISC_ATRIB", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,CD_PESPECIAL,CD_A_S_CUR", CURSO, PLANO, RAMO, r[0],
					OUTRO_ESPECIAL, r[3]);
		}
		// Student 10501 fails 10103 with 8 and then with 9 in consecutive years; student 10502
		// gets 12.
		SigesDb.insert("CSE.T_INSCRI", "CD_LECTIVO,CD_DURACAO,CD_CURSO,CD_ALUNO,CD_DISCIP,CD_STATUS,NR_NOTA_FINAL", "202223", "S1", CURSO, 10501, 10103, 1, 8);
		SigesDb.insert("CSE.T_INSCRI", "CD_LECTIVO,CD_DURACAO,CD_CURSO,CD_ALUNO,CD_DISCIP,CD_STATUS,NR_NOTA_FINAL", "202324", "S1", CURSO, 10501, 10103, 1, 9);
		SigesDb.insert("CSE.T_INSCRI", "CD_LECTIVO,CD_DURACAO,CD_CURSO,CD_ALUNO,CD_DISCIP,CD_STATUS,NR_NOTA_FINAL", "202324", "S1", CURSO, 10502, 10103, 1, 12);
	}

	@Test
	public void creditTotalsSumTheDisciplinesTheyName() throws Exception {
		// With the active filter, year 1 is 6 + 7.5 = 13.5 and year 2 is only 10103's 5. With no
		// active filter, year 2 adds 10104 for a total of 9.
		ArrayList<PlanDiscData> porAno = HOME.totalCreditos("S", CURSO, PLANO, RAMO);
		assertEquals(2, porAno.size());
		assertEquals(13.5, Double.parseDouble(porAno.get(0).getNrCreditos()), 0.001);
		assertEquals("2", porAno.get(1).getCdASCur());
		assertEquals(5, Double.parseDouble(porAno.get(1).getNrCreditos()), 0.001);
		assertEquals(9, Double.parseDouble(HOME.totalCreditos(null, CURSO, PLANO, RAMO).get(1).getNrCreditos()), 0.001);
		// Area 1 active gives 6 + 7.5 = 13.5, which comes back as 13. Adding 10104 gives 17.5,
		// which comes back as 17. So the area total is a whole number with the fraction dropped,
		// and an area with no disciplines gives 0.
		assertEquals(13, HOME.totalCreditosArea("S", CURSO, PLANO, RAMO, 1));
		assertEquals(17, HOME.totalCreditosArea(null, CURSO, PLANO, RAMO, 1));
		assertEquals(0, HOME.totalCreditosArea(null, CURSO, PLANO, RAMO, 9));
	}

	@Test
	public void partialTotalsTakeTheYearOfTheSpecialPlanByPeriod() throws Exception {
		// For special plan 0, year 1, there is one total per period: S1 6, then S2 7.5. Under
		// special plan 3, year 3 holds 10103 and 10104, both S1, so the sum is 5 + 4 = 9, or 5
		// with the active filter.
		ArrayList<String> parcial = HOME.totalParcialCreditos(null, CURSO, PLANO, RAMO, ESPECIAL, 1);
		assertEquals(2, parcial.size());
		assertEquals(6, Double.parseDouble(parcial.get(0)), 0.001);
		assertEquals(7.5, Double.parseDouble(parcial.get(1)), 0.001);
		assertEquals(9, Double.parseDouble(HOME.totalParcialCreditos(null, CURSO, PLANO, RAMO, OUTRO_ESPECIAL, 3).get(0)), 0.001);
		assertEquals(5, Double.parseDouble(HOME.totalParcialCreditos("S", CURSO, PLANO, RAMO, OUTRO_ESPECIAL, 3).get(0)), 0.001);
		// Here the argument after the special plan is the area and the last one is the year. Area
		// 1 year 1 is 13.5, returned as 13. Area 1 year 2 is 10104's 4. Area 2 year 1 is empty, so
		// 0.
		assertEquals(13, HOME.totalParcialCreditosArea(null, CURSO, PLANO, RAMO, ESPECIAL, 1, 1));
		assertEquals(4, HOME.totalParcialCreditosArea(null, CURSO, PLANO, RAMO, ESPECIAL, 1, 2));
		assertEquals(0, HOME.totalParcialCreditosArea(null, CURSO, PLANO, RAMO, ESPECIAL, 2, 1));
	}

	@Test
	public void minimumCurricularYearFollowsTheSpecialPlan() throws Exception {
		// Special plan 0 starts at year 1 and special plan 3 at year 2. An unknown special plan
		// gives null.
		assertEquals(Integer.valueOf(1), HOME.minAnoCurso(CURSO, PLANO, RAMO, ESPECIAL));
		assertEquals(Integer.valueOf(2), HOME.minAnoCurso(CURSO, PLANO, RAMO, OUTRO_ESPECIAL));
		assertNull(HOME.minAnoCurso(CURSO, PLANO, RAMO, 9));
	}

	@Test
	public void prescriptionCountsFailedEnrolmentsBeforeTheYear() throws Exception {
		// Before 202425, student 10501 has two failed enrolments in 10103, reaching the maximum of
		// 2, so the rule applies; before 202324 there is only one. With period S2 the result is
		// false, and 10103 is an S1 discipline. Student 10502 passed, so the result is false.
		assertTrue(HOME.hasRegrasPrescricoesNivelDisciplinas(10501L, CURSO, PLANO, RAMO, "202425", null));
		assertFalse(HOME.hasRegrasPrescricoesNivelDisciplinas(10501L, CURSO, PLANO, RAMO, "202324", null));
		assertFalse(HOME.hasRegrasPrescricoesNivelDisciplinas(10501L, CURSO, PLANO, RAMO, "202425", "S2"));
		assertFalse(HOME.hasRegrasPrescricoesNivelDisciplinas(10502L, CURSO, PLANO, RAMO, "202425", null));
	}
}
