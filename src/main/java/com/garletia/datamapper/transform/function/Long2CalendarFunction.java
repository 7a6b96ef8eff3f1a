package com.garletia.datamapper.transform.function;

import java.util.Date;
import java.util.TimeZone;

public class Long2CalendarFunction {

	/**
	 * Wraps the milliseconds in a Date, so 1330852830000 in UTC gives 2012-03-04T09:20:30Z; a null
	 * millis throws on unboxing.
	 */
	public static String longToCalendar(Long millis, TimeZone timeZone) {
		return Date2CalendarFunction.dateToCalendar(new Date(millis), timeZone);
	}
}
