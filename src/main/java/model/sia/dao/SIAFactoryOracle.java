/*
 * Routes every SIAFactory operation to one of nine Oracle home singletons, each fetched with
 * getHome() at the moment of the call; the class keeps no fields. Most methods pass their
 * arguments on and return the home's result as is, letting SQLException reach the caller. A few
 * shape the result: getConfigurationValueByName reads one field of the configuration object by
 * reflection, getPreRequisitosMatricula and getLastTentativa reduce a list to its first row, and
 * several overloads fill an absent key with null before calling a shared home method.
 * getConfigurationValueByName, getLastTentativa, getAllTentativas and insertTentativa declare no
 * SQLException and report a failed read or write as null or false.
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

/**
 * Implements SIAFactory by forwarding each call to the matching Oracle home, fetched through its static getHome().
 */
public class SIAFactoryOracle implements SIAFactory {

	/**
	 * One object carries every configuration value; getConfigurationValueByName reads single
	 * fields off it, so each of its lookups calls this method again and no value is kept in this
	 * class.
	 */
	public SIAConfigurationData getAllConfigurations() throws SQLException {
		return SIAConfigurationOracleHome.getHome().getSIAConfigurations();
	}

	/** The configuration value under the name of its field (a SIAConfigurationHome.FIELD_ value); null when unknown. */
	public String getConfigurationValueByName(String name) {
		// Every failure on the way lands in the catch below: a SQLException from the home, a null
		// name, no getter of the built name, or a getter whose result is not a String. A null
		// result therefore covers both an unknown name and a failed read.
		try {
			SIAConfigurationData config = getAllConfigurations();
			// The getter name is built by upper-casing the first character and prefixing get, so
			// name "abc" invokes getAbc() with no arguments. A null configuration object returns
			// null before any reflection is tried.
			return config == null ? null : (String) SIAConfigurationData.class
					.getMethod("get" + name.substring(0, 1).toUpperCase() + name.substring(1)).invoke(config);
		} catch (Exception e) {
			// Catching Exception rather than only SQLException is what turns the reflection errors
			// (NoSuchMethodException, ClassCastException and the rest) into a null result.
			return null;
		}
	}

	/**
	 * The home's result for the five keys is handed back unchanged.
	 */
	public MatriculaData getMatricula(Long cdAluno, Integer cdCurso, String cdLectivo, String cdTipo, String cdEstado) throws SQLException {
		return MatriculaOracleHome.getHome().findMatricula(cdAluno, cdCurso, cdLectivo, cdTipo, cdEstado);
	}

	/**
	 * This overload takes cdCurso as a String plus cdPlano and fills the cdTipo slot with null;
	 * the next one takes an Integer cdCurso plus cdTipo and fills the cdPlano slot with null. Both
	 * reach findTiposAluno on MatriculaOracleHome.
	 */
	public List<TipoAlunoData> getTiposAluno(String cdLectivo, String cdCurso, Integer cdPlano, Long cdAluno) throws SQLException {
		return MatriculaOracleHome.getHome().findTiposAluno(cdLectivo, cdCurso, cdPlano, cdAluno, null);
	}

	public List<TipoAlunoData> getTiposAluno(String cdLectivo, Integer cdCurso, Long cdAluno, String cdTipo) throws SQLException {
		return MatriculaOracleHome.getHome().findTiposAluno(cdLectivo, cdCurso, null, cdAluno, cdTipo);
	}

	/**
	 * Same three keys as the getTiposAluno overload below it, but answered by
	 * findDistinctTiposAluno.
	 */
	public List<TipoAlunoData> getDistinctTipoAlunoById(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		return MatriculaOracleHome.getHome().findDistinctTiposAluno(cdLectivo, cdCurso, cdAluno);
	}

	/**
	 * The course code is a String here, while most course arguments in this class are Integer.
	 */
	public String getDuracaoById(String cdCurso) throws SQLException {
		return MatriculaOracleHome.getHome().findDuracao(cdCurso);
	}

