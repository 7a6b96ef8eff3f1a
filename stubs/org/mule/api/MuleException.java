// Stand-in for Mule's checked exception.
package org.mule.api;

public class MuleException extends Exception {

	public MuleException(String message) {
		super(message);
	}
}
