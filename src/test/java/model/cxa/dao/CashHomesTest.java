/*
 * Exercises several cash-desk homes against shared currency and course rows: student current
 * accounts and their balance, fee descriptions and values, fines linked to tuition items,
 * instalments and tuition charging, payment references, and course handouts. Setup adds reference
 * currency Euro at rate 1 and a second currency, Escudo, at 200.482. It also adds public course
 * 5001 with price table 5001 and non-public course 5002. Each test adds its own rows under
 * distinct account numbers.
 */
package model.cxa.dao;

import static org.junit.Assert.*;

import java.sql.Date;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import model.cxa.*;
import testutil.SigesDb;
import util.sql.OracleOrderByClause;

public class CashHomesTest {

	/**
	 * Columns of an account item, filled by the item helper in this order.
	 */
	private static final String ITEM = "CXA.T_ITEMSCC", ITEM_COLS = "NR_CONTA,ITEM_CONTA,CD_TIPO_ITEM,DS_ITEM,CD_LECT_ALU,CD_PRECO,"
			+ "CD_PRODUTO,CD_MODALIDADE,NR_ITEM,NR_PRESTACAO,VL_TOTAL,VL_PAGO,CD_MOEDA,DT_VENCIMENTO,ID_IFINANCEIRA,CD_ANULADO";

	@BeforeClass
	public static void data() throws Exception {
		SigesDb.insert("CXA.T_TBMOEDAS", "CD_MOEDA,DS_MOEDA,VL_TAXA,CD_REFERENCIA", 5001, "Euro", 1, "S");
		SigesDb.insert("CXA.T_TBMOEDAS", "CD_MOEDA,DS_MOEDA,VL_TAXA,CD_REFERENCIA", 5002, "Escudo", 200.482, "N");
		SigesDb.insert("CSE.T_CURSOS", "CD_CURSO,NM_CURSO,CD_TAB_PRE,CD_PUBLICO", 5001, "Gestao", 5001, "S");
		SigesDb.insert("CSE.T_CURSOS", "CD_CURSO,NM_CURSO,CD_TAB_PRE,CD_PUBLICO", 5002, "Interno", 5001, "N");
	}

	/**
	 * Inserts one item in year 202526 with price and product 5001, modality 1 and Euro. nrItem
	 * groups a tuition item with its fine, and the description is the type plus the item number,
	 * such as "M4".
	 */
	private static void item(long conta, int item, String tipo, int nrItem, double total, double pago, String anulado, String vence,
			Integer ifin) throws Exception {
		SigesDb.insert(ITEM, ITEM_COLS, conta, item, tipo, tipo + item, "202526", 5001, 5001, 1, nrItem, 1, total, pago, 5001,
				Date.valueOf(vence), ifin, anulado);
	}

	@Test
	public void contaCorrenteMovimentosSaldoDividaRecebimentos() throws Exception {
		ContaCorrenteOracleHome home = ContaCorrenteOracleHome.getHome();
		// Creates the account and returns its number. The account is type "A" and can be found by
		// course and student or by number; an unknown student gives null.
		Long conta = home.createContaCorrenteforAluno(5001, 5100L);
		ContaCorrenteData cc = home.findContaCorrente(5001, 5100L);
		assertEquals(conta.toString(), cc.getCodConta());
		assertEquals("A", cc.getTipoConta());
		assertEquals("5100", home.findContaCorrente(conta).getCodAluno());
		assertNull(home.findContaCorrente(5001, 5199L));
		item(conta, 1, "P", 1, 100, 40, "N", "2026-01-10", null);
		item(conta, 2, "M", 1, 10, 0, "N", "2026-02-10", null);
		// A cancelled item ("S"), so its 999 stays out of every figure below.
		item(conta, 3, "P", 2, 999, 0, "S", "2026-03-10", null);
		// The expected layout starts with the balance: paid 40 minus charged 100 + 10 gives -70.
		// Next comes the same balance formatted with the reference currency, then the amount paid,
		// 40, and finally the debt, 110 - 40 = 70.
		Object[] saldo = home.getSaldoConta(conta);
		assertEquals(-70.0, (Double) saldo[0], 0.001);
		assertEquals("-70.00 Euro", saldo[1]);
		assertEquals(40.0, (Double) saldo[2], 0.001);
		assertEquals(70.0, (Double) saldo[3], 0.001);
	}

