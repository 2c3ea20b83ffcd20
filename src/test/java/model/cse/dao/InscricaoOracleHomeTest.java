/*
 * Checks that a student's definitive ECTS in a given year are summed per period and in total,
 * ignoring other years and other students.
 */
package model.cse.dao;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

import testutil.SigesDb;

public class InscricaoOracleHomeTest {

	@Test
	public void ectsDefinitivosAddTheYearsEnrolmentsPerPeriod() throws Exception {
		// Row columns are year, period, discipline and ECTS. The 202324 row must stay out of the
		// 202425 sums.
		Object[][] rows = { { "202425", "S1", 11011, 6.0 }, { "202425", "S1", 11012, 4.5 }, { "202425", "S2", 11013, 7.5 },
				{ "202324", "S1", 11014, 3.0 } };
		for (Object[] r : rows) {
			SigesDb.insert("CSE.T_INSCRI", "CD_LECTIVO,CD_DURACAO,CD_CURSO,CD_ALUNO,CD_DISCIP,NR_ECTS", r[0], r[1], 11001, 11201, r[2], r[3]);
		}
		InscricaoOracleHome home = InscricaoOracleHome.getHome();
		ArrayList<InscricaoData> periodos = home.findECTSDefinitivosPorPeriodo(11201L, 11001, "202425");
		// S1 gives 6 + 4.5 = 10.5 and S2 gives 7.5, returned in period order. The year total is
		// 10.5 + 7.5 = 18.0, and a student with no enrolments gets 0.0.
		assertEquals(2, periodos.size());
		assertEquals("S1", periodos.get(0).getCdDuracao());
		assertEquals(10.5, Double.parseDouble(periodos.get(0).getNrEcts()), 0);
		assertEquals("S2", periodos.get(1).getCdDuracao());
		assertEquals(7.5, Double.parseDouble(periodos.get(1).getNrEcts()), 0);
		assertEquals(18.0, home.findECTSDefinitivos(11201L, 11001, "202425"), 0);
		assertEquals(0.0, home.findECTSDefinitivos(11202L, 11001, "202425"), 0);
	}
}
