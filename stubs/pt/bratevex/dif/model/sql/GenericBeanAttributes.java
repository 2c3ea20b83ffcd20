// Stand-in for the framework's generic row bean: one row's columns by name (any case).
package pt.bratevex.dif.model.sql;

import java.util.HashMap;
import java.util.Map;

public class GenericBeanAttributes {
	private final Map<String, String> attributes = new HashMap<String, String>();

	public void setAttribute(String name, String value) {
		attributes.put(name.toUpperCase(), value);
	}

	public String getAttributeAsString(String name) {
		return attributes.get(name.toUpperCase());
	}
}
