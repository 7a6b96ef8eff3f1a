package com.garletia.datamapper.transform.function;

import java.time.ZonedDateTime;
import java.util.GregorianCalendar;

public class Calendar2NumFunction {

	/**
	 * The field is a java.util.Calendar constant read in the text's own zone, so field 11,
	 * HOUR_OF_DAY, of "…T10:20:30+01:00" gives 10.
	 */
	public static Integer calendarToNumber(String calendar, Integer field) {
		return GregorianCalendar.from(ZonedDateTime.parse(calendar)).get(field);
	}
}
