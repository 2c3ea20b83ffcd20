/*
 * Defines the contract and the shared vocabulary for loading the SIA configuration: one abstract
 * method returns a SIAConfigurationData, and a long run of string constants names the values that
 * make up that record. Each constant's value is identical to a column alias produced by the Oracle
 * implementation's select, so the constants are the keys by which callers or the row mapping can
 * refer to a configuration value. SIAConfigurationData is fixed as the data type twice: through
 * the DaoHome type argument and through DATA_OBJECT_CLASS, which the subclass hands to curRowData
 * when it turns a result row into the record.
 */
package model.sia.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

/**
 * SIAConfigurationDao responsavel por carregar as configurações SIA
 */
public abstract class SIAConfigurationHome extends DaoHome<SIAConfigurationData> {

	/**
	 * Each value must be spelled and cased exactly like its alias in the Oracle select, because
	 * those aliases are the column labels that reach the result set. Renaming one side alone
	 * leaves the constant pointing at no column. The flags and modes in this first run are read
	 * straight from table columns with no transformation.
	 */
	public static final String FIELD_ALTERACAO_ACESSO = "AlteracaoAcesso";
	public static final String FIELD_ALTERACAO_PLANO = "AlteracaoPlano";
	public static final String FIELD_ECTS_MODULAR = "EctsModular";
	public static final String FIELD_ALTERACAO_ASCUR = "AlteracaoASCur";
	public static final String FIELD_AMBITO_AS_CUR = "AmbitoASCur";
	public static final String FIELD_ALTERACAO_TIPOALUNO = "AlteracaoTipoAluno";
	public static final String FIELD_ALTERACAO_RAMO = "AlteracaoRamo";
	/**
	 * AnoLectivo comes unchanged from the ANO_LECTIVO column.
	 */
	public static final String FIELD_ANO_LECTIVO = "AnoLectivo";
	public static final String FIELD_IMPRESSAO_AUTO = "ImpressaoAuto";
	public static final String FIELD_IMPRESSAO_DUPLI = "ImpressaoDuplicado";
	public static final String FIELD_IMPRIMIR_DOC_INSC = "ImprimirDocInsc"; 
	public static final String FIELD_IMPRIMIR_DUPLICADO_REF_MB = "ImprimirDuplicadoRefMB";
	public static final String FIELD_IMPRIMIR_REF_MB = "ImprimirRefMB";
	public static final String FIELD_INSCRICAO_ADIANTADAS = "InscricaoAdiantadas";
	public static final String FIELD_INSCRICAO_EXTRACUR = "InscricaoExtraCur";
	public static final String FIELD_INSC_COM_INTERRUPCAO = "InscComInterrupcao";
	public static final String FIELD_MOSTRA_HISTORICO = "MostraHistorico";
	public static final String FIELD_TIPO_VLD_DIV = "TipoValidacaoDivida";
	public static final String FIELD_REJEITAR_INSCRICOES = "RejeitarInscricao";
	public static final String FIELD_TORNAR_DEFENITIVAS = "TornarDefenitivas";
	/**
	 * DataInicial and DataFinal are not date values in the result set. The select converts them
	 * with TO_CHAR to text in the dd-MM-yyyy HH24:MI:ss pattern. The same holds for the turmas,
	 * preparação and reinscrição start and end constants further down.
	 */
	public static final String FIELD_DATA_INICIO = "DataInicial";
	public static final String FIELD_DATA_FIM = "DataFinal";
	public static final String FIELD_PERIODOS_DISPONIVEIS = "PeriodosDisponiveis";
	public static final String FIELD_GRAUS = "Graus";
	public static final String FIELD_GRAUS_PREPARACAO = "GrausPreparacao";
	public static final String FIELD_FILTRAR_CICLO = "FiltrarCiclo";
	public static final String FIELD_IGN_PR_BOLT_IND_PROT = "IgnorarPrenchBoletimMatr";
	public static final String FIELD_MULTI_INSTITUICOES_EXTRACURR = "MultInstExtraCurriculares";
	public static final String FIELD_COPIAR_HISTORICO = "CopiarHistorico";
	public static final String FIELD_GERAR_PROPINAS = "GerarPropinas";
	public static final String FIELD_AUTO_ATRIB_TURMAS = "AutoAtribTurmas";
	public static final String FIELD_GERAR_CC = "GerarCC";
	public static final String FIELD_UTILIZAR_CURSO_TURMAS = "UtilizarCursoTurmas";
	public static final String FIELD_ATRIBUIR_REF_MB = "AtribuirRefMB";
	public static final String FIELD_GERAR_FACTURA = "GerarFactura";
	public static final String FIELD_GERAR_FACT_PREST = "GerarFacturaPrest";
	public static final String FIELD_CALC_PROP_S_VALD = "CalculaPropinasSemValidacao";
	public static final String FIELD_MODO_ESCOLHA_TURMAS = "ModoEscolhaTurmas";
	public static final String FIELD_ESCOLHA_TURMAS_INSCR_DEF = "EscolhaTurmasIncrDef";
	public static final String FIELD_BASE_ATRIB_TURMAS = "BaseAtribTurmas";
	public static final String FIELD_DIAS_AVISO_INI_INSC = "DiasAvisoIniInsc";
	public static final String FIELD_DIAS_AVISO_FIM_INSC = "DiasAvisoFimInsc";
	public static final String FIELD_TURMAS_ACESSO = "TurmasAcesso";
	public static final String FIELD_ESCOLHER_TURMA_ACESSO = "EscolherTurmaAcesso";
	public static final String FIELD_UTILIZAR_REGIME_TURMAS = "UtilizarRegimeTurmas";
	public static final String FIELD_ATRIB_PRIMEIRA_DISP = "atribPrimeiraDisp";
	public static final String FIELD_ATRIB_TURMA_DIS_ANO_ALUNO = "atribTurmaDisAnoAluno";
	public static final String FIELD_ATRIB_TURMA_DIS_ADIANTAS = "atribTurmaDisAdiantadas";
	public static final String FIELD_TURMA_ACESSO_EXCLUSIVA = "TurmaAcessoExclusiva";
	public static final String FIELD_TRANCAR_TURMAS_ATRIB = "TrancarTurmasAtrib";
	public static final String FIELD_ALTERACAO_REGIME = "AlteracaoRegime";
	/**
	 * PeriodoIncricaoTurmas is computed, not stored. The select counts configuration rows whose
	 * DATA_INI_TURMAS to DATA_FIN_TURMAS window contains the database's current time, then decodes
	 * a count of 0 to 'N' and any other count to 'S'. For example, with one row whose window has
	 * already closed, the count is 0 and the value is 'N'.
	 */
	public static final String FIELD_PERIODO_INSCRE_TURMAS="PeriodoIncricaoTurmas";
	/**
	 * This is 'S' only when the current time lies between DATA_FINAL and DATA_INI_TURMAS and,
	 * formatted to the second, differs from DATA_INI_TURMAS. So in the exact starting second of
	 * the turmas window the value is 'N'.
	 */
	public static final String FIELD_PERIODO_ENTRE_INCR_E_ESC_TURMAS="PeriodoEntreIscrEscTurmas";
	public static final String FIELD_DATA_INI_TURMAS = "DataInicioTurmas";
	public static final String FIELD_DATA_FIN_TURMAS = "DataFimTurmas";
	public static final String FIELD_ESC_TURMAS_IMPRESSAO_COMPROVATIVO = "EscTurmasImpComprovativo";
	public static final String FIELD_ESC_TURMAS_IMPRESSAO_DUPLICADO = "EscTurmasImpComprovativoDup";
	public static final String FIELD_ESC_TURMAS_IMPRESSAO_PLANOPAG = "EscTurmasImpPlanoPag";
	public static final String FIELD_ESC_TURMAS_IMPRESSAO_HORARIO =	"EscTurmasImpHorario";
	public static final String FIELD_ALTERACAO_TURMA_UNICA = "AlteracaoTurmaUnica";
	public static final String FIELD_IMPRESSAO_HORARIO = "ImpressaoHorario";
	public static final String FIELD_INSCRICAO_TOPOLOGIAS = "InscricaoTopologias";
	public static final String FIELD_AUTO_AS_CUR = "AutoASCur";
	/**
	 * PeriodoPreparacao works like the turmas flag: it is 'S' or 'N' from a count of rows whose
	 * DT_INI_PREP to DT_FIM_PREP window contains the current time. The two constants after it hold
	 * those bounds as text.
	 */
	public static final String FIELD_PERIODO_PREPARACAO = "PeriodoPreparacao";
	public static final String FIELD_DT_PREPARACAO_INICIAL = "DtPreparacaoInicial";
	public static final String FIELD_DT_PREPARACAO_FINAL = "DtPreparacaoFinal";
	/**
	 * PeriodoReinscricao applies the same count-and-decode rule to the DATA_INI_REINSC to
	 * DATA_FIN_REINSC window.
	 */
	public static final String FIELD_PERIODO_REINSCRICAO = "PeriodoReinscricao";
	public static final String FIELD_DT_REINSC_INICIAL = "DtReinscInicial";
	public static final String FIELD_DT_REINSC_FINAL = "DtReinscFinal";
	public static final String FIELD_EXE_PREP_MAT = "ExePrepMat";			
	/**
	 * PeriodoAntesReinscricao is 'S' while some row's DATA_INI_REINSC is still in the future. So
	 * before the window opens, this is 'S' while PeriodoReinscricao is 'N'.
	 */
	public static final String FIELD_PERIODO_ANTES_REINSCRICAO = "PeriodoAntesReinscricao";	
	public static final String FIELD_PERIODO = "Periodo";
	/**
	 * DescricaoPeriodo is not a table column but the result of the database function
	 * siges.p_calc.periodos applied to PERIODO.
	 */
	public static final String FIELD_DS_PERIODO = "DescricaoPeriodo";
	/**
	 * The value is read from the column ign_pre_inscri_validar, whose name differs from the
	 * constant's.
	 */
	public static final String FIELD_PERMITIR_FINALIZAR_SEM_DISCIPLINAS = "PermFinSemDisciplinas";
	public static final String FIELD_DIAS_UTEIS_APOS_INSCRICAO="DiasUteisAposInscricao";
	public static final String FIELD_MAXIMO_ALT_PERMITIDAS="MaxAltPermitidas";
	public static final String FIELD_INSCRICAO_MELHORIAS = "InscricaoMelhorias";
	public static final String FIELD_INSCRICAO_ATRASADA = "InscricaoAtrasada";
	public static final String FIELD_ALTERAR_TODAS_TURMAS_REINSCRICAO = "AlterarTodasTurmasReinscricao";
	
