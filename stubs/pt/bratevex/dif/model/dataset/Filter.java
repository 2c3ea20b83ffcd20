// Stand-in for the framework's dataset filter: an attribute, a comparison and a value.
package pt.bratevex.dif.model.dataset;

public class Filter {
	final String attribute;
	final FilterType type;
	final String value;

	public Filter(String attribute, FilterType type, String value) {
		this.attribute = attribute;
		this.type = type;
		this.value = value;
	}
}
