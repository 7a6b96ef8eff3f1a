/*
 * Checks CalendarLib's CTL functions as an interpreter would call them: arguments pushed on a
 * Stack, a call context built from their types, init before execute, and the result popped.
 * CALENDAR and MILLIS name the same instant, so each conversion can be checked against the other.
 */
package com.garletia.datamapper.function;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.jetel.ctl.Stack;
import org.jetel.ctl.extensions.TLFunctionCallContext;
import org.jetel.ctl.extensions.TLFunctionPrototype;
import org.junit.Test;

public class CalendarLibTest {

	private static final String CALENDAR = "2012-03-04T10:20:30+01:00";

	/**
	 * 10:20:30 at +01:00 is 09:20:30 UTC on 2012-03-04, which is 1330852830000 ms.
	 */
	private static final Long MILLIS = 1330852830000L;

	private static Object call(String name, Object... args) {
		TLFunctionPrototype function = new CalendarLib().getExecutable(name);
		Stack stack = new Stack();
		// The parameter types are the arguments' runtime classes, so 11 is passed as Integer and
		// MILLIS as Long.
		Class<?>[] params = new Class<?>[args.length];
		for (int i = 0; i < args.length; i++) {
			stack.push(args[i]);
			params[i] = args[i].getClass();
		}
		TLFunctionCallContext context = new TLFunctionCallContext(params);
		function.init(context);
		function.execute(stack, context);
		return stack.pop();
	}

	@Test
	public void calendarGivesItsValues() {
		assertEquals(new Date(MILLIS), call("calendar2date", CALENDAR));
		assertEquals(MILLIS, call("calendar2long", CALENDAR));
		// Field 11 is Calendar.HOUR_OF_DAY, which reads 10 in the text's own +01:00 zone.
		assertEquals(10, call("calendar2number", CALENDAR, 11));
		assertEquals("04.03.2012_10:20", call("calendar2str", CALENDAR, "dd.MM.yyyy_HH:mm"));
	}

	@Test
	public void valuesGiveCalendarInUtcOrTheZoneNamed() {
		// Without a zone the result is in UTC and ends in "Z"; Europe/Prague gives back CALENDAR
		// because March falls in its +01:00 standard time.
		assertEquals("2012-03-04T09:20:30Z", call("long2calendar", MILLIS));
		assertEquals(CALENDAR, call("long2calendar", MILLIS, "Europe/Prague"));
		assertEquals("2012-03-04T09:20:30Z", call("date2calendar", new Date(MILLIS)));
		assertEquals("2012-03-04T04:20:30-05:00", call("date2calendar", new Date(MILLIS), "America/New_York"));
		// Pattern fields that are missing give midnight, in UTC when no zone is named and at
		// 00:00+09:00 for Asia/Tokyo.
		assertEquals("2012-03-04T00:00:00Z", call("str2calendar", "04.03.2012", "dd.MM.yyyy"));
		assertEquals("2012-03-04T00:00:00+09:00", call("str2calendar", "04.03.2012", "dd.MM.yyyy", "Asia/Tokyo"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void textThatDoesNotFitThePatternIsRefused() {
		call("str2calendar", "March", "dd.MM.yyyy");
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownFunctionIsRefused() {
		// An unknown name is refused by getExecutable itself, before any call is made.
		new CalendarLib().getExecutable("calendar2week");
	}
}
