package model.sia.dao;

import model.cse.dao.AlunoData;
import model.pdf.dao.PdfData;

import util.ASCIIConstants;

/**
 * Flat set of String fields for a PDF. It is filled in one go from an AlunoData plus a few values
 * the caller supplies. Any field may be null, and the getters return exactly what was last set.
 */
public class BoletimMatriculaData extends PdfData {
	private String autoriza;
    private String bFiscal;
    private String cdAluno;
    private String cdCurHabilAnt;
    private String cdCurso;
    private String cdEstadoCivil;
    private String cdInstHabilAnt;
    private String cdPaisProveni;
	private String concelho;
    private String concelhoFer;
    private String cpPosta;
    private String cpPostaFer;
    private String descApoioDef;
    private String descCpPostal;
    private String descCpPostalFer;
    private String deslocado;
    private String distrito;
    private String distritoFer;
    private String dtEmi;
    /**
     * Dates are held as Strings. This class does no parsing or formatting, so they keep the form
     * the AlunoData getters return.
     */
    private String dtNascimento;
    private String dtValBI;
    private String dtValVacinas;
    private String email;
    private String entEmi;
    private String establEnsino;
    private String establIng;
    private String freguesia;
    private String freguesiaFer;
    private String habilitAlu;
    private String habilitMae;
    private String habilitPai;
    private String localidade;
    private String localidadeFer;
    private String morada;
    private String moradaCorreio;
    private String moradaFer;
    private String nacionalidade;
    private String natConcelho;
    private String natDistrito;
    private String natFreguesia;
    private String nmCurso;
    private String nmMae;
    private String nmPai;
    private String nomeAluno; 
    private String nrBI;
    private String nrContrib;
    private String paisResidencia;
    private String profisMae;
    private String profisPai;
    private String profissao;
    private String sexo;
    private String subCpPostal;
    private String subCpPostalFer;
    private String telefone;
    private String telefoneFer;
    private String telemovel;
    private String tipoDef;
    private String tipoId;
    private String trabEstud;

    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public BoletimMatriculaData() {
		super();
	}
    
