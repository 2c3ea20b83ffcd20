/*
 * Declares the persistence contract that callers program against, with no behaviour of its own:
 * methods take keys such as cdLectivo, cdAluno, cdCurso and cdMatricula and return single data
 * objects, lists, flags, strings or numbers. Most methods declare SQLException, so a database
 * failure reaches the caller as a checked exception. Seven do not (getConfigurationValueByName,
 * insertPreHistorico, validaPropina, getAnosCurriculares, insertTentativa, getLastTentativa,
 * getAllTentativas), and their failure handling is left to the implementation. Several names are
 * overloaded and the parameter types and counts alone select the variant, so the order and boxed
 * types of arguments matter at every call site.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import model.cse.dao.InscricaoData;
import model.cse.dao.PeriodoData;
import model.cse.dao.TipoAlunoData;

public interface SIAFactory
{
	
	public SIAConfigurationData getAllConfigurations() throws SQLException;
	
	public String getConfigurationValueByName(String name);
	
	/**
	 * Five keys select one MatriculaData. The course key is an Integer here, while createMatricula
	 * and validaMatricula take it as a String, so callers convert between the two forms.
	 */
	public MatriculaData getMatricula(Long cdAluno, Integer cdCurso, String cdLectivo, String cdTipo, String cdEstado) throws SQLException;
	
	public List<TipoAlunoData> getTiposAluno(String cdLectivo, String cdCurso, Integer cdPlano, Long cdAluno) throws SQLException;
	
	/**
	 * Overloads the method above: that one takes the course as a String plus cdPlano, this one
	 * takes it as an Integer plus cdTipo, and the compiler picks by these types. A call with an
	 * Integer second argument and a String fourth argument lands here.
	 */
	public List<TipoAlunoData> getTiposAluno(String cdLectivo, Integer cdCurso, Long cdAluno, String cdTipo) throws SQLException;
	
	public List<TipoAlunoData> getDistinctTipoAlunoById(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException;
	
	public String getDuracaoById(String cdCurso) throws SQLException;
	
	
	public List<InscricaoData> getInscricoesMatricula(Long cdAluno, String cdLectivo, Integer cdCurso, Long cdMatricula, boolean isEstatutoFaltas, boolean isOpcao, String estado) throws SQLException;
	/**
	 * Takes exactly the same seven parameters as getInscricoesMatricula, so only the method name
	 * chooses between the two result sets, and swapping them at a call site compiles without
	 * warning.
	 */
	public List<InscricaoData> getInscricoesDefinitivasMatricula (Long cdAluno, String cdLectivo, Integer cdCurso, Long cdMatricula, boolean isEstatutoFaltas, boolean isOpcao, String estado) throws SQLException;
	
	public ArrayList<String> getDisciplinasTurmaUnica (String cdLectivo, Long cdAluno, String cdTipo) throws SQLException;
	
	/**
	 * Writes a row keyed by cdLectivo, cdAluno and cdDisciplina. updatePreRequisitosMatricula and
	 * deletePreRequisitoMatricula use the same three keys, while both getPreRequisitosMatricula
	 * overloads look rows up by cdMatricula instead of cdAluno.
	 */
	public void insertPreRequisitoMatricula(String cdLectivo, Long cdAluno, String cdDisciplina) throws SQLException;
	
	public void updatePreRequisitosMatricula(String cdLectivo, Long cdAluno, String cdDisciplina) throws SQLException;
	
	public PreRequisitosMatriculaData getPreRequisitosMatricula(String cdLectivo, Long cdMatricula, String cdDisciplina) throws SQLException;
	
	public ArrayList<PreRequisitosMatriculaData> getPreRequisitosMatricula(String cdLectivo, Long cdMatricula) throws SQLException;
	
	public ArrayList<InscricaoData> getDisciplinasMelhoria(Long cdAluno, Integer cdCurso, Long cdMatricula, String cdLectivo, Integer cdPlano, Integer cdAno, String cdSemestre, String setReinscricao, String cdTipo, boolean isOpcao, String tipoEstatuto, String cdTipoResultado) throws SQLException;
	
	public ArrayList<InscricaoData> getDisciplinaOpcaoByGroup(Long cdAluno, Integer cdCurso, Integer cdPlano, Long cdMatricula, Integer cdGrupo, String cdLectivo, Long cdTurma, String cdDisciplina, Integer cdAno, Integer cdSemestre, Integer cdOpcao, boolean isReinscricao, String cdTipo, Long sequencia, String cdModalidade, boolean isEstatuto, String tipoResultado) throws SQLException;
	
	public ArrayList<InscricaoData> findInscricoesByToExclude(Long cdAluno, String cdLectivo, Integer cdCurso, Long cdMatricula, String cdTipoAluno) throws SQLException;
	
	public boolean getRegrasPrecedenciasInvalidas(String cdLectivo, String cdDisciplina, Integer cdCurso, Integer cdPlano, Integer cdAno, Long cdAluno) throws SQLException;
	
	public boolean hasRegrasPrecedenciasOpcaoInvalidas(String cdLectivo, String cdDisciplina, Integer cdCurso, Integer cdPlano, Integer cdAno, Long cdAluno) throws SQLException;
	
	public Double getECTSInscritos(Long cdAluno, String cdLectivo) throws SQLException;
	
	public String validaDivida(Long cdAluno, Integer cdCurso) throws SQLException;
	
	public List<TurmaUnicaPreHistData> getTurmasUnicas(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException;
	
	/**
	 * The getTurmasUnicas and getTurmasUnicasOrd variants come in pairs: one of each pair takes an
	 * Integer course, the other a String course with cdPlano. The Ord variants return
	 * TurmasUnicaOrdPreHistData rather than TurmaUnicaPreHistData.
	 */
	public List<TurmaUnicaPreHistData> getTurmasUnicas(String cdLectivo, String cdCurso, Integer cdPlano, Long cdAluno) throws SQLException;
	
	public List<TurmasUnicaOrdPreHistData> getTurmasUnicasOrd(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException;
	
	public List<TurmasUnicaOrdPreHistData> getTurmasUnicasOrd(String cdLectivo, String cdCurso, Integer cdPlano, Long cdAluno) throws SQLException;
	
	/**
	 * Reports its outcome through the boolean return value instead of declaring SQLException, so
	 * the caller learns the result only by testing it.
	 */
	public boolean insertPreHistorico(PreHistoricoData preHistorico);
	
	public void validaPreHistorico(String cdLectivo, Integer cdCurso, Long cdAluno, boolean validaTodos) throws SQLException;
	
	/**
	 * Same name as the void method above but with a String course, a cdDisciplina and no cdAluno.
	 * This variant returns a boolean while the other returns nothing.
	 */
	public boolean validaPreHistorico(String cdLectivo, String cdCurso, String cdDisciplina) throws SQLException;
	
	public PreHistoricoData getPreHistorico(Long cdAluno, Integer cdCurso, String cdDisciplina) throws SQLException;
	
	public void tornarPreRequisitosValidos(String cdLectivo, Long cdAluno) throws SQLException;
	
	public String validarInscricao(String cdLectivo, Long cdAluno, String cdDisciplina, Integer cdCurso, Long cdMatricula, boolean isOpcao, boolean isExtra, boolean isTEstatuto) throws SQLException;
	
	/**
	 * Receives all its inputs pre-collected as separate ArrayLists (inscricoes, inscricoesOpcao,
	 * inscricoesExtraCurriculares, inscricoesMelhoria, the two TipoAlunoData lists and the two
	 * TurmaUnicaPreHistData lists) and hands back one ProcessarInscricaoData. Since getTiposAluno
	 * and getTurmasUnicas are declared to return List, a caller holding their results must supply
	 * ArrayList instances here.
	 */
	public ProcessarInscricaoData processarInscricao(
			String cdLectivo, Integer cdCurso, Integer cdPlano, ArrayList<InscricaoData> inscricoes, ArrayList<InscricaoData> inscricoesOpcao, ArrayList<InscricaoData> inscricoesExtraCurriculares, ArrayList<InscricaoData> inscricoesMelhoria, 
			ArrayList<TipoAlunoData> tiposAluno, ArrayList<TipoAlunoData> tipoAlunoBloqueado, 
			ArrayList<TurmaUnicaPreHistData> turmasUnica, String cdTipo,
			ArrayList<TurmaUnicaPreHistData> turmaUnicaPreRequisitoInvalido, 
			PreHistoricoData preHistorico, String cdLocal,
			Boolean preRequisitoInvalido, String ha, Boolean required) throws SQLException;
	
	public void createMatricula(String cdLectivo, String cdCurso, Long cdAluno, Integer cdModalidade, boolean setReinscricao) throws SQLException;
	
	public Integer getAnosInterrupcao(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException;
	
	/**
	 * Returns its results as an ArrayList of String. The eight Boolean flags are boxed and
	 * positional, so their order at the call site must match the declaration exactly.
	 */
	public ArrayList<String> validaMatricula(Boolean isMatricula, String cdLectivo, String cdCurso, Integer cdModalidade, Long cdAluno, Integer duracaoAnos, Date limiteDataEntregaDoc, Date dataEntregaTesouraria, Boolean isEstatutoFaltas, Boolean isOpcao, Boolean isMelhoria, String cdTipo, Boolean isExtraCurricular, Boolean isAparecerGC, Boolean isInscricao, Boolean validaTodos) throws SQLException;
	
	public void aceitarTermosCondicoes(String cdLectivo, Long cdAluno) throws SQLException;
	
	public void insertDocument(String cdLectivo, String cdMatricula, String cdDocumento, String ha) throws SQLException;
	
	public boolean validaPropina(Long cdAluno, Integer cdCurso);
	
	public SIACalendarioInscricaoCursoData getCalendarioInscricaoByCurso(Integer cdCurso) throws SQLException;
	
	public SIACalendarioInscricaoAlunoData getCalendariosInscricaoForAluno(Long cdAluno) throws SQLException;
	
	public ArrayList<InscricaoData> getDisciplinasExtraCurriculares(Long cdAluno, Integer cdCurso, Long cdMatricula, String cdLectivo, Integer cdPlano, Integer cdAno, Integer cdSemestre, String setReinscricao, String cdTipo, boolean isEstatutoFaltas, String tipoResultado, String cdModalidade) throws SQLException;
	
	public ArrayList<InscricaoData> getDisciplinasInscricao(Long cdAluno, Integer cdCurso, Long cdMatricula, String cdLectivo, Integer cdPlano, Integer cdAno, String cdSemestre, String setReinscricao, boolean isOpcao, String cdTipo, boolean isEstatutoFaltas, String tipoResultado, boolean isExtra, String cdModalidade, boolean invalScdtMatricula, String cdNrTentativasDef) throws SQLException;
	
	/**
	 * Takes the periods as an explicit list and returns a map from String to Double, whereas
	 * getECTSInscritos returns one Double for the whole cdLectivo.
	 */
	public HashMap<String, Double> getECTSPeriodoLectivo(Long cdAluno, String cdLectivo, ArrayList<PeriodoData> periodoLetivo) throws SQLException;
	
	public void insertFinalDocument(DocumentosImprimirData dados) throws SQLException;
	
	public void updateFinalDocument(DocumentosImprimirData dados) throws SQLException;
	
	public void insertDocumentosImprimir(DocumentosImprimirData documento) throws SQLException;
	
	public void updateDocumentosImprimir(DocumentosImprimirData documento) throws SQLException;
	
	public DocumentosImprimirData getDocumentosImprimirByMatriculaCDLectivoId(String cdLectivo, Long cdMatricula, String cdDocumento) throws SQLException;
	
	public ArrayList<DocumentosImprimirData> getDocumentosImprimirByCdLectivoAndCdMatricula(String cdLectivo, Long cdMatricula) throws SQLException;
	
	public DocumentosImprimirData getDocumentosImprimirByMatriculaCDLectivo(String cdLectivo, Long cdMatricula) throws SQLException;
	
	public List<AnosCurricularesData> getAnosCurriculares(Integer CdCurso, Long cdAluno, boolean valida);

	/**
	 * The tentativa methods differ in error contract. insertTentativa, getLastTentativa and
	 * getAllTentativas declare no checked exception, while findTentativaById and
	 * countNumeroTentativasReinscricao declare SQLException, and the latter also takes cdAluno as
	 * a String.
	 */
	public boolean insertTentativa(String cdLectivo, Long cdAluno);

	public TentativaData getLastTentativa(String cdLectivo, Long cdAluno);
	
	public TentativaData findTentativaById(Integer cdCurso, String cdDisciplina, Long cdAluno) throws SQLException;
	
	public ArrayList<String> abrirContas(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException;
	
	/**
	 * Contar o numero de tentativas de reinscriçao
	 */
	public Integer countNumeroTentativasReinscricao(String cdAluno, String cdDisciplina) throws SQLException;
	
	public List<TentativaData> getAllTentativas(String cdLectivo, Long cdAluno, String cdDsCurso);

	public void deletePreRequisitoMatricula(String cdLectivo, Long cdAluno, String cdDisciplina) throws SQLException;

}
