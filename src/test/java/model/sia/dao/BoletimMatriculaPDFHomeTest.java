/*
 * Checks that BoletimMatriculaPDFHome.insert fills the form fields of the boletimMatricula.pdf
 * template from a BoletimMatriculaData. Each test stamps the template in memory with the stamp
 * helper. It then reopens the bytes produced and reads the fields back, so each assertion sees the
 * saved document. Student data comes either from an in-memory AlunoData built by aluno, or from
 * rows inserted with SigesDb and loaded through CSEFactoryHome. The second test fills a document
 * that is already filled, to check what a second pass keeps and what it removes.
 */
package model.sia.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import model.cse.dao.AlunoData;
import model.cse.dao.CSEFactoryHome;
import testutil.SigesDb;

public class BoletimMatriculaPDFHomeTest {

	/**
	 * The stamper has to be closed before toByteArray is called, because closing is what writes
	 * the finished PDF into the stream; reading a new PdfReader over those bytes returns the
	 * fields exactly as they were saved.
	 */
	private static AcroFields stamp(PdfReader template, BoletimMatriculaData data) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PdfStamper stamper = new PdfStamper(template, out);
		BoletimMatriculaPDFHome.getHome().insert(stamper, data);
		stamper.close();
		return new PdfReader(out.toByteArray()).getAcroFields();
	}

	/**
	 * Fixes the name, student number, course, dates, displaced flag "S" and mailing address "P".
	 * Only sex, taxpayer number and authorization code vary, so the tests can switch them one at a
	 * time.
	 */
	private static AlunoData aluno(String sexo, String nrContrib, String autoriz) {
		AlunoData aluno = new AlunoData();
		aluno.setNmAlunoInt("Ana Sousa");
		aluno.setCdAluno("7001");
		aluno.setCdCurso("7");
		aluno.setCdSexo(sexo);
		aluno.setDtNascimento("25-12-2000");
		aluno.setDtValidadeBi("01-01-2030");
		aluno.setNrContrib(nrContrib);
		aluno.setCdAutoriz(autoriz);
		aluno.setCdDeslocado("S");
		aluno.setMoradaCorreio("P");
		return aluno;
	}

	/**
	 * Institution, course name and country are fixed here, and so are the last three constructor
	 * arguments; the course name "Engenharia" is what ends up in the nmCurso field.
	 */
	private static BoletimMatriculaData boletim(AlunoData aluno) {
		return new BoletimMatriculaData(aluno, "Escola Superior", "Engenharia", "Portugal", null, "", "BI");
	}

	@Test
	public void fillsTheTemplateFields() throws Exception {
		AcroFields form = stamp(new PdfReader(getClass().getResourceAsStream("/pdf/boletimMatricula.pdf")),
				boletim(aluno("F", "123456789", "S")));
		assertEquals("Ana Sousa", form.getField("nmAluno"));
		assertEquals("7", form.getField("cdCurso"));
		assertEquals("Engenharia", form.getField("nmCurso"));
		assertEquals("Escola Superior", form.getField("dsIntituic"));
		// The form shows descriptions, not codes: sex "F" becomes "Feminino", displaced "S"
		// becomes "Sim" and mailing address "P" becomes "Permanente".
		assertEquals("Feminino", form.getField("cdSexoForm"));
		assertEquals("25-12-2000", form.getField("dtNascimento"));
		assertEquals("01-01-2030", form.getField("dtValidadeBi"));
		assertEquals("Sim", form.getField("deslocado"));
		assertEquals("Permanente", form.getField("moradaCorreio"));
		// With authorization code "S" the label_dados field stays in the form.
		assertNotNull(form.getFieldItem("label_dados"));
		// This is a separate fill from a fresh template; here "M" gives "Masculino" even though
		// the taxpayer number and authorization are null.
		assertEquals("Masculino", stamp(new PdfReader(getClass().getResourceAsStream("/pdf/boletimMatricula.pdf")),
				boletim(aluno("M", null, null))).getField("cdSexoForm"));
	}

	@Test
	public void blankValuesKeepTheFieldAndRefusalRemovesTheLabel() throws Exception {
		// The first pass fills a fresh template with the complete data, and the output in first
		// becomes the input to the second pass.
		ByteArrayOutputStream first = new ByteArrayOutputStream();
		PdfStamper stamper = new PdfStamper(new PdfReader(getClass().getResourceAsStream("/pdf/boletimMatricula.pdf")), first);
		BoletimMatriculaPDFHome.getHome().insert(stamper, boletim(aluno("F", "123456789", "S")));
		stamper.close();

		// The second pass uses lowercase "m", an empty taxpayer number and authorization "N". The
		// number filled in earlier survives and the sex stays "Feminino", so neither value
		// overwrote the first fill. The "N" removes label_dados.
		AcroFields form = stamp(new PdfReader(first.toByteArray()), boletim(aluno("m", "", "N")));
		assertEquals("123456789", form.getField("nrContrib"));
		assertEquals("Feminino", form.getField("cdSexoForm"));
		assertNull(form.getFieldItem("label_dados"));
		assertEquals("Ana Sousa", form.getField("nmAluno"));
	}

	@Test
	public void showsTheDescriptionsOfTheStudentsCodes() throws Exception {
		// Lookup rows use test-range codes. Nationality 17001 also serves as the country of
		// provenance, so "Brasil" comes from its DS_PAIS column.
		SigesDb.insert("SIGES.T_TBNACIONALIDADES", "CD_NACIONALIDA,DS_NACIONALIDA,DS_PAIS", 17001, "Brasileira", "Brasil");
		SigesDb.insert("SIGES.T_TBCIVIL", "CD_CIVIL,DS_CIVIL", 171, "Casado");
		SigesDb.insert("SIGES.T_TBCODIGOS_POSTAIS", "CD_POSTAL,CD_SUB_POS,DS_POSTAL", 4710, 171, "Braga");
		SigesDb.insert("SIGES.T_TBPROFISSOES", "CD_PROFISSAO,DS_PROFISSAO", 17001, "Engenheiro");
		SigesDb.insert("SIGES.T_TBHABILITACOES", "CD_HABILITACAO,DS_HABILITACAO", 171, "Mestrado");
		// The student row points at every lookup above but sets no mother's profession.
		// CD_MORADA_CORREIO is "F" here, in contrast to the "P" used in the first test.
		SigesDb.insert("CSE.T_ALUNOS", "CD_CURSO,CD_ALUNO,NM_ALUNO_INT,CD_NACIONA,CD_CIVIL,CD_POSTAL,CD_SUB_POS,CD_PROFIS_PAI,CD_HABILIT_MAE,"
				+ "CD_PAIS_PROVENI,DT_VAL_VACINAS,CD_MORADA_CORREIO", 17000, 17001, "Rita Lopes", 17001, 171, 4710, 171, 17001, 171, 17001,
				java.sql.Date.valueOf("2030-01-10"), "F");
		AcroFields form = stamp(new PdfReader(getClass().getResourceAsStream("/pdf/boletimMatricula.pdf")),
				boletim(CSEFactoryHome.getFactory().getAlunoWithDistrConcFreg(17000, 17001L)));
		assertEquals("Brasileira", form.getField("cdNacionaForm"));
		assertEquals("Casado", form.getField("cdCivilForm"));
		assertEquals("Braga", form.getField("cdPostalForm"));
		assertEquals("Engenheiro", form.getField("cdProfisPaiForm"));
		assertEquals("Mestrado", form.getField("cdHabilitMaeForm"));
		assertEquals("Brasil", form.getField("cdPaisProveni"));
		// The stored date 2030-01-10 is printed as dd-MM-yyyy, giving "10-01-2030", and mailing
		// address "F" is shown as "Secundária".
		assertEquals("10-01-2030", form.getField("dtValVacinas"));
		assertEquals("Secund\u00e1ria", form.getField("moradaCorreio"));
		// Because the mother's profession was never set, the field is filled with an empty string
		// rather than left null.
		assertEquals("", form.getField("cdProfisMaeForm"));
	}
}