	/**
	 * Shares its argument list with getInscricoesDefinitivasMatricula below; the two differ only
	 * in the home query they call.
	 */
	public List<InscricaoData> getInscricoesMatricula(Long cdAluno, String cdLectivo, Integer cdCurso, Long cdMatricula, boolean isEstatutoFaltas,
			boolean isOpcao, String estado) throws SQLException {
		return InscricaoMatriculaOracleHome.getHome().findInscricoesMatricula(cdAluno, cdLectivo, cdCurso, cdMatricula, isOpcao, estado);
	}

	public List<InscricaoData> getInscricoesDefinitivasMatricula(Long cdAluno, String cdLectivo, Integer cdCurso, Long cdMatricula,
			boolean isEstatutoFaltas, boolean isOpcao, String estado) throws SQLException {
		return InscricaoMatriculaOracleHome.getHome().findInscricoesDefinitivasMatricula(cdAluno, cdLectivo, cdCurso, cdMatricula, isOpcao, estado);
	}

	public ArrayList<String> getDisciplinasTurmaUnica(String cdLectivo, Long cdAluno, String cdTipo) throws SQLException {
		return PreHistoricoOracleHome.getHome().findDisciplinasTurmaUnica(cdLectivo, cdAluno);
	}

	public void insertPreRequisitoMatricula(String cdLectivo, Long cdAluno, String cdDisciplina) throws SQLException {
		PreRequisitosMatriculaOracleHome.getHome().insertPreRequisitoMatricula(cdLectivo, cdAluno, cdDisciplina);
	}

	/**
	 * updatePreRequisitosMatricula and tornarPreRequisitosValidos both land in
	 * validarPreRequisitos: this one passes a single cdDisciplina, the other passes null in its
	 * place.
	 */
	public void updatePreRequisitosMatricula(String cdLectivo, Long cdAluno, String cdDisciplina) throws SQLException {
		PreRequisitosMatriculaOracleHome.getHome().validarPreRequisitos(cdLectivo, cdAluno, cdDisciplina);
	}

	public PreRequisitosMatriculaData getPreRequisitosMatricula(String cdLectivo, Long cdMatricula, String cdDisciplina) throws SQLException {
		ArrayList<PreRequisitosMatriculaData> res = PreRequisitosMatriculaOracleHome.getHome().findPreRequisitosMatricula(cdLectivo, cdMatricula,
				cdDisciplina);
		// Only the first row of the discipline's list is kept, and an empty list becomes null. The
		// overload below passes null for cdDisciplina and returns the whole list instead.
		return res.isEmpty() ? null : res.get(0);
	}

	public ArrayList<PreRequisitosMatriculaData> getPreRequisitosMatricula(String cdLectivo, Long cdMatricula) throws SQLException {
		return PreRequisitosMatriculaOracleHome.getHome().findPreRequisitosMatricula(cdLectivo, cdMatricula, null);
	}

	public ArrayList<InscricaoData> getDisciplinasMelhoria(Long cdAluno, Integer cdCurso, Long cdMatricula, String cdLectivo, Integer cdPlano,
			Integer cdAno, String cdSemestre, String setReinscricao, String cdTipo, boolean isOpcao, String tipoEstatuto, String cdTipoResultado)
			throws SQLException {
		return InscricaoMatriculaOracleHome.getHome().findDisciplinasMelhoria(cdAluno, cdCurso, cdMatricula, cdLectivo, cdPlano, cdAno, cdSemestre);
	}

	public ArrayList<InscricaoData> getDisciplinaOpcaoByGroup(Long cdAluno, Integer cdCurso, Integer cdPlano, Long cdMatricula, Integer cdGrupo,
			String cdLectivo, Long cdTurma, String cdDisciplina, Integer cdAno, Integer cdSemestre, Integer cdOpcao, boolean isReinscricao,
			String cdTipo, Long sequencia, String cdModalidade, boolean isEstatuto, String tipoResultado) throws SQLException {
		return InscricaoMatriculaOracleHome.getHome().findDisciplinasOpcao(cdAluno, cdCurso, cdPlano, cdMatricula, cdGrupo, cdLectivo, cdOpcao);
	}

