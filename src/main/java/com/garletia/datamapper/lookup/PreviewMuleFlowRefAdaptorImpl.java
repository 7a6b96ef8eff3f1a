package com.garletia.datamapper.lookup;

public class PreviewMuleFlowRefAdaptorImpl implements MuleFlowRefAdaptor {

	/* no flow is called during preview; the lookup always yields null
	 */
	@Override
	public Object lookup(Object[] inMessages) {
		// Writes to standard output on every lookup call.
		System.out.println("Preview Lookup Table Executed!!!!");
		return null;
	}

}
