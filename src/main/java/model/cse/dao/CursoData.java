/*
 * Holds one course row as read by CursoOracleHome, with institution and degree descriptions from
 * joined tables; every value is kept as a String.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class CursoData extends ObjectData {

	private String cdCurso = null;
	private String nmCurso = null;
	private String nmCurAbr = null;
	private String cdInstituic = null;
	/**
	 * Stays unset when the left join finds no institution for the course's code.
	 */
	private String dsInstituic = null;
	private String codOficial = null;
	private String cdGrau1 = null;
	/**
	 * Filled with G1.DS_GRAU, the description of the CD_GRAU1 degree, not a code.
	 */
	private String cdGrau1Form = null;
	/**
	 * Holds G.DS_GRAU, the description of cdGrau's degree, despite the Cd prefix;
	 * findAllGrauConfCursoAct sorts on it.
	 */
	private String cdGrauForm = null;
	private String cdEstEnsino = null;

	/**
	 * Together with cdGrauForm, the only fields selected when findAgrupaListaCursosActivos groups
	 * by degree alone; grouping by institution selects cdInstituic and dsInstituic instead.
	 */
	private String cdGrau = null;
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getNmCurso() { return nmCurso; }
	public void setNmCurso(String nmCurso) { this.nmCurso = nmCurso; }
	public String getNmCurAbr() { return nmCurAbr; }
	public void setNmCurAbr(String nmCurAbr) { this.nmCurAbr = nmCurAbr; }
	public String getCdInstituic() { return cdInstituic; }
	public void setCdInstituic(String cdInstituic) { this.cdInstituic = cdInstituic; }
	public String getDsInstituic() { return dsInstituic; }
	public void setDsInstituic(String dsInstituic) { this.dsInstituic = dsInstituic; }
	public String getCodOficial() { return codOficial; }
	public void setCodOficial(String codOficial) { this.codOficial = codOficial; }
	public String getCdGrau1() { return cdGrau1; }
	public void setCdGrau1(String cdGrau1) { this.cdGrau1 = cdGrau1; }
	public String getCdGrau1Form() { return cdGrau1Form; }
	public void setCdGrau1Form(String cdGrau1Form) { this.cdGrau1Form = cdGrau1Form; }
	public String getCdGrauForm() { return cdGrauForm; }
	public void setCdGrauForm(String cdGrauForm) { this.cdGrauForm = cdGrauForm; }
	public String getCdEstEnsino() { return cdEstEnsino; }
	public void setCdEstEnsino(String cdEstEnsino) { this.cdEstEnsino = cdEstEnsino; }
	public String getCdGrau() { return cdGrau; }
	public void setCdGrau(String cdGrau) { this.cdGrau = cdGrau; }
}