	public ArrayList<InscricaoData> findInscricoesByToExclude(Long cdAluno, String cdLectivo, Integer cdCurso, Long cdMatricula, String cdTipoAluno)
			throws SQLException {
		return InscricaoMatriculaOracleHome.getHome().findInscricoesToExclude(cdAluno, cdLectivo, cdCurso, cdMatricula);
	}

	/**
	 * Pair with hasRegrasPrecedenciasOpcaoInvalidas below: same parameters, same home, but this
	 * one calls hasPrecedenciasInvalidas and the other hasPrecedenciasOpcaoInvalidas.
	 */
	public boolean getRegrasPrecedenciasInvalidas(String cdLectivo, String cdDisciplina, Integer cdCurso, Integer cdPlano, Integer cdAno,
			Long cdAluno) throws SQLException {
		return InscricaoMatriculaOracleHome.getHome().hasPrecedenciasInvalidas(cdLectivo, cdDisciplina, cdCurso, cdPlano, cdAluno);
	}

	public boolean hasRegrasPrecedenciasOpcaoInvalidas(String cdLectivo, String cdDisciplina, Integer cdCurso, Integer cdPlano, Integer cdAno,
			Long cdAluno) throws SQLException {
		return InscricaoMatriculaOracleHome.getHome().hasPrecedenciasOpcaoInvalidas(cdLectivo, cdDisciplina, cdCurso, cdPlano, cdAluno);
	}

	/**
	 * One Double for cdAluno and cdLectivo, with the home's third argument left null;
	 * getECTSPeriodoLectivo further down returns a map keyed by String for a list of periods
	 * instead.
	 */
	public Double getECTSInscritos(Long cdAluno, String cdLectivo) throws SQLException {
		return InscricaoMatriculaOracleHome.getHome().findECTSInscritos(cdAluno, cdLectivo, null);
	}

	public String validaDivida(Long cdAluno, Integer cdCurso) throws SQLException {
		return MatriculaOracleHome.getHome().validaDivida(cdAluno, cdCurso);
	}

	/**
	 * Overloads with an Integer cdCurso fill the cdPlano slot with null, those with a String
	 * cdCurso pass cdPlano through. The Ord variants return TurmasUnicaOrdPreHistData rows
	 * (cdTurma, cdASCur, nrDisciplinas) instead of TurmaUnicaPreHistData rows (cdDiscip, dsDiscip,
	 * cdTurma).
	 */
	public List<TurmaUnicaPreHistData> getTurmasUnicas(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		return PreHistoricoOracleHome.getHome().findTurmasUnicas(cdLectivo, cdCurso, null, cdAluno);
	}

	public List<TurmaUnicaPreHistData> getTurmasUnicas(String cdLectivo, String cdCurso, Integer cdPlano, Long cdAluno) throws SQLException {
		return PreHistoricoOracleHome.getHome().findTurmasUnicas(cdLectivo, cdCurso, cdPlano, cdAluno);
	}

	public List<TurmasUnicaOrdPreHistData> getTurmasUnicasOrd(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		return PreHistoricoOracleHome.getHome().findTurmasUnicasOrd(cdLectivo, cdCurso, null, cdAluno);
	}

	public List<TurmasUnicaOrdPreHistData> getTurmasUnicasOrd(String cdLectivo, String cdCurso, Integer cdPlano, Long cdAluno) throws SQLException {
		return PreHistoricoOracleHome.getHome().findTurmasUnicasOrd(cdLectivo, cdCurso, cdPlano, cdAluno);
	}

	/**
	 * Unlike the other PreHistorico calls this one declares no SQLException and answers with the
	 * home's boolean.
	 */
	public boolean insertPreHistorico(PreHistoricoData preHistorico) {
		return PreHistoricoOracleHome.getHome().insertPreHistorico(preHistorico);
	}