    /**
     * aluno must not be null, or the first getter call on it throws NullPointerException. The
     * String arguments are stored as given, null included. trabEstud is not set here and stays
     * null unless setTrabEstud is called.
     */
    public BoletimMatriculaData(AlunoData aluno, String dsInstituicao, String dsCurso, 
			String paisMorada, String instHabilAnt, String cursoProveniencia, String tipoId) {
		super();
		setNomeAluno(aluno.getNmAlunoInt());
		setEmail(aluno.getDsEmail());
		setSexo(aluno.getCdSexo());
		setDtNascimento(aluno.getDtNascimento());
		setNrContrib(aluno.getNrContrib());
		setBFiscal(aluno.getCdBfiscal());
		setCdEstadoCivil(aluno.getCdCivilForm());
		setNrBI(aluno.getNrBi());						
		setDtEmi(aluno.getDtEmissaoBi());
		setEntEmi(aluno.getCdArqBiForm());
		setDtValBI(aluno.getDtValidadeBi());
		setTelefone(aluno.getNrTelefone());
		setTelemovel(aluno.getNrTelemovel());
		setDtValVacinas(aluno.getDtValVacinas());
		setPaisResidencia(paisMorada);
		setMorada(aluno.getDsMorada());
		// localidade and descCpPostal both take getCdPostalForm, so the two fields hold the same
		// text. The same is true of localidadeFer and descCpPostalFer with getCdPostalFrForm.
		setLocalidade(aluno.getCdPostalForm());
		setCpPosta(aluno.getCdPostal());
		setSubCpPostal(aluno.getCdSubPos());
		setDescCpPostal(aluno.getCdPostalForm());
		setConcelho(aluno.getDescConcelho());		
		setFreguesia(aluno.getDescFreguesia());
		setDistrito(aluno.getDescDistrito());		
		setMoradaFer(aluno.getDsMoradaFr());
		setLocalidadeFer(aluno.getCdPostalFrForm());
		setCpPostaFer(aluno.getCdPostFr());
		setSubCpPostalFer(aluno.getCdSubPosFr());
		setDescCpPostalFer(aluno.getCdPostalFrForm());
		setConcelhoFer(aluno.getDescConcelhoFerias());
		setFreguesiaFer(aluno.getDescFreguesiaFerias());
		setDistritoFer(aluno.getDescDistritoFerias());
		setTelefoneFer(aluno.getNrTelFer());
		setNatDistrito(aluno.getDescDistritoNat());
		setNatFreguesia(aluno.getDescFreguesiaNat());
		setNatConcelho(aluno.getDescConcelhoNat());
		setNacionalidade(aluno.getCdNacionaForm());
		setNmPai(aluno.getNmPai());
		setHabilitPai(aluno.getCdHabilitPaiForm());
		setProfisPai(aluno.getCdProfisPaiForm());
		setNmMae(aluno.getNmMae());
		setHabilitMae(aluno.getCdHabilitMaeForm());
		setProfisMae(aluno.getCdProfisMaeForm());
		setHabilitAlu(aluno.getCdHabilitAluForm());
		// Previous institution and previous course come from the arguments, not from aluno, so
		// their text depends on what the caller passes.
		setCdInstHabilAnt(instHabilAnt);
		setCdCurHabilAnt(cursoProveniencia);
		setCdPaisProveni(aluno.getDsPaisProveni());
		setEstablIng(aluno.getDsInstTrans());
		setTipoDef(aluno.getCdTipoDefForm());
		setDescApoioDef(aluno.getCdApoioDefForm());
		// cdCurso comes from aluno while nmCurso comes from the dsCurso argument. Nothing here
		// checks that both refer to the same course.
		setCdCurso(aluno.getCdCurso());
		setNmCurso(dsCurso);
		setEstablEnsino(dsInstituicao);
		setCdAluno(aluno.getCdAluno());
		setProfissao(aluno.getCdProfissaoForm());
		setAutoriza(aluno.getCdAutoriz());
		setTipoId(tipoId);
		// Only the exact value "S" gives "Sim". Null or any other code gives the negative text,
		// whose accented letter comes from ASCIIConstants rather than a literal.
		if ("S".equals(aluno.getCdDeslocado())) {
			setDeslocado("Sim");
		}
		else {
			setDeslocado("N" + ASCIIConstants.atilde + "o");
		}
		// There are three outcomes. Null gives an empty string, "P" gives "Permanente", and any
		// other non-null code gives the "Secund...ria" text, again built with an ASCIIConstants
		// accent. An unexpected code is therefore shown as the secondary address rather than left
		// blank.
		if (aluno.getMoradaCorreio() != null)
			setMoradaCorreio("P".equals(aluno.getMoradaCorreio()) ? "Permanente" : "Secund" + ASCIIConstants.acute + "ria");
		else
			setMoradaCorreio("");
	}

	/**
	 * @return Returns the autoriza.
	 */
	public String getAutoriza() {
		return autoriza;
	}

	/**
	 * @return Returns the bFiscal.
	 */
	public String getBFiscal() {
		return bFiscal;
	}

	/**
	 * @return Returns the cdAluno.
	 */
	public String getCdAluno() {
		return cdAluno;
	}

	/**
	 * @return Returns the cdCurHabilAnt.
	 */
	public String getCdCurHabilAnt() {
		return cdCurHabilAnt;
	}

	/**
	 * @return Returns the cdCurso.
	 */
	public String getCdCurso() {
		return cdCurso;
	}

	/**
	 * @return Returns the cdEstadoCivil.
	 */
	public String getCdEstadoCivil() {
		return cdEstadoCivil;
	}

	/**
	 * @return Returns the cdInstHabilAnt.
	 */
	public String getCdInstHabilAnt() {
		return cdInstHabilAnt;
	}

	/**
	 * @return Returns the cdPaisProveni.
	 */
	public String getCdPaisProveni() {
		return cdPaisProveni;
	}