	@Test
	public void emolumentoDescricaoEValor() throws Exception {
		EmolumentoOracleHome home = EmolumentoOracleHome.getHome();
		SigesDb.insert("CXA.T_TBEMOLUME", "CD_EMOLUME,DS_EMOLUME,CD_PUBLICO", 5001, "Certidao 5001 de matricula", "S");
		SigesDb.insert("CXA.T_TBEMOLUME", "CD_EMOLUME,DS_EMOLUME,CD_PUBLICO", 5002, "Certidao 5001 interna", "N");
		// The fee value is stored in Escudo. The student value is expected to be 2004.82 / 200.482
		// = 10.0, while the currency description stays Escudo.
		SigesDb.insert("CXA.T_EMOLUMES", "CD_PRECO,CD_EMOLUME,VL_VALOR,CD_MOEDA", 5001, 5001, 2004.82, 5002);
		EmolumentoData e = home.findValorEmolumento(5001, 5100L, "202526", 5001);
		assertEquals("Certidao 5001 de matricula", e.getDescricao());
		assertEquals(2004.82, Double.parseDouble(e.getValor()), 0.001);
		assertEquals(10.0, Double.parseDouble(e.getValorAluno()), 0.001);
		assertEquals("Escudo", e.getDsMoeda());
		// Course 5002 is not public, so the lookup gives null.
		assertNull("course not public", home.findValorEmolumento(5002, 5100L, "202526", 5001));
		// Fee 5002 is not public, so the counts and searches see only 5001. The lower-case pattern
		// still matches "Certidao", so the description search is expected to ignore case.
		assertEquals(1, home.countEmolumentoByTabelaPreco(5001));
		assertEquals(1, home.countEmolumentosByDescricao("certidao 5001%"));
		ArrayList<EmolumentoData> found = home.findEmolumentosByDescricao("%5001%", new OracleOrderByClause(1));
		assertEquals(1, found.size());
		assertEquals("5001", found.get(0).getCodEmolumento());
		assertEquals("Certidao 5001 de matricula", home.findEmolumento(5001L).getDescricao());
		assertNull("unknown code", home.findEmolumento(5009L));
		assertEquals(1, home.countAllEmolumentos());
		ArrayList<EmolumentoData> all = home.findAllEmolumentos(null);
		assertEquals(1, all.size());
		assertEquals("5001", all.get(0).getCodEmolumento());
	}

	@Test
	public void multasComESemItens() throws Exception {
		// Items 1 and 3 are tuition (P) and items 2 and 4 are fines (M). nrItem pairs item 2 with
		// item 1 and item 4 with item 3.
		SigesDb.insert("CXA.T_CONTASCORRENTES", "NR_CONTA,CC_TYPE,CD_CURSO,CD_ALUNO", 5300, "A", 5001, 5300);
		item(5300, 1, "P", 1, 100, 0, "N", "2026-01-10", null);
		item(5300, 2, "M", 1, 10, 0, "N", "2026-02-10", null);
		item(5300, 3, "P", 2, 100, 0, "N", "2026-03-10", null);
		item(5300, 4, "M", 2, 5, 0, "N", "2026-04-10", null);
		SigesDb.insert("CXA.T_TBCALC_MULTAS", "DS_VALOR_MULTA,DS_CALCULO", "M5001", "10% do valor em divida");
		// Only fine item 2 gets a calculation rule.
		SigesDb.insert("CXA.T_MULTAS_ITEM", "NR_CONTA,ITEM_MULTA,DS_VALOR_MULTA", 5300, 2, "M5001");
		MultaItemOracleHome home = MultaItemOracleHome.getHome();
		ArrayList<MultaItemData> multas = home.findMultasItemByConta(5300L);
		assertEquals(2, multas.size());
		// Fine 2 is linked to tuition item 1 and carries the rule text. Fine 4 is linked to item 3
		// and has a null rule.
		for (MultaItemData m : multas) {
			boolean comItem = m.getItemMulta().equals("2");
			assertEquals(comItem ? "1" : "3", m.getItemPropina());
			assertEquals(comItem ? "10% do valor em divida" : null, m.getDsValorMulta());
		}
		// Asking by tuition item 3 returns its fine, item 4, with description "M4" and 5 owed.
		multas = home.findMultasItemByContaAndItem(5300L, 3L);
		assertEquals(1, multas.size());
		assertEquals("M4", multas.get(0).getDescricaoMulta());
		assertEquals(5.0, Double.parseDouble(multas.get(0).getValorTotalFalta()), 0.001);
	}

