// Stand-in for the framework's IoC registry: hands out the one implementation of each contract
// the callers ask for; the SIGES instance initializer is the only one registered.
package pt.bratevex.dif.ioc;

import java.util.HashMap;
import java.util.Map;

import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.siges.model.SIGESInstance;

public class DIFIoCRegistry {
	private static final DIFIoCRegistry registry = new DIFIoCRegistry();
	private final Map<Class<?>, Object> implementations = new HashMap<Class<?>, Object>();

	private DIFIoCRegistry() {
		implementations.put(ISIGESInstanceInitializer.class, (ISIGESInstanceInitializer) name -> SIGESInstance.getInstance());
	}

	public static DIFIoCRegistry getRegistry() {
		return registry;
	}

	public <T> T getImplementation(Class<T> contract) {
		return contract.cast(implementations.get(contract));
	}
}