	/**
	 * @return Returns the concelho.
	 */
	public String getConcelho() {
		return concelho;
	}

	/**
	 * @return Returns the concelhoFer.
	 */
	public String getConcelhoFer() {
		return concelhoFer;
	}

	/**
	 * @return Returns the cpPosta.
	 */
	public String getCpPosta() {
		return cpPosta;
	}

	/**
	 * @return Returns the cpPostaFer.
	 */
	public String getCpPostaFer() {
		return cpPostaFer;
	}

	/**
	 * @return Returns the descApoioDef.
	 */
	public String getDescApoioDef() {
		return descApoioDef;
	}

	/**
	 * @return Returns the descCpPostal.
	 */
	public String getDescCpPostal() {
		return descCpPostal;
	}

	/**
	 * @return Returns the descCpPostalFer.
	 */
	public String getDescCpPostalFer() {
		return descCpPostalFer;
	}

	/**
	 * @return Returns the deslocado.
	 */
	public String getDeslocado() {
		return deslocado;
	}

	/**
	 * @return Returns the distrito.
	 */
	public String getDistrito() {
		return distrito;
	}

	/**
	 * @return Returns the distritoFer.
	 */
	public String getDistritoFer() {
		return distritoFer;
	}

	/**
	 * @return Returns the dtEmi.
	 */
	public String getDtEmi() {
		return dtEmi;
	}

	/**
	 * @return Returns the dtNascimento.
	 */
	public String getDtNascimento() {
		return dtNascimento;
	}

	/**
	 * @return Returns the dtValBI.
	 */
	public String getDtValBI() {
		return dtValBI;
	}

	/**
	 * @return Returns the dtValVacinas.
	 */
	public String getDtValVacinas() {
		return dtValVacinas;
	}

	/**
	 * @return Returns the email.
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @return Returns the entEmi.
	 */
	public String getEntEmi() {
		return entEmi;
	}

	/**
	 * @return Returns the establEnsino.
	 */
	public String getEstablEnsino() {
		return establEnsino;
	}

	/**
	 * @return Returns the establIng.
	 */
	public String getEstablIng() {
		return establIng;
	}

	/**
	 * @return Returns the freguesia.
	 */
	public String getFreguesia() {
		return freguesia;
	}

	/**
	 * @return Returns the freguesiaFer.
	 */
	public String getFreguesiaFer() {
		return freguesiaFer;
	}

	/**
	 * @return Returns the habilitAlu.
	 */
	public String getHabilitAlu() {
		return habilitAlu;
	}

	/**
	 * @return Returns the habilitMae.
	 */
	public String getHabilitMae() {
		return habilitMae;
	}

	/**
	 * @return Returns the habilitPai.
	 */
	public String getHabilitPai() {
		return habilitPai;
	}

	/**
	 * @return Returns the localidade.
	 */
	public String getLocalidade() {
		return localidade;
	}

	/**
	 * @return Returns the localidadeFer.
	 */
	public String getLocalidadeFer() {
		return localidadeFer;
	}

	/**
	 * @return Returns the morada.
	 */
	public String getMorada() {
		return morada;
	}

	/**
	 * @return Returns the moradaCorreio.
	 */
	public String getMoradaCorreio() {
		return moradaCorreio;
	}

	/**
	 * @return Returns the moradaFer.
	 */
	public String getMoradaFer() {
		return moradaFer;
	}

	/**
	 * @return Returns the nacionalidade.
	 */
	public String getNacionalidade() {
		return nacionalidade;
	}

	/**
	 * @return Returns the natConcelho.
	 */
	public String getNatConcelho() {
		return natConcelho;
	}

	/**
	 * @return Returns the natDistrito.
	 */
	public String getNatDistrito() {
		return natDistrito;
	}

	/**
	 * @return Returns the natFreguesia.
	 */
	public String getNatFreguesia() {
		return natFreguesia;
	}

	/**
	 * @return Returns the nmCurso.
	 */
	public String getNmCurso() {
		return nmCurso;
	}

