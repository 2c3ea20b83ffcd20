/*
 * Finalizes one student's enrolment for a session, either through full validation or through a
 * lighter path that only prepares history and opens accounts, as the session configuration flags
 * decide. execute picks the path, gathers the returned error strings and stores them in a
 * ProcessResults under a key built from the matricula and lectivo codes. After a validated
 * finalization with no errors, it may also report the student to the CGD web service. That happens
 * only when the matricula allows it, the CGD configuration is active and the enrolment's state
 * code in the SIA optico data is 'D'. Both fields are set once in the constructor and only read
 * afterwards.
 */
package tasks.sianet.iss;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import model.cse.dao.AlunoData;
import model.cse.dao.CSEFactoryHome;
import model.cse.dao.CursoData;
import model.sia.dao.FichaCGDData;
import model.sia.dao.SIAFactoryHome;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Session;

import pt.bratevex.cgd.CGDISConfigurations;
import pt.bratevex.cgd.iesservice.CGDIESRequest;
import pt.bratevex.cgd.iesservice.CGDIESWebService;
import pt.bratevex.cgd.iesservice.webservice.ArrayOfstring;
import pt.bratevex.cgd.iesservice.webservice.IdentificationCard;
import pt.bratevex.cgd.iesservice.webservice.ObjectFactory;
import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.iss.IProcess;
import pt.bratevex.iss.ProcessResults;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.cse.Histalun;
import pt.bratevex.siges.model.data.sia_optico.MatriculasSiaOpt;

import tasks.sianet.data.SessionConfigurations;
import tasks.sianet.data.SessionMatricula;

import util.dateutils.DateConverter;

/**
 * Process unit run once per enrolment, holding the session's configuration flags and the enrolment
 * being finalized.
 */
public class SiaFinalizeProcess  implements IProcess {

	/**
	 * Enrolment being finalized; supplies the course, student, matricula, lectivo and
	 * year/semester codes used throughout.
	 */
	private SessionMatricula sessionMatricula;
	/**
	 * Flags that choose the finalization path and what the validation step generates.
	 */
	private SessionConfigurations siaConfigurations;

	public SiaFinalizeProcess(SessionConfigurations siaConfigurations, SessionMatricula sessionMatricula) {
		this.setSiaConfigurations(siaConfigurations);
		this.setSessionMatricula(sessionMatricula);
	}
	
