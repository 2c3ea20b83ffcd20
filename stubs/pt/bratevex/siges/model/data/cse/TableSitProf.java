// Stand-in for the framework's bean of a professional situation (CSE.T_TBSITPROF).
package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.sql.GenericBeanAttributes;

public class TableSitProf {
	private final String descSitProf;

	public TableSitProf(GenericBeanAttributes row) {
		descSitProf = row.getAttributeAsString("DS_SIT_PROF");
	}

	public String getDescSitProf() {
		return descSitProf;
	}
}
