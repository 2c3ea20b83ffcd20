package model.sia.dao;

/**
 * Hands out the one SIA facade.
 */
public class SIAFactoryHome {

	private static final SIAFactory factory = new SIAFactoryOracle();

	public static SIAFactory getFactory() {
		return factory;
	}
}