	/**
	 * Never throws. Any exception from the chosen path is turned into an error string in the same
	 * result entry, so callers always get a ProcessResults back.
	 */
	public ProcessResults execute() {

		ProcessResults pr = new ProcessResults();		
		// Starts empty so that a failure before any path returns still yields a list the catch
		// block can append to.
		ArrayList<String> resultErrors = new ArrayList<String>();
		try {
			if (getSiaConfigurations().isTornarDefinitivas()) { //Tornar Os valores Definitivos / Com Validacao
				resultErrors = finalizaComValidacao();
				// The list returned by finalizaSemValidacao here is discarded, so the errors
				// reported are still the validation errors.
				if (resultErrors.size() > 0 && !getSiaConfigurations().isRejeitarInscricoes() && getSiaConfigurations().isCalculaPropinasSemValidacao()) { //Caso existam erros e as inscricoes nao sejam rejeitadas, finaliza sem validacao
					finalizaSemValidacao();
				}
				
				// CGD submission needs all three conditions: an empty validation error list, the
				// matricula's authorization and an active CGD configuration.
				if(resultErrors.isEmpty() && getSessionMatricula().getAutorizaEnvioWSCGD() && CGDISConfigurations.getInstance().getActive()) {
					
					// Starts false so that any failure in the lookup below skips the submission.
					Boolean isDefinitiva = false;
					
					try {
						ISIGESInstance sigesInstance = DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class).getSIGESInstance(null);
						
						Query<MatriculasSiaOpt> query = sigesInstance.getSIAOptico().getMatriculasSiaOptDataSet().query();
						
						// The enrolment row is found by lectivo code plus matricula number, the
						// latter turned into a String by concatenating with "".
						query = query.addFilter(new Filter(MatriculasSiaOpt.FK().id().CODELECTIVO(),
								FilterType.EQUALS, getSessionMatricula().getCdLectivo()));
						
						query = query.addFilter(new Filter(MatriculasSiaOpt.FK().id().NUMBERMATRICULA(),
								FilterType.EQUALS, getSessionMatricula().getCdMatricula() + ""));
						
						// Any exception from this lookup or from reading its state is swallowed by
						// the empty catch, leaving isDefinitiva false.
						MatriculasSiaOpt matricula = query.singleValue();
						
						isDefinitiva = matricula.getCodeEstado() == 'D';
						
					} catch (Exception e1) {
					}
					
					// The Boolean is unboxed here; it is never null because it starts as false and
					// is only reassigned from a primitive comparison.
					if(isDefinitiva) {
						
						sendDataToCGDWS();
					}
				}
				
			} else { //Sem Validacao
				// With definitive values turned off, the result is whatever finalizaSemValidacao
				// returns, which is empty when fee calculation without validation is also off.
				resultErrors = finalizaSemValidacao();
			}
			
			// The result is keyed by matricula and lectivo combined.
			pr.setResult(getSessionMatricula().getCdMatricula() + getSessionMatricula().getCdLectivo(), resultErrors);
		} catch (Exception e) {
			// Any exception is printed and added to the errors reported for this matricula.
			e.printStackTrace();
			resultErrors.add(e.toString());
			// Same key as the normal path, so an exception in the fallback call after validation
			// adds to the validation errors already gathered.
			pr.setResult(getSessionMatricula().getCdMatricula() + getSessionMatricula().getCdLectivo(), resultErrors);
		}
		return pr;
	}

	/**
	 * Delegates the whole validation to the SIA factory's validaMatricula. It passes the
	 * configuration flags, the course code as a String and the student code, with null or false
	 * for the remaining arguments. Returns the factory's list of error messages.
	 */
	private ArrayList<String> finalizaComValidacao() throws SQLException {

		return SIAFactoryHome.getFactory().validaMatricula(
				getSiaConfigurations().isCopiarHistorico(), 
				getSiaConfigurations().getAnoLectivo(), 
				getSessionMatricula().getCdCurso().toString(), 
				null, 
				getSessionMatricula().getCdAluno(), 
				null, 
				null, 
				null, 
				getSiaConfigurations().isGerarCC(), 
				getSiaConfigurations().isGerarPropinas(), 
				getSiaConfigurations().isAtribuirRefMB(), 
				null, 
				getSiaConfigurations().isGerarFactura(), 
				getSiaConfigurations().isGerarFacturaPrest(),
				false, 
				false);
	}



	/**
	 * Does nothing and returns an empty list unless fee calculation without validation is enabled.
	 * When it is, validaPreHistorico runs before abrirContas, and only the account-opening result
	 * is returned. Any result of validaPreHistorico is ignored.
	 */
	private ArrayList<String> finalizaSemValidacao() throws SQLException {

		ArrayList<String> result = new ArrayList<String>();
		
		if (getSiaConfigurations().isCalculaPropinasSemValidacao()) {
			SIAFactoryHome.getFactory().validaPreHistorico(
					getSiaConfigurations().getAnoLectivo(), 
					getSessionMatricula().getCdCurso(), 
					getSessionMatricula().getCdAluno(), 
					getSiaConfigurations().isCopiarHistorico());
			
			result = SIAFactoryHome.getFactory().abrirContas(
					getSiaConfigurations().getAnoLectivo(), 
					getSessionMatricula().getCdCurso(), 
					getSessionMatricula().getCdAluno());
		}
		return result;

	}

	/**
	 * @return the matricula
	 */
	private SessionMatricula getSessionMatricula() {
		return sessionMatricula;
	}

	/**
	 * @return the siaConfigurations
	 */
	private SessionConfigurations getSiaConfigurations() {
		return siaConfigurations;
	}

	/**
	 * Loads the student's history record, then builds a CGDIESRequest from the student's record
	 * and sends it. Nothing is sent if the history lookup fails or finds nothing. Exceptions
	 * thrown while building or sending propagate to execute.
	 */
	private void sendDataToCGDWS() throws SQLException, ParseException, DatatypeConfigurationException, DataSetException, SIGESException {

		ISIGESInstance sigesInstance = null;
		Session session = null;
		Histalun histalun = null;
		// Records whether the caller already had a transaction open, so this method only commits
		// or rolls back a transaction it began itself.
		Boolean wasActive = false;
		
		try {
			sigesInstance = DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class).getSIGESInstance(null);
			
			session = sigesInstance.getSession();
			wasActive = session.getTransaction().isActive();
			if (!wasActive) {
				session.beginTransaction();
			}
			
			// The course code is widened to Long for the lookup by course, student and lectivo
			// code.
			histalun = sigesInstance.getCSE().getHistalunDAO().getHistoricoByAlunoAndLectivoCurricular(new Long(sessionMatricula.getCdCurso().intValue()), sessionMatricula.getCdAluno(), sessionMatricula.getCdLectivo());
			
			if (!wasActive) {
				session.getTransaction().commit();
			}
			
		} catch (Exception e) {
			// The exception is swallowed after rollback; histalun stays null, so the request below
			// is skipped.
			if (session != null && !wasActive) {
				session.getTransaction().rollback();
			}
		}
		
		if(histalun != null) {
		
			CGDIESRequest cgdRequest = new CGDIESRequest();
			ObjectFactory objectFactory = new ObjectFactory(); 
			
			AlunoData aluno = CSEFactoryHome.getFactory().getAlunoWithDistrConcFreg(
					getSessionMatricula().getCdCurso(), 
					getSessionMatricula().getCdAluno());
			
			CursoData cursoData = CSEFactoryHome.getFactory().getCurso(getSessionMatricula().getCdCurso());
			
			// Gathers the student and course data into the record whose getters feed every request
			// field, using "NR_BI" and the year/semester code as a String.
			FichaCGDData ficha = new FichaCGDData(aluno, cursoData, null, null, "NR_BI", cursoData.getCdGrauForm(), sessionMatricula.getAnoSemestre() + "");
			
			String mappedInstituicao = CGDIESWebService.getMappedInstitutions().get(cursoData.getCdInstituic());
			
			String IES = ""; //partnerCode
			String schoolCode = ""; //id
			
			GenericBeanAttributes generic = null;
			
			if(StringUtils.isNotEmpty(mappedInstituicao)) {
				generic = CGDIESWebService.getSchools().query().addFilter(new Filter("id", FilterType.EQUALS, mappedInstituicao)).singleValue(); 
			} else {
				generic = CGDIESWebService.getSchools().query().addFilter(new Filter("id", FilterType.EQUALS, CGDISConfigurations.getInstance().getSchoolCode())).singleValue();
			}
			
			// The matched school entry supplies both the partner code sent as IES and the school
			// id sent in the student section.
			IES = generic.getAttributeAsString("partnerCode");
			schoolCode = generic.getAttributeAsString("id");
			
			cgdRequest.getClient().setIES(IES); //partnerCode
			cgdRequest.getClient().setMemberCategoryCode(CGDISConfigurations.getInstance().getMemberCategoryCode());
			// The client group is always sent as "1".
			JAXBElement<String> jaxbElementClientGroup = objectFactory.createClientGroup("1");
			cgdRequest.getClient().setGroup(jaxbElementClientGroup);
			cgdRequest.getClient().setMemberNumber(ficha.getNrMembro());
			cgdRequest.getPerson().setName(ficha.getNomeIntAluno());

			if(StringUtils.isNotEmpty(ficha.getEmail()))
			{			
				JAXBElement<String> jaxbElementEmail = objectFactory.createPersonEmail(ficha.getEmail());
				cgdRequest.getPerson().setEmail(jaxbElementEmail);
			}

			// Defaults to "X"; only an exact "M" or "F" replaces it, so empty or other values are
			// sent as "X".
			JAXBElement<String> jaxbElementGender = objectFactory.createPersonGenderCode("X");		
			if (StringUtils.isNotEmpty(ficha.getSexo()) && ficha.getSexo() != null && !ficha.getSexo().equals("")) {	
				if (ficha.getSexo().equals("M")) {
					jaxbElementGender = objectFactory.createPersonGenderCode("M");
				} else if (ficha.getSexo().equals("F")) {
					jaxbElementGender = objectFactory.createPersonGenderCode("F");
				}
			}
			cgdRequest.getPerson().setGenderCode(jaxbElementGender);
			
			if (StringUtils.isNotEmpty(ficha.getDtNascimento())) 
			{
				GregorianCalendar c = new GregorianCalendar();
				// The birth date string must be in yyyy/MM/dd form; the parse is delegated to
				// DateConverter.
				c.setTime(DateConverter.stringToDate(ficha.getDtNascimento(), "yyyy/MM/dd"));
				XMLGregorianCalendar dtNasc = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
				cgdRequest.getPerson().setBirthDate(dtNasc);
			}

			JAXBElement<String> jaxbElementNrFiscal = objectFactory.createPersonFiscalNumber(ficha.getNrContrib());
			cgdRequest.getPerson().setFiscalNumber(jaxbElementNrFiscal);
			
			// Marital status is sent only when the student's numeric code has a mapping in the
			// service's table; otherwise the field is left unset.
			String mappedEstadoCivil = CGDIESWebService.getMappedMaritalStatuses().get(ficha.getCodeEstadoCivilNumber());
			if(StringUtils.isNotEmpty(mappedEstadoCivil))	
			{
				JAXBElement<String> jaxbElementMaritalStatus = objectFactory.createPersonMaritalStatusCode(mappedEstadoCivil);
				cgdRequest.getPerson().setMaritalStatusCode(jaxbElementMaritalStatus);
			}
				
			if (StringUtils.isNotEmpty(ficha.getNmMae())) 
			{
				JAXBElement<String> jaxbElementMother = objectFactory.createPersonMother(ficha.getNmMae());
				cgdRequest.getPerson().setMother(jaxbElementMother);
			}
			
						
			if (StringUtils.isNotEmpty(ficha.getNmPai())) 
			{
				JAXBElement<String> jaxbElementFather = objectFactory.createPersonFather(ficha.getNmPai());
				cgdRequest.getPerson().setFather(jaxbElementFather);
			}

			if (StringUtils.isNotEmpty(ficha.getPaisISOCode())) 
			{
				JAXBElement<String> jaxElement = objectFactory.createPersonPlaceOfBirthCountryCode(ficha.getPaisISOCode());
				cgdRequest.getPerson().setPlaceOfBirthCountryCode(jaxElement);
			}
		
			if (StringUtils.isNotEmpty(ficha.getNaturalidadeDistrito())) 
			{
				JAXBElement<String> jaxElement = objectFactory.createPersonPlaceOfBirthDistrict(ficha.getNaturalidadeDistrito());
				cgdRequest.getPerson().setPlaceOfBirthDistrict(jaxElement);
			}
			
			if (StringUtils.isNotEmpty(ficha.getNatConcelho())) 
			{
				JAXBElement<String> jaxElement = objectFactory.createPersonPlaceOfBirthCounty(ficha.getNatConcelho());
				cgdRequest.getPerson().setPlaceOfBirthCounty(jaxElement);
			}

			if (StringUtils.isNotEmpty(ficha.getNatFreguesia())) 
			{
				JAXBElement<String> jaxElement = objectFactory.createPersonPlaceOfBirthParish(ficha.getNatFreguesia());
				cgdRequest.getPerson().setPlaceOfBirthParish(jaxElement);
			}

			if (StringUtils.isNotEmpty(ficha.getNacionalidadeISOCode()))
			{
				ArrayOfstring arrayOfString = new ArrayOfstring();
				
				arrayOfString.getString().add(ficha.getNacionalidadeISOCode());
				cgdRequest.getPerson().setNationalities(arrayOfString);
			}

			if (StringUtils.isNotEmpty(ficha.getMorada())) 
			{
				JAXBElement<String> jaxElement = objectFactory.createPersonAddress(ficha.getMorada());
				cgdRequest.getPerson().setAddress(jaxElement);
			}
			
			if (StringUtils.isNotEmpty(ficha.getLocalidade())) 
			{
				JAXBElement<String> jaxElement = objectFactory.createPersonPlace(ficha.getLocalidade());
				cgdRequest.getPerson().setPlace(jaxElement);
			}
			
			// The postal code is sent only when both parts exist and is joined with a hyphen, e.g.
			// "1000" and "001" become "1000-001".
			if (StringUtils.isNotEmpty(ficha.getCpPosta())  && StringUtils.isNotEmpty(ficha.getSubCpPostal())) 
			{
				JAXBElement<String> jaxElement = objectFactory.createPersonPostalCode(ficha.getCpPosta() + "-" + ficha.getSubCpPostal());
				cgdRequest.getPerson().setPostalCode(jaxElement);
			}
			
			if (StringUtils.isNotEmpty(ficha.getDistrito())) 
			{
				JAXBElement<String> jaxElement = objectFactory.createPersonDistrict(ficha.getDistrito());
				cgdRequest.getPerson().setDistrict(jaxElement);
			}

			if (StringUtils.isNotEmpty(ficha.getConcelho())) 
			{
				JAXBElement<String> jaxElement = objectFactory.createPersonCounty(ficha.getConcelho());
				cgdRequest.getPerson().setCounty(jaxElement);
			}

			if (StringUtils.isNotEmpty(ficha.getFreguesia())) 
			{
				JAXBElement<String> jaxElement = objectFactory.createPersonParish(ficha.getFreguesia());
				cgdRequest.getPerson().setParish(jaxElement);
			}
			
			// Country of residence is always sent as "PT", whatever the student's address data
			// holds.
			JAXBElement<String> jaxElementCountryResidence = objectFactory.createPersonCountryOfResidenceCode("PT");		
			cgdRequest.getPerson().setCountryOfResidenceCode(jaxElementCountryResidence);
			
			if (StringUtils.isNotEmpty(ficha.getTelefone())) 
			{
				JAXBElement<String> jaxElement = objectFactory.createPersonPhone(ficha.getTelefone());
				cgdRequest.getPerson().setPhone(jaxElement);
			}
			
			if (StringUtils.isNotEmpty(ficha.getTelemovel())) 
			{
				JAXBElement<String> jaxElement = objectFactory.createPersonMobilePhone(ficha.getTelemovel());
				cgdRequest.getPerson().setMobilePhone(jaxElement);
			}
			
			// The card number is set on every request, even when empty, and this line relies on
			// the request already holding an identification card element.
			cgdRequest.getPerson().getIdentificationCard().getValue().setNumber(ficha.getNrBI());

			// The expiration date uses the same yyyy/MM/dd format as the birth date.
			if (StringUtils.isNotEmpty(ficha.getDtValBI())) 
			{
				GregorianCalendar date = new GregorianCalendar();
				date.setTime(DateConverter.stringToDate(ficha.getDtValBI(), "yyyy/MM/dd"));
				XMLGregorianCalendar dtNrBI = DatatypeFactory.newInstance().newXMLGregorianCalendar(date);
				JAXBElement<XMLGregorianCalendar> jaxElement = objectFactory.createIdentificationCardExpirationDate(dtNrBI);
				cgdRequest.getPerson().getIdentificationCard().getValue().setExpirationDate(jaxElement);
			}
			
			// The document type is translated through the service's mapping and left unset when no
			// mapping exists.
			String mappedIdentification = CGDIESWebService.getMappedIdentificationTypes().get(ficha.getCdTipoId());
			if(StringUtils.isNotEmpty(mappedIdentification))
			{
				JAXBElement<String> jaxbElement = objectFactory.createIdentificationCardTypeCode(mappedIdentification);
				cgdRequest.getPerson().getIdentificationCard().getValue().setTypeCode(jaxbElement);
			}
			
			// Uses isNotBlank, unlike the other fields, so an issuer made only of whitespace is
			// also left out.
			if(StringUtils.isNotBlank(ficha.getEntEmi()))
			{
				JAXBElement<String> jaxElement = objectFactory.createIdentificationCardIssuer(ficha.getEntEmi());
				cgdRequest.getPerson().getIdentificationCard().getValue().setIssuer(jaxElement);
			}
					
			// The worker flag is true only for the code "S"; any other value, or none, sends
			// false.
			if(StringUtils.isNotEmpty(ficha.getCdEstudadanteTrabalhador()))			
			{
				cgdRequest.getWorker().setIsWorker("S".equals(ficha.getCdEstudadanteTrabalhador()));
			} else {
				cgdRequest.getWorker().setIsWorker(false);
			}
			
			
			// A non-empty code maps to "2" when it is "P" and to "1" otherwise, e.g. "C" gives
			// "1"; an empty code leaves the worker type unset.
			if(StringUtils.isNotEmpty(ficha.getCdTrabalhoConta())) {
				String trabalhoPorConta = "1";
				if("P".equals(ficha.getCdTrabalhoConta())) {
					trabalhoPorConta = "2";
				}
				JAXBElement<String> jaxElement = objectFactory.createWorkerWorkerTypeCode(trabalhoPorConta);
				cgdRequest.getWorker().setWorkerTypeCode(jaxElement);
			}
			
			if (StringUtils.isNotEmpty(ficha.getPaisFiscalISOCode()))
			{
				JAXBElement<String> jaxElement = objectFactory.createWorkerFiscalCountryCode(ficha.getPaisFiscalISOCode());
				cgdRequest.getWorker().setFiscalCountryCode(jaxElement);				
			}
		
			cgdRequest.getStudent().setSchoolCode(schoolCode); 
			cgdRequest.getStudent().setCourse(ficha.getCurso());
			cgdRequest.getStudent().setStudentNumber(sessionMatricula.getCdAluno());
			cgdRequest.getStudent().setAcademicYear(sessionMatricula.getAnoSemestre());
			
			// The academic degree is sent only when the record's degree code has a mapping.
			String mappedAcademicDegree = CGDIESWebService.getMappedAccademicDegrees().get(ficha.getCodeGrauEnsino());
			if(StringUtils.isNotEmpty(mappedAcademicDegree))
			{
				JAXBElement<String> jaxbElement = objectFactory.createStudentAcademicDegreeCode(mappedAcademicDegree);
				cgdRequest.getStudent().setAcademicDegreeCode(jaxbElement);
			}
		
			// The history record loaded at the start travels with the request.
			cgdRequest.setHistalu(histalun);
			
			CGDIESWebService.sendDataToCGD(cgdRequest);
		}
		
	}

	/**
	 * @param sessionMatricula the matricula to set
	 */
	private void setSessionMatricula(SessionMatricula sessionMatricula) {
		this.sessionMatricula = sessionMatricula;
	}

	/**
	 * @param siaConfigurations the siaConfigurations to set
	 */
	private void setSiaConfigurations(SessionConfigurations siaConfigurations) {
		this.siaConfigurations = siaConfigurations;
	}
}
