package util;

/**
 * Accented letters used to build display texts.
 */
public class ASCIIConstants {
	/** a with tilde */
	public static final char atilde = '\u00e3';
	/** a with acute accent */
	public static final char acute = '\u00e1';
}