	/**
	 * @return Returns the nmMae.
	 */
	public String getNmMae() {
		return nmMae;
	}

	/**
	 * @return Returns the nmPai.
	 */
	public String getNmPai() {
		return nmPai;
	}

	/**
	 * @return Returns the nomeAluno.
	 */
	public String getNomeAluno() {
		return nomeAluno;
	}

	/**
	 * @return Returns the nrBI.
	 */
	public String getNrBI() {
		return nrBI;
	}

	/**
	 * @return Returns the nrContrib.
	 */
	public String getNrContrib() {
		return nrContrib;
	}

	/**
	 * @return Returns the paisResidencia.
	 */
	public String getPaisResidencia() {
		return paisResidencia;
	}

	/**
	 * @return Returns the profisMae.
	 */
	public String getProfisMae() {
		return profisMae;
	}

	/**
	 * @return Returns the profisPai.
	 */
	public String getProfisPai() {
		return profisPai;
	}

	/**
	 * @return Returns the profissao.
	 */
	public String getProfissao() {
		return profissao;
	}

	/**
	 * @return Returns the sexo.
	 */
	public String getSexo() {
		return sexo;
	}

	/**
	 * @return Returns the subCpPostal.
	 */
	public String getSubCpPostal() {
		return subCpPostal;
	}

	/**
	 * @return Returns the subCpPostalFer.
	 */
	public String getSubCpPostalFer() {
		return subCpPostalFer;
	}

	/**
	 * @return Returns the telefone.
	 */
	public String getTelefone() {
		return telefone;
	}

	/**
	 * @return Returns the telefoneFer.
	 */
	public String getTelefoneFer() {
		return telefoneFer;
	}

	/**
	 * @return Returns the telemovel.
	 */
	public String getTelemovel() {
		return telemovel;
	}

	/**
	 * @return Returns the tipoDef.
	 */
	public String getTipoDef() {
		return tipoDef;
	}

	/**
	 * @return Returns the tipoId.
	 */
	public String getTipoId() {
		return tipoId;
	}

	/**
	 * @return Returns the trabEstud.
	 */
	public String getTrabEstud() {
		return trabEstud;
	}

	/**
	 * @param autoriza The autoriza to set.
	 */
	public void setAutoriza(String autoriza) {
		this.autoriza = autoriza;
	}

	/**
	 * @param fiscal The bFiscal to set.
	 */
	public void setBFiscal(String fiscal) {
		// The parameter is named fiscal, so no "this." is needed; the field being set is still
		// bFiscal, read back through getBFiscal.
		bFiscal = fiscal;
	}

