/*
 * Checks that SIAConfigurationOracleHome.getSIAConfigurations returns null when
 * SIA_OPTICO.T_CONFIG_SIA_OPTICO is empty. Once a row is inserted, it returns that row's fields,
 * including a period description built from the duration table and yes/no period flags computed
 * from the stored dates compared with the current time.
 */
package model.sia.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Timestamp;

import org.junit.Test;

import testutil.SigesDb;

public class SIAConfigurationOracleHomeTest {

	/**
	 * The long literal keeps n * 86400000 in long arithmetic, so days(3) gives now plus 259200000
	 * ms without int overflow.
	 */
	private static Timestamp days(int n) {
		return new Timestamp(System.currentTimeMillis() + n * 86400000L);
	}

	/** The configuration is the table's single row: the test owns the table while it runs. */
	@Test
	public void readsConfigurationRow() throws Exception {
		SIAConfigurationOracleHome home = SIAConfigurationOracleHome.getHome();
		// The table is emptied first so that the first read finds no row; the finally block
		// removes the inserted row even when an assertion fails.
		SigesDb.exec("DELETE FROM SIA_OPTICO.T_CONFIG_SIA_OPTICO");
		try {
			assertNull(home.getSIAConfigurations());
			// The description is built by joining the DS_DURACAO of each code in PERIODO with ",
			// ", in the order the codes are listed: "6S1,6S2" gives "Zq6 Semestre 1, Zq6 Semestre
			// 2".
			SigesDb.insert("CSE.T_TBDURACAO", "CD_DURACAO,DS_DURACAO", "6S1", "Zq6 Semestre 1");
			SigesDb.insert("CSE.T_TBDURACAO", "CD_DURACAO,DS_DURACAO", "6S2", "Zq6 Semestre 2");
			SigesDb.insert("SIA_OPTICO.T_CONFIG_SIA_OPTICO", "ANO_LECTIVO,PERIODO,TORNAR_DEFENITIVAS,GERAR_CC,ATRB_1_TUR_DISP,"
					+ "DATA_INICIAL,DATA_INI_REINSC,DATA_FIN_REINSC,DATA_INI_TURMAS,DATA_FIN_TURMAS,NR_MAX_ALT_INS,INSCRICAO_MELHORIAS,INSCRICAO_ATRASADA",
					"206061", "6S1,6S2", "S", "N", "S", Timestamp.valueOf("2060-09-01 08:30:15"), days(-1), days(1), days(2), days(3), 4, "S", "N");
			SIAConfigurationData c = home.getSIAConfigurations();
			assertEquals("206061", c.getAnoLectivo());
			assertEquals("6S1,6S2", c.getPeriodo());
			assertEquals("Zq6 Semestre 1, Zq6 Semestre 2", c.getDescricaoPeriodo());
			assertEquals("S", c.getTornarDefenitivas());
			assertEquals("N", c.getGerarCC());
			assertEquals("S", c.getAtribPrimeiraDisp());
			assertEquals("4", c.getMaxAltPermitidas());
			assertEquals("S", c.getInscricaoMelhorias());
			assertEquals("N", c.getInscricaoAtrasada());
			// DATA_INICIAL is read back as dd-MM-yyyy HH:mm:ss.
			assertEquals("01-09-2060 08:30:15", c.getDataInicial());
			assertNull(c.getDataFinal());
			// Re-enrolment runs from yesterday to tomorrow and so contains the current time,
			// giving "S"; its start has already passed, giving "N" for before re-enrolment. The
			// class window starts in two days, giving "N".
			assertEquals("S", c.getPeriodoReinscricao());
			assertEquals("N", c.getPeriodoAntesReinscricao());
			assertEquals("N", c.getPeriodoIncricaoTurmas());
			assertEquals("N", c.getPeriodoPreparacao());
		} finally {
			SigesDb.exec("DELETE FROM SIA_OPTICO.T_CONFIG_SIA_OPTICO WHERE ANO_LECTIVO = '206061'");
		}
	}
}
