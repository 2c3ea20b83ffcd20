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

public class BoletimMatriculaPDFHomeTest {

	private static AcroFields stamp(PdfReader template, BoletimMatriculaData data) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PdfStamper stamper = new PdfStamper(template, out);
		BoletimMatriculaPDFHome.getHome().insert(stamper, data);
		stamper.close();
		return new PdfReader(out.toByteArray()).getAcroFields();
	}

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
		assertEquals("Feminino", form.getField("cdSexoForm"));
		assertEquals("25-12-2000", form.getField("dtNascimento"));
		assertEquals("01-01-2030", form.getField("dtValidadeBi"));
		assertEquals("Sim", form.getField("deslocado"));
		assertEquals("Permanente", form.getField("moradaCorreio"));
		assertNotNull(form.getFieldItem("label_dados"));
		assertEquals("Masculino", stamp(new PdfReader(getClass().getResourceAsStream("/pdf/boletimMatricula.pdf")),
				boletim(aluno("M", null, null))).getField("cdSexoForm"));
	}

	@Test
	public void blankValuesKeepTheFieldAndRefusalRemovesTheLabel() throws Exception {
		ByteArrayOutputStream first = new ByteArrayOutputStream();
		PdfStamper stamper = new PdfStamper(new PdfReader(getClass().getResourceAsStream("/pdf/boletimMatricula.pdf")), first);
		BoletimMatriculaPDFHome.getHome().insert(stamper, boletim(aluno("F", "123456789", "S")));
		stamper.close();

		AcroFields form = stamp(new PdfReader(first.toByteArray()), boletim(aluno("m", "", "N")));
		assertEquals("123456789", form.getField("nrContrib"));
		assertEquals("Feminino", form.getField("cdSexoForm"));
		assertNull(form.getFieldItem("label_dados"));
		assertEquals("Ana Sousa", form.getField("nmAluno"));
	}
}
