// Stand-in for the framework's dataset filter types (the one the callers use).
package pt.bratevex.dif.model.dataset;

public enum FilterType {
	EQUALS
}
