/*
 * Registers a CTL function library named "Calendar" that maps seven script function names to
 * executable prototypes. Each prototype pops its arguments off the interpreter stack, calls the
 * matching static method of this class and pushes the one result back. The static methods hand the
 * conversion to helpers from the transform package, and calendars travel between them as strings.
 * Overloads without a time zone argument use UTC, and those with one resolve the zone id through
 * TimeZone.getTimeZone. Arguments come off the stack in reverse order, because the last argument
 * sits on top.
 */
package com.garletia.datamapper.function;

import com.garletia.datamapper.transform.function.Calendar2DateFunction;
import com.garletia.datamapper.transform.function.Calendar2LongFunction;
import com.garletia.datamapper.transform.function.Calendar2NumFunction;
import com.garletia.datamapper.transform.function.Calendar2StrFunction;
import com.garletia.datamapper.transform.function.Date2CalendarFunction;
import com.garletia.datamapper.transform.function.Long2CalendarFunction;
import com.garletia.datamapper.transform.function.Str2CalendarFunction;

import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang.time.DateUtils;
import org.jetel.ctl.Stack;
import org.jetel.ctl.extensions.TLFunctionAnnotation;
import org.jetel.ctl.extensions.TLFunctionCallContext;
import org.jetel.ctl.extensions.TLFunctionLibrary;
import org.jetel.ctl.extensions.TLFunctionPrototype;

public class CalendarLib extends TLFunctionLibrary {

	public CalendarLib() {
	}

	@Override
	public String getName() {
		return "Calendar";
	}
	
    /**
     * The name match is exact and case-sensitive, and each call returns a new prototype instance;
     * any name outside the seven listed throws IllegalArgumentException instead of returning null.
     */
    @Override
    public TLFunctionPrototype getExecutable(String fncName) {

		// A null function name fails here with a NullPointerException, before the unknown-name
		// exception is reached.
		if (fncName.equals("calendar2date")) {
			return new Calendar2DateCTLFunction();
		} else if (fncName.equals("calendar2long")) {
			return new Calendar2LongCTLFunction();
		} else if (fncName.equals("calendar2str")) {
			return new Calendar2StrCTLFunction();
		} else if (fncName.equals("calendar2number")) {
			return new Calendar2NumCTLFunction();
		} else if (fncName.equals("long2calendar")) {
			return new Long2CalendarCTLFunction();
		} else if (fncName.equals("date2calendar")) {
			return new Date2CalendarCTLFunction();
		} else if (fncName.equals("str2calendar")) {
			return new Str2CalendarCTLFunction();
		}

        throw new IllegalArgumentException("Unknown function '" + fncName + "'");
    }

    /**
     * The prototypes are inner, non-static classes, so each one holds a reference to its enclosing
     * CalendarLib; their init methods are empty because they keep no state between calls.
     */
    public class Calendar2DateCTLFunction implements TLFunctionPrototype{

		@Override
		public void init(TLFunctionCallContext context) {
		}

		@Override
		public void execute(Stack stack, TLFunctionCallContext context) {
			String value = stack.popString();
			Date datevalue = calendar2date(context,value);
			stack.push(datevalue);
		}
    	
    }

    public class Calendar2LongCTLFunction implements TLFunctionPrototype{

		@Override
		public void init(TLFunctionCallContext context) {
		}

		@Override
		public void execute(Stack stack, TLFunctionCallContext context) {
			String value = stack.popString();
			Long returnvalue = calendar2long(context,value);
			stack.push(returnvalue);
		}
    	
    }

    public class Calendar2NumCTLFunction implements TLFunctionPrototype{

		@Override
		public void init(TLFunctionCallContext context) {
		}

		@Override
		public void execute(Stack stack, TLFunctionCallContext context) {
			// The field is popped before the calendar because it was the second argument and so
			// lies on top, giving calendar2number(calendar, field).
			Integer field = stack.popInt();
			String value = stack.popString();
			Integer returnvalue = calendar2number(context,value,field);
			stack.push(returnvalue);
		}
    	
    }

    public class Calendar2StrCTLFunction implements TLFunctionPrototype{

		@Override
		public void init(TLFunctionCallContext context) {
		}

		@Override
		public void execute(Stack stack, TLFunctionCallContext context) {
			// The format was pushed after the calendar, so it must be popped first; swapping these
			// two pops would pass the calendar string as the format.
			String format = stack.popString();
			String value = stack.popString();
			String returnvalue = calendar2str(context,value,format);
			stack.push(returnvalue);
		}
    	
    }
    
    public class Long2CalendarCTLFunction implements TLFunctionPrototype{

		@Override
		public void init(TLFunctionCallContext context) {
		}

