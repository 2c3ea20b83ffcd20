/*
 * Receives one discipline row from the DisciplinaOracleHome queries, whose column aliases are
 * spelled like these properties (CdDiscip for setCdDiscip). Which fields get values depends on the
 * query. The base column list fills code, description, institution and cdActiva. Student queries
 * add cdLectivo and cdDuracao, teacher queries add those and cdTurma, and plan queries add
 * cdCurso, cdPlano, cdRamo, cdASCur, cdDuracao and nrCreditos. Fields a query does not select stay
 * null, and numeric codes are kept as String.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class DisciplinaData extends ObjectData {

	private String cdDiscip = null;
	private String dsDiscip = null;
	private String cdInstituic = null;
	private String cdActiva = null;
	private String cdCurso = null;
	private String cdPlano = null;
	private String cdRamo = null;
	private String cdASCur = null;
	/**
	 * Comes from the enrolment, the teacher's class or the plan row, depending on which column
	 * list the query used.
	 */
	private String cdDuracao = null;
	private String nrCreditos = null;
	private String cdLectivo = null;
	private String cdTurma = null;

	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getDsDiscip() { return dsDiscip; }
	public void setDsDiscip(String dsDiscip) { this.dsDiscip = dsDiscip; }
	public String getCdInstituic() { return cdInstituic; }
	public void setCdInstituic(String cdInstituic) { this.cdInstituic = cdInstituic; }
	public String getCdActiva() { return cdActiva; }
	public void setCdActiva(String cdActiva) { this.cdActiva = cdActiva; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdPlano() { return cdPlano; }
	public void setCdPlano(String cdPlano) { this.cdPlano = cdPlano; }
	public String getCdRamo() { return cdRamo; }
	public void setCdRamo(String cdRamo) { this.cdRamo = cdRamo; }
	public String getCdASCur() { return cdASCur; }
	public void setCdASCur(String cdASCur) { this.cdASCur = cdASCur; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getNrCreditos() { return nrCreditos; }
	public void setNrCreditos(String nrCreditos) { this.nrCreditos = nrCreditos; }
	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdTurma() { return cdTurma; }
	public void setCdTurma(String cdTurma) { this.cdTurma = cdTurma; }
}
