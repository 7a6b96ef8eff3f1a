package com.garletia.datamapper.lookup;

/**
 * Callers must accept a null result; the preview implementation always returns null.
 */
public interface MuleFlowRefAdaptor {

	/**
	 * Looks up a value for the given input values.
	 * 
	 * @param inMessages the input values
	 * @return the looked up value
	 */
	public Object lookup(Object[] inMessages);
}
