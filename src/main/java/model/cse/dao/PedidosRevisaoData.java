/*
 * Holds one grade revision request as read by PedidosRevisaoOracleHome. Every field is a String,
 * numbers and dates included, and each setter name matches a column alias of that class's SELECT
 * (NrPedido, CdLectivo and so on). Writes do not use this object: the insert and update methods of
 * that class take typed arguments instead. Fields stay null until set.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class PedidosRevisaoData extends ObjectData {

	/**
	 * Request number, counted per school year. The insert takes the year's highest number plus
	 * one, so a request is identified only by this together with cdLectivo.
	 */
	private String nrPedido = null;
	private String cdLectivo = null;
	private String cdCurso = null;
	private String cdAluno = null;
	/**
	 * Student name from the joined students table; null when no student row matches both course
	 * and student code.
	 */
	private String nmAluno = null;
	private String cdDuracao = null;
	private String cdGruAva = null;
	private String cdAvalia = null;
	private String cdDiscip = null;
	private String dsDiscip = null;
	/**
	 * Original grade. The notaAlterada filter reports 'S' only when notaRevista holds a different
	 * value.
	 */
	private String nrNota = null;
	/**
	 * Arrives formatted by the query as DD-MM-YYYY, without the time.
	 */
	private String dtNota = null;
	private String justificacao = null;
	private String cdEstado = null;
	private String dsEstado = null;
	private String cdTipoRevisao = null;
	private String nrConta = null;
	/**
	 * Filled from column NR_ITEM_CONTA through the alias ItemConta, so the field name differs from
	 * the column name.
	 */
	private String itemConta = null;
	private String cdDocente = null;
	/**
	 * Formatted DD-MM-YYYY HH24:MI; it is the only date here that keeps hours and minutes.
	 */
	private String dtPedido = null;
	private String dtInicioApreciacao = null;
	private String dtRevisao = null;
	/**
	 * Null until an update sets it. The update keeps the stored value whenever it is given null,
	 * so it cannot clear this afterwards.
	 */
	private String notaRevista = null;
	private String parecer = null;

	public String getNrPedido() { return nrPedido; }
	public void setNrPedido(String nrPedido) { this.nrPedido = nrPedido; }
	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdAluno() { return cdAluno; }
	public void setCdAluno(String cdAluno) { this.cdAluno = cdAluno; }
	public String getNmAluno() { return nmAluno; }
	public void setNmAluno(String nmAluno) { this.nmAluno = nmAluno; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getCdGruAva() { return cdGruAva; }
	public void setCdGruAva(String cdGruAva) { this.cdGruAva = cdGruAva; }
	public String getCdAvalia() { return cdAvalia; }
	public void setCdAvalia(String cdAvalia) { this.cdAvalia = cdAvalia; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getDsDiscip() { return dsDiscip; }
	public void setDsDiscip(String dsDiscip) { this.dsDiscip = dsDiscip; }
	public String getNrNota() { return nrNota; }
	public void setNrNota(String nrNota) { this.nrNota = nrNota; }
	public String getDtNota() { return dtNota; }
	public void setDtNota(String dtNota) { this.dtNota = dtNota; }
	public String getJustificacao() { return justificacao; }
	public void setJustificacao(String justificacao) { this.justificacao = justificacao; }
	public String getCdEstado() { return cdEstado; }
	public void setCdEstado(String cdEstado) { this.cdEstado = cdEstado; }
	public String getDsEstado() { return dsEstado; }
	public void setDsEstado(String dsEstado) { this.dsEstado = dsEstado; }
	public String getCdTipoRevisao() { return cdTipoRevisao; }
	public void setCdTipoRevisao(String cdTipoRevisao) { this.cdTipoRevisao = cdTipoRevisao; }
	public String getNrConta() { return nrConta; }
	public void setNrConta(String nrConta) { this.nrConta = nrConta; }
	public String getItemConta() { return itemConta; }
	public void setItemConta(String itemConta) { this.itemConta = itemConta; }
	public String getCdDocente() { return cdDocente; }
	public void setCdDocente(String cdDocente) { this.cdDocente = cdDocente; }
	public String getDtPedido() { return dtPedido; }
	public void setDtPedido(String dtPedido) { this.dtPedido = dtPedido; }
	public String getDtInicioApreciacao() { return dtInicioApreciacao; }
	public void setDtInicioApreciacao(String dtInicioApreciacao) { this.dtInicioApreciacao = dtInicioApreciacao; }
	public String getDtRevisao() { return dtRevisao; }
	public void setDtRevisao(String dtRevisao) { this.dtRevisao = dtRevisao; }
	public String getNotaRevista() { return notaRevista; }
	public void setNotaRevista(String notaRevista) { this.notaRevista = notaRevista; }
	public String getParecer() { return parecer; }
	public void setParecer(String parecer) { this.parecer = parecer; }
}
