/*
 * Checks the Mule flow lookup adaptor from the factory against a Mule context built in the test.
 * Two flows are registered: "address" joins the zip and city values from the keyed payload, and
 * "failing" always throws. The tests cover a normal answer, an unregistered flow name, a failure
 * that keeps its cause, and a dictionary with no Mule context.
 */
package com.garletia.datamapper.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Map;

import org.jetel.graph.dictionary.Dictionary;
import org.junit.Test;
import org.mule.api.MuleContext;
import org.mule.api.MuleEvent;
import org.mule.api.MuleException;
import org.mule.api.MuleMessage;
import org.mule.construct.Flow;

public class MuleFlowRefAdaptorFactoryTest {

	/**
	 * A single shared instance lets the test check the wrapped cause by identity with assertSame.
	 */
	private static final MuleException FAILURE = new MuleException("no address");

	private static Object lookup(String muleFlowName, Dictionary dictionary) {
		return MuleFlowRefAdaptorFactory.createMuleFlowAdaptor(new String[] {"city", "zip"}, muleFlowName, dictionary)
				.lookup(new Object[] {"Prague", 11000});
	}

	private static Object lookupInMule(String muleFlowName) {
		MuleContext muleContext = new MuleContext();
		muleContext.getRegistry().registerFlowConstruct(new Flow("address") {
			@Override
			public MuleEvent process(MuleEvent event) {
				// The payload is the key-to-value map the adaptor built from the keys city and
				// zip.
				Map<?, ?> payload = (Map<?, ?>) event.getMessage().getPayload();
				return new MuleEvent(new MuleMessage(payload.get("zip") + " " + payload.get("city")));
			}
		});
		muleContext.getRegistry().registerFlowConstruct(new Flow("failing") {
			@Override
			public MuleEvent process(MuleEvent event) throws MuleException {
				throw FAILURE;
			}
		});
		Dictionary dictionary = new Dictionary();
		// The dictionary holds the same two entries, under the same keys, that the lookup host in
		// the example stores.
		dictionary.setValue("____@muleContext@____", muleContext);
		dictionary.setValue("____@muleEvent@____", new MuleEvent(new MuleMessage(null)));
		return lookup(muleFlowName, dictionary);
	}

	@Test
	public void flowAnswersFromTheKeyedValues() {
		// The zip value comes first, then the city: 11000 and Prague give "11000 Prague".
		assertEquals("11000 Prague", lookupInMule("address"));
	}

	@Test(expected = MuleFlowLookupException.class)
	public void unknownFlowIsRefused() {
		// "weather" is never registered, so the lookup throws MuleFlowLookupException.
		lookupInMule("weather");
	}

	@Test
	public void failingFlowKeepsItsCause() {
		try {
			lookupInMule("failing");
			// fail() catches a lookup that returns normally; its AssertionError is not a
			// MuleFlowLookupException, so the catch does not absorb it.
			fail();
		} catch (MuleFlowLookupException e) {
			assertSame(FAILURE, e.getCause());
		}
	}

	@Test
	public void dictionaryWithoutMuleContextLooksUpNull() {
		// With no Mule context the lookup gives null instead of throwing.
		assertNull(lookup("address", new Dictionary()));
	}
}
