// Stand-in for the framework's bean of an online enrolment (SIA_OPTICO.T_MATRICULAS) and the
// names of its key attributes.
package pt.bratevex.siges.model.data.sia_optico;

import pt.bratevex.dif.model.sql.GenericBeanAttributes;

public class MatriculasSiaOpt {
	public static final String SQL = "SELECT CD_LECTIVO AS CODELECTIVO, NR_MATRICULA AS NUMBERMATRICULA,"
			+ " CD_ESTADO AS CODEESTADO FROM SIA_OPTICO.T_MATRICULAS";
	private final String codeEstado;

	public MatriculasSiaOpt(GenericBeanAttributes row) {
		codeEstado = row.getAttributeAsString("CODEESTADO");
	}

	public Character getCodeEstado() {
		return codeEstado == null || codeEstado.isEmpty() ? null : codeEstado.charAt(0);
	}

	public static Keys FK() {
		return new Keys();
	}

	public static class Keys {
		public Keys id() {
			return this;
		}

		public String CODELECTIVO() {
			return "CODELECTIVO";
		}

		public String NUMBERMATRICULA() {
			return "NUMBERMATRICULA";
		}
	}
}
