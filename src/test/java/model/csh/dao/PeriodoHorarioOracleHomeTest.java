/*
 * Checks how timetable periods are found by institution and year. It also checks lookups through
 * the reference timetable by discipline, by teacher, and by period/discipline/class triples. Setup
 * creates three periods for institution 6001, two in year 206061 and one in 206162. It adds a
 * reference timetable for 206061 with one S2 lesson in period 6002 and one S1 lesson in period
 * 6001.
 */
package model.csh.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.SigesDb;

public class PeriodoHorarioOracleHomeTest {

	private static final PeriodoHorarioOracleHome HOME = PeriodoHorarioOracleHome.getHome();

	@BeforeClass
	public static void rows() throws Exception {
		// Row columns are id, description, start, end and year.
		Object[][] periodos = { { 6001, "Zq6 S1", "2060-09-15", "2061-01-31", "206061" }, { 6002, "Zq6 S2", "2061-02-15", "2061-06-30", "206061" },
				{ 6003, "Zq6 S1 next", "2061-09-15", "2062-01-31", "206162" } };
		for (Object[] p : periodos) {
			SigesDb.insert("CSH.T_TBPERIODO_HORARIO", "ID,DESCRICAO,DT_INICIO,DT_FIM", p[0], p[1],
					Timestamp.valueOf(p[2] + " 00:00:00"), Timestamp.valueOf(p[3] + " 00:00:00"));
			SigesDb.insert("CSH.T_PERIODO_HORARIO", "ID_PER_HORARIO,CD_INSTITUICAO,CD_LECTIVO", p[0], 6001, p[4]);
		}
		// Links reference timetable 6001 to year 206061 and institution 6001; the two lessons
		// below belong to it.
		SigesDb.insert("CSH.T_CONFIGURACAO_HORARIO", "CAMPO_REFERENCIA,CD_LECTIVO,CD_INSTITUICAO", 6001, "206061", 6001);
		// Lesson 1 is in period 6002, for S2, discipline 6001, class T1 and teacher 6001.
		SigesDb.insert("CSH.T_HORARIO_REFERENCIA", "CAMPO_REFERENCIA,NR_AULA,ID_PERIODO", 6001, 1, 6002);
		SigesDb.insert("CSH.T_DETALHE_HORARIO_REF", "CAMPO_REFERENCIA,NR_AULA,CD_LECTIVO,CD_PERIODO,CD_DISCIP,CD_TURMA,CD_DOCENTE",
				6001, 1, "206061", "S2", 6001, "T1", 6001);
		// Lesson 2 is in period 6001, for S1, discipline 6003, class T2 and teacher 6003.
		SigesDb.insert("CSH.T_HORARIO_REFERENCIA", "CAMPO_REFERENCIA,NR_AULA,ID_PERIODO", 6001, 2, 6001);
		SigesDb.insert("CSH.T_DETALHE_HORARIO_REF", "CAMPO_REFERENCIA,NR_AULA,CD_LECTIVO,CD_PERIODO,CD_DISCIP,CD_TURMA,CD_DOCENTE",
				6001, 2, "206061", "S1", 6003, "T2", 6003);
	}

	/**
	 * Keeps only rows whose description starts with "Zq6", so other periods in the database don't
	 * affect the assertions. Each kept row is rendered as id, description and dates as the getters
	 * return them, which is dd-MM-yyyy.
	 */
	private static List<String> periodos(List<PeriodoHorarioData> list) {
		List<String> res = new ArrayList<String>();
		for (PeriodoHorarioData d : list) {
			if (d.getDescricao().startsWith("Zq6")) {
				res.add(d.getIdPeriodo() + " " + d.getDescricao() + " " + d.getDtInicio() + " " + d.getDtFim());
			}
		}
		return res;
	}

	@Test
	public void listsTimetablePeriodsOfYear() throws Exception {
		assertEquals(List.of("6001 Zq6 S1 15-09-2060 31-01-2061", "6002 Zq6 S2 15-02-2061 30-06-2061"),
				periodos(HOME.findAllByInstituicaoAno(6001, "206061")));
		// Period 6002 exists for 206061 but not for 206162, which gives null. findAll is expected
		// to include all three setup periods.
		assertEquals("Zq6 S2", HOME.findPeriodo(6001, "206061", "6002").getDescricao());
		assertNull(HOME.findPeriodo(6001, "206162", "6002"));
		assertEquals(3, periodos(HOME.findAll()).size());
	}

	@Test
	public void listsPeriodsOfDisciplineAndTeacherTimetable() throws Exception {
		List<String> s2 = List.of("6002 Zq6 S2 15-02-2061 30-06-2061");
		List<String> both = List.of("6001 Zq6 S1 15-09-2060 31-01-2061", "6002 Zq6 S2 15-02-2061 30-06-2061");
		// Discipline 6001 is taught only in lesson 1, so only S2 is found. The teacher list
		// "6001,6002" with a null institution also gives S2, since teacher 6002 has no lessons.
		// Discipline 6002 has no lessons, so its list is empty.
		assertEquals(s2, periodos(HOME.findAllByInstituicaoAnoDisciplina(6001, "206061", "6001", false, null)));
		assertEquals(s2, periodos(HOME.findAllByInstituicaoAnoDocente(null, "206061", "6001", true, "6001,6002")));
		assertEquals(both, periodos(HOME.findAllByInstituicaoCdLectivo(6001, "206061", null, null)));
		assertEquals(List.of(), periodos(HOME.findAllByInstituicaoAnoDisciplina(6001, "206061", "6002", false, null)));
		// The string lists (period, discipline, class) triples in SQL tuple syntax. One triple
		// finds S2, both triples find both periods, and null finds none.
		assertEquals(s2, periodos(HOME.findByInstituicaoAnoDisciplinasTurmas(6001, "206061", "('S2',6001,'T1')")));
		assertEquals(List.of(), periodos(HOME.findByInstituicaoAnoDisciplinasTurmas(6001, "206061", null)));
		assertEquals(both, periodos(HOME.findByInstituicaoAnoDisciplinasTurmas(6001, "206061", "('S2',6001,'T1'),('S1',6003,'T2')")));
	}
}
