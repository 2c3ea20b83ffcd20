/*
 * Loads one fixture for course 9001, plan 2, branch 1. It holds disciplines by curricular year,
 * cycle and area, enrolments with final grades, year and cycle control items with bounds, and two
 * periods around today. Each check compares students whose data differ in one way.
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

/** The rules the course, plan, branch, control-item and period homes carry, on course 9001 and students 9100 to 9102. */
public class CursoHomesTest {

	private static final Integer CURSO = 9001;

	@BeforeClass
	public static void data() throws Exception {
		SigesDb.insert("CSE.T_CURSOS", "CD_CURSO,NM_CURSO,CD_ACTIVO", CURSO, "Curso 9001", "S");
		for (Object[] p : new Object[][] { { 1, "S" }, { 2, "S" }, { 3, "N" } }) {
			SigesDb.insert("CSE.T_PLANOS", "CD_CURSO,CD_PLANO,NM_PLANO,CD_ACTIVO", CURSO, p[0], "Plano " + p[0], p[1]);
		}
		for (Object[] r : new Object[][] { { 0, "N" }, { 1, "S" }, { 2, "S" } }) {
			SigesDb.insert("CSE.T_RAMOS", "CD_CURSO,CD_PLANO,CD_RAMO,NM_RAMO,CD_ACTIVO", CURSO, 2, r[0], "Ramo " + r[0], r[1]);
		}
		String hist = "CD_LECTIVO,CD_CURSO,CD_ALUNO,CD_PLANO,CD_RAMO,CD_A_S_CUR";
		SigesDb.insert("CSE.T_HISTALUN", hist, "202324", CURSO, 9100, 1, 0, 1);
		SigesDb.insert("CSE.T_HISTALUN", hist, "202425", CURSO, 9100, 2, 2, 2);
		// 9904 (area 10) and 9905 (area 20) are of cycles 1 and 2; area 20 has both cycles; student 9103 passed both
		for (Object[] d : new Object[][] { { 9901, 1, 6, "1", 10 }, { 9902, 1, 6, "1", 10 }, { 9903, 2, 7.5, "1", 10 }, { 9904, 1, 14, "1", 10 },
				{ 9905, 2, 6, "2", 20 } }) {
			// Each row is a discipline, its curricular year, credits, cycle and area.
			SigesDb.insert("CSE.T_PLANDISC", "CD_CURSO,CD_PLANO,CD_RAMO,CD_DISCIP,CD_A_S_CUR,NR_CREDITOS,CD_CICLO,CD_AREA", CURSO, 2, 1, d[0], d[1],
					d[2], d[3], d[4]);
		}
		for (Object[] a : new Object[][] { { 10, "1" }, { 20, "1" }, { 20, "2" } }) {
			// Three area/cycle pairs of 60 credits each. getListaPlanArea reports one line per
			// pair, even 20/1 where nothing was passed.
			SigesDb.insert("CSE.T_PLANAREA", "CD_CURSO,CD_PLANO,CD_RAMO,CD_AREA,CD_CICLO,NR_CREDITOS", CURSO, 2, 1, a[0], a[1], 60);
		}
		String inscri = "CD_LECTIVO,CD_CURSO,CD_ALUNO,CD_DISCIP,CD_DURACAO,CD_STATUS,CD_CUR_DIS,CD_PLA_DIS,CD_RAM_DIS,NR_NOTA_FINAL";
		// In the checks below, grades 14, 12, 10 and 15 count as passed, 8 does not, and a null
		// grade means only enrolled.
		SigesDb.insert("CSE.T_INSCRI", inscri, "202324", CURSO, 9100, 9901, "S1", 1, CURSO, 2, 1, 14);
		SigesDb.insert("CSE.T_INSCRI", inscri, "202324", CURSO, 9100, 9902, "S1", 1, CURSO, 2, 1, 8);
		SigesDb.insert("CSE.T_INSCRI", inscri, "202425", CURSO, 9100, 9903, "S1", 1, CURSO, 2, 1, null);
		SigesDb.insert("CSE.T_INSCRI", inscri, "202425", CURSO, 9101, 9903, "S1", 1, CURSO, 2, 1, null);
		SigesDb.insert("CSE.T_INSCRI", inscri, "202324", CURSO, 9102, 9901, "S1", 1, CURSO, 2, 1, 10);
		SigesDb.insert("CSE.T_INSCRI", inscri, "202425", CURSO, 9102, 9902, "S1", 1, CURSO, 2, 1, null);
		SigesDb.insert("CSE.T_INSCRI", inscri, "202425", CURSO, 9102, 9903, "S1", 1, CURSO, 2, 1, null);
		SigesDb.insert("CSE.T_INSCRI", inscri, "202425", CURSO, 9103, 9904, "S1", 1, CURSO, 2, 1, 12);
		SigesDb.insert("CSE.T_INSCRI", inscri, "202425", CURSO, 9103, 9905, "S1", 1, CURSO, 2, 1, 15);
		SigesDb.insert("CSE.T_TBITEMS", "CD_ITEM,DS_ITEM,CD_TIPO", 9001, "Approved credits", "C");
		SigesDb.insert("CSE.T_TBITEMS", "CD_ITEM,DS_ITEM,CD_TIPO", 9002, "Enrolled credits", "I");
		SigesDb.insert("CSE.T_TBITEMS", "CD_ITEM,DS_ITEM,CD_TIPO", 9003, "Approved disciplines", "D");
		String item = "CD_CURSO,CD_PLANO,CD_RAMO,CD_A_S_CUR,CD_DURACAO,CD_ITEM,CD_INDEX,TP_APLICACAO,VL_MINIMO,VL_MAXIMO";
		// Curricular year 2, S1: item 9001 has a minimum of 6 and item 9002 a maximum of 7.5.
		SigesDb.insert("CSE.T_CONTROLO_ITEMS", item, CURSO, 2, 1, 2, "S1", 9001, 1, "I", 6, null);
		SigesDb.insert("CSE.T_CONTROLO_ITEMS", item, CURSO, 2, 1, 2, "S1", 9002, 1, "I", null, 7.5);
		String fcurso = "CD_CURSO,CD_PLANO,CD_RAMO,CD_CICLO,CD_ITEM,CD_INDEX,VL_MINIMO,VL_MAXIMO";
		// Cycle 1 needs exactly one of item 9003, and cycle 2 needs at least 10 of item 9001.
		SigesDb.insert("CSE.T_CONTROLO_FCURSO", fcurso, CURSO, 2, 1, "1", 9003, 1, 1, 1);
		SigesDb.insert("CSE.T_CONTROLO_FCURSO", fcurso, CURSO, 2, 1, "2", 9001, 1, 10, null);
		String periodo = "CD_LECTIVO,CD_DURACAO,DT_INICIO,DT_FIM,DT_INICIO_INSCRI,DT_FIM_INSCRI";
		// S1 teaching ends today and S2 begins tomorrow. Only S2's enrolment window spans today.
		SigesDb.insert("CSE.T_TBPERIODOLECTIVO", periodo, "909001", "S1", day(-10), day(0), day(-40), day(-20));
		SigesDb.insert("CSE.T_TBPERIODOLECTIVO", periodo, "909001", "S2", day(1), day(100), day(-5), day(5));
	}