	/**
	 * The exclusion constants map, in this order, to SITALU_EXCLUSAO and to the columns
	 * PM_EXC_SITALUFICHA, PM_EXC_SITALUHIST, PM_EXC_TIPALUHIST and PM_EXC_ULTASCUR.
	 */
	public static final String FIELD_SITALU_EXCLUSAO = "SituacoesAlunoExclusao";
	public static final String FIELD_SITALU_EXCLUSAO_PREPARACAO = "SitAlunoExclPrep";
	public static final String FIELD_SITALU_EXCLUSAO_HISTORICO_ANTERIOR = "SitAlunoExclHistAnt";
	public static final String FIELD_TIPOALU_EXCLUSAO_HISTORICO_ANTERIOR = "TiposAlunoExclHistAnt";
	/**
	 * Its value is the alias given to PM_EXC_ULTASCUR.
	 */
	public static final String EXCLUIR_ALUNOS_ASCUR_HIST_ANTERIOR_SEJA_ULTIMO_PLANO_ESTUDOS = "ExclASHistAntUltPlanEst";
	/**
	 * Each Ambito constant mirrors an AMBITO_ column on the same topic, for example
	 * AmbitoAltTurmaAcesso from AMBITO_ALT_TACESSO.
	 */
	public static final String FIELD_AMBITO_ALT_TACESSO = "AmbitoAltTurmaAcesso";
	public static final String FIELD_ACT_LISTA_TUR_AUTORIZ = "ActListaTurAutoriz";
	public static final String FIELD_AMBITO_ALT_TUNICA = "AmbitoAltTurmaUnica";
	public static final String FIELD_AMBITO_ALT_REG_FREQ = "AmbitoAltTegimeFrequencia";
	public static final String FIELD_AMBITO_ALT_REG_ESTD = "AmbitoAltRegEstudos";
	public static final String FIELD_AMBITO_ALT_PLANO = "AmbitoAltPlano";
	public static final String FIELD_AMBITO_ALT_RAMO = "AmbitoAltRamo";
	public static final String FIELD_AMBITO_ALT_TIPALU = "AmbitoAltTipoAluno";
	public static final String FIELD_AMBITO_ESC_TURMAS = "AmbitoEscolhaTurmas";
	public static final String FIELD_AMBITO_ESC_TUR_DEF = "AmbitoEscolhaTurmasDefinitivas";
	public static final String FIELD_ALTERACAO_REG_ESTUDO = "AlteracaoRegimeEstudo";
	public static final String FIELD_TIPO_ALUNO_INSCRICAO = "TipoAlunoInscricao";
	public static final String FIELD_MOSTRA_HIST_REINSC = "MostraHistReinsc";
	
	/**
	 * The subclass passes this to curRowData together with the current row to build the returned
	 * record. As an instance field, it is reachable only through an instance, such as the one
	 * getHome returns.
	 */
	protected final Class<SIAConfigurationData> DATA_OBJECT_CLASS = SIAConfigurationData.class;

	/**
	 * The Oracle implementation returns null when the table yields no row. It lets SQLException
	 * from the database reach the caller.
	 */
	public abstract SIAConfigurationData getSIAConfigurations()
			throws SQLException;
	
}
