/*
 * Sends keyed values through a named Mule flow and returns the payload the flow answers with. The
 * accessor is asked for the Mule context at each lookup, so the context is read from the
 * dictionary only when a lookup runs. An unregistered flow and a flow's MuleException both surface
 * as MuleFlowLookupException, and the latter keeps its cause.
 */
package com.garletia.datamapper.lookup;

import com.garletia.datamapper.mule.DefaultMuleContextAccessor;

import java.util.LinkedHashMap;
import java.util.Map;

import org.mule.api.MuleEvent;
import org.mule.api.MuleException;
import org.mule.api.MuleMessage;
import org.mule.construct.Flow;

public class MuleFlowRefAdaptorImpl implements MuleFlowRefAdaptor {

	private final String[] keys;
	private final String muleFlowName;
	private final DefaultMuleContextAccessor muleContextAccessor;

	public MuleFlowRefAdaptorImpl(String[] keys, String muleFlowName,
			DefaultMuleContextAccessor muleContextAccessor) {
		this.keys = keys;
		this.muleFlowName = muleFlowName;
		this.muleContextAccessor = muleContextAccessor;
	}

	@Override
	public Object lookup(Object[] inMessages) {
		Flow flow = muleContextAccessor.getMuleContext().getRegistry()
				.lookupFlowConstruct(muleFlowName);
		if (flow == null) {
			throw new MuleFlowLookupException("Mule flow '" + muleFlowName + "' is not registered");
		}
		Map<String, Object> payload = new LinkedHashMap<>();
		// The keys and values pair up by position, and inMessages must hold at least keys.length
		// values; keys {city, zip} with values {"Prague", 11000} give {city=Prague, zip=11000}, in
		// that order.
		for (int i = 0; i < keys.length; i++) {
			payload.put(keys[i], inMessages[i]);
		}
		try {
			return flow.process(new MuleEvent(new MuleMessage(payload))).getMessage().getPayload();
		} catch (MuleException e) {
			throw new MuleFlowLookupException("Mule flow '" + muleFlowName + "' failed", e);
		}
	}
}