	/**
	 * Inserts instalments 3, 2 and 1 in that order (4 - n), due on the 15th of months 3, 2 and 1,
	 * in Escudo. Instalment k is worth 20048.2 * (4 - k), so instalment 1 is 60144.6, or 300 Euro.
	 * Instalment 2 is 200 Euro and instalment 3 is 100 Euro, 600 Euro in all.
	 */
	private static void prestacoes() throws Exception {
		SigesDb.insert("CXA.T_TBPROPINAS", "CD_PROPINA,DS_PROPINA,CD_IRS,NR_CONTA_CRED,NR_CONTA_DEBT,PODE_SUSPENDER", 5001, "Propina 5001", "S",
				"711", "211", "N");
		for (int n = 1; n <= 3; n++) {
			SigesDb.insert("CXA.T_PRESTACOES", "CD_LECTIVO,CD_PRECO,CD_PROPINA,CD_MODALIDADE,NR_ITEM,NR_PRESTACAO,DT_VENCIMENTO,VL_VALOR,"
					+ "CD_MOEDA,CD_MULT_AC", "202526", 5001, 5001, 1, 1, 4 - n, Date.valueOf("2026-0" + (4 - n) + "-15"), 20048.2 * n, 5002, "S");
		}
	}

	@Test
	public void prestacoesEPropinaCalculada() throws Exception {
		prestacoes();
		PrestacaoOracleHome prest = PrestacaoOracleHome.getHome();
		assertEquals(3, prest.countPrestacoes("202526", 5001, 5001, 1, 1));
		ArrayList<PrestacaoData> list = prest.getPrestacoes("202526", 5001, 5001, 1, 1, null);
		// The reversed insert order shows that instalments come back sorted by number by default.
		// The amount is converted to Euro and formatted with two decimals.
		assertEquals("1", list.get(0).getNumPrestacao());
		assertEquals("15-01-2026", list.get(0).getDataVencimento());
		assertEquals(300.0, Double.parseDouble(list.get(0).getValor()), 0.001);
		assertEquals("300.00 Euro", list.get(0).getDescValor());
		// The anonymous subclass adds a descending sort on instalment number in its initializer,
		// so instalment 3 comes first.
		list = prest.getPrestacoes("202526", 5001, 5001, 1, 1, new OracleOrderByClause(1) {{ addProperty("NumPrestacao", "DESC"); }});
		assertEquals("3", list.get(0).getNumPrestacao());

		PropinaOracleHome home = PropinaOracleHome.getHome();
		assertEquals("Propina 5001", home.getPropina(5001).getDescricao());
		SigesDb.insert("CXA.T_CONTASCORRENTES", "NR_CONTA,CC_TYPE,CD_CURSO,CD_ALUNO", 5400, "A", 5001, 5400);
		// A null result means the instalments were charged. The second call must not charge them
		// again, so the debt stays at 100 + 200 + 300 = 600 Euro.
		assertNull(home.calculaPropinas(5400L, 5400L, 5001, "202526", 5001, 5001, 1));
		assertNull("no instalment charged twice", home.calculaPropinas(5400L, 5400L, 5001, "202526", 5001, 5001, 1));
		assertEquals(600.0, (Double) ContaCorrenteOracleHome.getHome().getSaldoConta(5400L)[3], 0.001);
		// A non-null result is expected when the student doesn't own the account or the year has
		// no instalments.
		assertNotNull("wrong student", home.calculaPropinas(5400L, 5401L, 5001, "202526", 5001, 5001, 1));
		assertNotNull("no instalments", home.calculaPropinas(5400L, 5400L, 5001, "202425", 5001, 5001, 1));
	}

	@Test
	public void referenciasMBOrdenadas() throws Exception {
		SigesDb.insert("CXA.T_CONTASCORRENTES", "NR_CONTA,CC_TYPE,CD_CURSO,CD_ALUNO", 5500, "A", 5001, 5500);
		SigesDb.insert("CXA.T_IFINANCEIRAS", "ID_IFINANCEIRA,CD_ENTIDADE", 5001, "11854");
		// The amounts are 10, 15, 5 and 7, with due dates out of item order.
		item(5500, 1, "P", 1, 10, 0, "N", "2026-01-10", 5001);
		item(5500, 2, "P", 2, 15, 0, "N", "2026-03-10", 5001);
		item(5500, 3, "P", 3, 5, 0, "N", "2026-02-10", 5001);
		item(5500, 4, "P", 4, 7, 0, "N", "2026-01-01", 5001);
		// Each row is reference, state and item. Reference 500100001 covers items 1 and 2, and
		// 500100003 is in state C.
		String[][] refs = { { "500100001", "A", "1" }, { "500100001", "A", "2" }, { "500100002", "A", "3" }, { "500100003", "C", "4" } };
		for (String[] r : refs) {
			// The reference row is inserted once per reference, so item 2 only adds a second item
			// link to 500100001.
			if (!r[2].equals("2")) {
				SigesDb.insert("CXA.T_REFERENCIAS", "NR_REFERENCIA,NR_CONTA,ID_IFINANCEIRA,DT_INI_PAG,CD_ESTADO", r[0], 5500, 5001,
						Date.valueOf("2025-12-01"), r[1]);
			}
			SigesDb.insert("CXA.T_REFERENCIA_ITEMSCC", "NR_REFERENCIA,NR_CONTA,ID_IFINANCEIRA,ITEM_CONTA", r[0], 5500, 5001, Integer.valueOf(r[2]));
		}
		REFMBAlunoOracleHome home = REFMBAlunoOracleHome.getHome();
		// Two references are valid, with the state-C one left out. 500100001 totals 10 + 15 = 25
		// and ends on its items' latest due date, 2026-03-10. 500100002 holds 5 and comes first in
		// the default order.
		ArrayList<REFMBAlunoData> list = home.getReferenciasValidasByAluno("5500", "5001", null);
		assertEquals(2, list.size());
		assertEquals("500100002", list.get(0).getReferencia());
		REFMBAlunoData r = list.get(1);
		assertEquals("11854", r.getEntidade());
		assertEquals(25.0, Double.parseDouble(r.getMontante()), 0.001);
		assertTrue(r.getDtFim().startsWith("2026-03-10"));
		assertEquals("Euro", r.getMoeda());
		// Sorting by amount descending puts the 25 reference first.
		list = home.getReferenciasValidasByAluno("5500", "5001", new OracleOrderByClause(1) {{ addProperty("Montante", "DESC"); }});
		assertEquals("500100001", list.get(0).getReferencia());
	}

