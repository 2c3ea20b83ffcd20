/*
 * Holds one course-notes document row as text: its code and name, plus code and name pairs for
 * course, plan, branch and discipline. SebentaHome returns it from its finders and takes it as
 * input to insertSebenta and updateSebenta.
 */
package model.cxa;

import model.dao.ObjectData;

public class SebentaData extends ObjectData {

	/**
	 * The document key. SebentaHome takes it as Integer for findSebenta and deleteSebenta, so it
	 * must hold a whole number to be passed there.
	 */
	private String codDocumento = null;
	private String documento = null;
	private String codCurso = null;
	private String curso = null;
	private String codPlano = null;
	private String plano = null;
	private String codRamo = null;
	private String ramo = null;
	private String codDisciplina = null;
	private String disciplina = null;

	public String getCodDocumento() { return codDocumento; }
	public void setCodDocumento(String codDocumento) { this.codDocumento = codDocumento; }
	public String getDocumento() { return documento; }
	public void setDocumento(String documento) { this.documento = documento; }
	public String getCodCurso() { return codCurso; }
	public void setCodCurso(String codCurso) { this.codCurso = codCurso; }
	public String getCurso() { return curso; }
	public void setCurso(String curso) { this.curso = curso; }
	public String getCodPlano() { return codPlano; }
	public void setCodPlano(String codPlano) { this.codPlano = codPlano; }
	public String getPlano() { return plano; }
	public void setPlano(String plano) { this.plano = plano; }
	public String getCodRamo() { return codRamo; }
	public void setCodRamo(String codRamo) { this.codRamo = codRamo; }
	public String getRamo() { return ramo; }
	public void setRamo(String ramo) { this.ramo = ramo; }
	public String getCodDisciplina() { return codDisciplina; }
	public void setCodDisciplina(String codDisciplina) { this.codDisciplina = codDisciplina; }
	public String getDisciplina() { return disciplina; }
	public void setDisciplina(String disciplina) { this.disciplina = disciplina; }
}
