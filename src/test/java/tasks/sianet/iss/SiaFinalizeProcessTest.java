/*
 * Checks the enrolment finalization against the SIGES test database and the recorded CGD IES web
 * service requests. A class-level setup finalizes one example student. The first test reads that
 * enrolment back in state D and inspects the one request sent to the bank. The second test builds
 * student 14002 with an overdue charge and expects errors, no new request and state P.
 */
package tasks.sianet.iss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import model.cxa.dao.ContaCorrenteOracleHome;
import model.sia.dao.SIAFactoryHome;
import pt.bratevex.cgd.iesservice.CGDIESRequest;
import pt.bratevex.cgd.iesservice.CGDIESWebService;
import tasks.sianet.data.SessionConfigurations;
import tasks.sianet.data.SessionMatricula;
import testutil.SigesDb;

public class SiaFinalizeProcessTest {

	@BeforeClass
	public static void finalizeTheExampleStudent() throws Exception {
		// Runs once before any test, so the request it sends stays in the shared list both tests
		// see; 1, 1 and 202627 match the values the first test passes to getMatricula.
		SiaFinalizeExample.main(new String[] { "1", "1", "202627" });
	}

	@Test
	public void studentInOrderIsFinalizedAndSentToTheBank() throws Exception {
		assertEquals("D", SIAFactoryHome.getFactory().getMatricula(1L, 1, "202627", null, null).getCdEstado());
		List<CGDIESRequest> sent = CGDIESWebService.getSentRequests();
		assertEquals(1, sent.size());
		CGDIESRequest request = sent.get(0);
		assertEquals("Ana Maria Sousa", request.getPerson().get("Name"));
		assertEquals("F", request.getPerson().get("GenderCode"));
		assertEquals("SOLTEIRO", request.getPerson().get("MaritalStatusCode"));
		assertEquals("4300-123", request.getPerson().get("PostalCode"));
		assertEquals("Bonfim", request.getPerson().get("Parish"));
		assertEquals("Porto", request.getPerson().get("Place"));
		assertEquals("Republica Portuguesa", request.getPerson().getIdentificationCard().getValue().get("Issuer"));
		assertEquals("12345678", request.getPerson().getIdentificationCard().getValue().get("Number"));
		assertEquals("CC", request.getPerson().getIdentificationCard().getValue().get("TypeCode"));
		assertEquals("IES07", request.getClient().get("IES"));
		assertEquals("0035000100", request.getClient().get("MemberNumber"));
		assertEquals("0701", request.getStudent().get("SchoolCode"));
		assertEquals("Engenharia Informatica", request.getStudent().get("Course"));
		assertEquals("L1", request.getStudent().get("AcademicDegreeCode"));
		// assertEquals compares objects here, so the value must be the Long 1; an Integer 1 would
		// not be equal.
		assertEquals(1L, request.getStudent().get("StudentNumber"));
	}

	@Test
	public void failedValidationReturnsItsMessageAndSendsNothing() throws Exception {
		SigesDb.insert("CSE.T_ALUNOS", "CD_CURSO,CD_ALUNO,NM_ALUNO,NR_BI,CD_PAIS_MORADA,CD_DESLOCADO", 1, 14002, "Rui Dias", "87654321", 1, "N");
		SigesDb.insert("CSE.T_HISTALUN", "CD_LECTIVO,CD_CURSO,CD_ALUNO,CD_PLANO,CD_RAMO,CD_A_S_CUR", "202627", 1, 14002, 1, 0, 1);
		SigesDb.insert("SIA_OPTICO.T_MATRICULAS", "CD_LECTIVO,NR_MATRICULA,CD_CURSO,CD_ALUNO,CD_ESTADO,CD_MODALIDADE", "202627", 14002, 1, 14002, "P", 1);
		Long conta = ContaCorrenteOracleHome.getHome().createContaCorrenteforAluno(1, 14002L);
		// Adds an unpaid item of 100, not cancelled, due 86,400,000 ms (one day) ago, so the new
		// account holds an overdue charge.
		SigesDb.insert("CXA.T_ITEMSCC", "NR_CONTA,ITEM_CONTA,CD_TIPO_ITEM,VL_TOTAL,VL_PAGO,DT_VENCIMENTO,CD_ANULADO", conta, 1, "P", 100, 0,
				new Date(System.currentTimeMillis() - 86400000L), "N");
		// Counts the requests already sent rather than assuming one, since JUnit 4 does not fix
		// the order in which the two tests run.
		int sent = CGDIESWebService.getSentRequests().size();

		// The results map is read under the text 14002202627, the literals 14002 and 202627
		// joined.
		Object errors = new SiaFinalizeProcess(new SessionConfigurations(SIAFactoryHome.getFactory().getAllConfigurations()),
				new SessionMatricula("202627", 14002L, 1, 14002L, 1, true)).execute().getResults().get("14002202627");
		assertTrue(errors.toString(), ((List<?>) errors).size() > 0);
		assertEquals(sent, CGDIESWebService.getSentRequests().size());
		assertEquals("P", SIAFactoryHome.getFactory().getMatricula(14002L, 1, "202627", null, null).getCdEstado());
	}
}
