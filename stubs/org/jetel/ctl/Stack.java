// Stand-in for CloverETL's CTL stack: values last in, first out, null allowed.
package org.jetel.ctl;

import java.util.Date;

public class Stack extends java.util.Stack<Object> {

	public String popString() {
		return (String) pop();
	}

	public Integer popInt() {
		return (Integer) pop();
	}

	public Long popLong() {
		return (Long) pop();
	}

	public Date popDate() {
		return (Date) pop();
	}
}
