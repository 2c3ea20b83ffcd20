/*
 * Holds one student's personal, course and address values as plain String properties and fills
 * them in one pass from a student record and a course record. The data constructor copies most
 * values through, converts three dates, and cuts the BI and member numbers to 10 characters. It
 * shortens the grade, course and institution names against limits of 12, 23 and 42 characters, and
 * looks up country names and ISO codes through the factory. The cdDeslocado flag and the
 * getMoradaCorreio choice decide which address becomes main or secondary, and a configuration
 * table picks the member number source. The getters and setters add no checks.
 */
package model.sia.dao;

import java.sql.SQLException;

import model.cse.dao.AlunoData;
import model.cse.dao.CursoData;
import model.pdf.dao.PdfData;
import model.siges.dao.DistritoConcelhoFreguesiaData;
import model.siges.dao.InstituicaoData;
import model.siges.dao.NacionalidadesData;
import model.siges.dao.SIGESFactoryHome;

import org.apache.commons.lang.StringUtils;

import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.dif.model.sql.SQLDataSet;
import pt.bratevex.dif.model.sql.SQLDialect;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.cse.TableGrausCurso;
import pt.bratevex.siges.model.data.cse.TableSitProf;

import util.dateutils.DateConverter;

public class FichaCGDData extends PdfData {
	/**
	 * Values of the EXPORT_ID_CGD_DEFAULT configuration column, compared with String.equals in the
	 * constructor; the first is also the fallback when the configuration yields nothing.
	 */
	private static final String EXPORT_ID_CGD_DEFAULT_ID_BANCARIA = "1" ;
	private static final String EXPORT_ID_CGD_DEFAULT_IDENTIFICACAO_INDIVIDUO = "2" ;
	private static final String EXPORT_ID_CGD_DEFAULT_CODIGO_ALUNO = "3" ;

	private String nomeIntAluno;
	private String email;
	private String  anoCurricular;
	private String  Curso;
	private String  nomeAluno;
	private String  IES;
	private String  nrBI;
	private String  dtInicio;
	private String  dtFim;
	private String  dtEmi;
	private String  entEmi;
	private String  dtValBI;
	private String  nrMembro;
	private String  sexo;
	private String  dtNascimento;
	private String  nrContrib;
	private String  bFiscal;
	private String  docFiscal;
	private String  cdPaisFiscal;
	private String  cdSitProfissional;
	/**
	 * Backs getPaisMoradaSecundaria and setPaisMoradaSecundaria; its spelling differs from the
	 * accessor names, so trace it through the accessors.
	 */
	private String  paisMoradaSecudaria;
	private String  establEnsino;
	/**
	 * Display form of the grade, replaced in the constructor when the formatted form is longer
	 * than 12 characters; codeGrauEnsino keeps the raw code that served as the lookup key.
	 */
	private String  cdGrauEnsino;
	private String  cdOficial;
	private String  cdEstEnsino;

	private String  dsPaisFiscal;
	private String  nrAluno;
	private String  iniCurso;
	private String  fimCurso;
	private String  group;
	private String  memberNumber;
	private String  memberCategory;
	private String  cdOpcBancaria;
	private String  cdCaixaDirecta;
	private String  cdCartaoDeb;
	private String  cdTrabalhoConta;
	private String  cdEstudadanteTrabalhador;
	private String  cdBolsaEsutdo;
	private String  cdCartaoCUP;
	private String  descCpPostal;

	private String  cartaoISIC;
	private String  nomeCartaoISIC;

	private String  cdDeslocado;
	private String  trabalhoContaDesc;
	
	private String nmPai;
	private String nmMae;

	private String telefone;
    private String telemovel;
	
	private String cdTipoId;
	private String nacionalidade;
    private String naturalidadePais;
    private String codeEstadoCivilNumber;
    private String morada; 
    /**
     * Filled from the formatted postal code, the same source as descCpPostal, not from a separate
     * locality value.
     */
    private String localidade; 
    private String cpPosta;
    private String subCpPostal;
    private String distrito;
    private String concelho;
    private String freguesia;
    private String paisResidencia;
    private String naturalidadeDistrito;
    private String natFreguesia;
    private String natConcelho;
    private String cdEstadoCivil;
    private String codeGrauEnsino;
    private String IdAluno;
    
    private String novoDsPaisFiscal;
    private String profissao;
    private String entidadePatronal;
    private String moradaMoradaSecundaria;
    private String localidadeMoradaSecundaria;
    private String cpPostaMoradaSecundaria;
    private String subCpPostalMoradaSecundaria;
    private String descCpPostalMoradaSecundaria;
    private String distritoMoradaSecundaria;
    private String freguesiaMoradaSecundaria;
    private String concelhoMoradaSecundaria;
    /**
     * These ISO codes stay null when their lookup is skipped or its exception is swallowed; PT is
     * set directly for naturalidade and fiscal codes below 500000.
     */
    private String paisResidenciaISO;
    private String paisISOCode;
    private String nacionalidadeISOCode;
    private String paisFiscalISOCode;
    private String paisMoradaSecundariaISO;
    
    
    private String descSituacaoProfissionalAluno;

