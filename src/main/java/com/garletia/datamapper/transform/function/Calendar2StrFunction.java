/*
 * Formats calendar text with a SimpleDateFormat pattern, keeping the wall time of the text's own
 * zone rather than the JVM's default zone.
 */
package com.garletia.datamapper.transform.function;

import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.TimeZone;

public class Calendar2StrFunction {

	public static String calendarToStr(String calendar, String format) {
		ZonedDateTime dateTime = ZonedDateTime.parse(calendar);
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		// Without this line the JVM default zone would shift the fields:
		// "2012-03-04T10:20:30+01:00" with "dd.MM.yyyy_HH:mm" gives 04.03.2012_10:20 only in
		// +01:00.
		dateFormat.setTimeZone(TimeZone.getTimeZone(dateTime.getZone()));
		return dateFormat.format(Date.from(dateTime.toInstant()));
	}
}
