/*
 * Checks how FichaCGDData derives the values for a bank form from an AlunoData and a CursoData.
 * The class-level rows hold the nationality, birthplace, institution and degree entries that the
 * constructor looks codes up against. One test uses an in-memory student to check how a long
 * course name is shortened. The other loads displaced students through CSEFactoryHome and checks
 * how the mailing-address code decides which of the two addresses becomes the main one.
 */
package model.sia.dao;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import model.cse.dao.AlunoData;
import model.cse.dao.CSEFactoryHome;
import model.cse.dao.CursoData;
import testutil.SigesDb;

public class FichaCGDDataTest {

	/**
	 * Runs once for the class. Code 514002 (Spain, "ES") and code 514003 match the nationality and
	 * birthplace that aluno sets, and 14001 (Portugal) matches its fiscal and residence country.
	 */
	@BeforeClass
	public static void data() throws Exception {
		SigesDb.insert("SIGES.T_TBNACIONALIDADES", "CD_NACIONALIDA,DS_NACIONALIDA,DS_PAIS,CD_ISO", 14001, "Portuguesa", "Portugal", "PT");
		SigesDb.insert("SIGES.T_TBNACIONALIDADES", "CD_NACIONALIDA,DS_NACIONALIDA,DS_PAIS,CD_ISO", 514002, "Espanhola", "Espanha", "ES");
		SigesDb.insert("SIGES.T_TBNATURAL", "CD_NATURAL,DS_NATURAL,CD_ISO", 514003, "Franca", "FR");
		SigesDb.insert("SIGES.T_TBINSTITUIC", "CD_INSTITUIC,DS_INSTITUIC,DS_INST_ABR", 14004,
				"Instituto Superior de Engenharia e Ciencias do Mar", "ISECM");
		SigesDb.insert("CSE.T_TBGRAUS_CURSO", "CD_GRAU,DS_GRAU,DS_ABRV_GRAU", 14005, "Licenciatura pre-Bolonha", "Lic");
	}

	/**
	 * This student exists only in memory and is not displaced, so no address lookups come into
	 * play.
	 */
	private static AlunoData aluno() {
		AlunoData aluno = new AlunoData();
		aluno.setCdAluno("14100");
		aluno.setNmAlunoInt("Rui Costa");
		aluno.setDtNascimento("25-12-2000");
		aluno.setDtValidadeBi("01-02-2031");
		aluno.setNrBi("1234567890AB");
		aluno.setCdCivil("2");
		aluno.setCdTipoId("1");
		aluno.setCdNatural("514003");
		aluno.setCdNaciona("514002");
		aluno.setCdPaisFiscal("14001");
		aluno.setCdPaisMorada("14001");
		aluno.setCdDeslocado("N");
		aluno.setIdentificacaoBancaria("00350001234567");
		return aluno;
	}

	/**
	 * Only the full name and the short name vary; institution 14004 and degree 14005 match the
	 * class rows.
	 */
	private static CursoData curso(String nome, String abreviado) {
		CursoData curso = new CursoData();
		curso.setCdCurso("14200");
		curso.setNmCurso(nome);
		curso.setNmCurAbr(abreviado);
		curso.setCdInstituic("14004");
		curso.setDsInstituic("Instituto Superior de Engenharia e Ciencias do Mar");
		curso.setCdGrau1("14005");
		curso.setCdGrau1Form("Licenciatura pre-Bolonha");
		curso.setCodOficial("12A");
		return curso;
	}

	@Test
	public void abbreviatesLongNamesWithoutShortForm() {
		// When the short name is empty, the 40-character name comes back as "Engenharia
		// .omputadores" (23 characters): its start and end joined by a dot.
		FichaCGDData ficha = new FichaCGDData(aluno(), curso("Engenharia Informatica e de Computadores", ""), null, null, "NR_BI", null, "2");
		assertEquals("Engenharia .omputadores", ficha.getCurso());
	}

	@Test
	public void mailingAddressPKeepsThePermanentAddressMainWhileDisplaced() throws Exception {
		// The two postal codes give the permanent address (Braga) and the term-time address (Faro)
		// different localities, so a swap between them is visible.
		SigesDb.insert("SIGES.T_TBCODIGOS_POSTAIS", "CD_POSTAL,CD_SUB_POS,DS_POSTAL", 4700, 172, "Braga");
		SigesDb.insert("SIGES.T_TBCODIGOS_POSTAIS", "CD_POSTAL,CD_SUB_POS,DS_POSTAL", 8000, 173, "Faro");
		SigesDb.insert("SIGES.T_TBARQ_BI", "CD_ARQ_BI,DS_ARQ_BI", 17002, "Arquivo de Lisboa");
		SigesDb.insert("SIGES.T_TBPROFISSOES", "CD_PROFISSAO,DS_PROFISSAO", 17002, "Professor");
		SigesDb.insert("SIGES.T_TBENTID_PATR", "CD_ENTID_PATR,DS_ENTID_PATR", 17002, "Camara Municipal");
		// Both students are displaced and share the same two addresses: Rua A in Portugal 14001
		// and Rua B in Spain 514002. They differ only in the lookup codes, which are set for 17002
		// and null for 17003, and in the mailing address, "P" or "S".
		String columns = "CD_CURSO,CD_ALUNO,NR_BI,NR_IDENT_BANCARIA,CD_PAIS_MORADA,CD_PAIS_MOR_FER,CD_DESLOCADO,DS_MORADA,CD_POSTAL,CD_SUB_POS,"
				+ "DS_MORADA_FR,CD_POST_FR,CD_SUB_POS_FR,CD_ARQ_BI,CD_PROFISSAO,CD_ENTID_PATR,CD_MORADA_CORREIO";
		SigesDb.insert("CSE.T_ALUNOS", columns, 17000, 17002, "1", "17002", 14001, 514002, "S", "Rua A", 4700, 172, "Rua B", 8000, 173,
				17002, 17002, 17002, "P");
		SigesDb.insert("CSE.T_ALUNOS", columns, 17000, 17003, "1", "17003", 14001, 514002, "S", "Rua A", 4700, 172, "Rua B", 8000, 173,
				null, null, null, "S");

		FichaCGDData permanent = new FichaCGDData(CSEFactoryHome.getFactory().getAlunoWithDistrConcFreg(17000, 17002L), curso("EI", ""),
				null, null, "NR_BI", null, "1");
		// With "P", the permanent address is the main one. The secondary locality is Faro, and its
		// country ISO code "ES" comes from nationality row 514002.
		assertEquals("Rua A", permanent.getMorada());
		assertEquals("Braga", permanent.getLocalidade());
		assertEquals("Faro", permanent.getLocalidadeMoradaSecundaria());
		assertEquals("ES", permanent.getPaisMoradaSecundariaISO());
		assertEquals("Arquivo de Lisboa", permanent.getEntEmi());
		assertEquals("Professor", permanent.getProfissao());
		assertEquals("Camara Municipal", permanent.getEntidadePatronal());

		FichaCGDData secondary = new FichaCGDData(CSEFactoryHome.getFactory().getAlunoWithDistrConcFreg(17000, 17003L), curso("EI", ""),
				null, null, "NR_BI", null, "1");
		// With "S", the roles are swapped: Rua B and Faro become the main address and Braga the
		// secondary one. The null CD_ARQ_BI gives a null issuing entity.
		assertEquals("Rua B", secondary.getMorada());
		assertEquals("Faro", secondary.getLocalidade());
		assertEquals("Braga", secondary.getLocalidadeMoradaSecundaria());
		assertEquals(null, secondary.getEntEmi());
	}
}
