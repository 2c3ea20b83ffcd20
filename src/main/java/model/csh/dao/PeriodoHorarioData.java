/*
 * Holds one timetable period row as text (institution, year, period id, description, start and end
 * dates), filled by DaoHome through setters matched to the query's column aliases.
 */
package model.csh.dao;

import model.dao.ObjectData;

public class PeriodoHorarioData extends ObjectData {

	private String cdInstituicao = null;
	private String cdLectivo = null;
	private String idPeriodo = null;
	private String descricao = null;
	/**
	 * Dates are kept as the text the driver's getString returns; nothing here parses them.
	 */
	private String dtInicio = null;
	private String dtFim = null;

	public String getCdInstituicao() { return cdInstituicao; }
	public void setCdInstituicao(String cdInstituicao) { this.cdInstituicao = cdInstituicao; }
	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getIdPeriodo() { return idPeriodo; }
	public void setIdPeriodo(String idPeriodo) { this.idPeriodo = idPeriodo; }
	public String getDescricao() { return descricao; }
	public void setDescricao(String descricao) { this.descricao = descricao; }
	public String getDtInicio() { return dtInicio; }
	public void setDtInicio(String dtInicio) { this.dtInicio = dtInicio; }
	public String getDtFim() { return dtFim; }
	public void setDtFim(String dtFim) { this.dtFim = dtFim; }
}
