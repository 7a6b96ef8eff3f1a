// Stand-in for Mule's registry: flows by name.
package org.mule.api.registry;

import java.util.HashMap;
import java.util.Map;

import org.mule.construct.Flow;

public class MuleRegistry {

	private final Map<String, Flow> flows = new HashMap<>();

	public Flow lookupFlowConstruct(String name) {
		return flows.get(name);
	}

	/**
	 * This registration declares no exception, unlike Mule's registry, which declares
	 * MuleException.
	 */
	public void registerFlowConstruct(Flow flow) {
		flows.put(flow.getName(), flow);
	}
}
