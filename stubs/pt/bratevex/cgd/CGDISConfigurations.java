// Stand-in for the bank's (CGD) integration settings: read from sigesnet.properties (keys cgd.*),
// each overridable by a system property.
package pt.bratevex.cgd;

import model.SigesNetDataUtil;

public class CGDISConfigurations {
	private static final CGDISConfigurations instance = new CGDISConfigurations();

	public static CGDISConfigurations getInstance() {
		return instance;
	}

	public Boolean getActive() {
		return Boolean.valueOf(SigesNetDataUtil.getSetting("cgd.active"));
	}

	public String getSchoolCode() {
		return SigesNetDataUtil.getSetting("cgd.schoolCode");
	}

	public String getMemberCategoryCode() {
		return SigesNetDataUtil.getSetting("cgd.memberCategoryCode");
	}
}
