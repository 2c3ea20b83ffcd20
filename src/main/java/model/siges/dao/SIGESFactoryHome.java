package model.siges.dao;

/**
 * Hands out the one SIGES facade.
 */
public class SIGESFactoryHome {

	private static final SIGESFactory factory = new SIGESFactoryOracle();

	public static SIGESFactory getFactory() {
		return factory;
	}
}
