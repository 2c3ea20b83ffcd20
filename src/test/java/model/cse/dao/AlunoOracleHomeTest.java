/*
 * Checks the photo workflow of AlunoOracleHome. A photo saved as pending waits beside the approved
 * one. updateFotografiaState, keyed by the identity card number, either rejects it with "R" or
 * accepts it with "A", making it the approved photo.
 */
package model.cse.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.SigesDb;

public class AlunoOracleHomeTest {

	private static final AlunoOracleHome HOME = AlunoOracleHome.getHome();

	@BeforeClass
	public static void alunos() throws Exception {
		SigesDb.insert("CSE.T_ALUNOS", "CD_CURSO,CD_ALUNO,NM_ALUNO,NR_BI", 8001, 8102, "Mariana Costa", "8000BI2");
	}

	@Test
	public void aPendingPhotoReplacesTheApprovedOneOnlyWhenApproved() throws Exception {
		// The last flag chooses the stream: false stores the approved photo and true the pending
		// one, as the two reads below show.
		HOME.updateFotografia(8001, 8102L, new ByteArrayInputStream(new byte[] { 1 }), false);
		HOME.updateFotografia(8001, 8102L, new ByteArrayInputStream(new byte[] { 2, 2 }), true);
		assertEquals("S", HOME.hasPendingFotografia(8001, 8102L));
		assertArrayEquals(new byte[] { 1 }, HOME.findFotografia(8001, 8102L, false).readAllBytes());
		assertArrayEquals(new byte[] { 2, 2 }, HOME.findFotografia(8001, 8102L, true).readAllBytes());

		// The student is reached by NR_BI, which is why the fixture row carries "8000BI2".
		HOME.updateFotografiaState("8000BI2", "R");
		assertEquals("N", HOME.hasPendingFotografia(8001, 8102L));
		assertArrayEquals(new byte[] { 1 }, HOME.findFotografia(8001, 8102L, false).readAllBytes());

		HOME.updateFotografia(8001, 8102L, new ByteArrayInputStream(new byte[] { 3 }), true);
		HOME.updateFotografiaState("8000BI2", "A");
		assertEquals("N", HOME.hasPendingFotografia(8001, 8102L));
		assertArrayEquals(new byte[] { 3 }, HOME.findFotografia(8001, 8102L, false).readAllBytes());
		// After acceptance no pending photo remains, and the pending read returns null rather than
		// an empty stream.
		assertNull(HOME.findFotografia(8001, 8102L, true));

		HOME.updateFotografia(8001, 8102L, new ByteArrayInputStream(new byte[] { 4 }), true);
		// Only the pending photo goes. The approved one is left untouched.
		HOME.deleteFotografiaPendente(8001, 8102L);
		assertEquals("N", HOME.hasPendingFotografia(8001, 8102L));
		assertNull(HOME.findFotografia(8001, 8102L, true));
	}
}
