/*
 * Loads the SIA configuration from Oracle by running one fixed select against
 * sia_optico.t_config_sia_optico and turning its first row into a SIAConfigurationData. Callers
 * obtain the shared instance through getHome, then call getSIAConfigurations. That method opens a
 * connection, runs the query, maps the row through the inherited curRowData, and closes the
 * statement and connection before returning. Besides plain columns, the select derives several
 * 'S'/'N' window flags from the database clock and formats dates as text, so each call reflects
 * the moment at which it runs.
 */
package model.sia.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;

/**
 * SIAConfigurationDao responsavel por carregar as configurações SIA a partir
 * da base de dados Oracle.
 */

public class SIAConfigurationOracleHome extends SIAConfigurationHome {
 
	/**
	 * getHome creates this lazily and reuses it afterwards. The class holds no other state, so one
	 * instance serves every caller.
	 */
	private static SIAConfigurationOracleHome instance = null;

	/**
	 * Every alias here must equal a constant in the parent class, since those names label the
	 * result columns. The DECODE subqueries count over the whole table rather than over the
	 * current row, so with several rows a window open in any one of them sets the flag to 'S'.
	 */
	private static String QUERY_SIA_CONFIGURATIONS = "select "
		    + "ALTERACAO_ACESSO AS AlteracaoAcesso, "
			+ "ALTERACAO_PLANO AS AlteracaoPlano, "
			+ "ECTS_MODULAR AS EctsModular, "
			+ "ALTERACAO_ASCUR AS AlteracaoASCur, "
			+ "AMBITO_ALT_ASCUR AS AmbitoASCur, "
			+ "ALTERACAO_TIPOALUNO AS AlteracaoTipoAluno, "
			+ "ALTERACAO_RAMO AS AlteracaoRamo, "
			+ "ANO_LECTIVO AS AnoLectivo, "
			+ "IMPRESSAO_AUTO AS ImpressaoAuto, "
			+ "IMPRESSAO_DUPLI AS ImpressaoDuplicado, "
			+ "IMPRIMIR_DOC_INSC AS ImprimirDocInsc, "
			+ "IMPRIMIR_DUPLICADO_REF_MB AS ImprimirDuplicadoRefMB, "
			+ "IMPRIMIR_REF_MB AS ImprimirRefMB, "
			+ "INSCRICAO_ADIANTADAS AS InscricaoAdiantadas, "
			+ "INSCRICAO_EXTRACUR AS InscricaoExtraCur, "
			+ "INSC_COM_INTERRUPCAO AS InscComInterrupcao, "
			+ "MOSTRA_HISTORICO AS MostraHistorico, "
			+ "TIPO_VLD_DIV AS TipoValidacaoDivida, "
			+ "REJEITAR_INSCRICOES AS RejeitarInscricao, "
			+ "TORNAR_DEFENITIVAS AS TornarDefenitivas, "
			+ "TO_CHAR(DATA_INICIAL, 'dd-MM-yyyy HH24:MI:ss') AS DataInicial, "
			+ "TO_CHAR(DATA_FINAL, 'dd-MM-yyyy HH24:MI:ss') AS DataFinal, "
			+ "PERIODOS_DISP AS PeriodosDisponiveis, "
			+ "CURSOS_GRAUS AS Graus, "
			+ " PM_INC_GRAUSCURSO AS GrausPreparacao, "
			+ "FILTRAR_CICLO_NET AS FiltrarCiclo, "
			+ "IGN_PR_BOLT_IND_PROT AS IgnorarPrenchBoletimMatr, " 
			+ "MULTI_INST_EXTRACURR AS MultInstExtraCurriculares, "
			+ "COPIAR_PREHISTALUN AS CopiarHistorico, "
			+ "GERAR_PROPINAS AS GerarPropinas, "
			+ "AUTO_ATRIB_TURMAS AutoAtribTurmas, "
			+ "GERAR_CC AS GerarCC, "
			+ "UTILIZAR_CURSO_TURMAS AS UtilizarCursoTurmas, "		
			+ "ATRIBUIR_REF_MB AS AtribuirRefMB, "	
			+ "GERAR_FACTURA AS GerarFactura, "
			+ "GERAR_FACT_PREST AS GerarFacturaPrest, "
			+ "CALC_PROP_S_VALD AS CalculaPropinasSemValidacao, "
			+ "MODO_ESC_TURMAS AS ModoEscolhaTurmas,"
			+ "MODO_ESC_TUR_INS_DEF AS EscolhaTurmasIncrDef, "
			+ "BASE_ATRIB_TURMAS AS BaseAtribTurmas, "
			+ " DIAS_AVISO_INI_INSC AS DiasAvisoIniInsc, "
			+ " DIAS_AVISO_FIM_INSC AS DiasAvisoFimInsc, "
			+ "TURMAS_ACESSO AS TurmasAcesso, "
			+ "ESCOLHER_TURMA_ACESSO AS EscolherTurmaAcesso, "
			+ "UTILIZAR_REGIME_TURMAS AS UtilizarRegimeTurmas, "
			+ "ATRB_1_TUR_DISP AS atribPrimeiraDisp, "
		    + "ATRB_TUR_DIS_ANOALU AS atribTurmaDisAnoAluno, "
			+ "ATRB_TUR_DIS_ADIANT AS atribTurmaDisAdiantadas, "
			+ "TURMA_ACESSO_EXCLUSIVA AS TurmaAcessoExclusiva, "
			+ "TRANCAR_TURMAS_ATRIB AS TrancarTurmasAtrib, "
			+ "ALTERACAO_REGIME AS AlteracaoRegime, "
			+ "DECODE((SELECT COUNT(*) FROM SIA_OPTICO.T_CONFIG_SIA_OPTICO WHERE sysdate between DATA_INI_TURMAS AND DATA_FIN_TURMAS), 0, 'N', 'S' ) AS PeriodoIncricaoTurmas, "
			+ "DECODE((SELECT COUNT(*) FROM SIA_OPTICO.T_CONFIG_SIA_OPTICO WHERE sysdate between DATA_FINAL AND DATA_INI_TURMAS "
			+ "AND to_char(DATA_INI_TURMAS,'dd-MM-yyyy HH24:MI:ss') <> to_char(sysdate, 'dd-MM-yyyy HH24:MI:ss')),0, 'N', 'S' ) AS PeriodoEntreIscrEscTurmas, "
			+ "TO_CHAR(DATA_INI_TURMAS, 'dd-MM-yyyy HH24:MI:ss') AS DataInicioTurmas, "
			+ "TO_CHAR(DATA_FIN_TURMAS, 'dd-MM-yyyy HH24:MI:ss') AS DataFimTurmas, "
			+ "IMP_ESC_TUR_COMP_ORG AS EscTurmasImpComprovativo, "
			+ "IMP_ESC_TUR_COMP_DUP AS EscTurmasImpComprovativoDup, "
			+ "IMP_ESC_TUR_PLANOPAG AS EscTurmasImpPlanoPag, "
			+ "IMP_ESC_TUR_HORARIO AS EscTurmasImpHorario, "
			+ "ALTERACAO_TUR_UNI AS AlteracaoTurmaUnica, "
			+ "IMP_HORARIO AS ImpressaoHorario, "
			+ " INSC_TOPOLOGIAS AS InscricaoTopologias, "
			+ " AUTO_AS_CUR AS AutoASCur, "
			+ "ALTERACAO_REG_ESTUDO AS AlteracaoRegimeEstudo, "
			+ " SITALU_EXCLUSAO AS SituacoesAlunoExclusao, "
			+ " PM_EXC_SITALUFICHA AS SitAlunoExclPrep, "
			+ " PM_EXC_SITALUHIST AS SitAlunoExclHistAnt, "
			+ " PM_EXC_TIPALUHIST AS TiposAlunoExclHistAnt, "
			+ " PM_EXC_ULTASCUR AS ExclASHistAntUltPlanEst, "
			+ " AMBITO_ALT_TACESSO AS AmbitoAltTurmaAcesso, "
			+ " ACT_LISTA_TUR_AUTORIZ AS ActListaTurAutoriz, "
			+ " AMBITO_ALT_TUNICA AS AmbitoAltTurmaUnica, "
			+ " AMBITO_ALT_REG_FREQ AS AmbitoAltTegimeFrequencia, "
			+ " AMBITO_ALT_REG_ESTD AS AmbitoAltRegEstudos, "
			+ " AMBITO_ALT_PLANO AS AmbitoAltPlano, "
			+ " AMBITO_ALT_RAMO AS AmbitoAltRamo, "
			+ " AMBITO_ALT_TIPALU AS AmbitoAltTipoAluno, "
			+ " AMBITO_ALT_TIPALU AS AmbitoAltTipoAluno, "
			+ " AMBITO_ESC_TURMAS AS AmbitoEscolhaTurmas, "
			+ " AMBITO_ESC_TUR_DEF AS AmbitoEscolhaTurmasDefinitivas, "
 + "TO_CHAR(DT_INI_PREP, 'dd-MM-yyyy HH24:MI:ss') AS DtPreparacaoInicial, "
 + "TO_CHAR(DT_FIM_PREP, 'dd-MM-yyyy HH24:MI:ss') AS DtPreparacaoFinal, "
 + "DECODE((SELECT COUNT(*) FROM SIA_OPTICO.T_CONFIG_SIA_OPTICO WHERE sysdate between DT_INI_PREP AND DT_FIM_PREP), 0, 'N', 'S' ) AS PeriodoPreparacao, "
 + "TO_CHAR(DATA_INI_REINSC, 'dd-MM-yyyy HH24:MI:ss') AS DtReinscInicial, "
 + "TO_CHAR(DATA_FIN_REINSC, 'dd-MM-yyyy HH24:MI:ss') AS DtReinscFinal, "
 + "DECODE((SELECT COUNT(*) FROM SIA_OPTICO.T_CONFIG_SIA_OPTICO WHERE sysdate between DATA_INI_REINSC AND DATA_FIN_REINSC), 0, 'N', 'S' ) AS PeriodoReinscricao, "
 + "DECODE((SELECT COUNT(*) FROM SIA_OPTICO.T_CONFIG_SIA_OPTICO WHERE sysdate < DATA_INI_REINSC), 0, 'N', 'S' ) AS PeriodoAntesReinscricao, "
 + " PERIODO AS Periodo, "
 + " siges.p_calc.periodos(PERIODO) AS DescricaoPeriodo, "
 + " ign_pre_inscri_validar "
 + " AS PermFinSemDisciplinas, "
 + " NR_DIAS_ALT_INS AS DiasUteisAposInscricao, "
 + " NR_MAX_ALT_INS AS MaxAltPermitidas, "
 + "INSCRICAO_MELHORIAS AS InscricaoMelhorias, "
 + "INSCRICAO_ATRASADA AS InscricaoAtrasada, "
 + "ALT_TURMAS_REINSC AS AlterarTodasTurmasReinscricao, "
 + "EXE_PREP_MAT AS ExePrepMat, "
 + "MOSTRA_HIST_REINSC MostraHistReinsc, "
 + "TIPO_ALUNO_INSCRICAO AS TipoAlunoInscricao "
			+ "from"
			+ " sia_optico.t_config_sia_optico t";
	
