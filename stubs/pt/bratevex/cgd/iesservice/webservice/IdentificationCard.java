// Stand-in for the bank's (CGD) web-service identification card part.
package pt.bratevex.cgd.iesservice.webservice;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.XMLGregorianCalendar;

import pt.bratevex.cgd.iesservice.CGDIESRequest;

/**
 * Records each card field, unwrapped, under its name.
 */
public class IdentificationCard extends CGDIESRequest.Part {
	public void setNumber(String v) { put("Number", v); }
	public void setExpirationDate(JAXBElement<XMLGregorianCalendar> v) { put("ExpirationDate", v); }
	public void setTypeCode(JAXBElement<String> v) { put("TypeCode", v); }
	public void setIssuer(JAXBElement<String> v) { put("Issuer", v); }
}
