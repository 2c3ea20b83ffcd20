// Stand-in for the framework's bean of a course degree (CSE.T_TBGRAUS_CURSO).
package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.sql.GenericBeanAttributes;

public class TableGrausCurso {
	private final String descGrau;
	private final String descAbrevGrau;

	public TableGrausCurso(GenericBeanAttributes row) {
		descGrau = row.getAttributeAsString("DS_GRAU");
		descAbrevGrau = row.getAttributeAsString("DS_ABRV_GRAU");
	}

	public String getDescGrau() {
		return descGrau;
	}

	public String getDescAbrevGrau() {
		return descAbrevGrau;
	}
}
