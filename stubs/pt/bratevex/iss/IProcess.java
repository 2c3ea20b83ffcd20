// Stand-in for the ISS host's process contract: the host builds a process and calls execute().
package pt.bratevex.iss;

public interface IProcess {
	ProcessResults execute();
}
