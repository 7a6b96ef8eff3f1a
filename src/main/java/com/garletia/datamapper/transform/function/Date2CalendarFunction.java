/*
 * Writes an instant as ISO offset text in the given zone; UTC prints "Z", and 1330852830000 in
 * America/New_York gives 2012-03-04T04:20:30-05:00.
 */
package com.garletia.datamapper.transform.function;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.TimeZone;

public class Date2CalendarFunction {

	public static String dateToCalendar(Date date, TimeZone timeZone) {
		return ZonedDateTime.ofInstant(date.toInstant(), timeZone.toZoneId())
				.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
	}
}
