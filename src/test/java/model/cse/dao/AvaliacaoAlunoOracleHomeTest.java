/*
 * Checks that the AvaliacaoAlunoOracleHome methods taking a Connection work inside the caller's
 * transaction. They leave the connection open, their update and delete disappear on rollback, and
 * they last only after commit.
 */
package model.cse.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.sql.Connection;

import org.junit.Test;

import model.SigesNetDataUtil;

public class AvaliacaoAlunoOracleHomeTest {

	@Test
	public void changesOnTheCallersConnectionWaitForItsCommit() throws Exception {
		AvaliacaoAlunoOracleHome home = AvaliacaoAlunoOracleHome.getHome();
		// Inserted outside any caller transaction, so the row exists before both blocks run.
		home.insertAvaliacao("202425", 11401L, 11001, 1, 1, 11401, "S1");
		try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
			conn.setAutoCommit(false);
			home.updateClassification(conn, "202425", 11401L, 11001, 1, 1, 11401L, "S1", 14.5f);
			home.deletetAvaliacao("202425", 11401L, 11001, 1, 1, 11401, "S1", conn);
			assertFalse(conn.isClosed());
			conn.rollback();
		}
		// After the rollback the grade is still null, and the row deleted inside the transaction
		// is still there.
		assertNull(home.findAvaliacaoById("202425", 11001, 11401L, 11401L, "S1", 1, 1).getNrNota());
		try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
			conn.setAutoCommit(false);
			home.updateClassification(conn, "202425", 11401L, 11001, 1, 1, 11401L, "S1", 14.5f);
			conn.commit();
		}
		assertEquals(14.5, Double.parseDouble(home.findAvaliacaoById("202425", 11001, 11401L, 11401L, "S1", 1, 1).getNrNota()), 0);
		// Exactly one row remains, now holding the committed 14.5.
		assertEquals(1, home.countAvaliacaoAluno(11001, 11401L, "202425", 11401L, "S1"));
	}
}