	/**
	 * Builds a handout with only its codes set; empty strings stand for codes not given.
	 */
	private static SebentaData sebenta(String doc, String curso, String plano, String ramo, String discip) {
		SebentaData s = new SebentaData();
		s.setCodDocumento(doc);
		s.setCodCurso(curso);
		s.setCodPlano(plano);
		s.setCodRamo(ramo);
		s.setCodDisciplina(discip);
		return s;
	}

	@Test
	public void sebentasComCodigosNulos() throws Exception {
		// Plan, branch and discipline names used to resolve handout 5001.
		SigesDb.insert("CSE.T_PLANOS", "CD_CURSO,CD_PLANO,NM_PLANO,CD_PUBLICO", 5001, 1, "Plano 5001", "S");
		SigesDb.insert("CSE.T_RAMOS", "CD_CURSO,CD_PLANO,CD_RAMO,NM_RAMO,CD_PUBLICO", 5001, 1, 0, "Tronco comum", "S");
		SigesDb.insert("CSE.T_TBDISCIP", "CD_DISCIP,DS_DISCIP,CD_PUBLICO", 5001, "Contabilidade", "S");
		for (int d = 5001; d <= 5003; d++) {
			SigesDb.insert("CXA.T_DOCUMENTOS_CXA", "CD_DOCUMENTO,RESUMO", d, "Sebenta " + d);
		}
		SebentaOracleHome home = SebentaOracleHome.getHome();
		long antes = home.countAllSebentas();
		home.insertSebenta(sebenta("5001", "5001", "1", "0", "5001"));
		home.insertSebenta(sebenta("5002", "5001", "", "", ""));
		// Handout 5003 belongs to non-public course 5002.
		home.insertSebenta(sebenta("5003", "5002", "", "", ""));
		// The count includes 5003, so it is not limited to public courses. antes makes the check
		// independent of rows already present.
		assertEquals(antes + 3, home.countAllSebentas());
		SebentaData s = home.findSebenta(5001);
		assertEquals("Plano 5001", s.getPlano());
		assertEquals("Tronco comum", s.getRamo());
		assertEquals("Contabilidade", s.getDisciplina());
		// With empty plan and discipline codes those names come back null, while the course name
		// is still resolved.
		s = home.findSebenta(5002);
		assertEquals("Gestao", s.getCurso());
		assertNull(s.getPlano());
		assertNull(s.getDisciplina());
		// The lookup on the non-public course gives null. The description list is expected to hold
		// only 5001 and 5002 of the three.
		assertNull("course not public", home.findSebenta(5003));
		assertEquals(2, home.findAllSebentasDescricoes(null).stream().filter(x -> x.getCodDocumento().startsWith("500")).count());
		// Clearing the plan code on update makes the plan name null, while the discipline code
		// still resolves its name.
		home.updateSebenta(sebenta("5001", "5001", "", "", "5001"));
		s = home.findSebenta(5001);
		assertNull(s.getPlano());
		assertEquals("Contabilidade", s.getDisciplina());
		// After the delete, handout 5002 is gone and the count drops to antes + 2.
		home.deleteSebenta(5002);
		assertNull(home.findSebenta(5002));
		assertEquals(antes + 2, home.countAllSebentas());
	}
}
