/*
 * Reads the Mule context that a host stored in the graph dictionary under a fixed key, at each
 * call, cast to MuleContext; hosts must use this same key.
 */
package com.garletia.datamapper.mule;

import org.jetel.graph.dictionary.Dictionary;
import org.mule.api.MuleContext;

public class DefaultMuleContextAccessor {

	private final Dictionary dictionary;

	public DefaultMuleContextAccessor(Dictionary dictionary) {
		this.dictionary = dictionary;
	}

	public MuleContext getMuleContext() {
		return (MuleContext) dictionary.getValue("____@muleContext@____");
	}
}
