// Stand-in for CloverETL's library of CTL functions.
package org.jetel.ctl.extensions;

public abstract class TLFunctionLibrary {

	public abstract String getName();

	public abstract TLFunctionPrototype getExecutable(String fncName);
}
