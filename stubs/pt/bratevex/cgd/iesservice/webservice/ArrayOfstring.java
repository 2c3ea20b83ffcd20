// Stand-in for the bank's (CGD) web-service list of strings.
package pt.bratevex.cgd.iesservice.webservice;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfstring {
	private final List<String> string = new ArrayList<String>();

	public List<String> getString() {
		return string;
	}
}
