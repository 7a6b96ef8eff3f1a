/*
 * Parses text by a SimpleDateFormat pattern and writes it back as ISO offset text.
 */
package com.garletia.datamapper.transform.function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class Str2CalendarFunction {

	public static String stringToCalendar(String calendarString, String datePattern, TimeZone timeZone) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
		// Parsing in the target zone makes fields the pattern lacks start at midnight there:
		// "04.03.2012" with "dd.MM.yyyy" in Asia/Tokyo gives 2012-03-04T00:00:00+09:00.
		dateFormat.setTimeZone(timeZone);
		try {
			return Date2CalendarFunction.dateToCalendar(dateFormat.parse(calendarString), timeZone);
		} catch (ParseException e) {
			// A failed parse becomes IllegalArgumentException that keeps the ParseException as its
			// cause.
			throw new IllegalArgumentException("'" + calendarString + "' does not fit the pattern '" + datePattern + "'", e);
		}
	}
}
