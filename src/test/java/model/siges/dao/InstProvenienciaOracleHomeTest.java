/*
 * Checks how InstProvenienciaOracleHome lists, counts and searches the institutions in
 * SIGES.T_TBINST_PROV. The fixture descriptions all start with "Zq4", and codes keeps only those
 * rows, so other rows in the table cannot change the results.
 */
package model.siges.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.SigesDb;
import util.sql.OracleOrderByClause;

public class InstProvenienciaOracleHomeTest {

	private static final InstProvenienciaOracleHome HOME = InstProvenienciaOracleHome.getHome();

	@BeforeClass
	public static void rows() throws Exception {
		String cols = "CD_INSTITUICAO,DS_INSTITUICAO,CD_PAIS,CD_PUBLICO,TIPO";
		// Three public rows ("S") of types 4001 and 4002, and 4004, which is not public.
		SigesDb.insert("SIGES.T_TBINST_PROV", cols, 4001, "Zq4 Beta", 620, "S", 4001);
		SigesDb.insert("SIGES.T_TBINST_PROV", cols, 4002, "Zq4 Alfa", 620, "S", 4001);
		SigesDb.insert("SIGES.T_TBINST_PROV", cols, 4003, "Zq4 Gama", 724, "S", 4002);
		SigesDb.insert("SIGES.T_TBINST_PROV", cols, 4004, "Zq4 Delta", 620, "N", 4001);
	}

	private static List<String> codes(List<InstProvenienciaData> list) {
		List<String> res = new ArrayList<String>();
		for (InstProvenienciaData d : list) {
			if (d.getDsInstProveniencia().startsWith("Zq4")) {
				res.add(d.getCdInstProveniencia());
			}
		}
		return res;
	}

	@Test
	public void listsAndCountsPublicInstitutionsInOrder() throws Exception {
		// The default order is by description: Alfa (4002), Beta (4001), Gama (4003). 4004 is left
		// out because it is not public.
		assertEquals(List.of("4002", "4001", "4003"), codes(HOME.findAll(null)));
		assertEquals(List.of("4002", "4001"), codes(HOME.findAll(null, 4001)));
		OracleOrderByClause byCode = new OracleOrderByClause(1);
		byCode.addProperty("CdInstProveniencia", "ASC");
		assertEquals(List.of("4001", "4002"), codes(HOME.findAll(byCode, 4001)));
		// The partial search ignores case, since "ZQ4" finds rows that start with "Zq4".
		assertEquals(List.of("4001", "4002"), codes(HOME.findAllByPartialDsInstituic("ZQ4", 4001, new OracleOrderByClause(2))));
		assertEquals(2, HOME.countAllInstProveniencia(4001));
		// "zq4 " matches with its trailing space. A null type counts all three public rows, and
		// type 4002 counts only Gama.
		assertEquals(3, HOME.countAllByPartialDsInstituic("zq4 ", null));
		assertEquals(1, HOME.countAllByPartialDsInstituic("zq4 ", 4002));
	}

	@Test
	public void findsByIdEvenWhenNotPublic() throws Exception {
		// The lookup by id returns 4004 even though it is not public, and an unknown id gives
		// null.
		InstProvenienciaData d = HOME.findInstituicaoById(4004);
		assertEquals("Zq4 Delta", d.getDsInstProveniencia());
		assertEquals("620", d.getCdPais());
		assertNull(HOME.findInstituicaoById(4999));
	}
}
