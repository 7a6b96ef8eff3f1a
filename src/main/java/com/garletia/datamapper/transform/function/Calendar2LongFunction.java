package com.garletia.datamapper.transform.function;

public class Calendar2LongFunction {

	/**
	 * Gives epoch milliseconds: "2012-03-04T10:20:30+01:00" gives 1330852830000.
	 */
	public static Long calendarToLong(String calendar) {
		return Calendar2DateFunction.calendarToDate(calendar).getTime();
	}
}
