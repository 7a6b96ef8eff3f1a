// Stand-in for Mule's flow: with no processors it gives back the event it got; an application's flow overrides process.
package org.mule.construct;

import org.mule.api.MuleEvent;
import org.mule.api.MuleException;

public class Flow {

	private final String name;

	public Flow(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public MuleEvent process(MuleEvent event) throws MuleException {
		return event;
	}
}
