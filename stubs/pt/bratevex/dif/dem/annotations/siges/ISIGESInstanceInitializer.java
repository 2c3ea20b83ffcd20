// Stand-in for the framework's contract that hands out a SIGES instance by name (null: the default).
package pt.bratevex.dif.dem.annotations.siges;

import pt.bratevex.siges.model.ISIGESInstance;

public interface ISIGESInstanceInitializer {
	ISIGESInstance getSIGESInstance(String name);
}
