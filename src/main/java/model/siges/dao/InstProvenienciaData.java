/*
 * Text holder for one institution of origin as InstProvenienciaHome returns it, singly by id or in
 * lists; the code is a String here even though findInstituicaoById takes an Integer.
 */
package model.siges.dao;

import model.dao.ObjectData;

public class InstProvenienciaData extends ObjectData {

	private String cdInstProveniencia = null;
	private String dsInstProveniencia = null;
	private String cdPais = null;

	public String getCdInstProveniencia() { return cdInstProveniencia; }
	public void setCdInstProveniencia(String cdInstProveniencia) { this.cdInstProveniencia = cdInstProveniencia; }
	public String getDsInstProveniencia() { return dsInstProveniencia; }
	public void setDsInstProveniencia(String dsInstProveniencia) { this.dsInstProveniencia = dsInstProveniencia; }
	public String getCdPais() { return cdPais; }
	public void setCdPais(String cdPais) { this.cdPais = cdPais; }
}
