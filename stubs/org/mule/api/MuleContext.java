// Stand-in for Mule's context: it holds the registry of flows.
package org.mule.api;

import org.mule.api.registry.MuleRegistry;

public class MuleContext {

	private final MuleRegistry registry = new MuleRegistry();

	public MuleRegistry getRegistry() {
		return registry;
	}
}
