/*
 * Holds the enrolment configuration as a flat set of String properties, each a private field with
 * a plain getter and setter. Nothing here parses, checks, defaults or links values. Flags, dates,
 * counts and lists are all text, and how each one is read is up to the code that calls the getter.
 */
package model.sia.dao;

import model.dao.ObjectData;

/**
 * No method touches more than one field, so setting one property never updates a related one;
 * dataInicial changes only through its own setter, whatever happens to dataFinal.
 */
public class SIAConfigurationData extends ObjectData {

	/**
	 * Every field starts as null, so a setting that was never assigned reads as null rather than
	 * as empty text. Calling equals on the expected constant, not on the getter's result, gives
	 * false for null instead of throwing NullPointerException.
	 */
	private String alteracaoAcesso = null;
	/**
	 * alteracaoPlano and the other alteracao fields are stored apart from the ambito fields
	 * further down, such as ambitoAltPlano, and nothing here keeps such a pair consistent.
	 */
	private String alteracaoPlano = null;
	private String ectsModular = null;
	private String alteracaoASCur = null;
	private String ambitoASCur = null;
	private String alteracaoTipoAluno = null;
	private String alteracaoRamo = null;
	/**
	 * Is a String, the same type the homes of this package take for cdLectivo, so it can be passed
	 * to them without conversion.
	 */
	private String anoLectivo = null;
	private String impressaoAuto = null;
	private String impressaoDuplicado = null;
	private String imprimirDocInsc = null;
	private String imprimirDuplicadoRefMB = null;
	private String imprimirRefMB = null;
	private String inscricaoAdiantadas = null;
	private String inscricaoExtraCur = null;
	private String inscComInterrupcao = null;
	private String mostraHistorico = null;
	private String tipoValidacaoDivida = null;
	private String rejeitarInscricao = null;
	private String tornarDefenitivas = null;
	/**
	 * Date bounds stay text. Testing whether a moment lies between dataInicial and dataFinal needs
	 * parsing, because String comparison orders by characters, not by time. Nothing checks that
	 * the start comes before the end.
	 */
	private String dataInicial = null;
	private String dataFinal = null;
	/**
	 * Is a single String even where the name is plural; any split into several values is left to
	 * the caller.
	 */
	private String periodosDisponiveis = null;
	private String graus = null;
	private String grausPreparacao = null;
	private String filtrarCiclo = null;
	private String ignorarPrenchBoletimMatr = null;
	private String multInstExtraCurriculares = null;
	private String copiarHistorico = null;
	private String gerarPropinas = null;
	private String autoAtribTurmas = null;
	private String gerarCC = null;
	private String utilizarCursoTurmas = null;
	private String atribuirRefMB = null;
	private String gerarFactura = null;
	private String gerarFacturaPrest = null;
	private String calculaPropinasSemValidacao = null;
	private String modoEscolhaTurmas = null;
	private String escolhaTurmasIncrDef = null;
	private String baseAtribTurmas = null;
	/**
	 * If these are used as numbers, they need Integer.parseInt or similar, which throws
	 * NumberFormatException on null, empty or non-digit text; the same holds for
	 * diasUteisAposInscricao and maxAltPermitidas.
	 */
	private String diasAvisoIniInsc = null;
	private String diasAvisoFimInsc = null;
	private String turmasAcesso = null;
	private String escolherTurmaAcesso = null;
	private String utilizarRegimeTurmas = null;
	private String atribPrimeiraDisp = null;
	private String atribTurmaDisAnoAluno = null;
	private String atribTurmaDisAdiantadas = null;
	private String turmaAcessoExclusiva = null;
	private String trancarTurmasAtrib = null;
	private String alteracaoRegime = null;
	private String periodoIncricaoTurmas = null;
	private String periodoEntreIscrEscTurmas = null;
	/**
	 * Forms a separate pair from dataInicial and dataFinal; setting one pair leaves the other as
	 * it was.
	 */
	private String dataInicioTurmas = null;
	private String dataFimTurmas = null;
	private String escTurmasImpComprovativo = null;
	private String escTurmasImpComprovativoDup = null;
	private String escTurmasImpPlanoPag = null;
	private String escTurmasImpHorario = null;
	private String alteracaoTurmaUnica = null;
	private String impressaoHorario = null;
	private String inscricaoTopologias = null;
	private String autoASCur = null;
	private String periodoPreparacao = null;
	/**
	 * These further pairs of bounds follow the same rules: text, unparsed, and not checked against
	 * each other or against the other pairs.
	 */
	private String dtPreparacaoInicial = null;
	private String dtPreparacaoFinal = null;
	private String periodoReinscricao = null;
	private String dtReinscInicial = null;
	private String dtReinscFinal = null;
	private String exePrepMat = null;
	private String periodoAntesReinscricao = null;
	/**
	 * periodo and descricaoPeriodo are independent; setting one leaves the other unchanged or
	 * null.
	 */
	private String periodo = null;
	private String descricaoPeriodo = null;
	private String permFinSemDisciplinas = null;
	private String diasUteisAposInscricao = null;
	private String maxAltPermitidas = null;
	private String alterarTodasTurmasReinscricao = null;
	/**
	 * The three exclusion settings are held separately, each as one String, so a list of values
	 * arrives in whatever text form the caller stored.
	 */
	private String situacoesAlunoExclusao = null;
	private String sitAlunoExclPrep = null;
	private String sitAlunoExclHistAnt = null;
	private String tiposAlunoExclHistAnt = null;
	private String exclASHistAntUltPlanEst = null;
	/**
	 * There is one ambito field per kind of change, and each is independent of the others.
	 */
	private String ambitoAltTurmaAcesso = null;
	private String actListaTurAutoriz = null;
	private String ambitoAltTurmaUnica = null;
	private String ambitoAltTegimeFrequencia = null;
	private String ambitoAltRegEstudos = null;
	private String ambitoAltPlano = null;
	private String ambitoAltRamo = null;
	private String ambitoAltTipoAluno = null;
	private String ambitoEscolhaTurmas = null;
	private String ambitoEscolhaTurmasDefinitivas = null;
	private String alteracaoRegimeEstudo = null;
	private String tipoAlunoInscricao = null;
	private String mostraHistReinsc = null;
	private String inscricaoMelhorias = null;
	private String inscricaoAtrasada = null;

