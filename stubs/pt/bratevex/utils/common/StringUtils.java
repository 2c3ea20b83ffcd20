// Stand-in for the framework's string helpers: hands on to commons-lang.
package pt.bratevex.utils.common;

public class StringUtils {
	public static String abbreviate(String str, int maxWidth) {
		return org.apache.commons.lang.StringUtils.abbreviate(str, maxWidth);
	}

	public static String abbreviateMiddle(String str, String middle, int length) {
		return org.apache.commons.lang.StringUtils.abbreviateMiddle(str, middle, length);
	}
}
