/*
 * Answers a session's enrolment settings from a wrapped SIAConfigurationData: the school year as
 * stored, and each switch as a boolean. The wrapper keeps a reference only, so every getter reads
 * the configuration object at the moment of the call.
 */
package tasks.sianet.data;

import model.sia.dao.SIAConfigurationData;

/**
 * The enrolment configuration a session works with, read once from the SIA configuration: each
 * flag is set when its value is "S".
 */
public class SessionConfigurations {

	private final SIAConfigurationData configuration;

	public SessionConfigurations(SIAConfigurationData configuration) {
		this.configuration = configuration;
	}

	/**
	 * Only exactly "S" counts as set. Lower-case "s", "N", the empty string and null all give
	 * false, so a missing value reads as off.
	 */
	private static boolean isSet(String value) {
		return "S".equals(value);
	}

	/**
	 * The year is passed through unchanged, null included.
	 */
	public String getAnoLectivo() { return configuration.getAnoLectivo(); }
	public boolean isTornarDefinitivas() { return isSet(configuration.getTornarDefenitivas()); }
	public boolean isRejeitarInscricoes() { return isSet(configuration.getRejeitarInscricao()); }
	public boolean isCalculaPropinasSemValidacao() { return isSet(configuration.getCalculaPropinasSemValidacao()); }
	public boolean isCopiarHistorico() { return isSet(configuration.getCopiarHistorico()); }
	public boolean isGerarCC() { return isSet(configuration.getGerarCC()); }
	public boolean isGerarPropinas() { return isSet(configuration.getGerarPropinas()); }
	public boolean isAtribuirRefMB() { return isSet(configuration.getAtribuirRefMB()); }
	public boolean isGerarFactura() { return isSet(configuration.getGerarFactura()); }
	public boolean isGerarFacturaPrest() { return isSet(configuration.getGerarFacturaPrest()); }
}