		@Override
		public void execute(Stack stack, TLFunctionCallContext context) {
			String returnvalue;
			// The parameter count from the call context picks the overload: with one argument only
			// the millis value is on the stack and UTC applies, and with two the time zone id lies
			// on top of the value.
			if (context.getParams().length == 1){
				Long value = stack.popLong();
				returnvalue = long2calendar(context,value);
			}
			else {
				String tz = stack.popString();
				Long value = stack.popLong();
				returnvalue = long2calendar(context,value,tz);
			}
			stack.push(returnvalue);
		}
    	
    }

    
    public class Date2CalendarCTLFunction implements TLFunctionPrototype{

		@Override
		public void init(TLFunctionCallContext context) {
		}

		@Override
		public void execute(Stack stack, TLFunctionCallContext context) {
			String returnvalue;
			// The same arity rule as for long2calendar applies here: one parameter means a bare
			// date converted in UTC, otherwise the zone id is popped before the date.
			if (context.getParams().length == 1){
				Date value = stack.popDate();
				returnvalue = date2calendar(context,value);
			}
			else {
				String tz = stack.popString();
				Date value = stack.popDate();
				returnvalue = date2calendar(context,value,tz);
			}
			stack.push(returnvalue);
		}
    	
    }

    
    public class Str2CalendarCTLFunction implements TLFunctionPrototype{

		@Override
		public void init(TLFunctionCallContext context) {
		}

		@Override
		public void execute(Stack stack, TLFunctionCallContext context) {
			String returnvalue;
			// Two parameters mean value and pattern converted in UTC; otherwise three strings are
			// popped, zone id first, then pattern, then value.
			if (context.getParams().length == 2){
				String format = stack.popString();
				String value = stack.popString();
				returnvalue = str2calendar(context,value,format);
			}
			else {
				String tz = stack.popString();
				String format = stack.popString();
				String value = stack.popString();
				returnvalue = str2calendar(context,value,format,tz);
			}
			stack.push(returnvalue);
		}
    	
    }

	/**
	 * Only this function carries a description in its annotation; the others use the empty
	 * annotation.
	 */
	@TLFunctionAnnotation("Transforms a calendar to a date.")
	public static Date calendar2date(TLFunctionCallContext context, String calendar) {
		return Calendar2DateFunction.calendarToDate(calendar);
	}

	@TLFunctionAnnotation()
	public static Long calendar2long(TLFunctionCallContext context, String calendar) {
		return Calendar2LongFunction.calendarToLong(calendar);
	}

	@TLFunctionAnnotation()
	public static String calendar2str(TLFunctionCallContext context, String calendar, String format) {
		return Calendar2StrFunction.calendarToStr(calendar, format);
	}

	@TLFunctionAnnotation()
	public static Integer calendar2number(TLFunctionCallContext context, String calendar, Integer field) {
		return Calendar2NumFunction.calendarToNumber(calendar, field);
	}

	@TLFunctionAnnotation()
	public static String long2calendar(TLFunctionCallContext context, Long millis) {
		// Without an explicit zone the conversion is pinned to UTC, so the result does not depend
		// on the JVM default zone.
		return Long2CalendarFunction.longToCalendar(millis, DateUtils.UTC_TIME_ZONE);
	}

	@TLFunctionAnnotation()
	public static String long2calendar(TLFunctionCallContext context, Long millis, String timezoneID) {
		// TimeZone.getTimeZone does not fail on an unknown id but falls back to GMT, so an id such
		// as "Europe/Pargue" quietly gives GMT results rather than an error.
		TimeZone timeZone = TimeZone.getTimeZone(timezoneID);		
		return Long2CalendarFunction.longToCalendar(millis, timeZone);
	}

	@TLFunctionAnnotation()
	public static String date2calendar(TLFunctionCallContext context, Date date) {
		return Date2CalendarFunction.dateToCalendar(date, DateUtils.UTC_TIME_ZONE);
	}

	@TLFunctionAnnotation()
	public static String date2calendar(TLFunctionCallContext context, Date date, String timezoneID) {
		TimeZone timeZone = TimeZone.getTimeZone(timezoneID);		
		return Date2CalendarFunction.dateToCalendar(date, timeZone);
	}

	@TLFunctionAnnotation()
	public static String str2calendar(TLFunctionCallContext context, String calendarString, String datePattern) {
		// The pattern is passed through unchanged, and the parsed string is interpreted in UTC
		// when the script gives no zone.
		return Str2CalendarFunction.stringToCalendar(calendarString, datePattern, DateUtils.UTC_TIME_ZONE);
	}

	@TLFunctionAnnotation()
	public static String str2calendar(TLFunctionCallContext context, String calendarString, String datePattern, String timezoneID) {
		TimeZone timeZone = TimeZone.getTimeZone(timezoneID);		
		return Str2CalendarFunction.stringToCalendar(calendarString, datePattern, timeZone);
	}
}
