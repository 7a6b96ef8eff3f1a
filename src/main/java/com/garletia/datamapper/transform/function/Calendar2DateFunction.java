/*
 * Parses ISO text with an offset to the same instant, so "2012-03-04T10:20:30+01:00" gives
 * 1330852830000 ms.
 */
package com.garletia.datamapper.transform.function;

import java.time.ZonedDateTime;
import java.util.Date;

public class Calendar2DateFunction {

	public static Date calendarToDate(String calendar) {
		return Date.from(ZonedDateTime.parse(calendar).toInstant());
	}
}
