// Stand-in for the bank's (CGD) web-service element factory: wraps each value in its named element.
package pt.bratevex.cgd.iesservice.webservice;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * Wraps each value in a JAXBElement named after the method minus its create prefix, with no
 * namespace and no scope, and declared with the value's class as its type. A null value gives an
 * element that holds null.
 */
public class ObjectFactory {
	private static <T> JAXBElement<T> element(String name, Class<T> type, T value) {
		return new JAXBElement<T>(new QName(name), type, value);
	}

	public JAXBElement<String> createClientGroup(String value) { return element("ClientGroup", String.class, value); }
	public JAXBElement<String> createPersonEmail(String value) { return element("PersonEmail", String.class, value); }
	public JAXBElement<String> createPersonGenderCode(String value) { return element("PersonGenderCode", String.class, value); }
	public JAXBElement<String> createPersonFiscalNumber(String value) { return element("PersonFiscalNumber", String.class, value); }
	public JAXBElement<String> createPersonMaritalStatusCode(String value) { return element("PersonMaritalStatusCode", String.class, value); }
	public JAXBElement<String> createPersonMother(String value) { return element("PersonMother", String.class, value); }
	public JAXBElement<String> createPersonFather(String value) { return element("PersonFather", String.class, value); }
	public JAXBElement<String> createPersonPlaceOfBirthCountryCode(String value) { return element("PersonPlaceOfBirthCountryCode", String.class, value); }
	public JAXBElement<String> createPersonPlaceOfBirthDistrict(String value) { return element("PersonPlaceOfBirthDistrict", String.class, value); }
	public JAXBElement<String> createPersonPlaceOfBirthCounty(String value) { return element("PersonPlaceOfBirthCounty", String.class, value); }
	public JAXBElement<String> createPersonPlaceOfBirthParish(String value) { return element("PersonPlaceOfBirthParish", String.class, value); }
	public JAXBElement<String> createPersonAddress(String value) { return element("PersonAddress", String.class, value); }
	public JAXBElement<String> createPersonPlace(String value) { return element("PersonPlace", String.class, value); }
	public JAXBElement<String> createPersonPostalCode(String value) { return element("PersonPostalCode", String.class, value); }
	public JAXBElement<String> createPersonDistrict(String value) { return element("PersonDistrict", String.class, value); }
	public JAXBElement<String> createPersonCounty(String value) { return element("PersonCounty", String.class, value); }
	public JAXBElement<String> createPersonParish(String value) { return element("PersonParish", String.class, value); }
	public JAXBElement<String> createPersonCountryOfResidenceCode(String value) { return element("PersonCountryOfResidenceCode", String.class, value); }
	public JAXBElement<String> createPersonPhone(String value) { return element("PersonPhone", String.class, value); }
	public JAXBElement<String> createPersonMobilePhone(String value) { return element("PersonMobilePhone", String.class, value); }
	public JAXBElement<String> createIdentificationCardTypeCode(String value) { return element("IdentificationCardTypeCode", String.class, value); }
	public JAXBElement<String> createIdentificationCardIssuer(String value) { return element("IdentificationCardIssuer", String.class, value); }
	public JAXBElement<String> createWorkerWorkerTypeCode(String value) { return element("WorkerWorkerTypeCode", String.class, value); }
	public JAXBElement<String> createWorkerFiscalCountryCode(String value) { return element("WorkerFiscalCountryCode", String.class, value); }
	public JAXBElement<String> createStudentAcademicDegreeCode(String value) { return element("StudentAcademicDegreeCode", String.class, value); }
	public JAXBElement<XMLGregorianCalendar> createIdentificationCardExpirationDate(XMLGregorianCalendar value) { return element("IdentificationCardExpirationDate", XMLGregorianCalendar.class, value); }
	public JAXBElement<IdentificationCard> createPersonIdentificationCard(IdentificationCard value) { return element("PersonIdentificationCard", IdentificationCard.class, value); }
}
