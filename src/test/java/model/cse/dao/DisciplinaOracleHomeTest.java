/*
 * Checks that the discipline lookup filters only on the filter fields that are set, and that the
 * count agrees with the list. Class setup inserts four disciplines, each in plan 1 of a course,
 * plus one extra plan-2 row for discipline 10201. A single test then narrows and widens one filter
 * object step by step, checking the codes in descending order.
 */
package model.cse.dao;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.SigesDb;
import util.sql.OracleOrderByClause;

public class DisciplinaOracleHomeTest {

	private static final DisciplinaOracleHome HOME = DisciplinaOracleHome.getHome();

	@BeforeClass
	public static void disciplinas() throws Exception {
		// Columns per row are code, description, institution, active flag and course. Only 10202
		// is inactive, and only 10203 belongs to institution 11.
		Object[][] rows = { { 10201, "X10x Direito Civil", 10, "S", 10002 }, { 10202, "X10x Direito Penal", 10, "N", 10002 },
				{ 10203, "X10x Direito Romano", 11, "S", 10003 }, { 10204, "X10x Economia Zeta", 10, "S", 10002 } };
		for (Object[] r : rows) {
			SigesDb.insert("CSE.T_TBDISCIP", "CD_DISCIP,DS_DISCIP,CD_INSTITUIC,CD_ACTIVA", r[0], r[1], r[2], r[3]);
			SigesDb.insert("CSE.T_PLANDISC", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,CD_A_S_CUR", r[4], 1, 0, r[0], 1);
		}
		// Puts 10201 also in course 10003 plan 2, so course 10003 reaches both 10203 (plan 1) and
		// 10201 (plan 2).
		SigesDb.insert("CSE.T_PLANDISC", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,CD_A_S_CUR", 10003, 2, 0, 10201, 1);
	}

	@Test
	public void filterAppliesOnlyTheFieldsSet() throws Exception {
		OracleOrderByClause order = new OracleOrderByClause(1);
		order.addProperty("CdDiscip", "DESC");
		DisciplinaDataFilter filter = new DisciplinaDataFilter();
		// Mixed-case text that still matches all three "X10x Direito" rows, so the expected list
		// treats the match as case-insensitive. 10204 is left out because its name lacks
		// "direito".
		filter.setDsDiscip("x10X direito");
		assertEquals(Arrays.asList("10203", "10202", "10201"), codes(HOME.findDisciplinasByFilter(filter, order)));
		assertEquals(3, HOME.countDisciplinasByFilter(filter));
		filter.setCdInstituic("10");
		filter.setCdActiva("S");
		// Institution 10 drops 10203 and active "S" drops 10202, leaving only 10201.
		assertEquals(Arrays.asList("10201"), codes(HOME.findDisciplinasByFilter(filter, order)));
		assertEquals(1, HOME.countDisciplinasByFilter(filter));
		filter.setCdInstituic(null);
		filter.setCdActiva(null);
		// Widening the text to "x10x" would admit 10204 too, but course 10003 keeps only 10203 and
		// 10201.
		filter.setDsDiscip("x10x");
		filter.setCdCurso("10003");
		assertEquals(Arrays.asList("10203", "10201"), codes(HOME.findDisciplinasByFilter(filter, order)));
		filter.setCdPlano("2");
		assertEquals(Arrays.asList("10201"), codes(HOME.findDisciplinasByFilter(filter, order)));
		// With the course cleared, plan 2 alone still matches only 10201, the only discipline
		// placed in a plan 2.
		filter.setCdCurso(null);
		assertEquals(1, HOME.countDisciplinasByFilter(filter));
	}

	/**
	 * Reduces the fetched rows to their codes in fetch order, so the assertions also check the
	 * ordering.
	 */
	private static ArrayList<String> codes(ArrayList<DisciplinaData> rows) {
		ArrayList<String> res = new ArrayList<String>();
		for (DisciplinaData row : rows) {
			res.add(row.getCdDiscip());
		}
		return res;
	}
}