	/**
	 * Two overloads share this name: this one returns nothing and takes validaTodos, the next
	 * returns a boolean for one discipline and takes the course as a String.
	 */
	public void validaPreHistorico(String cdLectivo, Integer cdCurso, Long cdAluno, boolean validaTodos) throws SQLException {
		PreHistoricoOracleHome.getHome().validaPreHistorico(cdLectivo, cdCurso, cdAluno, validaTodos);
	}

	public boolean validaPreHistorico(String cdLectivo, String cdCurso, String cdDisciplina) throws SQLException {
		return PreHistoricoOracleHome.getHome().validaPreHistorico(cdLectivo, cdCurso, cdDisciplina);
	}

	public PreHistoricoData getPreHistorico(Long cdAluno, Integer cdCurso, String cdDisciplina) throws SQLException {
		return PreHistoricoOracleHome.getHome().findPreHistorico(cdAluno, cdCurso, cdDisciplina);
	}

	public void tornarPreRequisitosValidos(String cdLectivo, Long cdAluno) throws SQLException {
		PreRequisitosMatriculaOracleHome.getHome().validarPreRequisitos(cdLectivo, cdAluno, null);
	}

	public String validarInscricao(String cdLectivo, Long cdAluno, String cdDisciplina, Integer cdCurso, Long cdMatricula, boolean isOpcao,
			boolean isExtra, boolean isTEstatuto) throws SQLException {
		return InscricaoMatriculaOracleHome.getHome().validarInscricao(cdLectivo, cdAluno, cdDisciplina, cdCurso, isOpcao, isExtra);
	}

	public ProcessarInscricaoData processarInscricao(String cdLectivo, Integer cdCurso, Integer cdPlano, ArrayList<InscricaoData> inscricoes,
			ArrayList<InscricaoData> inscricoesOpcao, ArrayList<InscricaoData> inscricoesExtraCurriculares, ArrayList<InscricaoData> inscricoesMelhoria,
			ArrayList<TipoAlunoData> tiposAluno, ArrayList<TipoAlunoData> tipoAlunoBloqueado, ArrayList<TurmaUnicaPreHistData> turmasUnica,
			String cdTipo, ArrayList<TurmaUnicaPreHistData> turmaUnicaPreRequisitoInvalido, PreHistoricoData preHistorico, String cdLocal,
			Boolean preRequisitoInvalido, String ha, Boolean required) throws SQLException {
		return MatriculaOracleHome.getHome().processarInscricao(cdLectivo, cdCurso, cdPlano, inscricoes, inscricoesOpcao,
				inscricoesExtraCurriculares, inscricoesMelhoria, tipoAlunoBloqueado, turmasUnica, cdTipo, turmaUnicaPreRequisitoInvalido,
				preHistorico, cdLocal, preRequisitoInvalido, required);
	}

	/**
	 * setReinscricao is a boolean here, while getDisciplinasMelhoria and getDisciplinasInscricao
	 * take a String of the same name.
	 */
	public void createMatricula(String cdLectivo, String cdCurso, Long cdAluno, Integer cdModalidade, boolean setReinscricao) throws SQLException {
		MatriculaOracleHome.getHome().createMatricula(cdLectivo, cdCurso, cdAluno, cdModalidade, setReinscricao);
	}

	public Integer getAnosInterrupcao(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		return MatriculaOracleHome.getHome().findAnosInterrupcao(cdLectivo, cdCurso, cdAluno);
	}

	public ArrayList<String> validaMatricula(Boolean isMatricula, String cdLectivo, String cdCurso, Integer cdModalidade, Long cdAluno,
			Integer duracaoAnos, Date limiteDataEntregaDoc, Date dataEntregaTesouraria, Boolean isEstatutoFaltas, Boolean isOpcao, Boolean isMelhoria,
			String cdTipo, Boolean isExtraCurricular, Boolean isAparecerGC, Boolean isInscricao, Boolean validaTodos) throws SQLException {
		return MatriculaOracleHome.getHome().validaMatricula(cdLectivo, cdCurso, cdAluno, limiteDataEntregaDoc, dataEntregaTesouraria, validaTodos);
	}

