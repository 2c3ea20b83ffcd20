package model.cse.dao;

import model.dao.ObjectData;

public class PeriodoData extends ObjectData {

	private String cdLectivo = null;
	private String cdDuracao = null;

	public String getCdLectivo() { return cdLectivo; }
	public void setCdLectivo(String cdLectivo) { this.cdLectivo = cdLectivo; }
	public String getCdDuracao() { return cdDuracao; }
	public void setCdDuracao(String cdDuracao) { this.cdDuracao = cdDuracao; }
}
