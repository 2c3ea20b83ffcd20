/*
 * Carries one student row of CSE.T_ALUNOS, plus looked-up descriptions, between AlunoOracleHome's
 * queries and its updates. Each query selects only some column aliases, so properties it does not
 * select keep their null start; findContactos, for instance, leaves the personal data empty. The
 * update methods read the same properties back and write them to the row named by cdCurso and
 * cdAluno. An object meant for an update must therefore carry both keys and every column that
 * update writes, since a null property overwrites the stored value.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class AlunoData extends ObjectData {

	/**
	 * Kept as text although the home's lookups take the student number as a Long; filled from
	 * CD_ALUNO by every query built on C_BASE, and passed as the last argument of every
	 * object-based update, so it must be set before one.
	 */
	private String cdAluno = null;
	/**
	 * This and the other properties ending in Form are filled only by findAlunoWithDistrConcFreg,
	 * and hold a lookup table's description text (here DS_APOIO_DEF), not a code. They stay null
	 * when the student's code has no match, because those joins are LEFT JOINs.
	 */
	private String cdApoioDefForm = null;
	private String cdArqBiForm = null;
	/**
	 * Read through C_AUTORIZ by the full, contact and information queries, and the only column
	 * updateInformacoes writes.
	 */
	private String cdAutoriz = null;
	private String cdBfiscal = null;
	/**
	 * The code from CD_CIVIL; its description, when looked up, goes to cdCivilForm instead.
	 */
	private String cdCivil = null;
	private String cdCivilForm = null;
	/**
	 * Filled from CD_CURSO by every query built on C_BASE; it is the first key in the WHERE clause
	 * of each object-based update, so leaving it null matches no row.
	 */
	private String cdCurso = null;
	/**
	 * Written by updateSituacaoAluno and updateAllAlunoData, together with cdSitProfAlun.
	 */
	private String cdDeslocado = null;
	private String cdEntidPatrForm = null;
	private String cdHabilitAluForm = null;
	private String cdHabilitMaeForm = null;
	private String cdHabilitPaiForm = null;
	/**
	 * The code; the detailed query puts its description in cdNacionaForm.
	 */
	private String cdNaciona = null;
	private String cdNacionaForm = null;
	/**
	 * Holds CD_NATURAL. The detailed query also joins this code against the parish view to fill
	 * the three Nat descriptions, and findCodNatFreguesia returns it on its own.
	 */
	private String cdNatural = null;
	/**
	 * Read alone with nrContrib by findPaisFiscalAluno and written alone by updatePaisFiscal.
	 */
	private String cdPaisFiscal = null;
	private String cdPaisMorFer = null;
	private String cdPaisMorada = null;
	/**
	 * Pairs with cdSubPosFr as the two-part key for cdPostalFrForm; the description appears only
	 * when both parts match a row.
	 */
	private String cdPostFr = null;
	/**
	 * Together with cdSubPos it forms the two-part key of T_TBCODIGOS_POSTAIS; cdPostalForm is
	 * filled only when both parts match.
	 */
	private String cdPostal = null;
	private String cdPostalForm = null;
	private String cdPostalFrForm = null;
	private String cdProfisMaeForm = null;
	private String cdProfisPaiForm = null;
	private String cdProfissaoForm = null;
	private String cdSexo = null;
	private String cdSitProfAlun = null;
	private String cdSubPos = null;
	private String cdSubPosFr = null;
	private String cdTipoDefForm = null;
	private String cdTipoId = null;
	/**
	 * Filled by the detailed query from the parish view row for CD_FREGUESIA. It is also the only
	 * property set by the truncated-address queries, which read the municipality alone.
	 */
	private String descConcelho = null;
	/**
	 * Resolved from CD_FREGUESIA_FR, so it stays null when that parish code is empty or unknown.
	 */
	private String descConcelhoFerias = null;
	/**
	 * Resolved from CD_NATURAL, looked up in the same parish view as the other two address codes.
	 */
	private String descConcelhoNat = null;
	private String descDistrito = null;
	private String descDistritoFerias = null;
	private String descDistritoNat = null;
	private String descFreguesia = null;
	private String descFreguesiaFerias = null;
	private String descFreguesiaNat = null;
	/**
	 * Part of C_BASE, so every student query returns it; getAlunosByMail matches it exactly,
	 * without changing case.
	 */
	private String dsEmail = null;
	private String dsInstTrans = null;
	private String dsMorada = null;
	private String dsMoradaFr = null;
	private String dsPaisProveni = null;
	/**
	 * Dates are kept as DD-MM-YYYY text. Queries format them with TO_CHAR and updateAllAlunoData
	 * parses them back with TO_DATE and the same mask, so a value read and written back keeps its
	 * date; text in another layout is still read with that mask.
	 */
	private String dtEmissaoBi = null;
	private String dtNascimento = null;
	/**
	 * Selected only by the detailed query and written by none of the updates.
	 */
	private String dtValVacinas = null;
	private String dtValidadeBi = null;
	/**
	 * Holds ID_INDIVIDUO, not CD_ALUNO; findDadosPessoaisIdIdentificacao searches by that column.
	 */
	private String idAluno = null;
	/**
	 * Filled from NR_IDENT_BANCARIA, and only by findAlunoWithDistrConcFreg.
	 */
	private String identificacaoBancaria = null;
	/**
	 * Filled from CD_MORADA_CORREIO, and only by the detailed query.
	 */
	private String moradaCorreio = null;
	private String nmAlunoInt = null;
	private String nmMae = null;
	private String nmPai = null;
	/**
	 * Filled from NM_ALUNO. Name filters match any part of it regardless of case, and the
	 * class-group lists sort by it.
	 */
	private String nome = null;
	/**
	 * Key for findDadosPessoaisByNrBI and for updateFotografiaState, which changes every row with
	 * this number that has a pending photo.
	 */
	private String nrBi = null;
	private String nrContrib = null;
	private String nrTelFer = null;
	private String nrTelefone = null;
	private String nrTelemovel = null;

	/**
	 * Written by updateContactos, where null keeps the stored value, and by updateUsernamePass.
	 * None of the home's column lists selects it, so an object read and passed back to
	 * updateContactos keeps the stored password.
	 */
	private String dsPassword = null;
	/**
	 * Compared by findAlunoByUsername and written by updateUsernamePass, but not among the
	 * selected columns.
	 */
	private String username = null;
	/**
	 * This, cdRamo, nmCurso and cdLectIng are filled only by findDadosCurriculares; nmCurso comes
	 * from a LEFT JOIN with T_CURSOS and is null when the course row is missing.
	 */
	private String cdPlano = null;
	private String cdRamo = null;
	private String nmCurso = null;
	/**
	 * The same column, compared in SQL, decides hasHistoricoIngressoActual.
	 */
	private String cdLectIng = null;
	/**
	 * Filled with the contact columns; the detailed query resolves it into descFreguesia,
	 * descConcelho and descDistrito.
	 */
	private String cdFreguesia = null;
	/**
	 * Filled with the contact columns and resolved by the detailed query into the three Ferias
	 * descriptions.
	 */
	private String cdFreguesiaFr = null;
	public String getCdAluno() { return cdAluno; }
	public void setCdAluno(String cdAluno) { this.cdAluno = cdAluno; }
	public String getCdApoioDefForm() { return cdApoioDefForm; }
	public void setCdApoioDefForm(String cdApoioDefForm) { this.cdApoioDefForm = cdApoioDefForm; }
	public String getCdArqBiForm() { return cdArqBiForm; }
	public void setCdArqBiForm(String cdArqBiForm) { this.cdArqBiForm = cdArqBiForm; }
	public String getCdAutoriz() { return cdAutoriz; }
	public void setCdAutoriz(String cdAutoriz) { this.cdAutoriz = cdAutoriz; }
	public String getCdBfiscal() { return cdBfiscal; }
	public void setCdBfiscal(String cdBfiscal) { this.cdBfiscal = cdBfiscal; }
	public String getCdCivil() { return cdCivil; }
	public void setCdCivil(String cdCivil) { this.cdCivil = cdCivil; }
	public String getCdCivilForm() { return cdCivilForm; }
	public void setCdCivilForm(String cdCivilForm) { this.cdCivilForm = cdCivilForm; }
	public String getCdCurso() { return cdCurso; }
	public void setCdCurso(String cdCurso) { this.cdCurso = cdCurso; }
	public String getCdDeslocado() { return cdDeslocado; }
	public void setCdDeslocado(String cdDeslocado) { this.cdDeslocado = cdDeslocado; }
	public String getCdEntidPatrForm() { return cdEntidPatrForm; }
	public void setCdEntidPatrForm(String cdEntidPatrForm) { this.cdEntidPatrForm = cdEntidPatrForm; }
	public String getCdHabilitAluForm() { return cdHabilitAluForm; }
	public void setCdHabilitAluForm(String cdHabilitAluForm) { this.cdHabilitAluForm = cdHabilitAluForm; }
	public String getCdHabilitMaeForm() { return cdHabilitMaeForm; }
	public void setCdHabilitMaeForm(String cdHabilitMaeForm) { this.cdHabilitMaeForm = cdHabilitMaeForm; }
	public String getCdHabilitPaiForm() { return cdHabilitPaiForm; }
	public void setCdHabilitPaiForm(String cdHabilitPaiForm) { this.cdHabilitPaiForm = cdHabilitPaiForm; }
	public String getCdNaciona() { return cdNaciona; }
	public void setCdNaciona(String cdNaciona) { this.cdNaciona = cdNaciona; }
	public String getCdNacionaForm() { return cdNacionaForm; }
	public void setCdNacionaForm(String cdNacionaForm) { this.cdNacionaForm = cdNacionaForm; }
	public String getCdNatural() { return cdNatural; }
	public void setCdNatural(String cdNatural) { this.cdNatural = cdNatural; }
	public String getCdPaisFiscal() { return cdPaisFiscal; }
	public void setCdPaisFiscal(String cdPaisFiscal) { this.cdPaisFiscal = cdPaisFiscal; }
	public String getCdPaisMorFer() { return cdPaisMorFer; }
	public void setCdPaisMorFer(String cdPaisMorFer) { this.cdPaisMorFer = cdPaisMorFer; }
	public String getCdPaisMorada() { return cdPaisMorada; }
	public void setCdPaisMorada(String cdPaisMorada) { this.cdPaisMorada = cdPaisMorada; }
	public String getCdPostFr() { return cdPostFr; }
	public void setCdPostFr(String cdPostFr) { this.cdPostFr = cdPostFr; }
	public String getCdPostal() { return cdPostal; }
	public void setCdPostal(String cdPostal) { this.cdPostal = cdPostal; }
	public String getCdPostalForm() { return cdPostalForm; }
	public void setCdPostalForm(String cdPostalForm) { this.cdPostalForm = cdPostalForm; }
	public String getCdPostalFrForm() { return cdPostalFrForm; }
	public void setCdPostalFrForm(String cdPostalFrForm) { this.cdPostalFrForm = cdPostalFrForm; }
	public String getCdProfisMaeForm() { return cdProfisMaeForm; }
	public void setCdProfisMaeForm(String cdProfisMaeForm) { this.cdProfisMaeForm = cdProfisMaeForm; }
	public String getCdProfisPaiForm() { return cdProfisPaiForm; }
	public void setCdProfisPaiForm(String cdProfisPaiForm) { this.cdProfisPaiForm = cdProfisPaiForm; }
	public String getCdProfissaoForm() { return cdProfissaoForm; }
	public void setCdProfissaoForm(String cdProfissaoForm) { this.cdProfissaoForm = cdProfissaoForm; }
	public String getCdSexo() { return cdSexo; }
	public void setCdSexo(String cdSexo) { this.cdSexo = cdSexo; }
	public String getCdSitProfAlun() { return cdSitProfAlun; }
	public void setCdSitProfAlun(String cdSitProfAlun) { this.cdSitProfAlun = cdSitProfAlun; }
	public String getCdSubPos() { return cdSubPos; }
	public void setCdSubPos(String cdSubPos) { this.cdSubPos = cdSubPos; }
	public String getCdSubPosFr() { return cdSubPosFr; }
	public void setCdSubPosFr(String cdSubPosFr) { this.cdSubPosFr = cdSubPosFr; }
	public String getCdTipoDefForm() { return cdTipoDefForm; }
	public void setCdTipoDefForm(String cdTipoDefForm) { this.cdTipoDefForm = cdTipoDefForm; }
	public String getCdTipoId() { return cdTipoId; }
	public void setCdTipoId(String cdTipoId) { this.cdTipoId = cdTipoId; }
	public String getDescConcelho() { return descConcelho; }
	public void setDescConcelho(String descConcelho) { this.descConcelho = descConcelho; }
	public String getDescConcelhoFerias() { return descConcelhoFerias; }
	public void setDescConcelhoFerias(String descConcelhoFerias) { this.descConcelhoFerias = descConcelhoFerias; }
	public String getDescConcelhoNat() { return descConcelhoNat; }
	public void setDescConcelhoNat(String descConcelhoNat) { this.descConcelhoNat = descConcelhoNat; }
	public String getDescDistrito() { return descDistrito; }
	public void setDescDistrito(String descDistrito) { this.descDistrito = descDistrito; }
	public String getDescDistritoFerias() { return descDistritoFerias; }
	public void setDescDistritoFerias(String descDistritoFerias) { this.descDistritoFerias = descDistritoFerias; }
	public String getDescDistritoNat() { return descDistritoNat; }
	public void setDescDistritoNat(String descDistritoNat) { this.descDistritoNat = descDistritoNat; }
	public String getDescFreguesia() { return descFreguesia; }
	public void setDescFreguesia(String descFreguesia) { this.descFreguesia = descFreguesia; }
	public String getDescFreguesiaFerias() { return descFreguesiaFerias; }
	public void setDescFreguesiaFerias(String descFreguesiaFerias) { this.descFreguesiaFerias = descFreguesiaFerias; }
	public String getDescFreguesiaNat() { return descFreguesiaNat; }
	public void setDescFreguesiaNat(String descFreguesiaNat) { this.descFreguesiaNat = descFreguesiaNat; }
	public String getDsEmail() { return dsEmail; }
	public void setDsEmail(String dsEmail) { this.dsEmail = dsEmail; }
	public String getDsInstTrans() { return dsInstTrans; }
	public void setDsInstTrans(String dsInstTrans) { this.dsInstTrans = dsInstTrans; }
	public String getDsMorada() { return dsMorada; }
	public void setDsMorada(String dsMorada) { this.dsMorada = dsMorada; }
	public String getDsMoradaFr() { return dsMoradaFr; }
	public void setDsMoradaFr(String dsMoradaFr) { this.dsMoradaFr = dsMoradaFr; }
	public String getDsPaisProveni() { return dsPaisProveni; }
	public void setDsPaisProveni(String dsPaisProveni) { this.dsPaisProveni = dsPaisProveni; }
	public String getDtEmissaoBi() { return dtEmissaoBi; }
	public void setDtEmissaoBi(String dtEmissaoBi) { this.dtEmissaoBi = dtEmissaoBi; }
	public String getDtNascimento() { return dtNascimento; }
	public void setDtNascimento(String dtNascimento) { this.dtNascimento = dtNascimento; }
	public String getDtValVacinas() { return dtValVacinas; }
	public void setDtValVacinas(String dtValVacinas) { this.dtValVacinas = dtValVacinas; }
	public String getDtValidadeBi() { return dtValidadeBi; }
	public void setDtValidadeBi(String dtValidadeBi) { this.dtValidadeBi = dtValidadeBi; }
	public String getIdAluno() { return idAluno; }
	public void setIdAluno(String idAluno) { this.idAluno = idAluno; }
	public String getIdentificacaoBancaria() { return identificacaoBancaria; }
	public void setIdentificacaoBancaria(String identificacaoBancaria) { this.identificacaoBancaria = identificacaoBancaria; }
	public String getMoradaCorreio() { return moradaCorreio; }
	public void setMoradaCorreio(String moradaCorreio) { this.moradaCorreio = moradaCorreio; }
	public String getNmAlunoInt() { return nmAlunoInt; }
	public void setNmAlunoInt(String nmAlunoInt) { this.nmAlunoInt = nmAlunoInt; }
	public String getNmMae() { return nmMae; }
	public void setNmMae(String nmMae) { this.nmMae = nmMae; }
	public String getNmPai() { return nmPai; }
	public void setNmPai(String nmPai) { this.nmPai = nmPai; }
	public String getNome() { return nome; }
	public void setNome(String nome) { this.nome = nome; }
	public String getNrBi() { return nrBi; }
	public void setNrBi(String nrBi) { this.nrBi = nrBi; }
	public String getNrContrib() { return nrContrib; }
	public void setNrContrib(String nrContrib) { this.nrContrib = nrContrib; }
	public String getNrTelFer() { return nrTelFer; }
	public void setNrTelFer(String nrTelFer) { this.nrTelFer = nrTelFer; }
	public String getNrTelefone() { return nrTelefone; }
	public void setNrTelefone(String nrTelefone) { this.nrTelefone = nrTelefone; }
	public String getNrTelemovel() { return nrTelemovel; }
	public void setNrTelemovel(String nrTelemovel) { this.nrTelemovel = nrTelemovel; }
	public String getDsPassword() { return dsPassword; }
	public void setDsPassword(String dsPassword) { this.dsPassword = dsPassword; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
	public String getCdPlano() { return cdPlano; }
	public void setCdPlano(String cdPlano) { this.cdPlano = cdPlano; }
	public String getCdRamo() { return cdRamo; }
	public void setCdRamo(String cdRamo) { this.cdRamo = cdRamo; }
	public String getNmCurso() { return nmCurso; }
	public void setNmCurso(String nmCurso) { this.nmCurso = nmCurso; }
	public String getCdLectIng() { return cdLectIng; }
	public void setCdLectIng(String cdLectIng) { this.cdLectIng = cdLectIng; }
	public String getCdFreguesia() { return cdFreguesia; }
	public void setCdFreguesia(String cdFreguesia) { this.cdFreguesia = cdFreguesia; }
	public String getCdFreguesiaFr() { return cdFreguesiaFr; }
	public void setCdFreguesiaFr(String cdFreguesiaFr) { this.cdFreguesiaFr = cdFreguesiaFr; }
}
