// Stand-in for CloverETL's graph dictionary: values by name.
package org.jetel.graph.dictionary;

import java.util.HashMap;
import java.util.Map;

public class Dictionary {

	private final Map<String, Object> values = new HashMap<>();

	public Object getValue(String key) {
		return values.get(key);
	}

	public void setValue(String key, Object value) {
		values.put(key, value);
	}
}
