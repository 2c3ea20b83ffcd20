package model.cse.dao;

/**
 * Hands out the one CSE facade.
 */
public class CSEFactoryHome {

	private static final CSEFactory factory = new CSEFactoryOracle();

	public static CSEFactory getFactory() {
		return factory;
	}
}
