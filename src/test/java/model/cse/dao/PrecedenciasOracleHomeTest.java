/*
 * Checks the listing of one discipline's precedences and the detection of enrolments whose
 * precedences are not yet approved. Setup builds course 6001 plan 1 branch 0 with disciplines 6001
 * to 6003 and makes 6003 depend on 6001 and 6002 in one set. It enrols four students in 6003 for
 * 206061 S2 and records their earlier results in the other two disciplines.
 */
package model.cse.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.SigesDb;

public class PrecedenciasOracleHomeTest {

	private static final PrecedenciasOracleHome HOME = PrecedenciasOracleHome.getHome();

	@BeforeClass
	public static void rows() throws Exception {
		SigesDb.insert("CSE.T_CURSOS", "CD_CURSO,NM_CURSO", 6001, "Zq6 Curso");
		SigesDb.insert("CSE.T_PLANOS", "CD_CURSO,CD_PLANO,NM_PLANO,CD_ORG_CURSO,CD_PUBLICO", 6001, 1, "Zq6 Plano", "C", "S");
		SigesDb.insert("CSE.T_RAMOS", "CD_CURSO,CD_PLANO,CD_RAMO,NM_RAMO", 6001, 1, 0, "Zq6 Tronco");
		for (int d = 6001; d <= 6003; d++) {
			SigesDb.insert("CSE.T_TBDISCIP", "CD_DISCIP,DS_DISCIP,CD_PUBLICO", d, "Zq6 Disc " + d, "S");
			SigesDb.insert("CSE.T_PLANDISC", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,HOME_PAGE", 6001, 1, 0, d, "http://localhost/" + d);
			// Special plan 0 puts discipline d in curricular year d - 6000, so 6002 is in year 2.
			SigesDb.insert("CSE.T_PLANDISC_ATRIB", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,CD_PESPECIAL,CD_A_S_CUR", 6001, 1, 0, d, 0, d - 6000);
		}
		String prec = "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,NR_CONJUNT,CD_NIVEL,CD_CUR_PRE,CD_PLA_PRE,CD_RAM_PRE,CD_DIS_PRE";
		// 6003 needs both 6001 and 6002 (one set); students 6100 (8 in 6002), 6101 (both passed), 6102 (no marks),
		// 6103 (both passed in a later year)
		SigesDb.insert("CSE.T_DISPRECE", prec, 6001, 1, 0, 6003, 1, 1, 6001, 1, 0, 6001);
		// Set 1 has level 1 pointing at 6001 and level 2 pointing at 6002; there is no set 2.
		SigesDb.insert("CSE.T_DISPRECE", prec, 6001, 1, 0, 6003, 1, 2, 6001, 1, 0, 6002);
		String ins = "CD_LECTIVO,CD_DURACAO,CD_CURSO,CD_ALUNO,CD_DISCIP,CD_CUR_DIS,CD_PLA_DIS,CD_RAM_DIS,CD_STATUS,NR_NOTA_FINAL";
		// Each row is student, grade in 6001, grade in 6002, and the year of those grades.
		Object[][] notas = { { 6100, 12, 8, "206060" }, { 6101, 12, 15, "206060" }, { 6102, null, null, "206060" }, { 6103, 12, 15, "206162" } };
		for (Object[] n : notas) {
			// The 6003 enrolment under check, with no grade.
			SigesDb.insert("CSE.T_INSCRI", ins, "206061", "S2", 6001, n[0], 6003, 6001, 1, 0, 1, null);
			SigesDb.insert("CSE.T_INSCRI", ins, n[3], "S1", 6001, n[0], 6001, 6001, 1, 0, 1, n[1]);
			SigesDb.insert("CSE.T_INSCRI", ins, n[3], "S1", 6001, n[0], 6002, 6001, 1, 0, 1, n[2]);
		}
	}

	/**
	 * Runs the check for year 206061. Each flagged precedence is rendered as "discipline name
	 * needs prerequisite of course/plan/branch", using the names the query returns.
	 */
	private static List<String> invalidas(long aluno, String duracao) throws Exception {
		List<String> res = new ArrayList<String>();
		for (PrecedenciasData d : HOME.findPrecedenciasInvalidas("206061", duracao, 6001, 1, 0, aluno, 1, "N", null)) {
			res.add(d.getCdDiscip() + " " + d.getDsDiscip() + " needs " + d.getDsDisPre() + " of " + d.getDsCurPre() + "/" + d.getDsPlaPre() + "/" + d.getDsRamPre());
		}
		return res;
	}

	@Test
	public void listsPrecedencesOfDiscipline() throws Exception {
		// Lists the precedences of 6003 under special plan 0, one per level. 6002 comes second,
		// with its name, curricular year and home page.
		List<PrecedenciasData> list = HOME.findAllDiscipPrec(6001, 1, 0, 6003L, 0);
		assertEquals(2, list.size());
		assertEquals("6002", list.get(1).getCdDisPre());
		assertEquals("Zq6 Disc 6002", list.get(1).getDsDisPre());
		assertEquals("2", list.get(1).getCdASCur());
		assertEquals("http://localhost/6002", list.get(1).getHomePagePre());
		// The fifth argument selects the set and the sixth the level. Set 1 level 1 is 6001, while
		// set 2 does not exist, so the result is null.
		PrecedenciasData d = HOME.findDisciplinaPrecedenciasById(6001, 1, 0, 6003L, 1, 1);
		assertEquals("6001", d.getCdDisPre());
		assertNull(HOME.findDisciplinaPrecedenciasById(6001, 1, 0, 6003L, 2, 1));
	}

	@Test
	public void enrolmentIsInvalidUntilEveryPrecedenceIsApproved() throws Exception {
		List<String> missing = List.of("6003 Zq6 Disc 6003 needs Zq6 Disc 6001 of Zq6 Curso/Zq6 Plano/Zq6 Tronco",
				"6003 Zq6 Disc 6003 needs Zq6 Disc 6002 of Zq6 Curso/Zq6 Plano/Zq6 Tronco");
		// Both members are reported for 6100 even though 6001 was passed with 12, because the 8 in
		// 6002 leaves the set unmet. 6103's passes come from 206162, after the year being checked,
		// so they don't count.
		assertEquals(missing, invalidas(6100, "S2"));
		assertEquals(missing, invalidas(6102, "P"));
		assertEquals(missing, invalidas(6103, "S2"));
		// 6101 passed both beforehand, so nothing is reported. Asking about S1 for 6100 finds
		// nothing, because the 6003 enrolment is in S2.
		assertEquals(List.of(), invalidas(6101, "S2"));
		assertEquals(List.of(), invalidas(6100, "S1"));
	}
}
