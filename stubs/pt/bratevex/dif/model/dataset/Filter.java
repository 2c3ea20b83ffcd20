// Stand-in for the framework's dataset filter: an attribute and the value it must equal.
package pt.bratevex.dif.model.dataset;

public class Filter {
	final String attribute;
	final String value;

	public Filter(String attribute, FilterType type, String value) {
		this.attribute = attribute;
		this.value = value;
	}
}