	/**
	 * Leaves every field null, for callers that fill the form through the setters alone.
	 */
	public FichaCGDData() {
	}
	
	/**
	 * The whole body sits inside one catch of Exception that rethrows it as an
	 * IllegalStateException, so a failure at any step returns no partly filled object.
	 */
	public FichaCGDData(AlunoData dadosAluno,CursoData curso,String nomeInstituicao, String oficialInstituicao, String baseNrMembro, String grau, String anoSemestre) {
		
		// dadosAluno and curso must be non-null, and getNrBi, getCdDeslocado, getCdPaisMorada and
		// getNmCurso must return non-null values; each is dereferenced or parsed outside any inner
		// catch, so a null ends construction through the outer catch.
		try {
			// The instance is fetched once and reused for the professional-situation and grade
			// tables and for the session of the configuration query.
			ISIGESInstance sigesInstance = DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class).getSIGESInstance(null);
			this.setNomeIntAluno(dadosAluno.getNmAlunoInt());
			this.setEmail(dadosAluno.getDsEmail());
			this.setNomeAluno(dadosAluno.getNome());
			this.setAnoCurricular(anoSemestre);
			this.setSexo(dadosAluno.getCdSexo());
			// Birth, BI issue and BI validity dates all use the same pattern pair, dd-MM-yyyy and
			// yyyy/MM/dd, so a change of format must be made in all three calls.
			String formatedDate = DateConverter.changesStringFormat(dadosAluno.getDtNascimento(), "dd-MM-yyyy", "yyyy/MM/dd");
			this.setDtNascimento(formatedDate);

			this.setNrContrib(dadosAluno.getNrContrib());
			this.setBFiscal(dadosAluno.getCdBfiscal());
			this.setCdEstadoCivil(dadosAluno.getCdCivilForm());
			this.setCodeEstadoCivilNumber(dadosAluno.getCdCivil());
			// A BI number longer than 10 characters is cut, so "ABCDEFGHIJKL" is stored as
			// "ABCDEFGHIJ".
			this.setNrBI((dadosAluno.getNrBi().length() > 10)?dadosAluno.getNrBi().substring(0, 10):dadosAluno.getNrBi());
			
			formatedDate = DateConverter.changesStringFormat(dadosAluno.getDtEmissaoBi(), "dd-MM-yyyy", "yyyy/MM/dd");
			this.setDtEmi(formatedDate);
			
			this.setEntEmi(dadosAluno.getCdArqBiForm());
			formatedDate = DateConverter.changesStringFormat(dadosAluno.getDtValidadeBi(), "dd-MM-yyyy", "yyyy/MM/dd");
			this.setDtValBI(formatedDate);

            this.setCdTipoId(dadosAluno.getCdTipoId());
			
			this.setNmPai(dadosAluno.getNmPai());
			this.setNmMae(dadosAluno.getNmMae());
			this.setIdAluno(dadosAluno.getIdAluno());

			// A numeric cdNatural below 500000 is stored as PORTUGAL/PT without a lookup, so
			// "1234" gives PORTUGAL while "500000" goes to the lookup. This parse is outside the
			// inner try, so a non-numeric code fails construction instead of being skipped.
			if (dadosAluno.getCdNatural() != null && Integer.valueOf(dadosAluno.getCdNatural()) < 500000) {
				this.setNaturalidadePais("PORTUGAL");
				this.setPaisISOCode("PT");
			} else {
				if (dadosAluno.getCdNatural() != null){
					// Any failure of the country lookup is ignored and a null result skips the
					// assignment, so naturalidadePais and paisISOCode stay null in both cases.
					try{
						DistritoConcelhoFreguesiaData distritoFreguesia = SIGESFactoryHome.getFactory().getPaisByCdNatural(Integer.valueOf(dadosAluno.getCdNatural()));
						if (distritoFreguesia != null) {
							this.setNaturalidadePais(distritoFreguesia.getDsNatural());
							this.setPaisISOCode(distritoFreguesia.getISO());
						}
					}catch (Exception e) {
					}
				}
			}
			try{
				// A null or non-numeric cdNaciona raises NumberFormatException, which is ignored,
				// and a SQLException is printed and ignored; either way nacionalidadeISOCode stays
				// null. A null lookup result throws a NullPointerException that is not caught here
				// and fails construction.
				this.setNacionalidadeISOCode(SIGESFactoryHome.getFactory().getNacionalidadeById(Integer.valueOf(dadosAluno.getCdNaciona())).getISO());
			}catch(NumberFormatException e1){}catch (SQLException e1) {e1.printStackTrace();}
			
            this.setNaturalidadeDistrito(dadosAluno.getDescDistritoNat());
            this.setNatFreguesia(dadosAluno.getDescFreguesiaNat());
            this.setNatConcelho(dadosAluno.getDescConcelhoNat());
			
			// Holds the formatted nationality from the student record, not the result of the
			// lookup above.
			this.setNacionalidade(dadosAluno.getCdNacionaForm());
			this.setTelefone(dadosAluno.getNrTelefone()); 
			this.setTelemovel(dadosAluno.getNrTelemovel()); 


			// Same split as for cdNatural: below 500000 gives PORTUGAL/PT, anything else goes
			// through the nationality lookup, and any failure there leaves both fiscal fields
			// null. The name comes from getDsPais, while the residence countries below use
			// getDsNacionalidade.
			if (dadosAluno.getCdPaisFiscal() != null && Integer.valueOf(dadosAluno.getCdPaisFiscal()) < 500000) {
				this.setDsPaisFiscal("PORTUGAL");
				this.setPaisFiscalISOCode("PT");
			} else {
				if (dadosAluno.getCdPaisFiscal() != null){
					try{
						NacionalidadesData paisFiscalData = SIGESFactoryHome.getFactory().getNacionalidadeById(Integer.parseInt(dadosAluno.getCdPaisFiscal()));
						String paisFiscal = paisFiscalData.getDsPais();
						if (paisFiscal != null) {
							this.setDsPaisFiscal(paisFiscal);
							this.setPaisFiscalISOCode(paisFiscalData.getISO());
						}
					}catch (Exception e) {
					}
				}
			}
			
		  
			// The description is set only for a non-empty code that has a row in the table;
			// otherwise descSituacaoProfissionalAluno stays null.
			if(StringUtils.isNotEmpty(dadosAluno.getCdSitProfAlun())) {
				TableSitProf situacaoProfissional = sigesInstance.getCSE().getTableSitProfDataSet().get(dadosAluno.getCdSitProfAlun());
				if(situacaoProfissional != null)
					this.setDescSituacaoProfissionalAluno(situacaoProfissional.getDescSitProf());
			}
			
		    this.setCdGrauEnsino(curso.getCdGrau1Form());
		    this.setCodeGrauEnsino(curso.getCdGrau1());
			// A formatted grade longer than 12 characters is replaced by the table's short
			// description when that is non-empty and at most 12 long, else by the full description
			// abbreviated to 12. A 15-character form therefore does not reach the field as is. A
			// missing table row throws and fails construction.
			if(StringUtils.isNotEmpty(curso.getCdGrau1Form()) && curso.getCdGrau1Form().length() > 12){
				TableGrausCurso tbGrauCurso = sigesInstance.getCSE().getTableGrausCursoDataSet().get(curso.getCdGrau1());
				if(StringUtils.isNotEmpty(tbGrauCurso.getDescAbrevGrau()) && tbGrauCurso.getDescAbrevGrau().length() <= 12){
				 this.setCdGrauEnsino(tbGrauCurso.getDescAbrevGrau());
				}else{
				 this.setCdGrauEnsino(pt.bratevex.utils.common.StringUtils.abbreviate(tbGrauCurso.getDescGrau(), 12));
				}
			}
		    
		    
            this.setMorada(dadosAluno.getDsMorada());
            
            // localidade and descCpPostal both take the formatted postal code; the Fr branch below
            // repeats the same pairing.
            this.setLocalidade(dadosAluno.getCdPostalForm()); 
            this.setCpPosta(dadosAluno.getCdPostal());
            this.setSubCpPostal(dadosAluno.getCdSubPos());
            this.setDescCpPostal(dadosAluno.getCdPostalForm());
            this.setDistrito(dadosAluno.getDescDistrito());
            this.setFreguesia(dadosAluno.getDescFreguesia());
            this.setConcelho(dadosAluno.getDescConcelho());
		    

            // parseInt is called on getCdPaisMorada, so a null or non-numeric code fails
            // construction, as does a null lookup result.
            NacionalidadesData paisMoradaPrincipal = SIGESFactoryHome.getFactory().getNacionalidadeById(Integer.parseInt(dadosAluno.getCdPaisMorada()));
		    this.setPaisResidencia(paisMoradaPrincipal.getDsNacionalidade());
		    this.setPaisResidenciaISO(paisMoradaPrincipal.getISO());
            
            // The secondary address is filled only for a cdDeslocado of exactly "S". The second
            // country lookup runs before the branch because both branches use it.
            if (dadosAluno.getCdDeslocado().equals("S")) {
                NacionalidadesData paisMoradaSecundaria = SIGESFactoryHome.getFactory().getNacionalidadeById(Integer.parseInt(dadosAluno.getCdPaisMorFer()));

                // Unless the mail choice is "P", the two addresses swap roles: the Fr/Ferias
                // address and its country become the main address, and the home address and its
                // country go to the secondary fields. A null choice also counts as not "P". For
                // example, flag "S" and choice "F" put getDsMoradaFr into morada and getDsMorada
                // into moradaMoradaSecundaria.
                if (!"P".equals(dadosAluno.getMoradaCorreio())) {
                    this.setMorada(dadosAluno.getDsMoradaFr());
                    this.setLocalidade(dadosAluno.getCdPostalFrForm());
                    this.setCpPosta(dadosAluno.getCdPostFr());
                    this.setSubCpPostal(dadosAluno.getCdSubPosFr());
                    this.setDescCpPostal(dadosAluno.getCdPostalFrForm());
                    this.setDistrito(dadosAluno.getDescDistritoFerias());
                    this.setFreguesia(dadosAluno.getDescFreguesiaFerias());
                    this.setConcelho(dadosAluno.getDescConcelhoFerias());
                    this.setPaisResidencia(paisMoradaSecundaria.getDsNacionalidade());
		            this.setPaisResidenciaISO(paisMoradaSecundaria.getISO());

                    this.setMoradaMoradaSecundaria(dadosAluno.getDsMorada());
                    this.setLocalidadeMoradaSecundaria(dadosAluno.getCdPostalForm());
                    this.setCpPostaMoradaSecundaria(dadosAluno.getCdPostal());
                    this.setSubCpPostalMoradaSecundaria(dadosAluno.getCdSubPos());
                    this.setDescCpPostalMoradaSecundaria(dadosAluno.getCdPostalForm());
                    this.setDistritoMoradaSecundaria(dadosAluno.getDescDistrito());
                    this.setConcelhoMoradaSecundaria(dadosAluno.getDescConcelho());
                    this.setFreguesiaMoradaSecundaria(dadosAluno.getDescFreguesia());
                    this.setPaisMoradaSecundaria(paisMoradaPrincipal.getDsNacionalidade());
		            this.setPaisMoradaSecundariaISO(paisMoradaPrincipal.getISO());
                    
                } else {
                    // With choice "P" the main address set above stays, and the Fr/Ferias address
                    // with its own country fills the secondary fields.
                    this.setMoradaMoradaSecundaria(dadosAluno.getDsMoradaFr());
                    this.setLocalidadeMoradaSecundaria(dadosAluno.getCdPostalFrForm());
                    this.setCpPostaMoradaSecundaria(dadosAluno.getCdPostFr());
                    this.setSubCpPostalMoradaSecundaria(dadosAluno.getCdSubPosFr());
                    this.setDescCpPostalMoradaSecundaria(dadosAluno.getCdPostalFrForm());
                    this.setDistritoMoradaSecundaria(dadosAluno.getDescDistritoFerias());
                    this.setConcelhoMoradaSecundaria(dadosAluno.getDescConcelhoFerias());
                    this.setFreguesiaMoradaSecundaria(dadosAluno.getDescFreguesiaFerias());
                    this.setPaisMoradaSecundaria(paisMoradaSecundaria.getDsNacionalidade());
		            this.setPaisMoradaSecundariaISO(paisMoradaSecundaria.getISO());
                }


            }
			

	        
	        // This constructor sets the start and end dates to empty strings rather than leaving
	        // them null.
	        this.setDtInicio("");
		    this.setDtFim("");
		    this.setCurso(curso.getNmCurso());
		    
		    // A course name over 23 characters is replaced by the short name when that is
		    // non-empty and at most 23 characters. Otherwise the full name is abbreviated in the
		    // middle with "." to 23.
		    if (curso.getNmCurso().length() > 23){
		    	String cursoDesc = curso.getNmCurAbr();
		    	if(StringUtils.isNotEmpty(cursoDesc) && cursoDesc.length() <= 23) {this.setCurso(cursoDesc);}
		    	else {this.setCurso(pt.bratevex.utils.common.StringUtils.abbreviateMiddle(curso.getNmCurso(), ".", 23));}
		    }
		    
		    this.setEstablEnsino(curso.getDsInstituic());
		   
		    // Same scheme as the grade, with a limit of 42. An over-long name becomes the
		    // institution's short name when that is non-empty and at most 42 long, else the full
		    // institution name abbreviated to 42. The lookup parses getCdInstituic, so a
		    // non-numeric code fails construction.
		    if(StringUtils.isNotEmpty(curso.getDsInstituic()) && curso.getDsInstituic().length() > 42){
		    	InstituicaoData instituicao = SIGESFactoryHome.getFactory().getInstituicao(Integer.valueOf(curso.getCdInstituic()));
		    	if (StringUtils.isNotEmpty(instituicao.getDsInstAbr()) && instituicao.getDsInstAbr().length() <= 42 ){this.setEstablEnsino(instituicao.getDsInstAbr());}
		    	else{this.setEstablEnsino(pt.bratevex.utils.common.StringUtils.abbreviate(instituicao.getDsInstituic(),42));}
		    }
		    
		    // Matches zero to nine digits and nothing else: "123456789" and "" match, "1234567890"
		    // and "12A" do not.
		    String onlyDigit = "^\\d{0,9}$";
		    
		    // A non-empty official code is used only if it matches the pattern; a non-matching one
		    // leaves cdOficial null instead of falling back. A null or empty code falls back to
		    // getCdCurso.
		    if(StringUtils.isNotEmpty(curso.getCodOficial())){
		    	if (curso.getCodOficial().matches(onlyDigit)) {
		    		this.setCdOficial(curso.getCodOficial());
		    	}
		    }else{
		    	this.setCdOficial(curso.getCdCurso());
		    }
		    
		    
		    // Unlike the official code, only null falls back to getCdInstituic. An empty string
		    // matches the pattern and is stored as "", and a non-matching value leaves cdEstEnsino
		    // null.
		    if(curso.getCdEstEnsino() != null ){
		    	if (curso.getCdEstEnsino().matches(onlyDigit)) {
		    		this.setCdEstEnsino(curso.getCdEstEnsino());
		    	}		    	
		    }else{
		    	this.setCdEstEnsino(curso.getCdInstituic());
		    }
		    String nrMembro ="";
		    
		    // Reads the configured choice of member number source. If the query returns no row or a
		    // null choice, the default "1" (bank identification) is used. "2" takes the BI number,
		    // and "3" or any other value takes the student code.
		    String SQL = " SELECT EXPORT_ID_CGD_DEFAULT FROM CSE.T_CONFIG_CSE ";
			// The query runs on the instance's session with the Oracle dialect, and its single
			// value is read below through the EXPORT_ID_CGD_DEFAULT attribute.
			SQLDataSet sqlDataset = new SQLDataSet(sigesInstance.getSession(), SQL, SQLDialect.ORACLE);
		    GenericBeanAttributes exportIdCgdDefaulGeneric = sqlDataset.query().singleValue();
		    String exportIdCgdDefault = EXPORT_ID_CGD_DEFAULT_ID_BANCARIA;
		    if(exportIdCgdDefaulGeneric != null && exportIdCgdDefaulGeneric.getAttributeAsString("EXPORT_ID_CGD_DEFAULT") != null){ 
		    	exportIdCgdDefault = exportIdCgdDefaulGeneric.getAttributeAsString("EXPORT_ID_CGD_DEFAULT");
		    }
		    // exportIdCgdDefault cannot be null here, because a null attribute keeps the fallback,
		    // so equals is called on it directly.
		    if (exportIdCgdDefault.equals(EXPORT_ID_CGD_DEFAULT_ID_BANCARIA)) {
		    	nrMembro = dadosAluno.getIdentificacaoBancaria();
		    }else if(exportIdCgdDefault.equals(EXPORT_ID_CGD_DEFAULT_IDENTIFICACAO_INDIVIDUO)){
		    	nrMembro = dadosAluno.getNrBi();
		    }else if(exportIdCgdDefault.equals(EXPORT_ID_CGD_DEFAULT_CODIGO_ALUNO)){
		    	nrMembro = dadosAluno.getCdAluno();	
		    }else{
		    	nrMembro = dadosAluno.getCdAluno();
		    }


		    
				
		    // The member number is cut to its first 10 characters, so an 11-character
		    // "ABCDEFGHIJK" becomes "ABCDEFGHIJ". A null source value stays null.
		    if (nrMembro != null && nrMembro.length() > 10) nrMembro = nrMembro.substring(0, 10);
		    
		    this.setNrMembro(nrMembro);
		    // nrAluno takes getCdAluno whatever member number source the configuration picked.
		    this.setNrAluno(dadosAluno.getCdAluno());
		    this.setIniCurso("");
		    this.setFimCurso("");
		    
		    // Profession and employer take the formatted forms from the student record.
		    this.setProfissao(dadosAluno.getCdProfissaoForm());
		    this.setEntidadePatronal(dadosAluno.getCdEntidPatrForm());
        
		} catch (Exception e) {
		 // The original exception is kept as the cause, so callers can inspect it through
		 // getCause.
		 throw new IllegalStateException(e);
		}
	}

	public String getAnoCurricular() {
		return this.anoCurricular;
	}

	public String getBFiscal() {
		return this.bFiscal;
	}

	public String getCartaoISIC() {
		return this.cartaoISIC;
	}

	public String getCdBolsaEsutdo() {
		return this.cdBolsaEsutdo;
	}

	public String getCdCaixaDirecta() {
		return this.cdCaixaDirecta;
	}

	public String getCdCartaoCUP() {
		return this.cdCartaoCUP;
	}

	public String getCdCartaoDeb() {
		return this.cdCartaoDeb;
	}

	public String getCdDeslocado() {
		return this.cdDeslocado;
	}

	public String getCdEstadoCivil() {
		return this.cdEstadoCivil;
	}

	public String getCdEstEnsino() {
		return this.cdEstEnsino;
	}

	public String getCdEstudadanteTrabalhador() {
		return this.cdEstudadanteTrabalhador;
	}

	public String getCdGrauEnsino() {
		return this.cdGrauEnsino;
	}

	/**
	 * Null when a non-empty official code held anything but up to nine digits at construction.
	 */
	public String getCdOficial() {
		return this.cdOficial;
	}

	public String getCdOpcBancaria() {
		return this.cdOpcBancaria;
	}

	public String getCdPaisFiscal() {
		return this.cdPaisFiscal;
	}

	public String getCdSitProfissional() {
		return this.cdSitProfissional;
	}

	public String getCdTipoId() {
		return cdTipoId;
	}
	
	public String getCdTrabalhoConta() {
		return this.cdTrabalhoConta;
	}

	public String getCodeEstadoCivilNumber() {
		return codeEstadoCivilNumber;
	}

	public String getCodeGrauEnsino() {
		return codeGrauEnsino;
	}

	public String getConcelho() {
		return this.concelho;
	}
	
	public String getConcelhoMoradaSecundaria() {
		return this.concelhoMoradaSecundaria;
	}

	public String getCpPosta() {
		return this.cpPosta;
	}

	public String getCpPostaMoradaSecundaria() {
		return cpPostaMoradaSecundaria;
	}

	public String getCurso() {
		return this.Curso;
	}

	public String getDescCpPostal() {
		return descCpPostal;
	}

	public String getDescCpPostalMoradaSecundaria() {
		return descCpPostalMoradaSecundaria;
	}

	public String getDescSituacaoProfissionalAluno() {
		return descSituacaoProfissionalAluno;
	}

	public String getDistrito() {
		return this.distrito;
	}
	
	public String getDistritoMoradaSecundaria() {
		return distritoMoradaSecundaria;
	}

	public String getDocFiscal() {
		return this.docFiscal;
	}


	public String getDsPaisFiscal() {
		return this.dsPaisFiscal;
	}

	public String getDtEmi() {
		return this.dtEmi;
	}

	public String getDtFim() {
		return this.dtFim;
	}

	public String getDtInicio() {
		return this.dtInicio;
	}

	public String getDtNascimento() {
		return this.dtNascimento;
	}

	public String getDtValBI() {
		return this.dtValBI;
	}

	public String getEmail() {
		return this.email;
	}

	public String getEntEmi() {
		return this.entEmi;
	}
	
	public String getEntidadePatronal() {
		return entidadePatronal;
	}

	public String getEstablEnsino() {
		return this.establEnsino;
	}

	public String getFimCurso() {
		return this.fimCurso;
	}

	public String getFreguesia() {
		return this.freguesia;
	}

	public String getFreguesiaMoradaSecundaria() {
		return freguesiaMoradaSecundaria;
	}

	public String getGroup() {
		return this.group;
	}


	public String getIdAluno() {
		return this.IdAluno;
	}

	public String getIES() {
		return this.IES;
	}

	public String getIniCurso() {
		return this.iniCurso;
	}


	public String getLocalidade() {
		return this.localidade;
	}
	
	public String getLocalidadeMoradaSecundaria() {
		return localidadeMoradaSecundaria;
	}

	public String getMemberCategory() {
		return this.memberCategory;
	}

	public String getMemberNumber() {
		return this.memberNumber;
	}

	
	/**
	 * May hold the Fr/Ferias address instead of the home address, depending on the mail choice at
	 * construction.
	 */
	public String getMorada() {
		return this.morada;
	}

	/**
	 * Null unless cdDeslocado was "S" at construction.
	 */
	public String getMoradaMoradaSecundaria() {
		return moradaMoradaSecundaria;
	}

	public String getNacionalidade() {
		return this.nacionalidade;
	}
	
	public String getNatConcelho() {
		return this.natConcelho;
	}

	public String getNatFreguesia() {
		return this.natFreguesia;
	}
	
	public String getNaturalidadeDistrito() {
		return this.naturalidadeDistrito;
	}

	public String getNaturalidadePais() {
		return this.naturalidadePais;
	}
	
	
	public String getNmMae() {
		return this.nmMae;
	}

	public String getNmPai() {
		return this.nmPai;
	}

	public String getNomeAluno() {
		return this.nomeAluno;
	}

	public String getNomeCartaoISIC() {
		return this.nomeCartaoISIC;
	}

	public String getNomeIntAluno() {
		return this.nomeIntAluno;
	}

	public String getNovoDsPaisFiscal() {
		return novoDsPaisFiscal;
	}


	public String getNrAluno() {
		return this.nrAluno;
	}

	/**
	 * At most 10 characters when set by the data constructor; the member number taken from getNrBi
	 * is cut separately.
	 */
	public String getNrBI() {
		return this.nrBI;
	}

	public String getNrContrib() {
		return this.nrContrib;
	}

	/**
	 * The source value chosen by the configuration, cut to 10 characters, so it can differ from
	 * getNrAluno.
	 */
	public String getNrMembro() {
		return this.nrMembro;
	}

	public String getPaisMoradaSecundaria() {
		return paisMoradaSecudaria;
	}
	
	public String getPaisResidencia() {
		return this.paisResidencia;
	}

	public String getProfissao() {
		return profissao;
	}

	public String getSexo() {
		return this.sexo;
	}
	
	public String getSubCpPostal() {
		return this.subCpPostal;
	}

	public String getSubCpPostalMoradaSecundaria() {
		return subCpPostalMoradaSecundaria;
	}
	
	public String getTelefone() {
		return telefone;
	}

	public String getTelemovel() {
		return this.telemovel;
	}

	public String getTrabalhoContaDesc() {
		return this.trabalhoContaDesc;
	}
	
	public void setAnoCurricular(String anoCurricular) {
		this.anoCurricular = anoCurricular;
	}
	
	public void setBFiscal(String fiscal) {
		bFiscal = fiscal;
	}
	
	public void setCartaoISIC(String cartaoISIC) {
		this.cartaoISIC = cartaoISIC;
	}
	
	public void setCdBolsaEsutdo(String cdBolsaEsutdo) {
		this.cdBolsaEsutdo = cdBolsaEsutdo;
	}
	
	public void setCdCaixaDirecta(String cdCaixaDirecta) {
		this.cdCaixaDirecta = cdCaixaDirecta;
	}
	
	public void setCdCartaoCUP(String cdCartaoCUP) {
		this.cdCartaoCUP = cdCartaoCUP;
	}
	
	public void setCdCartaoDeb(String cdCartaoDeb) {
		this.cdCartaoDeb = cdCartaoDeb;
	}
	
	public void setCdDeslocado(String cdDeslocado) {
		this.cdDeslocado = cdDeslocado;
	}
	
	public void setCdEstadoCivil(String cdEstadoCivil) {
		this.cdEstadoCivil = cdEstadoCivil;
	}
	
	public void setCdEstEnsino(String cdEstEnsino) {
		this.cdEstEnsino = cdEstEnsino;
	}
	
	public void setCdEstudadanteTrabalhador(String cdEstudadanteTrabalhador) {
		this.cdEstudadanteTrabalhador = cdEstudadanteTrabalhador;
	}
	
	/**
	 * Stores the value as given; the 12-character limit is applied by the data constructor, not
	 * here.
	 */
	public void setCdGrauEnsino(String cdGrauEnsino) {
		this.cdGrauEnsino = cdGrauEnsino;
	}
	
	public void setCdOficial(String cdOficial) {
		this.cdOficial = cdOficial;
	}
	
	public void setCdOpcBancaria(String cdOpcBancaria) {
		this.cdOpcBancaria = cdOpcBancaria;
	}
	
	public void setCdPaisFiscal(String cdPaisFiscal) {
		this.cdPaisFiscal = cdPaisFiscal;
	}
	
	public void setCdSitProfissional(String cdSitProfissional) {
		this.cdSitProfissional = cdSitProfissional;
	}
	
	public void setCdTipoId(String cdTipoId) {
		this.cdTipoId = cdTipoId;
	}
	
	public void setCdTrabalhoConta(String cdTrabalhoConta) {
		this.cdTrabalhoConta = cdTrabalhoConta;
	}

	public void setCodeEstadoCivilNumber(String codeEstadoCivilNumber) {
		this.codeEstadoCivilNumber = codeEstadoCivilNumber;
	}
	
	public void setCodeGrauEnsino(String codeGrauEnsino) {
		this.codeGrauEnsino = codeGrauEnsino;
	}
	
	public void setConcelho(String concelho) {
		this.concelho = concelho;
	}
	
	public void setConcelhoMoradaSecundaria(String concelhoMoradaSecundaria) {
		this.concelhoMoradaSecundaria = concelhoMoradaSecundaria;
	}

	public void setCpPosta(String cpPosta) {
		this.cpPosta = cpPosta;
	}
	
	public void setCpPostaMoradaSecundaria(String cpPostaMoradaSecundaria) {
		this.cpPostaMoradaSecundaria = cpPostaMoradaSecundaria;
	}

	/**
	 * Stores the value as given; the 23-character limit is applied by the data constructor, not
	 * here.
	 */
	public void setCurso(String curso) {
		this.Curso = curso;
	}
	
	public void setDescCpPostal(String descCpPostal) {
		this.descCpPostal = descCpPostal;
	}


	public void setDescCpPostalMoradaSecundaria(String descCpPostalMoradaSecundaria) {
		this.descCpPostalMoradaSecundaria = descCpPostalMoradaSecundaria;
	}
	
	public void setDescSituacaoProfissionalAluno(String descSituacaoProfissionalAluno) {
		this.descSituacaoProfissionalAluno = descSituacaoProfissionalAluno;
	}

	public void setDistrito(String distrito) {
		this.distrito = distrito;
	}

	public void setDistritoMoradaSecundaria(String distritoMoradaSecundaria) {
		this.distritoMoradaSecundaria = distritoMoradaSecundaria;
	}

	public void setDocFiscal(String docFiscal) {
		this.docFiscal = docFiscal;
	}

	public void setDsPaisFiscal(String dsPaisFiscal) {
		this.dsPaisFiscal = dsPaisFiscal;
	}
	
	public void setDtEmi(String dtEmi) {
		this.dtEmi = dtEmi;
	}
	
	public void setDtFim(String dtFim) {
		this.dtFim = dtFim;
	}
	
	public void setDtInicio(String dtInicio) {
		this.dtInicio = dtInicio;
	}
	
	public void setDtNascimento(String dtNascimento) {
		this.dtNascimento = dtNascimento;
	}
	
	public void setDtValBI(String dtValBI) {
		this.dtValBI = dtValBI;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setEntEmi(String entEmi) {
		this.entEmi = entEmi;
	}
	
	public void setEntidadePatronal(String entidadePatronal) {
		this.entidadePatronal = entidadePatronal;
	}
	
	/**
	 * Stores the value as given; the 42-character limit is applied by the data constructor, not
	 * here.
	 */
	public void setEstablEnsino(String establEnsino) {
		this.establEnsino = establEnsino;
	}
	
	public void setFimCurso(String fimCurso) {
		this.fimCurso = fimCurso;
	}
	
	public void setFreguesia(String freguesia) {
		this.freguesia = freguesia;
	}

	public void setFreguesiaMoradaSecundaria(String freguesiaMoradaSecundaria) {
		this.freguesiaMoradaSecundaria = freguesiaMoradaSecundaria;
	}

	public void setGroup(String group) {
		this.group = group;
	}
	
	public void setIdAluno(String idAluno) {
		this.IdAluno = idAluno;
	}
	
	public void setIES(String iES) {
		this.IES = iES;
	}
	
	public void setIniCurso(String iniCurso) {
		this.iniCurso = iniCurso;
	}
	
	public void setLocalidade(String localidade) {
		this.localidade = localidade;
	}


	public void setLocalidadeMoradaSecundaria(String localidadeMoradaSecundaria) {
		this.localidadeMoradaSecundaria = localidadeMoradaSecundaria;
	}
	
	public void setMemberCategory(String memberCategory) {
		this.memberCategory = memberCategory;
	}
	
	public void setMemberNumber(String memberNumber) {
		this.memberNumber = memberNumber;
	}
	
	public void setMorada(String morada) {
		this.morada = morada;
	}
	

	public void setMoradaMoradaSecundaria(String moradaMoradaSecundaria) {
		this.moradaMoradaSecundaria = moradaMoradaSecundaria;
	}
	
	public void setNacionalidade(String nacionalidade) {
		this.nacionalidade = nacionalidade;
	}	
	
	public void setNatConcelho(String natConcelho) {
		this.natConcelho = natConcelho;
	}
	public void setNatFreguesia(String natFreguesia) {
		this.natFreguesia = natFreguesia;
	}

	public void setNaturalidadeDistrito(String naturalidadeDistrito) {
		this.naturalidadeDistrito = naturalidadeDistrito;
	}
	
	public void setNaturalidadePais(String naturalidadePais) {
		this.naturalidadePais = naturalidadePais;
	}
	
	public void setNmMae(String nmMae) {
		this.nmMae = nmMae;
	}

	public void setNmPai(String nmPai) {
		this.nmPai = nmPai;
	}

	public void setNomeAluno(String nomeAluno) {
		this.nomeAluno = nomeAluno;
	}

	public void setNomeCartaoISIC(String nomeCartaoISIC) {
		this.nomeCartaoISIC = nomeCartaoISIC;
	}
	
	public void setNomeIntAluno(String nomeIntAluno) {
		this.nomeIntAluno = nomeIntAluno;
	}
	
	public void setNovoDsPaisFiscal(String novoDsPaisFiscal) {
		this.novoDsPaisFiscal = novoDsPaisFiscal;
	}
	
	

	public void setNrAluno(String nrAluno) {
		this.nrAluno = nrAluno;
	}
	
	public void setNrBI(String nrBI) {
		this.nrBI = nrBI;
	}


	public void setNrContrib(String nrContrib) {
		this.nrContrib = nrContrib;
	}
	
	/**
	 * Stores the value as given; the 10-character cut is applied by the data constructor, not
	 * here.
	 */
	public void setNrMembro(String nrMembro) {
		this.nrMembro = nrMembro;
	}
	
	public void setPaisMoradaSecundaria(String paisMoradaSecundaria) {
		this.paisMoradaSecudaria = paisMoradaSecundaria;
	}

	public void setPaisResidencia(String paisResidencia) {
		this.paisResidencia = paisResidencia;
	}
	public void setProfissao(String profissao) {
		this.profissao = profissao;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	public void setSubCpPostal(String subCpPostal) {
		this.subCpPostal = subCpPostal;
	}
	
	public void setSubCpPostalMoradaSecundaria(String subCpPostalMoradaSecundaria) {
		this.subCpPostalMoradaSecundaria = subCpPostalMoradaSecundaria;
	}
	
	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}
	
	public void setTelemovel(String telemovel) {
		this.telemovel = telemovel;
	}
	
	public void setTrabalhoContaDesc(String trabalhoContaDesc) {
		this.trabalhoContaDesc = trabalhoContaDesc;
	}
		
	
	/**
	 * PT for a fiscal code below 500000; null when the code was null or its lookup failed.
	 */
	public String getPaisFiscalISOCode() {
		return paisFiscalISOCode;
	}

	public void setPaisFiscalISOCode(String paisFiscalISOCode) {
		this.paisFiscalISOCode = paisFiscalISOCode;
	}

	/**
	 * ISO code of the country that ended up with the main address, which is the Fr/Ferias country
	 * when the addresses were swapped.
	 */
	public String getPaisResidenciaISO() {
		return paisResidenciaISO;
	}

	public void setPaisResidenciaISO(String paisResidenciaISO) {
		this.paisResidenciaISO = paisResidenciaISO;
	}

	/**
	 * ISO code paired with naturalidadePais; stays null when that lookup fails.
	 */
	public String getPaisISOCode() {
		return paisISOCode;
	}

	public void setPaisISOCode(String paisISOCode) {
		this.paisISOCode = paisISOCode;
	}

	/**
	 * Null when the nationality code was null or non-numeric, or when the lookup threw a
	 * SQLException.
	 */
	public String getNacionalidadeISOCode() {
		return nacionalidadeISOCode;
	}

	public void setNacionalidadeISOCode(String nacionalidadeISOCode) {
		this.nacionalidadeISOCode = nacionalidadeISOCode;
	}

	/**
	 * Set only when cdDeslocado was "S"; holds the home country's code when the addresses were
	 * swapped.
	 */
	public String getPaisMoradaSecundariaISO() {
		return paisMoradaSecundariaISO;
	}

	public void setPaisMoradaSecundariaISO(String paisMoradaSecundariaISO) {
		this.paisMoradaSecundariaISO = paisMoradaSecundariaISO;
	}

}
