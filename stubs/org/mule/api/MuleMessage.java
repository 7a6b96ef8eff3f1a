// Stand-in for Mule's message: it carries a payload.
package org.mule.api;

public class MuleMessage {

	private final Object payload;

	public MuleMessage(Object payload) {
		this.payload = payload;
	}

	public Object getPayload() {
		return payload;
	}
}
