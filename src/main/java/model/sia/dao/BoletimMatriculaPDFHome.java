/*
 * Fills the AcroForm fields of an enrollment PDF template from a BoletimMatriculaData object. The
 * shared instance comes from getHome, and a caller hands insert a PdfStamper that is already open
 * on the template. insert copies each non-null, non-empty value into its named field, turns the
 * sex code into a word, and may remove one label field depending on the authorization flag.
 * getData does not read the form: it returns a new, empty data object. Checked iText exceptions
 * thrown while filling are rethrown as IllegalStateException.
 */
package model.sia.dao;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfStamper;

import java.io.IOException;

/**
 * Classe PDF do boletim de matricula
 */
public class BoletimMatriculaPDFHome extends BoletimMatriculaHome {

	/**
	 * Each constant is the exact name of a field in the PDF template, and insert looks fields up
	 * by these strings. The boolean that AcroFields.setField returns is ignored, so a name that
	 * matches no template field is skipped without error.
	 */
	public static String FIELD_NOME_ALUNO = "nmAluno";
	public static String FIELD_CD_CURSO = "cdCurso";
	public static String FIELD_NM_CURSO = "nmCurso";
	public static String FIELD_ESTABLECIMENTO_ENSINO = "dsIntituic";
	public static String FIELD_CD_ALUNO = "cdAluno";
	public static String FIELD_EMAIL = "dsEmail";
	public static String FIELD_SEXO = "cdSexoForm";
	public static String fIELD_DT_NASCIMENTO = "dtNascimento";
	public static String FIELD_NR_CONTRIBUINTE = "nrContrib";
	public static String FIELD_BFISCAL = "cdBfiscal";
	public static String FIELD_CD_ESTADO_CIVIL = "cdCivilForm";
	public static String FIELD_NR_BI = "nrBi";
	public static String FIELD_TIPO_IDENTIFICACAO = "tipoId";
	public static String FIELD_DT_EMISSAO_BI = "dtEmissaoBi";
	public static String FIELD_ENTIDADE_EMISSORA = "dtArqBiForm";
	public static String FIELD_DT_VALIDADE_BI = "dtValidadeBi";
	public static String FIELD_VACINAS_ANTITEC = "dtValVacinas";
	public static String FIELD_NAT_FREGUESIA = "NatFreg";
	public static String FIELD_NAT_CONCELHO = "NatConc";
	public static String FIELD_NAT_DISTRITO = "NatDist";
	public static String FIELD_NACIONALIDADE = "cdNacionaForm";
	public static String FIELD_NM_PAI = "nmPai";
	public static String FIELD_PROFIS_PAI = "cdProfisPaiForm";
	public static String FIELD_HABILIT_PAI = "cdHabilitPaiForm";
	public static String FIELD_NM_MAE = "nmMae";
	public static String FIELD_PROFIS_MAE = "cdProfisMaeForm";
	public static String FIELD_HABILIT_MAE = "cdHabilitMaeForm";

	// Morada
	public static String FIELD_PAIS_RESIDENCIA = "PaisMorada";
	/**
	 * Current address fields. Each one is filled from the data getter of the same meaning, for
	 * example FIELD_MORADA from getMorada.
	 */
	public static String FIELD_MORADA = "dsMorada";
	public static String FIELD_TELEFONE = "nrTelefone";
	public static String FIELD_TELEMOVEL = "nrTelemovel";
	public static String FIELD_CP_POSTAL = "cdPostal";
	public static String FIELD_SUB_CP_POSTAL = "cdSubPostal";
	public static String FIELD_DESC_CP_POSTAL = "cdPostalForm";
	public static String FIELD_FREGUESIA = "MorFreg";
	public static String FIELD_CONCELHO = "MorConc";
	public static String FIELD_DISTRITO = "MorDist";

	// Residência em época de férias
	public static String FIELD_MORADA_FER = "dsMoradaFer";
	/**
	 * Holiday-residence fields mirror the current-address ones, with an extra Fer suffix on both
	 * the field name and the getter.
	 */
	public static String FIELD_CP_POSTAL_FER = "cdPostalFer";
	public static String FIELD_SUB_CP_POSTAL_FER = "cdSubPostalFer";
	public static String FIELD_DESC_CP_POSTAL_FER = "cdPostalFormFer";
	public static String FIELD_TELEFONE_FER = "nrTelefoneFer";
	public static String FIELD_FREGUESIA_FER = "FerFreg";
	public static String FIELD_CONCELHO_FER = "FerConc";
	public static String FIELD_DISTRITO_FER = "FerDist";

