// Stand-in for Mule's event: it carries a message.
package org.mule.api;

public class MuleEvent {

	private final MuleMessage message;

	public MuleEvent(MuleMessage message) {
		this.message = message;
	}

	public MuleMessage getMessage() {
		return message;
	}
}
