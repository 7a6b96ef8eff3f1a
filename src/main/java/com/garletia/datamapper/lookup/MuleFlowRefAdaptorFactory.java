package com.garletia.datamapper.lookup;

import com.garletia.datamapper.mule.DefaultMuleContextAccessor;

import org.jetel.graph.dictionary.Dictionary;

/**
 * A factory for creating MuleFlowRefAdaptor objects.
 * 
 */
public class MuleFlowRefAdaptorFactory {

	/**
	 * Creates a new MuleFlowRefAdaptor object. Falls back to a preview
	 * adaptor when the dictionary holds no Mule context or event.
	 * 
	 * @param keys the keys
	 * @param muleFlowName the mule flow name
	 * @param dictionary the dictionary
	 * @return the mule flow ref adaptor
	 */
	public static MuleFlowRefAdaptor createMuleFlowAdaptor(String[] keys,
			String muleFlowName, Dictionary dictionary) {
		// Both the Mule context and the Mule event must be present in the dictionary. If either is
		// missing, lookups go to the preview adaptor and yield null instead of calling the flow.
		if (dictionary.getValue("____@muleContext@____") == null
				|| dictionary.getValue("____@muleEvent@____") == null) {
			return new PreviewMuleFlowRefAdaptorImpl();
		} else {

			return new MuleFlowRefAdaptorImpl(keys, muleFlowName,
					new DefaultMuleContextAccessor(dictionary));
		}

	}

}
