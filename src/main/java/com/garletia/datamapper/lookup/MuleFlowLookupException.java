package com.garletia.datamapper.lookup;

/**
 * Unchecked, so lookup code can throw it without declaring it in signatures.
 */
public class MuleFlowLookupException extends RuntimeException {
	
	/**
 * Instantiates a new mule flow lookup exception.
 * 
 * @param message the message
 * @param cause the cause
 */
public MuleFlowLookupException(String message, Throwable cause) {
		super(message, cause);

	}


	/**
 * Instantiates a new mule flow lookup exception.
 * 
 * @param message the message
 */
public MuleFlowLookupException(String message) {
		super(message);
	}
}
