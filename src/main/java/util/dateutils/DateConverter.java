package util.dateutils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Conversions between dates and their text forms. Parsing is strict: "31-02-2000" is refused.
 */
public class DateConverter {

	public static Date stringToDate(String date, String pattern) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		return format.parse(date);
	}

	public static Timestamp stringToTimestamp(String date, String pattern) throws ParseException {
		return new Timestamp(stringToDate(date, pattern).getTime());
	}

	/** Rewrites a date from one pattern to another; null or empty text is returned as it is. */
	public static String changesStringFormat(String date, String fromPattern, String toPattern) throws ParseException {
		if (date == null || date.length() == 0) {
			return date;
		}
		return new SimpleDateFormat(toPattern).format(stringToDate(date, fromPattern));
	}
}