	/**
	 * FIELD_TRAB_PROFISSAO is filled from getTrabEstud, not from a getter named after profession.
	 */
	public static String FIELD_PROFISSAO = "cdProfissaoForm";
	public static String FIELD_TRAB_PROFISSAO = "TrabEst";
	public static String FIELD_HABILIT_ALU = "cdHabilitAluForm";
	public static String FIELD_PAIS_PROVENI = "cdPaisProveni";

	/**
	 * These two fields take their values from getCdInstHabilAnt and getCdCurHabilAnt unchanged.
	 */
	public static String FIELD_INST_HABI_ANT = "cdInstHabilAnt";
	public static String FIELD_CUR_HABI_ANT = "cdCurHabilAnt";

	public static String FIELD_ESTABLE_ING = "EstablIngr";
	public static String FIELD_TIPO_DEF = "cdTipoDefForm";
	public static String FIELD_DESC_APOIO_DEF = "cdApoioDefForm";
	public static String FIELD_DESLOCADO = "deslocado";
	public static String FIELD_MORADA_CORREIO  = "moradaCorreio";


	/**
	 * This label is never written with a value. insert removes it from the form when the
	 * authorization value is exactly "N", and in every other case the template's label stays.
	 */
	public static String FIELD_LABEL_PROTEGIDO = "label_dados";

	/**
	 * Stays null until the first getHome call, which creates the object. Every later call returns
	 * that same object.
	 */
	private static BoletimMatriculaPDFHome instance = null;

	public static BoletimMatriculaPDFHome getHome() {
		if (instance == null) {
			instance = new BoletimMatriculaPDFHome();
		}
		return instance;
	}

	/**
	 * Overrides the parent's read operation but ignores the form argument, so every field of the
	 * returned object keeps its default value however the PDF is filled.
	 */
	@Override
	public BoletimMatriculaData getData(AcroFields form) {
		return new BoletimMatriculaData();
	}

