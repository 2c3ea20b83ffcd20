// Stand-in for the framework's SIGES instance: a Hibernate session over the SIGES database and the
// CSE and SIA datasets the callers read.
package pt.bratevex.siges.model;

import org.hibernate.Session;

public interface ISIGESInstance {
	Session getSession();

	SIGESInstance.CSE getCSE();

	SIGESInstance.SIAOptico getSIAOptico();
}
