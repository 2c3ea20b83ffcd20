// Stand-in for the framework's bean of a student's history row (CSE.T_HISTALUN).
package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.sql.GenericBeanAttributes;

public class Histalun {

	public Histalun(GenericBeanAttributes row) {
	}
}