	/**
	 * The method itself is synchronized on the class, so the null check and the construction run
	 * under one lock. Concurrent first calls therefore still create a single instance.
	 */
	public static synchronized SIAConfigurationOracleHome getHome() {
		if (instance == null) {
			synchronized (SIAConfigurationOracleHome.class) {
				if (instance == null) {
					synchronized (SIAConfigurationOracleHome.class) {
						instance = new SIAConfigurationOracleHome();
					}
				}
			}
		}

		return instance;
	}

	/**
	 * Carrega as configurações SIA (primeira linha da tabela de configuração)
	 */
	@Override
	public SIAConfigurationData getSIAConfigurations() throws SQLException {

		// Stays null when the select returns no row, and that null is what the caller then
		// receives.
		SIAConfigurationData res=null;
 

		// DB connection open
		Connection conn = null;
		PreparedStatement prepQry = null;


		try {
			// Any SQLException from here on propagates to the caller, after the finally block has
			// closed whatever was opened.
			conn = SigesNetDataUtil.getSigesConnection();


			prepQry = conn.prepareStatement(QUERY_SIA_CONFIGURATIONS);

			ResultSet resSet = prepQry.executeQuery();

			// Only the first row is read. The select has no ORDER BY, so with more than one row
			// the database decides which row comes first, and the rest are ignored.
			if (resSet.next()) {
				// curRowData, inherited from DaoHome, builds the record from the current row using
				// the class passed in.
				res = curRowData(resSet, DATA_OBJECT_CLASS);
			}

 

		} finally {
			// Close query execution related resources...
			try {
				// The statement is closed before the connection. Any failure while closing is
				// swallowed, so it cannot replace an exception thrown by the query.
				if (prepQry != null)
					prepQry.close();
			} catch (Throwable t) {
			}

			// DB connection close
			try {
				// The finally block also runs when opening or querying failed, which is why the
				// null checks skip resources that were never created.
				if (conn != null)
					conn.close();
			} catch (Throwable t) {
			}
		}
 
		return res;

	}

}