	public void aceitarTermosCondicoes(String cdLectivo, Long cdAluno) throws SQLException {
		MatriculaOracleHome.getHome().aceitarTermosCondicoes(cdLectivo, cdAluno);
	}

	/**
	 * cdMatricula is a String here, while the DocumentosImprimir readers below take it as a Long.
	 */
	public void insertDocument(String cdLectivo, String cdMatricula, String cdDocumento, String ha) throws SQLException {
		DocumentosImprimirOracleHome.getHome().insertDocument(cdLectivo, cdMatricula, cdDocumento, ha);
	}

	/**
	 * No SQLException is declared, so the outcome reaches the caller only through the boolean.
	 */
	public boolean validaPropina(Long cdAluno, Integer cdCurso) {
		return MatriculaOracleHome.getHome().validaPropina(cdAluno, cdCurso);
	}

	/**
	 * The course calendar and the student calendar come from the same home but as different data
	 * types.
	 */
	public SIACalendarioInscricaoCursoData getCalendarioInscricaoByCurso(Integer cdCurso) throws SQLException {
		return SIACalendarioInscricaoOracleHome.getHome().findCalendarioCurso(cdCurso);
	}

	public SIACalendarioInscricaoAlunoData getCalendariosInscricaoForAluno(Long cdAluno) throws SQLException {
		return SIACalendarioInscricaoOracleHome.getHome().findCalendarioAluno(cdAluno);
	}

	public ArrayList<InscricaoData> getDisciplinasExtraCurriculares(Long cdAluno, Integer cdCurso, Long cdMatricula, String cdLectivo,
			Integer cdPlano, Integer cdAno, Integer cdSemestre, String setReinscricao, String cdTipo, boolean isEstatutoFaltas, String tipoResultado,
			String cdModalidade) throws SQLException {
		return InscricaoMatriculaOracleHome.getHome().findDisciplinasExtraCurriculares(cdAluno, cdCurso, cdMatricula, cdLectivo, cdPlano, cdAno,
				cdSemestre);
	}

	public ArrayList<InscricaoData> getDisciplinasInscricao(Long cdAluno, Integer cdCurso, Long cdMatricula, String cdLectivo, Integer cdPlano,
			Integer cdAno, String cdSemestre, String setReinscricao, boolean isOpcao, String cdTipo, boolean isEstatutoFaltas, String tipoResultado,
			boolean isExtra, String cdModalidade, boolean invalScdtMatricula, String cdNrTentativasDef) throws SQLException {
		return InscricaoMatriculaOracleHome.getHome().findDisciplinasInscricao(cdAluno, cdCurso, cdMatricula, cdLectivo, cdPlano, cdAno, cdSemestre,
				cdNrTentativasDef);
	}

	public HashMap<String, Double> getECTSPeriodoLectivo(Long cdAluno, String cdLectivo, ArrayList<PeriodoData> periodoLetivo) throws SQLException {
		return InscricaoMatriculaOracleHome.getHome().findECTSPeriodoLectivo(cdAluno, cdLectivo, periodoLetivo);
	}

	/**
	 * The insert and update pairs, for the final document and for the documents to print, each
	 * take a whole DocumentosImprimirData.
	 */
	public void insertFinalDocument(DocumentosImprimirData dados) throws SQLException {
		DocumentosImprimirOracleHome.getHome().insertFinalDocument(dados);
	}

	public void updateFinalDocument(DocumentosImprimirData dados) throws SQLException {
		DocumentosImprimirOracleHome.getHome().updateFinalDocument(dados);
	}

	public void insertDocumentosImprimir(DocumentosImprimirData documento) throws SQLException {
		DocumentosImprimirOracleHome.getHome().insertDocumentosImprimir(documento);
	}

	public void updateDocumentosImprimir(DocumentosImprimirData documento) throws SQLException {
		DocumentosImprimirOracleHome.getHome().updateDocumentosImprimir(documento);
	}

