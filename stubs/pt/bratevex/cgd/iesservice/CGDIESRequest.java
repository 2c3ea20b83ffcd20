// Stand-in for the bank's (CGD) web-service request: the client, person, worker and student parts
// hold the values the caller sets, by field name, for a reader to see.
package pt.bratevex.cgd.iesservice;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.XMLGregorianCalendar;

import pt.bratevex.cgd.iesservice.webservice.ArrayOfstring;
import pt.bratevex.cgd.iesservice.webservice.IdentificationCard;
import pt.bratevex.cgd.iesservice.webservice.ObjectFactory;
import pt.bratevex.siges.model.data.cse.Histalun;

/**
 * Holds the four parts of a request. Each setter records its value under the field name in the
 * part's ordered map, unwrapping a JAXBElement to its value, so a reader can check with get or
 * toString what the caller set.
 */
public class CGDIESRequest {
	private final Client client = new Client();
	private final Person person = new Person();
	private final Worker worker = new Worker();
	private final Student student = new Student();

	public static class Part {
		private final Map<String, Object> values = new LinkedHashMap<String, Object>();

		protected void put(String name, Object value) {
			values.put(name, value instanceof JAXBElement ? ((JAXBElement<?>) value).getValue() : value);
		}

		public Object get(String name) {
			return values.get(name);
		}

		public String toString() {
			return values.toString();
		}
	}

	public static class Client extends Part {
		public void setIES(String v) { put("IES", v); }
		public void setMemberCategoryCode(String v) { put("MemberCategoryCode", v); }
		public void setGroup(JAXBElement<String> v) { put("Group", v); }
		public void setMemberNumber(String v) { put("MemberNumber", v); }
	}

	public static class Person extends Part {
		private final JAXBElement<IdentificationCard> identificationCard = new ObjectFactory().createPersonIdentificationCard(new IdentificationCard());

		public JAXBElement<IdentificationCard> getIdentificationCard() { return identificationCard; }
		public void setName(String v) { put("Name", v); }
		public void setEmail(JAXBElement<String> v) { put("Email", v); }
		public void setGenderCode(JAXBElement<String> v) { put("GenderCode", v); }
		public void setBirthDate(XMLGregorianCalendar v) { put("BirthDate", v); }
		public void setFiscalNumber(JAXBElement<String> v) { put("FiscalNumber", v); }
		public void setMaritalStatusCode(JAXBElement<String> v) { put("MaritalStatusCode", v); }
		public void setMother(JAXBElement<String> v) { put("Mother", v); }
		public void setFather(JAXBElement<String> v) { put("Father", v); }
		public void setPlaceOfBirthCountryCode(JAXBElement<String> v) { put("PlaceOfBirthCountryCode", v); }
		public void setPlaceOfBirthDistrict(JAXBElement<String> v) { put("PlaceOfBirthDistrict", v); }
		public void setPlaceOfBirthCounty(JAXBElement<String> v) { put("PlaceOfBirthCounty", v); }
		public void setPlaceOfBirthParish(JAXBElement<String> v) { put("PlaceOfBirthParish", v); }
		/**
		 * Keeps the list itself rather than a copy, so strings added to it later still show.
		 */
		public void setNationalities(ArrayOfstring v) { put("Nationalities", v.getString()); }
		public void setAddress(JAXBElement<String> v) { put("Address", v); }
		public void setPlace(JAXBElement<String> v) { put("Place", v); }
		public void setPostalCode(JAXBElement<String> v) { put("PostalCode", v); }
		public void setDistrict(JAXBElement<String> v) { put("District", v); }
		public void setCounty(JAXBElement<String> v) { put("County", v); }
		public void setParish(JAXBElement<String> v) { put("Parish", v); }
		public void setCountryOfResidenceCode(JAXBElement<String> v) { put("CountryOfResidenceCode", v); }
		public void setPhone(JAXBElement<String> v) { put("Phone", v); }
		public void setMobilePhone(JAXBElement<String> v) { put("MobilePhone", v); }

		public String toString() {
			return super.toString() + " IdentificationCard=" + identificationCard.getValue();
		}
	}

	public static class Worker extends Part {
		public void setIsWorker(boolean v) { put("IsWorker", v); }
		public void setWorkerTypeCode(JAXBElement<String> v) { put("WorkerTypeCode", v); }
		public void setFiscalCountryCode(JAXBElement<String> v) { put("FiscalCountryCode", v); }
	}

	public static class Student extends Part {
		public void setSchoolCode(String v) { put("SchoolCode", v); }
		public void setCourse(String v) { put("Course", v); }
		public void setStudentNumber(Long v) { put("StudentNumber", v); }
		public void setAcademicYear(Integer v) { put("AcademicYear", v); }
		public void setAcademicDegreeCode(JAXBElement<String> v) { put("AcademicDegreeCode", v); }
	}

	public Client getClient() { return client; }
	public Person getPerson() { return person; }
	public Worker getWorker() { return worker; }
	public Student getStudent() { return student; }
	/**
	 * Ignores the history record: in this stub nothing of it reaches the request.
	 */
	public void setHistalu(Histalun histalu) { }

	public String toString() {
		return "client=" + client + " person=" + person + " worker=" + worker + " student=" + student;
	}
}