	/**
	 * Each getter returns the stored reference as is, and each setter stores its argument without
	 * trimming or checking. An empty String therefore stays empty and distinct from null, and
	 * passing null resets a setting to its initial state. Field, getter and setter share one
	 * spelling, so renaming a property means renaming all three.
	 */
	public String getAlteracaoAcesso() { return alteracaoAcesso; }
	public void setAlteracaoAcesso(String alteracaoAcesso) { this.alteracaoAcesso = alteracaoAcesso; }
	public String getAlteracaoPlano() { return alteracaoPlano; }
	public void setAlteracaoPlano(String alteracaoPlano) { this.alteracaoPlano = alteracaoPlano; }
	public String getEctsModular() { return ectsModular; }
	public void setEctsModular(String ectsModular) { this.ectsModular = ectsModular; }
	public String getAlteracaoASCur() { return alteracaoASCur; }
	public void setAlteracaoASCur(String alteracaoASCur) { this.alteracaoASCur = alteracaoASCur; }
	public String getAmbitoASCur() { return ambitoASCur; }
	public void setAmbitoASCur(String ambitoASCur) { this.ambitoASCur = ambitoASCur; }
	public String getAlteracaoTipoAluno() { return alteracaoTipoAluno; }
	public void setAlteracaoTipoAluno(String alteracaoTipoAluno) { this.alteracaoTipoAluno = alteracaoTipoAluno; }
	public String getAlteracaoRamo() { return alteracaoRamo; }
	public void setAlteracaoRamo(String alteracaoRamo) { this.alteracaoRamo = alteracaoRamo; }
	public String getAnoLectivo() { return anoLectivo; }
	public void setAnoLectivo(String anoLectivo) { this.anoLectivo = anoLectivo; }
	public String getImpressaoAuto() { return impressaoAuto; }
	public void setImpressaoAuto(String impressaoAuto) { this.impressaoAuto = impressaoAuto; }
	public String getImpressaoDuplicado() { return impressaoDuplicado; }
	public void setImpressaoDuplicado(String impressaoDuplicado) { this.impressaoDuplicado = impressaoDuplicado; }
	public String getImprimirDocInsc() { return imprimirDocInsc; }
	public void setImprimirDocInsc(String imprimirDocInsc) { this.imprimirDocInsc = imprimirDocInsc; }
	public String getImprimirDuplicadoRefMB() { return imprimirDuplicadoRefMB; }
	public void setImprimirDuplicadoRefMB(String imprimirDuplicadoRefMB) { this.imprimirDuplicadoRefMB = imprimirDuplicadoRefMB; }
	public String getImprimirRefMB() { return imprimirRefMB; }
	public void setImprimirRefMB(String imprimirRefMB) { this.imprimirRefMB = imprimirRefMB; }
	public String getInscricaoAdiantadas() { return inscricaoAdiantadas; }
	public void setInscricaoAdiantadas(String inscricaoAdiantadas) { this.inscricaoAdiantadas = inscricaoAdiantadas; }
	public String getInscricaoExtraCur() { return inscricaoExtraCur; }
	public void setInscricaoExtraCur(String inscricaoExtraCur) { this.inscricaoExtraCur = inscricaoExtraCur; }
	public String getInscComInterrupcao() { return inscComInterrupcao; }
	public void setInscComInterrupcao(String inscComInterrupcao) { this.inscComInterrupcao = inscComInterrupcao; }
	public String getMostraHistorico() { return mostraHistorico; }
	public void setMostraHistorico(String mostraHistorico) { this.mostraHistorico = mostraHistorico; }
	public String getTipoValidacaoDivida() { return tipoValidacaoDivida; }
	public void setTipoValidacaoDivida(String tipoValidacaoDivida) { this.tipoValidacaoDivida = tipoValidacaoDivida; }
	public String getRejeitarInscricao() { return rejeitarInscricao; }
	public void setRejeitarInscricao(String rejeitarInscricao) { this.rejeitarInscricao = rejeitarInscricao; }
	public String getTornarDefenitivas() { return tornarDefenitivas; }
	public void setTornarDefenitivas(String tornarDefenitivas) { this.tornarDefenitivas = tornarDefenitivas; }
	public String getDataInicial() { return dataInicial; }
	public void setDataInicial(String dataInicial) { this.dataInicial = dataInicial; }
	public String getDataFinal() { return dataFinal; }
	public void setDataFinal(String dataFinal) { this.dataFinal = dataFinal; }
	public String getPeriodosDisponiveis() { return periodosDisponiveis; }
	public void setPeriodosDisponiveis(String periodosDisponiveis) { this.periodosDisponiveis = periodosDisponiveis; }
	public String getGraus() { return graus; }
	public void setGraus(String graus) { this.graus = graus; }
	public String getGrausPreparacao() { return grausPreparacao; }
	public void setGrausPreparacao(String grausPreparacao) { this.grausPreparacao = grausPreparacao; }
	public String getFiltrarCiclo() { return filtrarCiclo; }
	public void setFiltrarCiclo(String filtrarCiclo) { this.filtrarCiclo = filtrarCiclo; }
	public String getIgnorarPrenchBoletimMatr() { return ignorarPrenchBoletimMatr; }
	public void setIgnorarPrenchBoletimMatr(String ignorarPrenchBoletimMatr) { this.ignorarPrenchBoletimMatr = ignorarPrenchBoletimMatr; }
	public String getMultInstExtraCurriculares() { return multInstExtraCurriculares; }
	public void setMultInstExtraCurriculares(String multInstExtraCurriculares) { this.multInstExtraCurriculares = multInstExtraCurriculares; }
	public String getCopiarHistorico() { return copiarHistorico; }
	public void setCopiarHistorico(String copiarHistorico) { this.copiarHistorico = copiarHistorico; }
	public String getGerarPropinas() { return gerarPropinas; }
	public void setGerarPropinas(String gerarPropinas) { this.gerarPropinas = gerarPropinas; }
	public String getAutoAtribTurmas() { return autoAtribTurmas; }
	public void setAutoAtribTurmas(String autoAtribTurmas) { this.autoAtribTurmas = autoAtribTurmas; }
	public String getGerarCC() { return gerarCC; }
	public void setGerarCC(String gerarCC) { this.gerarCC = gerarCC; }
	public String getUtilizarCursoTurmas() { return utilizarCursoTurmas; }
	public void setUtilizarCursoTurmas(String utilizarCursoTurmas) { this.utilizarCursoTurmas = utilizarCursoTurmas; }
	public String getAtribuirRefMB() { return atribuirRefMB; }
	public void setAtribuirRefMB(String atribuirRefMB) { this.atribuirRefMB = atribuirRefMB; }
	public String getGerarFactura() { return gerarFactura; }
	public void setGerarFactura(String gerarFactura) { this.gerarFactura = gerarFactura; }
	public String getGerarFacturaPrest() { return gerarFacturaPrest; }
	public void setGerarFacturaPrest(String gerarFacturaPrest) { this.gerarFacturaPrest = gerarFacturaPrest; }
	public String getCalculaPropinasSemValidacao() { return calculaPropinasSemValidacao; }
	public void setCalculaPropinasSemValidacao(String calculaPropinasSemValidacao) { this.calculaPropinasSemValidacao = calculaPropinasSemValidacao; }
	public String getModoEscolhaTurmas() { return modoEscolhaTurmas; }
	public void setModoEscolhaTurmas(String modoEscolhaTurmas) { this.modoEscolhaTurmas = modoEscolhaTurmas; }
	public String getEscolhaTurmasIncrDef() { return escolhaTurmasIncrDef; }
	public void setEscolhaTurmasIncrDef(String escolhaTurmasIncrDef) { this.escolhaTurmasIncrDef = escolhaTurmasIncrDef; }
	public String getBaseAtribTurmas() { return baseAtribTurmas; }
	public void setBaseAtribTurmas(String baseAtribTurmas) { this.baseAtribTurmas = baseAtribTurmas; }
	public String getDiasAvisoIniInsc() { return diasAvisoIniInsc; }
	public void setDiasAvisoIniInsc(String diasAvisoIniInsc) { this.diasAvisoIniInsc = diasAvisoIniInsc; }
	public String getDiasAvisoFimInsc() { return diasAvisoFimInsc; }
	public void setDiasAvisoFimInsc(String diasAvisoFimInsc) { this.diasAvisoFimInsc = diasAvisoFimInsc; }
	public String getTurmasAcesso() { return turmasAcesso; }
	public void setTurmasAcesso(String turmasAcesso) { this.turmasAcesso = turmasAcesso; }
	public String getEscolherTurmaAcesso() { return escolherTurmaAcesso; }
	public void setEscolherTurmaAcesso(String escolherTurmaAcesso) { this.escolherTurmaAcesso = escolherTurmaAcesso; }
	public String getUtilizarRegimeTurmas() { return utilizarRegimeTurmas; }
	public void setUtilizarRegimeTurmas(String utilizarRegimeTurmas) { this.utilizarRegimeTurmas = utilizarRegimeTurmas; }
	public String getAtribPrimeiraDisp() { return atribPrimeiraDisp; }
	public void setAtribPrimeiraDisp(String atribPrimeiraDisp) { this.atribPrimeiraDisp = atribPrimeiraDisp; }
	public String getAtribTurmaDisAnoAluno() { return atribTurmaDisAnoAluno; }
	public void setAtribTurmaDisAnoAluno(String atribTurmaDisAnoAluno) { this.atribTurmaDisAnoAluno = atribTurmaDisAnoAluno; }
	public String getAtribTurmaDisAdiantadas() { return atribTurmaDisAdiantadas; }
	public void setAtribTurmaDisAdiantadas(String atribTurmaDisAdiantadas) { this.atribTurmaDisAdiantadas = atribTurmaDisAdiantadas; }
	public String getTurmaAcessoExclusiva() { return turmaAcessoExclusiva; }
	public void setTurmaAcessoExclusiva(String turmaAcessoExclusiva) { this.turmaAcessoExclusiva = turmaAcessoExclusiva; }
	public String getTrancarTurmasAtrib() { return trancarTurmasAtrib; }
	public void setTrancarTurmasAtrib(String trancarTurmasAtrib) { this.trancarTurmasAtrib = trancarTurmasAtrib; }
	public String getAlteracaoRegime() { return alteracaoRegime; }
	public void setAlteracaoRegime(String alteracaoRegime) { this.alteracaoRegime = alteracaoRegime; }
	public String getPeriodoIncricaoTurmas() { return periodoIncricaoTurmas; }
	public void setPeriodoIncricaoTurmas(String periodoIncricaoTurmas) { this.periodoIncricaoTurmas = periodoIncricaoTurmas; }
	public String getPeriodoEntreIscrEscTurmas() { return periodoEntreIscrEscTurmas; }
	public void setPeriodoEntreIscrEscTurmas(String periodoEntreIscrEscTurmas) { this.periodoEntreIscrEscTurmas = periodoEntreIscrEscTurmas; }
	public String getDataInicioTurmas() { return dataInicioTurmas; }
	public void setDataInicioTurmas(String dataInicioTurmas) { this.dataInicioTurmas = dataInicioTurmas; }
	public String getDataFimTurmas() { return dataFimTurmas; }
	public void setDataFimTurmas(String dataFimTurmas) { this.dataFimTurmas = dataFimTurmas; }
	public String getEscTurmasImpComprovativo() { return escTurmasImpComprovativo; }
	public void setEscTurmasImpComprovativo(String escTurmasImpComprovativo) { this.escTurmasImpComprovativo = escTurmasImpComprovativo; }
	public String getEscTurmasImpComprovativoDup() { return escTurmasImpComprovativoDup; }
	public void setEscTurmasImpComprovativoDup(String escTurmasImpComprovativoDup) { this.escTurmasImpComprovativoDup = escTurmasImpComprovativoDup; }
	public String getEscTurmasImpPlanoPag() { return escTurmasImpPlanoPag; }
	public void setEscTurmasImpPlanoPag(String escTurmasImpPlanoPag) { this.escTurmasImpPlanoPag = escTurmasImpPlanoPag; }
	public String getEscTurmasImpHorario() { return escTurmasImpHorario; }
	public void setEscTurmasImpHorario(String escTurmasImpHorario) { this.escTurmasImpHorario = escTurmasImpHorario; }
	public String getAlteracaoTurmaUnica() { return alteracaoTurmaUnica; }
	public void setAlteracaoTurmaUnica(String alteracaoTurmaUnica) { this.alteracaoTurmaUnica = alteracaoTurmaUnica; }
	public String getImpressaoHorario() { return impressaoHorario; }
	public void setImpressaoHorario(String impressaoHorario) { this.impressaoHorario = impressaoHorario; }
	public String getInscricaoTopologias() { return inscricaoTopologias; }
	public void setInscricaoTopologias(String inscricaoTopologias) { this.inscricaoTopologias = inscricaoTopologias; }
	public String getAutoASCur() { return autoASCur; }
	public void setAutoASCur(String autoASCur) { this.autoASCur = autoASCur; }
	public String getPeriodoPreparacao() { return periodoPreparacao; }
	public void setPeriodoPreparacao(String periodoPreparacao) { this.periodoPreparacao = periodoPreparacao; }
	public String getDtPreparacaoInicial() { return dtPreparacaoInicial; }
	public void setDtPreparacaoInicial(String dtPreparacaoInicial) { this.dtPreparacaoInicial = dtPreparacaoInicial; }
	public String getDtPreparacaoFinal() { return dtPreparacaoFinal; }
	public void setDtPreparacaoFinal(String dtPreparacaoFinal) { this.dtPreparacaoFinal = dtPreparacaoFinal; }
	public String getPeriodoReinscricao() { return periodoReinscricao; }
	public void setPeriodoReinscricao(String periodoReinscricao) { this.periodoReinscricao = periodoReinscricao; }
	public String getDtReinscInicial() { return dtReinscInicial; }
	public void setDtReinscInicial(String dtReinscInicial) { this.dtReinscInicial = dtReinscInicial; }
	public String getDtReinscFinal() { return dtReinscFinal; }
	public void setDtReinscFinal(String dtReinscFinal) { this.dtReinscFinal = dtReinscFinal; }
	public String getExePrepMat() { return exePrepMat; }
	public void setExePrepMat(String exePrepMat) { this.exePrepMat = exePrepMat; }
	public String getPeriodoAntesReinscricao() { return periodoAntesReinscricao; }
	public void setPeriodoAntesReinscricao(String periodoAntesReinscricao) { this.periodoAntesReinscricao = periodoAntesReinscricao; }
	public String getPeriodo() { return periodo; }
	public void setPeriodo(String periodo) { this.periodo = periodo; }
	public String getDescricaoPeriodo() { return descricaoPeriodo; }
	public void setDescricaoPeriodo(String descricaoPeriodo) { this.descricaoPeriodo = descricaoPeriodo; }
	public String getPermFinSemDisciplinas() { return permFinSemDisciplinas; }
	public void setPermFinSemDisciplinas(String permFinSemDisciplinas) { this.permFinSemDisciplinas = permFinSemDisciplinas; }
	public String getDiasUteisAposInscricao() { return diasUteisAposInscricao; }
	public void setDiasUteisAposInscricao(String diasUteisAposInscricao) { this.diasUteisAposInscricao = diasUteisAposInscricao; }
	public String getMaxAltPermitidas() { return maxAltPermitidas; }
	public void setMaxAltPermitidas(String maxAltPermitidas) { this.maxAltPermitidas = maxAltPermitidas; }
	public String getAlterarTodasTurmasReinscricao() { return alterarTodasTurmasReinscricao; }
	public void setAlterarTodasTurmasReinscricao(String alterarTodasTurmasReinscricao) { this.alterarTodasTurmasReinscricao = alterarTodasTurmasReinscricao; }
	public String getSituacoesAlunoExclusao() { return situacoesAlunoExclusao; }
	public void setSituacoesAlunoExclusao(String situacoesAlunoExclusao) { this.situacoesAlunoExclusao = situacoesAlunoExclusao; }
	public String getSitAlunoExclPrep() { return sitAlunoExclPrep; }
	public void setSitAlunoExclPrep(String sitAlunoExclPrep) { this.sitAlunoExclPrep = sitAlunoExclPrep; }
	public String getSitAlunoExclHistAnt() { return sitAlunoExclHistAnt; }
	public void setSitAlunoExclHistAnt(String sitAlunoExclHistAnt) { this.sitAlunoExclHistAnt = sitAlunoExclHistAnt; }
	public String getTiposAlunoExclHistAnt() { return tiposAlunoExclHistAnt; }
	public void setTiposAlunoExclHistAnt(String tiposAlunoExclHistAnt) { this.tiposAlunoExclHistAnt = tiposAlunoExclHistAnt; }
	public String getExclASHistAntUltPlanEst() { return exclASHistAntUltPlanEst; }
	public void setExclASHistAntUltPlanEst(String exclASHistAntUltPlanEst) { this.exclASHistAntUltPlanEst = exclASHistAntUltPlanEst; }
	public String getAmbitoAltTurmaAcesso() { return ambitoAltTurmaAcesso; }
	public void setAmbitoAltTurmaAcesso(String ambitoAltTurmaAcesso) { this.ambitoAltTurmaAcesso = ambitoAltTurmaAcesso; }
	public String getActListaTurAutoriz() { return actListaTurAutoriz; }
	public void setActListaTurAutoriz(String actListaTurAutoriz) { this.actListaTurAutoriz = actListaTurAutoriz; }
	public String getAmbitoAltTurmaUnica() { return ambitoAltTurmaUnica; }
	public void setAmbitoAltTurmaUnica(String ambitoAltTurmaUnica) { this.ambitoAltTurmaUnica = ambitoAltTurmaUnica; }
	public String getAmbitoAltTegimeFrequencia() { return ambitoAltTegimeFrequencia; }
	public void setAmbitoAltTegimeFrequencia(String ambitoAltTegimeFrequencia) { this.ambitoAltTegimeFrequencia = ambitoAltTegimeFrequencia; }
	public String getAmbitoAltRegEstudos() { return ambitoAltRegEstudos; }
	public void setAmbitoAltRegEstudos(String ambitoAltRegEstudos) { this.ambitoAltRegEstudos = ambitoAltRegEstudos; }
	public String getAmbitoAltPlano() { return ambitoAltPlano; }
	public void setAmbitoAltPlano(String ambitoAltPlano) { this.ambitoAltPlano = ambitoAltPlano; }
	public String getAmbitoAltRamo() { return ambitoAltRamo; }
	public void setAmbitoAltRamo(String ambitoAltRamo) { this.ambitoAltRamo = ambitoAltRamo; }
	public String getAmbitoAltTipoAluno() { return ambitoAltTipoAluno; }
	public void setAmbitoAltTipoAluno(String ambitoAltTipoAluno) { this.ambitoAltTipoAluno = ambitoAltTipoAluno; }
	public String getAmbitoEscolhaTurmas() { return ambitoEscolhaTurmas; }
	public void setAmbitoEscolhaTurmas(String ambitoEscolhaTurmas) { this.ambitoEscolhaTurmas = ambitoEscolhaTurmas; }
	public String getAmbitoEscolhaTurmasDefinitivas() { return ambitoEscolhaTurmasDefinitivas; }
	public void setAmbitoEscolhaTurmasDefinitivas(String ambitoEscolhaTurmasDefinitivas) { this.ambitoEscolhaTurmasDefinitivas = ambitoEscolhaTurmasDefinitivas; }
	public String getAlteracaoRegimeEstudo() { return alteracaoRegimeEstudo; }
	public void setAlteracaoRegimeEstudo(String alteracaoRegimeEstudo) { this.alteracaoRegimeEstudo = alteracaoRegimeEstudo; }
	public String getTipoAlunoInscricao() { return tipoAlunoInscricao; }
	public void setTipoAlunoInscricao(String tipoAlunoInscricao) { this.tipoAlunoInscricao = tipoAlunoInscricao; }
	public String getMostraHistReinsc() { return mostraHistReinsc; }
	public void setMostraHistReinsc(String mostraHistReinsc) { this.mostraHistReinsc = mostraHistReinsc; }
	public String getInscricaoMelhorias() { return inscricaoMelhorias; }
	public void setInscricaoMelhorias(String inscricaoMelhorias) { this.inscricaoMelhorias = inscricaoMelhorias; }
	/**
	 * inscricaoAtrasada is the last property; a new setting needs its own field, getter and setter
	 * like these, since nothing here iterates over the fields.
	 */
	public String getInscricaoAtrasada() { return inscricaoAtrasada; }
	public void setInscricaoAtrasada(String inscricaoAtrasada) { this.inscricaoAtrasada = inscricaoAtrasada; }
}
