// Stand-in for the bank's (CGD) web service, whose server can't be had here: the code mappings
// and the schools are read from the CGD tables of the SIGES database, and sendDataToCGD records
// each request it gets (getSentRequests) instead of sending it.
package pt.bratevex.cgd.iesservice;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.SigesNetDataUtil;

import pt.bratevex.dif.model.dataset.DataSet;
import pt.bratevex.dif.model.sql.GenericBeanAttributes;

public class CGDIESWebService {
	private static final List<CGDIESRequest> sentRequests = new ArrayList<CGDIESRequest>();

	private static Map<String, String> mapping(String tipo) throws SQLException {
		Map<String, String> res = new HashMap<String, String>();
		try (Connection conn = SigesNetDataUtil.getSigesConnection();
				PreparedStatement ps = conn.prepareStatement("SELECT CD_SIGES, CD_CGD FROM CGD.T_MAPEAMENTOS WHERE TIPO = ?")) {
			ps.setString(1, tipo);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				res.put(rs.getString(1), rs.getString(2));
			}
		}
		return res;
	}

	public static Map<String, String> getMappedInstitutions() throws SQLException {
		return mapping("INSTITUICAO");
	}

	public static Map<String, String> getMappedMaritalStatuses() throws SQLException {
		return mapping("ESTADO_CIVIL");
	}

	public static Map<String, String> getMappedIdentificationTypes() throws SQLException {
		return mapping("TIPO_ID");
	}

	public static Map<String, String> getMappedAccademicDegrees() throws SQLException {
		return mapping("GRAU");
	}

	public static DataSet<GenericBeanAttributes> getSchools() {
		return new DataSet<GenericBeanAttributes>(null, "SELECT ID, PARTNER_CODE AS partnerCode FROM CGD.T_ESCOLAS", "ID", row -> row);
	}

	public static synchronized void sendDataToCGD(CGDIESRequest request) {
		sentRequests.add(request);
	}

	public static synchronized List<CGDIESRequest> getSentRequests() {
		return new ArrayList<CGDIESRequest>(sentRequests);
	}
}
