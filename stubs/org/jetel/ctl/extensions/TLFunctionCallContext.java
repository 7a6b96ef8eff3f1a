// Stand-in for CloverETL's context of a CTL function call: the types of its arguments.
package org.jetel.ctl.extensions;

public class TLFunctionCallContext {

	private final Class<?>[] params;

	public TLFunctionCallContext(Class<?>... params) {
		this.params = params;
	}

	public Class<?>[] getParams() {
		return params;
	}
}