	/**
	 * Three readers: one row by cdLectivo, cdMatricula and cdDocumento; every row for cdLectivo
	 * and cdMatricula; and one row for those same two keys.
	 */
	public DocumentosImprimirData getDocumentosImprimirByMatriculaCDLectivoId(String cdLectivo, Long cdMatricula, String cdDocumento)
			throws SQLException {
		return DocumentosImprimirOracleHome.getHome().findDocumentosImprimirByMatriculaCDLectivoId(cdLectivo, cdMatricula, cdDocumento);
	}

	public ArrayList<DocumentosImprimirData> getDocumentosImprimirByCdLectivoAndCdMatricula(String cdLectivo, Long cdMatricula) throws SQLException {
		return DocumentosImprimirOracleHome.getHome().findDocumentosImprimirByCdLectivoAndCdMatricula(cdLectivo, cdMatricula);
	}

	public DocumentosImprimirData getDocumentosImprimirByMatriculaCDLectivo(String cdLectivo, Long cdMatricula) throws SQLException {
		return DocumentosImprimirOracleHome.getHome().findDocumentosImprimirByMatriculaCDLectivo(cdLectivo, cdMatricula);
	}

	/**
	 * valida is passed on unchanged, and this method declares no SQLException.
	 */
	public List<AnosCurricularesData> getAnosCurriculares(Integer CdCurso, Long cdAluno, boolean valida) {
		return AnosCurricularesOracleHome.getHome().findAnosCurriculares(CdCurso, cdAluno, valida);
	}

	/**
	 * The attempt number is chosen inside the insert statement, so the caller supplies only the
	 * two keys; true means exactly one row was written, and false covers a SQL failure.
	 */
	public boolean insertTentativa(String cdLectivo, Long cdAluno) {
		return TentativaOracleHome.getHome().insertTentativa(cdLectivo, cdAluno);
	}

	public TentativaData getLastTentativa(String cdLectivo, Long cdAluno) {
		// Q_FIND orders by NR_TENTATIVA descending, so element 0 holds the highest-numbered
		// attempt. dsCurso is passed as null, so the returned row carries no course description.
		List<TentativaData> res = TentativaOracleHome.getHome().findTentativas(cdLectivo, cdAluno, null);
		// findTentativas gives null on a SQLException and an empty list when there are no
		// attempts; both become null here.
		return res == null || res.isEmpty() ? null : res.get(0);
	}

	/**
	 * The returned row carries, in nrTentativas, the count of CSE.T_INSCRI rows matching course,
	 * discipline and student, held as text.
	 */
	public TentativaData findTentativaById(Integer cdCurso, String cdDisciplina, Long cdAluno) throws SQLException {
		return TentativaOracleHome.getHome().findTentativaById(cdCurso, cdDisciplina, cdAluno);
	}

	public ArrayList<String> abrirContas(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		return MatriculaOracleHome.getHome().abrirContas(cdLectivo, cdCurso, cdAluno);
	}

	/**
	 * Counts CSE.T_INSCRI rows for the student and discipline across every course, unlike
	 * findTentativaById, which also matches cdCurso; cdAluno is a String here.
	 */
	public Integer countNumeroTentativasReinscricao(String cdAluno, String cdDisciplina) throws SQLException {
		return TentativaOracleHome.getHome().countNumeroTentativasReinscricao(cdAluno, cdDisciplina);
	}

	/**
	 * The same rows getLastTentativa draws from, all of them, newest first, with cdDsCurso copied
	 * into dsCurso on each; null if the read fails.
	 */
	public List<TentativaData> getAllTentativas(String cdLectivo, Long cdAluno, String cdDsCurso) {
		return TentativaOracleHome.getHome().findTentativas(cdLectivo, cdAluno, cdDsCurso);
	}

	/**
	 * Removes what insertPreRequisitoMatricula adds, keyed on the same three values.
	 */
	public void deletePreRequisitoMatricula(String cdLectivo, Long cdAluno, String cdDisciplina) throws SQLException {
		PreRequisitosMatriculaOracleHome.getHome().deletePreRequisitoMatricula(cdLectivo, cdAluno, cdDisciplina);
	}
}
