/*
 * Checks how AnoLectivoOracleHome finds school years: by a date inside an institution's teaching
 * period, by id and in the full list where only public years count, per institution and per
 * student newest first, and a student's latest year in a course. Codes start with 2060 so that
 * codes() can drop rows the database already holds.
 */
package model.cse.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.SigesDb;

public class AnoLectivoOracleHomeTest {

	private static final AnoLectivoOracleHome HOME = AnoLectivoOracleHome.getHome();

	@BeforeClass
	public static void rows() throws Exception {
		String per = "CD_LECTIVO,CD_DURACAO,DT_INICIO,DT_FIM,CD_PUBLICO";
		// 206061 is public ("S") and 206062 is not. Their calendar dates lie far from 2060, so
		// findByDate cannot be matching on them.
		SigesDb.insert("CSE.T_TBPERIODOLECTIVO", per, "206061", "A", Timestamp.valueOf("2020-09-01 00:00:00"), Timestamp.valueOf("2021-07-31 00:00:00"), "S");
		SigesDb.insert("CSE.T_TBPERIODOLECTIVO", per, "206062", "A", Timestamp.valueOf("2021-09-01 00:00:00"), Timestamp.valueOf("2022-07-31 00:00:00"), "N");
		String lec = "CD_INSTITUICAO,CD_LECTIVO,CD_DURACAO,DATA_INICIAL,DATA_FINAL";
		// The teaching periods in 2060/61 are what findByDate goes by, one per institution.
		SigesDb.insert("SIGES.T_PERIODOS_LECCIONACAO", lec, 6001, "206061", "S1", Timestamp.valueOf("2060-09-15 00:00:00"), Timestamp.valueOf("2061-01-31 00:00:00"));
		SigesDb.insert("SIGES.T_PERIODOS_LECCIONACAO", lec, 6002, "206062", "S1", Timestamp.valueOf("2060-09-15 00:00:00"), Timestamp.valueOf("2061-01-31 00:00:00"));
		// 206063 has no period row at all, yet findByInstituicao(6001) lists it, so that listing
		// comes from these configuration rows.
		SigesDb.insert("CSH.T_CONFIG_INSTITUICAO", "CD_INSTITUICAO,CD_LECTIVO", 6001, "206061");
		SigesDb.insert("CSH.T_CONFIG_INSTITUICAO", "CD_INSTITUICAO,CD_LECTIVO", 6001, "206063");
		// Student 6100 has years 206061 and 206063 in course 6001, and 206064 in course 6002.
		SigesDb.insert("CSE.T_HISTALUN", "CD_LECTIVO,CD_CURSO,CD_ALUNO", "206061", 6001, 6100);
		SigesDb.insert("CSE.T_HISTALUN", "CD_LECTIVO,CD_CURSO,CD_ALUNO", "206063", 6001, 6100);
		SigesDb.insert("CSE.T_HISTALUN", "CD_LECTIVO,CD_CURSO,CD_ALUNO", "206064", 6002, 6100);
	}

	/**
	 * Keeps only this test's codes, each with its display form, in the list's own order so that
	 * ordering asserts still hold.
	 */
	private static List<String> codes(List<AnoLectivoData> list) {
		List<String> res = new ArrayList<String>();
		for (AnoLectivoData d : list) {
			if (d.getCdLectivo().startsWith("2060")) {
				res.add(d.getCdLectivo() + " " + d.getCdLectivoForm());
			}
		}
		return res;
	}

	@Test
	public void findsYearByDateOfItsInstitution() throws Exception {
		AnoLectivoData d = HOME.findByDate(6001, Timestamp.valueOf("2060-10-01 10:00:00"));
		assertEquals("206061", d.getCdLectivo());
		// The display form puts a slash after the first four digits: 206061 becomes 2060/61.
		assertEquals("2060/61", d.getCdLectivoForm());
		// The period's last day counts as inside it. One day later finds nothing, and so does an
		// institution without periods.
		assertEquals("206061", HOME.findByDate(6001, Timestamp.valueOf("2061-01-31 00:00:00")).getCdLectivo());
		assertNull(HOME.findByDate(6001, Timestamp.valueOf("2061-02-01 00:00:00")));
		assertNull(HOME.findByDate(6003, Timestamp.valueOf("2060-10-01 10:00:00")));
	}

	@Test
	public void findsOnlyPublicYearsByIdAndInAll() throws Exception {
		assertEquals("2060/61", HOME.findById("206061").getCdLectivoForm());
		// A year that is not public is not found, even by its exact id.
		assertNull(HOME.findById("206062"));
		assertEquals(List.of("206061 2060/61"), codes(HOME.findAll()));
	}

	@Test
	public void listsYearsOfInstitutionNewestFirst() throws Exception {
		assertEquals(List.of("206063 2060/63", "206061 2060/61"), codes(HOME.findByInstituicao(6001)));
		// Newest first: 206063 comes before 206061.
		assertEquals(List.of("206063 2060/63", "206061 2060/61"), codes(HOME.findByCursoAndAluno(6001, 6100L)));
	}

	@Test
	public void lastYearIsTheStudentsLatestInTheCourse() throws Exception {
		// The latest year is taken per course: 206063 for course 6001 and 206064 for course 6002.
		// A student without history gets null.
		assertEquals("206063", HOME.findLastLectivo(6001, 6100L));
		assertEquals("206064", HOME.findLastLectivo(6002, 6100L));
		assertNull(HOME.findLastLectivo(6001, 6199L));
	}
}
