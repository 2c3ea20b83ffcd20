// Stand-in for the framework's dataset exception: a dataset query that failed.
package pt.bratevex.dif.model.dataset;

public class DataSetException extends Exception {
	public DataSetException(Throwable cause) {
		super(cause);
	}
}
