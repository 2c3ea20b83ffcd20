// Stand-in for the ISS host's process results: the values a process reports, by key.
package pt.bratevex.iss;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProcessResults {
	private final Map<String, Object> results = new LinkedHashMap<String, Object>();

	public void setResult(String key, Object value) {
		results.put(key, value);
	}

	public Map<String, Object> getResults() {
		return results;
	}

	public String toString() {
		return results.toString();
	}
}