	private static Date day(int fromToday) {
		return Date.valueOf(LocalDate.now().plusDays(fromToday));
	}

	@Test
	public void controlItemsOfYearAndPeriod() throws Exception {
		ControloItemsOracleHome home = ControloItemsOracleHome.getHome();
		// 9100 passes: 6 approved credits from 9901 reach the minimum of 6, and 7.5 enrolled from
		// 9903 stays within 7.5, so null comes back.
		assertNull(home.validarItemsAnoPer("202425", "S1", CURSO, 2, 1, 9100L, 2, null, "I"));
		// 9101 has passed nothing, so item 9001 fails with a student value of 0.
		ControloItemsData failed = home.validarItemsAnoPer("202425", "S1", CURSO, 2, 1, 9101L, 2, null, "I");
		assertEquals("9001", failed.getCdItem());
		assertEquals(0, Double.parseDouble(failed.getVlAluno()), 0);
		// 9102 has 6 approved from 9901 but is enrolled in 6 + 7.5 = 13.5 credits, which breaks
		// the 7.5 maximum of 9002.
		ControloItemsData tooMany = home.validarItemsAnoPer("202425", "S1", CURSO, 2, 1, 9102L, 2, null, "I");
		assertEquals("9002", tooMany.getCdItem());
		assertEquals(13.5, Double.parseDouble(tooMany.getVlAluno()), 0);
	}

	@Test
	public void controlItemsOfCycle() throws Exception {
		// 9100 has exactly one passed cycle-1 discipline, 9901, because 9902's 8 does not count.
		// 9101 has none.
		assertTrue(ControloFCursoOracleHome.getHome().validarItemsCiclo(9100L, CURSO, 2, 1, "1"));
		assertFalse(ControloFCursoOracleHome.getHome().validarItemsCiclo(9101L, CURSO, 2, 1, "1"));
		CSEFactory f = CSEFactoryHome.getFactory();
		ArrayList<String> aprovados = new ArrayList<String>();
		// For 9103: 14 credits from 9904 in 10/1, 6 from 9905 in 20/2, and 0 in 20/1.
		for (PlanAreaData a : f.getListaPlanArea(9103L, CURSO.intValue(), 2, 1)) {
			aprovados.add(a.getCdArea() + "/" + a.getCdCiclo() + "=" + Double.parseDouble(a.getNrCreditosAprov()));
		}
		assertEquals("[10/1=14.0, 20/1=0.0, 20/2=6.0]", aprovados.toString());
		// One passed cycle-1 discipline, 9904, is counted for 9103.
		ControloFCursoData ciclo1 = f.getListaRegrasTerminarCursoAluno(9103L, CURSO, 2, 1, "1", null, null).get(0);
		assertEquals(1, Double.parseDouble(ciclo1.getVlAluno()), 0);
		// Cycle 2 fails because 6 approved credits are under the minimum of 10.
		assertFalse(f.allValidoItemsCiclo(9103L, CURSO.intValue(), 2, 1, "2"));
	}

	@Test
	public void currentPeriodByTeachingAndEnrolmentDates() throws Exception {
		// false selects by teaching dates, where S1's last day is today and still counts. true
		// selects by enrolment dates, where only S2 is open.
		assertEquals("[S1]", periodos(PeriodoOracleHome.getHome().findCurrentPeriodoLectivo(false)).toString());
		assertEquals("[S2]", periodos(PeriodoOracleHome.getHome().findCurrentPeriodoLectivo(true)).toString());
	}

	/**
	 * Keeps only the fixture year 909001, since other rows may be current too.
	 */
	private static ArrayList<String> periodos(ArrayList<PeriodoData> list) {
		ArrayList<String> res = new ArrayList<String>();
		for (PeriodoData p : list) {
			if ("909001".equals(p.getCdLectivo())) {
				res.add(p.getCdDuracao());
			}
		}
		return res;
	}
}