	/**
	 * @param cdAluno The cdAluno to set.
	 */
	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}

	/**
	 * @param cdCurHabilAnt The cdCurHabilAnt to set.
	 */
	public void setCdCurHabilAnt(String cdCurHabilAnt) {
		this.cdCurHabilAnt = cdCurHabilAnt;
	}

	/**
	 * @param cdCurso The cdCurso to set.
	 */
	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	/**
	 * @param cdEstadoCivil The cdEstadoCivil to set.
	 */
	public void setCdEstadoCivil(String cdEstadoCivil) {
		this.cdEstadoCivil = cdEstadoCivil;
	}

	/**
	 * @param cdInstHabilAnt The cdInstHabilAnt to set.
	 */
	public void setCdInstHabilAnt(String cdInstHabilAnt) {
		this.cdInstHabilAnt = cdInstHabilAnt;
	}

	/**
	 * @param cdPaisProveni The cdPaisProveni to set.
	 */
	public void setCdPaisProveni(String cdPaisProveni) {
		this.cdPaisProveni = cdPaisProveni;
	}

	/**
	 * @param concelho The concelho to set.
	 */
	public void setConcelho(String concelho) {
		this.concelho = concelho;
	}

	/**
	 * @param concelhoFer The concelhoFer to set.
	 */
	public void setConcelhoFer(String concelhoFer) {
		this.concelhoFer = concelhoFer;
	}

	/**
	 * @param cpPosta The cpPosta to set.
	 */
	public void setCpPosta(String cpPosta) {
		this.cpPosta = cpPosta;
	}

	/**
	 * @param cpPostaFer The cpPostaFer to set.
	 */
	public void setCpPostaFer(String cpPostaFer) {
		this.cpPostaFer = cpPostaFer;
	}

	/**
	 * @param descApoioDef The descApoioDef to set.
	 */
	public void setDescApoioDef(String descApoioDef) {
		this.descApoioDef = descApoioDef;
	}

	/**
	 * @param descCpPostal The descCpPostal to set.
	 */
	public void setDescCpPostal(String descCpPostal) {
		this.descCpPostal = descCpPostal;
	}

	/**
	 * @param descCpPostalFer The descCpPostalFer to set.
	 */
	public void setDescCpPostalFer(String descCpPostalFer) {
		this.descCpPostalFer = descCpPostalFer;
	}

	/**
	 * @param deslocado The deslocado to set.
	 */
	public void setDeslocado(String deslocado) {
		this.deslocado = deslocado;
	}

	/**
	 * @param distrito The distrito to set.
	 */
	public void setDistrito(String distrito) {
		this.distrito = distrito;
	}

	/**
	 * @param distritoFer The distritoFer to set.
	 */
	public void setDistritoFer(String distritoFer) {
		this.distritoFer = distritoFer;
	}

	/**
	 * @param dtEmi The dtEmi to set.
	 */
	public void setDtEmi(String dtEmi) {
		this.dtEmi = dtEmi;
	}

	/**
	 * @param dtNascimento The dtNascimento to set.
	 */
	public void setDtNascimento(String dtNascimento) {
		this.dtNascimento = dtNascimento;
	}

	/**
	 * @param dtValBI The dtValBI to set.
	 */
	public void setDtValBI(String dtValBI) {
		this.dtValBI = dtValBI;
	}

	/**
	 * @param dtValVacinas The dtValVacinas to set.
	 */
	public void setDtValVacinas(String dtValVacinas) {
		this.dtValVacinas = dtValVacinas;
	}

	/**
	 * @param email The email to set.
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @param entEmi The entEmi to set.
	 */
	public void setEntEmi(String entEmi) {
		this.entEmi = entEmi;
	}

	/**
	 * @param establEnsino The establEnsino to set.
	 */
	public void setEstablEnsino(String establEnsino) {
		this.establEnsino = establEnsino;
	}

	/**
	 * @param establIng The establIng to set.
	 */
	public void setEstablIng(String establIng) {
		this.establIng = establIng;
	}

	/**
	 * @param freguesia The freguesia to set.
	 */
	public void setFreguesia(String freguesia) {
		this.freguesia = freguesia;
	}

	/**
	 * @param freguesiaFer The freguesiaFer to set.
	 */
	public void setFreguesiaFer(String freguesiaFer) {
		this.freguesiaFer = freguesiaFer;
	}

	/**
	 * @param habilitAlu The habilitAlu to set.
	 */
	public void setHabilitAlu(String habilitAlu) {
		this.habilitAlu = habilitAlu;
	}

	/**
	 * @param habilitMae The habilitMae to set.
	 */
	public void setHabilitMae(String habilitMae) {
		this.habilitMae = habilitMae;
	}

	/**
	 * @param habilitPai The habilitPai to set.
	 */
	public void setHabilitPai(String habilitPai) {
		this.habilitPai = habilitPai;
	}

	/**
	 * @param localidade The localidade to set.
	 */
	public void setLocalidade(String localidade) {
		this.localidade = localidade;
	}

	/**
	 * @param localidadeFer The localidadeFer to set.
	 */
	public void setLocalidadeFer(String localidadeFer) {
		this.localidadeFer = localidadeFer;
	}

	/**
	 * @param morada The morada to set.
	 */
	public void setMorada(String morada) {
		this.morada = morada;
	}

	/**
	 * @param moradaCorreio The moradaCorreio to set.
	 */
	public void setMoradaCorreio(String moradaCorreio) {
		this.moradaCorreio = moradaCorreio;
	}

	/**
	 * @param moradaFer The moradaFer to set.
	 */
	public void setMoradaFer(String moradaFer) {
		this.moradaFer = moradaFer;
	}

	/**
	 * @param nacionalidade The nacionalidade to set.
	 */
	public void setNacionalidade(String nacionalidade) {
		this.nacionalidade = nacionalidade;
	}

	/**
	 * @param natConcelho The natConcelho to set.
	 */
	public void setNatConcelho(String natConcelho) {
		this.natConcelho = natConcelho;
	}

	/**
	 * @param natDistrito The natDistrito to set.
	 */
	public void setNatDistrito(String natDistrito) {
		this.natDistrito = natDistrito;
	}

	/**
	 * @param natFreguesia The natFreguesia to set.
	 */
	public void setNatFreguesia(String natFreguesia) {
		this.natFreguesia = natFreguesia;
	}

	/**
	 * @param nmCurso The nmCurso to set.
	 */
	public void setNmCurso(String nmCurso) {
		this.nmCurso = nmCurso;
	}

	/**
	 * @param nmMae The nmMae to set.
	 */
	public void setNmMae(String nmMae) {
		this.nmMae = nmMae;
	}

	/**
	 * @param nmPai The nmPai to set.
	 */
	public void setNmPai(String nmPai) {
		this.nmPai = nmPai;
	}

	/**
	 * @param nomeAluno The nomeAluno to set.
	 */
	public void setNomeAluno(String nomeAluno) {
		this.nomeAluno = nomeAluno;
	}

	/**
	 * @param nrBI The nrBI to set.
	 */
	public void setNrBI(String nrBI) {
		this.nrBI = nrBI;
	}

	/**
	 * @param nrContrib The nrContrib to set.
	 */
	public void setNrContrib(String nrContrib) {
		this.nrContrib = nrContrib;
	}

	/**
	 * @param paisResidencia The paisResidencia to set.
	 */
	public void setPaisResidencia(String paisResidencia) {
		this.paisResidencia = paisResidencia;
	}

	/**
	 * @param profisMae The profisMae to set.
	 */
	public void setProfisMae(String profisMae) {
		this.profisMae = profisMae;
	}

	/**
	 * @param profisPai The profisPai to set.
	 */
	public void setProfisPai(String profisPai) {
		this.profisPai = profisPai;
	}

	/**
	 * @param profissao The profissao to set.
	 */
	public void setProfissao(String profissao) {
		this.profissao = profissao;
	}

	/**
	 * @param sexo The sexo to set.
	 */
	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	/**
	 * @param subCpPostal The subCpPostal to set.
	 */
	public void setSubCpPostal(String subCpPostal) {
		this.subCpPostal = subCpPostal;
	}

	/**
	 * @param subCpPostalFer The subCpPostalFer to set.
	 */
	public void setSubCpPostalFer(String subCpPostalFer) {
		this.subCpPostalFer = subCpPostalFer;
	}

	/**
	 * @param telefone The telefone to set.
	 */
	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	/**
	 * @param telefoneFer The telefoneFer to set.
	 */
	public void setTelefoneFer(String telefoneFer) {
		this.telefoneFer = telefoneFer;
	}

	/**
	 * @param telemovel The telemovel to set.
	 */
	public void setTelemovel(String telemovel) {
		this.telemovel = telemovel;
	}

	/**
	 * @param tipoDef The tipoDef to set.
	 */
	public void setTipoDef(String tipoDef) {
		this.tipoDef = tipoDef;
	}

	/**
	 * @param tipoId The tipoId to set.
	 */
	public void setTipoId(String tipoId) {
		this.tipoId = tipoId;
	}

	/**
	 * @param trabEstud The trabEstud to set.
	 */
	public void setTrabEstud(String trabEstud) {
		this.trabEstud = trabEstud;
	}
}
