/*
 * Carries one grade sheet from LND.T_PAUTAS: its number, year and period, the assessment group and
 * season pair that EpocaAvaliacaoData also uses, and the discipline, class and teacher codes, all
 * as Strings filled by PautaOracleHome.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class PautaData extends ObjectData {

	private String nrPauta = null;
	private String cdLectivo = null;
	private String cdDuracao = null;
	private String cdGruAva = null;
	/**
	 * Together with cdGruAva names the season, as the key of findById in EpocaAvaliacaoOracleHome.
	 */
	private String cdAvalia = null;
	private String cdDiscip = null;
	private String cdTurma = null;
	/**
	 * The teacher filter of findPautas and countPautas matches this column.
	 */
	private String cdDocente = null;

	public String getNrPauta() { return nrPauta; }
	public void setNrPauta(String nrPauta) { this.nrPauta = nrPauta; }
	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
	public String getCdGruAva() { return cdGruAva; }
	public void setCdGruAva(String cdGruAva) { this.cdGruAva = cdGruAva; }
	public String getCdAvalia() { return cdAvalia; }
	public void setCdAvalia(String cdAvalia) { this.cdAvalia = cdAvalia; }
	public String getCdDiscip() { return cdDiscip; }
	public void setCdDiscip(String cdDiscip) { this.cdDiscip = cdDiscip; }
	public String getCdTurma() { return cdTurma; }
	public void setCdTurma(String cdTurma) { this.cdTurma = cdTurma; }
	public String getCdDocente() { return cdDocente; }
	public void setCdDocente(String cdDocente) { this.cdDocente = cdDocente; }
}