	/**
	 * Writes only into the stamper's form. The filled PDF appears in the output once the caller
	 * closes the stamper, so insert must run before that close.
	 */
	@Override
	public void insert(PdfStamper stamp, BoletimMatriculaData data) {
		// All later setField and removeField calls work on this one AcroFields instance, so their
		// changes build up in the same stamped form.
		AcroFields form = stamp.getAcroFields();
		try {

			if (data.getNomeAluno() != null && !data.getNomeAluno().equals("")) {
				form.setField(FIELD_NOME_ALUNO, data.getNomeAluno());
			}
			if (data.getCdCurso() != null && !data.getCdCurso().equals("")) {
				form.setField(FIELD_CD_CURSO, data.getCdCurso());
			}
			if (data.getNmCurso() != null && !data.getNmCurso().equals("")) {
				form.setField(FIELD_NM_CURSO, data.getNmCurso());
			}
			if (data.getEstablEnsino() != null && !data.getEstablEnsino().equals("")) {
				form.setField(FIELD_ESTABLECIMENTO_ENSINO, data.getEstablEnsino());
			}
			if (data.getCdAluno() != null && !data.getCdAluno().equals("")) {
				form.setField(FIELD_CD_ALUNO, data.getCdAluno());
			}
			if (data.getEmail() != null && !data.getEmail().equals("")) {
				form.setField(FIELD_EMAIL, data.getEmail());
			}
			// Only the exact codes "M" and "F" produce "Masculino" or "Feminino". Because equals
			// is case-sensitive, a value such as "m" or "X" passes the emptiness check but leaves
			// the field unset.
			if (data.getSexo() != null && !data.getSexo().equals("")) {
				if (data.getSexo().equals("M"))
					form.setField(FIELD_SEXO, "Masculino");
				else if (data.getSexo().equals("F"))
					form.setField(FIELD_SEXO, "Feminino");
			}
			// The birth date is written as the string the data object holds, with no reformatting,
			// so its layout on the PDF is whatever format the caller stored.
			if (data.getDtNascimento() != null && !data.getDtNascimento().equals("")) {
				form.setField(fIELD_DT_NASCIMENTO, data.getDtNascimento());
			}
			if (data.getNrContrib() != null && !data.getNrContrib().equals("")) {
				form.setField(FIELD_NR_CONTRIBUINTE, data.getNrContrib());
			}
			if (data.getBFiscal() != null && !data.getBFiscal().equals("")) {
				form.setField(FIELD_BFISCAL, data.getBFiscal());
			}
			if (data.getCdEstadoCivil() != null && !data.getCdEstadoCivil().equals("")) {
				form.setField(FIELD_CD_ESTADO_CIVIL, data.getCdEstadoCivil());
			}
			if (data.getNrBI() != null && !data.getNrBI().equals("")) {
				form.setField(FIELD_NR_BI, data.getNrBI());
			}
			if (data.getTipoId() != null && !data.getTipoId().equals("")) {
				form.setField(FIELD_TIPO_IDENTIFICACAO, data.getTipoId());
			}
			if (data.getDtEmi() != null && !data.getDtEmi().equals("")) {
				form.setField(FIELD_DT_EMISSAO_BI, data.getDtEmi());
			}
			// The issuing-entity value goes into the template field named by
			// FIELD_ENTIDADE_EMISSORA, which is "dtArqBiForm".
			if (data.getEntEmi() != null && !data.getEntEmi().equals("")) {
				form.setField(FIELD_ENTIDADE_EMISSORA, data.getEntEmi());
			}
			if (data.getDtValBI() != null && !data.getDtValBI().equals("")) {
				form.setField(FIELD_DT_VALIDADE_BI, data.getDtValBI());
			}
			if (data.getDtValVacinas() != null && !data.getDtValVacinas().equals("")) {
				form.setField(FIELD_VACINAS_ANTITEC, data.getDtValVacinas());
			}
			if (data.getNatFreguesia() != null && !data.getNatFreguesia().equals("")) {
				form.setField(FIELD_NAT_FREGUESIA, data.getNatFreguesia());
			}
			if (data.getNatConcelho() != null && !data.getNatConcelho().equals("")) {
				form.setField(FIELD_NAT_CONCELHO, data.getNatConcelho());
			}
			if (data.getNatDistrito() != null && !data.getNatDistrito().equals("")) {
				form.setField(FIELD_NAT_DISTRITO, data.getNatDistrito());
			}
			if (data.getNacionalidade() != null && !data.getNacionalidade().equals("")) {
				form.setField(FIELD_NACIONALIDADE, data.getNacionalidade());
			}
			if (data.getNmPai() != null && !data.getNmPai().equals("")) {
				form.setField(FIELD_NM_PAI, data.getNmPai());
			}
			if (data.getProfisPai() != null && !data.getProfisPai().equals("")) {
				form.setField(FIELD_PROFIS_PAI, data.getProfisPai());
			}
			if (data.getHabilitPai() != null && !data.getHabilitPai().equals("")) {
				form.setField(FIELD_HABILIT_PAI, data.getHabilitPai());
			}
			if (data.getNmMae() != null && !data.getNmMae().equals("")) {
				form.setField(FIELD_NM_MAE, data.getNmMae());
			}
			if (data.getProfisMae() != null && !data.getProfisMae().equals("")) {
				form.setField(FIELD_PROFIS_MAE, data.getProfisMae());
			}
			if (data.getHabilitMae() != null && !data.getHabilitMae().equals("")) {
				form.setField(FIELD_HABILIT_MAE, data.getHabilitMae());
			}
			if (data.getPaisResidencia() != null && !data.getPaisResidencia().equals("")) {
				form.setField(FIELD_PAIS_RESIDENCIA, data.getPaisResidencia());
			}
			if (data.getMorada() != null && !data.getMorada().equals("")) {
				form.setField(FIELD_MORADA, data.getMorada());
			}
			if (data.getTelefone() != null && !data.getTelefone().equals("")) {
				form.setField(FIELD_TELEFONE, data.getTelefone());
			}
			if (data.getTelemovel() != null && !data.getTelemovel().equals("")) {
				form.setField(FIELD_TELEMOVEL, data.getTelemovel());
			}
			if (data.getCpPosta() != null && !data.getCpPosta().equals("")) {
				form.setField(FIELD_CP_POSTAL, data.getCpPosta());
			}
			if (data.getSubCpPostal() != null && !data.getSubCpPostal().equals("")) {
				form.setField(FIELD_SUB_CP_POSTAL, data.getSubCpPostal());
			}
			if (data.getDescCpPostal() != null && !data.getDescCpPostal().equals("")) {
				form.setField(FIELD_DESC_CP_POSTAL, data.getDescCpPostal());
			}
			if (data.getFreguesia() != null && !data.getFreguesia().equals("")) {
				form.setField(FIELD_FREGUESIA, data.getFreguesia());
			}
			if (data.getConcelho() != null && !data.getConcelho().equals("")) {
				form.setField(FIELD_CONCELHO, data.getConcelho());
			}
			if (data.getDistrito() != null && !data.getDistrito().equals("")) {
				form.setField(FIELD_DISTRITO, data.getDistrito());
			}
			if (data.getMoradaFer() != null && !data.getMoradaFer().equals("")) {
				form.setField(FIELD_MORADA_FER, data.getMoradaFer());
			}
			if (data.getCpPostaFer() != null && !data.getCpPostaFer().equals("")) {
				form.setField(FIELD_CP_POSTAL_FER, data.getCpPostaFer());
			}
			if (data.getSubCpPostalFer() != null && !data.getSubCpPostalFer().equals("")) {
				form.setField(FIELD_SUB_CP_POSTAL_FER, data.getSubCpPostalFer());
			}
			if (data.getDescCpPostalFer() != null && !data.getDescCpPostalFer().equals("")) {
				form.setField(FIELD_DESC_CP_POSTAL_FER, data.getDescCpPostalFer());
			}
			if (data.getTelefoneFer() != null && !data.getTelefoneFer().equals("")) {
				form.setField(FIELD_TELEFONE_FER, data.getTelefoneFer());
			}
			if (data.getFreguesiaFer() != null && !data.getFreguesiaFer().equals("")) {
				form.setField(FIELD_FREGUESIA_FER, data.getFreguesiaFer());
			}
			if (data.getConcelhoFer() != null && !data.getConcelhoFer().equals("")) {
				form.setField(FIELD_CONCELHO_FER, data.getConcelhoFer());
			}
			if (data.getDistritoFer() != null && !data.getDistritoFer().equals("")) {
				form.setField(FIELD_DISTRITO_FER, data.getDistritoFer());
			}
			if (data.getProfissao() != null && !data.getProfissao().equals("")) {
				form.setField(FIELD_PROFISSAO, data.getProfissao());
			}
			if (data.getTrabEstud() != null && !data.getTrabEstud().equals("")) {
				form.setField(FIELD_TRAB_PROFISSAO, data.getTrabEstud());
			}
			// Only the value "N" triggers removal. Null, "", "S" or lowercase "n" all keep the
			// label. No other step writes this field, so its place in the sequence does not change
			// the outcome.
			if (data.getAutoriza() != null && !data.getAutoriza().equals("")
					&& "N".equals(data.getAutoriza()))
				form.removeField(FIELD_LABEL_PROTEGIDO);
			if (data.getHabilitAlu() != null && !data.getHabilitAlu().equals("")) {
				form.setField(FIELD_HABILIT_ALU, data.getHabilitAlu());
			}
			// The reversed form "".equals(...) gives the same result as the other checks: after
			// the null test, only an empty string skips the write.
			if (data.getCdInstHabilAnt() != null && !"".equals(data.getCdInstHabilAnt())) {
				form.setField(FIELD_INST_HABI_ANT, data.getCdInstHabilAnt());
			}
			if (data.getCdCurHabilAnt() != null && !"".equals(data.getCdCurHabilAnt())) {
				form.setField(FIELD_CUR_HABI_ANT, data.getCdCurHabilAnt());
			}
			if (data.getCdPaisProveni() != null && !"".equals(data.getCdPaisProveni())) {
				form.setField(FIELD_PAIS_PROVENI, data.getCdPaisProveni());
			}
			if (data.getEstablIng() != null && !data.getEstablIng().equals("")) {
				form.setField(FIELD_ESTABLE_ING, data.getEstablIng());
			}
			if (data.getTipoDef() != null && !data.getTipoDef().equals("")) {
				form.setField(FIELD_TIPO_DEF, data.getTipoDef());
			}
			if (data.getDescApoioDef() != null && !data.getDescApoioDef().equals("")) {
				form.setField(FIELD_DESC_APOIO_DEF, data.getDescApoioDef());
			}
			// The displacement value is copied as given. Any mapping to a checkbox or choice state
			// happens in the template or in the caller, not here.
			if (data.getDeslocado() != null && !data.getDeslocado().equals("")) {
				form.setField(FIELD_DESLOCADO, data.getDeslocado());
			}
			
			// Last field filled. If an exception occurs earlier, this and every other field after
			// the failing one stay unset.
			if (data.getMoradaCorreio() != null && !"".equals(data.getMoradaCorreio())) {
				form.setField(FIELD_MORADA_CORREIO, data.getMoradaCorreio());
			}
			
		} catch (IOException e) {
			// setField declares IOException and DocumentException, and insert's signature declares
			// neither, so both are wrapped unchecked. The first failure stops the sequence, and
			// fields set before it remain changed in the stamper.
			throw new IllegalStateException(e);
		} catch (DocumentException e) {
			throw new IllegalStateException(e);
		}

	}

}
