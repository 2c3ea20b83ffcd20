/*
 * Checks that expiring revision requests moves to the new state only the requests still in the
 * given old state and made before a cut-off date. Three requests are inserted and two are
 * backdated by SQL. The expiry call then runs with a cut-off ten days back.
 */
package model.cse.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

import testutil.SigesDb;

public class PedidosRevisaoOracleHomeTest {

	private static final PedidosRevisaoOracleHome HOME = PedidosRevisaoOracleHome.getHome();
	private static final String LECTIVO = "208081";

	@Test
	public void expiresOnlyTheRequestsInTheOldStateMadeBeforeTheDate() throws Exception {
		// The lookups and the backdating statement expect requests numbered 1, 2 and 3 in insert
		// order. Request 3 is in state 83 and carries teacher 8401 and the flag true.
		HOME.insertPedidoRevisao(LECTIVO, 8201L, 8001, "S1", 1, 1, 8301L, 8.5f, new Date(), "antigo", 81, 1, null, null, null, false);
		HOME.insertPedidoRevisao(LECTIVO, 8202L, 8001, "S1", 1, 1, 8301L, 9f, new Date(), "recente", 81, 1, null, null, null, false);
		HOME.insertPedidoRevisao(LECTIVO, 8203L, 8001, "S1", 1, 1, 8301L, 7f, new Date(), "apreciado", 83, 1, null, null, 8401, true);
		// Backdates requests 1 and 3 by 30 days, past the 10-day cut-off; request 2 keeps today's
		// date.
		SigesDb.exec("UPDATE CSE.T_PEDIDOS_REVISAO SET DT_PEDIDO = SYSDATE - 30 WHERE CD_LECTIVO = ? AND NR_PEDIDO IN (1, 3)", LECTIVO);

		HOME.updateExpiredRequests(81, 82, new Date(System.currentTimeMillis() - 10L * 24 * 3600 * 1000));

		// Only request 1 is both old and in state 81. Request 3 is old but in state 83, so it
		// keeps its state, its teacher and its appraisal start date.
		assertEquals("82", HOME.findPedidoRevisao(1, LECTIVO).getCdEstado());
		assertEquals("81", HOME.findPedidoRevisao(2, LECTIVO).getCdEstado());
		PedidosRevisaoData outroEstado = HOME.findPedidoRevisao(3, LECTIVO);
		assertEquals("83", outroEstado.getCdEstado());
		assertEquals("8401", outroEstado.getCdDocente());
		assertNotNull(outroEstado.getDtInicioApreciacao());
		// Request 2 was inserted with the flag false and has no appraisal start date.
		assertNull(HOME.findPedidoRevisao(2, LECTIVO).getDtInicioApreciacao());
	}
}
