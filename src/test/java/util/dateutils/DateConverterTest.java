/*
 * Checks DateConverter's reformatting of date text, with null and empty input passed through, and
 * its refusal of a date that does not exist.
 */
package util.dateutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.ParseException;

import org.junit.Test;

public class DateConverterTest {

	@Test
	public void changesFormatAndPassesEmptyTextThrough() throws ParseException {
		// 01-02-2024 read as dd-MM-yyyy is 1 February, written back as 2024/02/01.
		assertEquals("2024/02/01", DateConverter.changesStringFormat("01-02-2024", "dd-MM-yyyy", "yyyy/MM/dd"));
		assertNull(DateConverter.changesStringFormat(null, "dd-MM-yyyy", "yyyy/MM/dd"));
		assertEquals("", DateConverter.changesStringFormat("", "dd-MM-yyyy", "yyyy/MM/dd"));
	}

	@Test(expected = ParseException.class)
	public void refusesAnImpossibleDate() throws ParseException {
		// A lenient parse would roll 31 February 2024 over to 2 March; the expected ParseException
		// requires strict parsing.
		DateConverter.stringToTimestamp("31-02-2024", "dd-MM-yyyy");
	}
}
