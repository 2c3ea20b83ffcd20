/*
 * Implements the CSEFactory interface as a stateless facade over the Oracle home objects: the
 * class has no fields, and each method obtains one or more homes through their static getHome()
 * and forwards its arguments, returning whatever the home produces. Most operations come in pairs,
 * where an int/long overload boxes its values and calls the Integer/Long overload that talks to
 * the home; some variants fill fixed arguments, such as a cdPEspecial of 0, a null language or a
 * null orderBy. A handful add logic of their own: merging an aluno's inactive ramos or planos into
 * the course lists, resolving the current periodo before reading alunos by dynamic group, choosing
 * the docente for a new pedido de revisão, and running a two-step classification update inside one
 * transaction. Failures from the homes reach callers as SQLException; getNewOrderByClause is the
 * only method that declares none.
 */
package model.cse.dao;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import model.SigesNetDataUtil;
import model.csd.dao.DocenteTurmaData;
import model.csd.dao.DocenteTurmaOracleHome;

import tasks.sigesadmin.dynamicGroups.DynamicItemInfo;

import util.sql.OracleOrderByClause;
import util.sql.OrderByClause;

/**
 * Because there is no instance state, the result of any call never depends on an earlier call made
 * on this object. Every home is requested again on each call, so any caching, pooling or
 * connection handling belongs to the homes and not to this class. Methods that delegate to a
 * sibling overload, such as getRamos or getPlanosCurso, always stay inside this same instance,
 * except getRamos(Integer, Integer, String), which asks CSEFactoryHome for a factory to build its
 * ordering clause.
 */
public class CSEFactoryOracle implements CSEFactory {
	/* HistAluno */
	public void actualizaTotaisHistAluno(Integer codCurso, Long codAluno)
			throws SQLException {
		// Returns nothing, so the only sign of failure a caller gets is the SQLException thrown by
		// HistAlunoHome.actualizaTotais, which passes through unchanged. Reading totals back is a
		// separate call, getTotaisHistAluno, which goes through the same HistAlunoHome type with
		// the same curso/aluno pair.
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		home.actualizaTotais(codCurso, codAluno);
	}

	@Deprecated
	public boolean allValidoItemsCiclo(long codAluno, int codCurso, int codPlano,
			int codRamo, String codCiclo) throws SQLException {
		// Boxes each primitive and calls the wrapper overload, so both signatures share one code
		// path. The boxing is needed for overload resolution: passing the raw long and ints would
		// bind this same method again and recurse. Since a primitive can never be null, this form
		// always sends every key to the home as a non-null value; only the wrapper overload can
		// pass null for a key.
		return allValidoItemsCiclo(new Long(codAluno), new Integer(codCurso),
				new Integer(codPlano), new Integer(codRamo), codCiclo);
	}

	@Deprecated
	public boolean allValidoItemsCiclo(Long codAluno, Integer codCurso, Integer codPlano,
			Integer codRamo, String codCiclo) throws SQLException {
		// The wrapper form does the work: the boolean comes straight from
		// ControloFCursoHome.validarItemsCiclo, with codAluno, codCurso, codPlano, codRamo and
		// codCiclo in the order received, so any null key reaches the home untouched and no
		// default is substituted here.
		return ControloFCursoOracleHome.getHome().validarItemsCiclo(codAluno, codCurso,
				codPlano, codRamo, codCiclo);
	}

	@Deprecated
	public ControloItemsData allValidosItemsAnoPer(String codLectivo,
			String codDuracao, int codCurso, int codPlano, int codRamo,
			long codAluno, int codAsCur, int anoAgrav, String tipoAplicacao)
			throws SQLException {
		// Boxes the seven numeric arguments and passes codLectivo, codDuracao and tipoAplicacao
		// through as they are. The order must stay aligned with the wrapper overload: codCurso,
		// codPlano, codRamo, codAsCur and anoAgrav are all ints, so swapping two of them would
		// still compile and silently move a value into another filter.
		return allValidosItemsAnoPer(codLectivo, codDuracao, new Integer(
				codCurso), new Integer(codPlano), new Integer(codRamo),
				new Long(codAluno), new Integer(codAsCur),
				new Integer(anoAgrav), tipoAplicacao);
	}

	@Deprecated
	public ControloItemsData allValidosItemsAnoPer(String codLectivo,
			String codDuracao, Integer codCurso, Integer codPlano,
			Integer codRamo, Long codAluno, Integer codAsCur, Integer anoAgrav,
			String tipoAplicacao) throws SQLException {
		// Returns the ControloItemsData built by ControloItemsHome.validarItemsAnoPer without
		// inspecting it, so a null from the home reaches the caller as null. The nine arguments
		// arrive at the home in exactly this method's order.
		return ControloItemsOracleHome.getHome().validarItemsAnoPer(
				codLectivo, codDuracao, codCurso, codPlano, codRamo, codAluno,
				codAsCur, anoAgrav, tipoAplicacao);
	}

	public boolean checkASCurricular(String cdLectivo, Integer cdCurso,
			Long cdAluno, Integer cd_a_s_cur, Integer cdPlano,
			Integer cdPEspecial, Integer cdRamo) throws SQLException {
		// The home answers with a flag String rather than a boolean. It receives all seven keys in
		// the caller's order, including cd_a_s_cur and cdPEspecial, which here are chosen by the
		// caller, unlike the PlanDisc methods further on that fix cdPEspecial at 0.
		String check = AnoLectivoOracleHome.getHome().checkASCurricular(
				cdLectivo, cdCurso, cdAluno, cd_a_s_cur, cdPlano, cdPEspecial,
				cdRamo);
		// Only the exact value "S" yields true. Putting the literal first means a null from the
		// home gives false instead of a NullPointerException; "s", "N", " S" and an empty String
		// all give false as well, because equals compares case and whitespace exactly.
		return "S".equals(check);
	}

	public boolean checkUser(Integer codCurso, Long codAluno, String dsPass)
			throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		// dsPass goes to AlunoHome.checkUser exactly as received; this method adds no
		// transformation or check of its own, so whatever comparison decides the boolean happens
		// in the home.
		return home.checkUser(codCurso, codAluno, dsPass);
	}

	public long countAllInscricoesAluno(Integer codCurso, Long codAluno,
			Integer cdDocente) throws SQLException {
		// This count takes cdDocente as its third filter, whereas getAllInscricoesAluno filters by
		// codLectivo, so the two do not form a list/count pair over the same arguments. The home's
		// long result is returned as a primitive.
		return InscricaoOracleHome.getHome().countAllInscricoesAluno(codCurso,
				codAluno, cdDocente);
	}

	/**
	 * Two countAlunos overloads exist: three arguments select this one, which returns the Integer
	 * from AlunoHome.countAlunos as the home gives it, while seven arguments select the next one,
	 * which returns a primitive long. Callers that unbox this Integer take on whatever value, null
	 * included, the home hands back.
	 */
	public Integer countAlunos(Integer curso, Long cdAluno, String nmAluno)
			throws SQLException {
		return AlunoOracleHome.getHome().countAlunos(curso, cdAluno, nmAluno);
	}

	public long countAlunos(Integer codCurso, String codLectivo,
			String codDuracao, Integer anoCurr, Integer cdDiscip,
			String nomeAluno, Integer cdInstituic) throws SQLException {
		// Count side of the eight-argument getAlunos: the same seven filters in the same order,
		// without orderBy, so a count and the page it describes can be requested with identical
		// values.
		return AlunoOracleHome.getHome().countAlunos(codCurso, codLectivo,
				codDuracao, anoCurr, cdDiscip, nomeAluno, cdInstituic);
	}

	public Integer countAlunosComExames(String cdLectivo, String cdDuracao,
			Integer cdGruAva, Integer cdAvalia, Integer cdStatus,
			Integer cdCurso, Integer cdAluno, String nmAluno,
			String dividaAluno, String statusExcluir, Long codigoDisciplina,
			Long codigoAlunoDe, Long codigoAlunoA, String turma,
			String turmaUnica, String instituicoes) throws SQLException {
		// Forwards the same sixteen filters that getAlunosComExames takes, in the same order,
		// minus orderBy. cdAluno is an Integer here while codigoAlunoDe and codigoAlunoA, the
		// bounds of an aluno range, are Long, and instituicoes arrives as one String rather than a
		// list; all are passed through without conversion.
		return AlunoOracleHome.getHome().countAlunosComExames(cdLectivo,
				cdDuracao, cdGruAva, cdAvalia, cdStatus, cdCurso, cdAluno,
				nmAluno, dividaAluno, statusExcluir, codigoDisciplina,
				codigoAlunoDe, codigoAlunoA, turma, turmaUnica, instituicoes);
	}

	public Long countAlunosPedidoRevisao(Timestamp dateInit, Timestamp dateEnd,
			Integer estado, Boolean notaAlterada) throws SQLException {
		// Pairs with getAlunosPedidoRevisao: dateInit, dateEnd, estado and notaAlterada reach
		// AlunoHome.countAlunosPedidosRevisao in the same order. The home method's name carries an
		// extra s compared with this one, which matters when searching for it.
		return AlunoOracleHome.getHome().countAlunosPedidosRevisao(dateInit,
				dateEnd, estado, notaAlterada);
	}

	public Long countCiclosAreas(int codCurso, int codPlano, int codRamo)
			throws SQLException {
		// Boxes the three ints so the call binds to the Integer overload; without the boxing the
		// compiler would pick this int method again.
		return countCiclosAreas(new Integer(codCurso), new Integer(codPlano),
				new Integer(codRamo));
	}

	public Long countCiclosAreas(Integer codCurso, Integer codPlano,
			Integer codRamo) throws SQLException {
		// The count comes from PlanAreaHome even though the method name speaks of ciclos; the
		// three keys are passed in curso, plano, ramo order, as in every other PlanArea call in
		// this class.
		PlanAreaHome home = PlanAreaOracleHome.getHome();
		return home.countCiclosAreas(codCurso, codPlano, codRamo);
	}

	public Long countCursosPlanosDisciplina(long codDiscip) throws SQLException {
		// new Long(codDiscip) makes the call bind to the Long overload below instead of this
		// method. The compiler prefers an exact match before boxing, so passing the raw long would
		// select countCursosPlanosDisciplina(long) again and recurse without end.
		return countCursosPlanosDisciplina(new Long(codDiscip));
	}

	public Long countCursosPlanosDisciplina(Long codDiscip) throws SQLException {
		// The discipline code is the only filter; PlanDiscHome.countCursosPlanosDisciplina
		// receives it unchanged, null included when called directly with a null Long.
		return PlanDiscOracleHome.getHome().countCursosPlanosDisciplina(
				codDiscip);
	}

	public long countDisciplinas(int codCurso, long codAluno,
			String codLectivo, String codPeriodo, int codGruAva,
			int codEpAvaliacao) throws SQLException {
		// The parameter order is copied verbatim into the wrapper call. Four of the six values are
		// numeric, so reordering either signature would still compile and put a value into the
		// wrong filter; for example swapping codGruAva and codEpAvaliacao sends each to the
		// other's slot at DisciplinaHome.countDisciplinas.
		return countDisciplinas(new Integer(codCurso), new Long(codAluno),
				codLectivo, codPeriodo, new Integer(codGruAva),
				new Integer(codEpAvaliacao));
	}

	/**
	 * Three wrapper countDisciplinas overloads are told apart by their leading parameter types:
	 * (Integer, Long, String, ...) here, (Integer, String, String, Integer, ...) for a docente,
	 * and (Long, Integer, String, ...) for an aluno with a description filter. A call with nulls
	 * in the leading positions may need a cast to choose among them.
	 */
	public long countDisciplinas(Integer codCurso, Long codAluno,
			String codLectivo, String codPeriodo, Integer codGruAva,
			Integer codEpAvaliacao) throws SQLException {
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.countDisciplinas(codCurso, codAluno, codLectivo,
				codPeriodo, codGruAva, codEpAvaliacao);
	}

	public long countDisciplinas(Integer codDocente, String codAnoLectivo,
			String codDuracao, Integer codInstituic, String cdTurma,
			Integer cdDiscip, String dsDiscip) throws SQLException {
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		// Docente variant: the turma and discipline filters cdTurma, cdDiscip and dsDiscip follow
		// the period and institution, matching the eight-argument getDisciplinasDocente minus
		// discOrderBy, so a count and a list can share one set of values.
		return home.countDisciplinas(codDocente, codAnoLectivo, codDuracao,
				codInstituic, cdTurma, cdDiscip, dsDiscip);
	}

	public long countDisciplinas(Long codAluno, Integer codCurso,
			String duracao, String codLectivo, Integer codInstituic,
			Integer cdDiscip, String dsDiscip) throws SQLException {
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		// Here codAluno leads and codCurso follows, and duracao precedes codLectivo. That differs
		// from the countDisciplinas form above, which takes the lectivo before the period, so two
		// String values must be given in the order this signature shows; swapping them compiles
		// but changes the filters.
		return home.countDisciplinas(codAluno, codCurso, duracao, codLectivo,
				codInstituic, cdDiscip, dsDiscip);
	}

	public long countDisciplinasByDescricao(String descricao)
			throws SQLException {
		// descricao goes to the home unchanged; getDisciplinasByDescricao lists what this counts,
		// with an orderBy added.
		return DisciplinaOracleHome.getHome().countDisciplinasByDescricao(
				descricao);
	}

	public long countDisciplinasByFilter(DisciplinaDataFilter filters)
			throws SQLException {
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		// The filter object is forwarded by reference; this method neither copies nor reads it, so
		// any defaults come from DisciplinaDataFilter itself or from DisciplinaHome, and the same
		// object can be reused for getDisciplinasByFilter.
		return home.countDisciplinasByFilter(filters);
	}

	public long countDisciplinasHorarioAluno(Integer codCurso, Long codAluno,
			String codAnoLectivo, String codDuracao, Integer codInstituic,
			Integer cdDiscip, String dsDiscip) throws SQLException {
		// Same seven filters, in the same order, as getDisciplinasHorarioAluno minus the ordering,
		// so a paged list and its total can be requested with equal values.
		return DisciplinaOracleHome.getHome().countDisciplinasHorarioAluno(
				codCurso, codAluno, codAnoLectivo, codDuracao, codInstituic,
				cdDiscip, dsDiscip);
	}

	public long countDisciplinasHorarioDocente(Integer codDocente,
			String anoLect, String codDuracao, Integer codInstituic,
			String cdTurma, Integer cdDiscip, String dsDiscip)
			throws SQLException {
		// Count side of getDisciplinasHorarioDocente; anoLect, codDuracao and cdTurma are Strings
		// while codDocente, codInstituic and cdDiscip are Integers, all passed through as given.
		return DisciplinaOracleHome.getHome().countDisciplinasHorarioDocente(
				codDocente, anoLect, codDuracao, codInstituic, cdTurma,
				cdDiscip, dsDiscip);
	}

	public long countDisciplinasRamoDescricao(Integer codCurso,
			Integer codPlano, Integer codRamo, String descricao)
			throws SQLException {
		// Count side of getDisciplinasRamoDescricao, keyed by curso, plano and ramo plus a
		// description filter.
		return DisciplinaOracleHome.getHome().countDisciplinasRamoDescricao(
				codCurso, codPlano, codRamo, descricao);
	}

	public Long countDiscipOptByDiscip(long codDiscip, int codCurso,
			int codPlano, int codRamo, long codDiscipFiltro,
			String dsDiscipFiltro, String duracaoFiltro) throws SQLException {
		// All four numeric keys and codDiscipFiltro are boxed. A primitive long cannot be null, so
		// this form always sends a non-null codDiscipFiltro, for example 0 when the caller passes
		// 0; the Long overload is the only way to pass null for it.
		return countDiscipOptByDiscip(new Long(codDiscip),
				new Integer(codCurso), new Integer(codPlano), new Integer(
						codRamo), new Long(codDiscipFiltro), dsDiscipFiltro,
				duracaoFiltro);
	}

	public Long countDiscipOptByDiscip(Long codDiscip, Integer codCurso,
			Integer codPlano, Integer codRamo, Long codDiscipFiltro,
			String dsDiscipFiltro, String duracaoFiltro) throws SQLException {
		// PlanDiscHome.countDiscipOptByDiscip receives the seven values in received order; the
		// three Filtro arguments match the same-named filters of getDiscipOptByDiscip, which also
		// takes orderBy and anoLectivo.
		return PlanDiscOracleHome.getHome().countDiscipOptByDiscip(codDiscip,
				codCurso, codPlano, codRamo, codDiscipFiltro, dsDiscipFiltro,
				duracaoFiltro);
	}

	public Long countDiscipOptByGrupo(int codGroup, long codDiscipFiltro,
			String dsDiscipFiltro, String duracaoFiltro) throws SQLException {
		// Same boxing rule as above: from this form codDiscipFiltro always reaches the home as a
		// non-null Long.
		return countDiscipOptByGrupo(new Integer(codGroup), new Long(
				codDiscipFiltro), dsDiscipFiltro, duracaoFiltro);
	}

	public Long countDiscipOptByGrupo(Integer codGroup, Long codDiscipFiltro,
			String dsDiscipFiltro, String duracaoFiltro) throws SQLException {
		return PlanDiscOracleHome.getHome().countDiscipOptByGrupo(codGroup,
				codDiscipFiltro, dsDiscipFiltro, duracaoFiltro);
	}

	public int countInscricoesAlunoCurso(Integer codCurso, Long codAluno)
			throws SQLException {
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		// The count comes from HistAlunoHome.calcAnosFrequentados, not from an inscription table
		// home, despite this method's name. countInscricoesAlunoCursoNrAnos below takes the same
		// curso/aluno pair but calls calcDifAnosFrequentados, so the two methods reach different
		// home methods and their results are not interchangeable by construction.
		return home.calcAnosFrequentados(codCurso, codAluno);
	}

	public int countInscricoesAlunoCursoNrAnos(Integer codCurso, Long codAluno)
			throws SQLException {
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		// Uses calcDifAnosFrequentados where the method above uses calcAnosFrequentados; the int
		// comes straight from HistAlunoHome.
		return home.calcDifAnosFrequentados(codCurso, codAluno);
	}

	public long countNumOfTurmasUnicas(String anoLectivo,
			String codInstituicao, String codDocente, String nmCurso,
			String nmTurma) throws SQLException {
		// Every filter, institution and docente included, travels as a String here, unlike the
		// Integer codes used by countTurmasUnicasByDocenteHorario. getTurmasUnicas takes the same
		// five Strings plus orderBy and calls getTurmas on the same home.
		return TurmaUnicaOracleHome.getHome().getNumOfTurmas(anoLectivo,
				codInstituicao, codDocente, nmCurso, nmTurma);
	}

	public long countPautas(String codAnoLectivo, String codDuracao,
			Integer codGruAva, Integer codAvalia, Long codDiscip,
			String cdTurma, String cdTurmaUnica, Integer codDocente)
			throws SQLException {
		PautaHome home = PautaOracleHome.getHome();
		// Count side of getPautas: the eight filters pass in the same order. cdTurma and
		// cdTurmaUnica are separate arguments, and codDiscip is a Long while codDocente is an
		// Integer.
		return home.countPautas(codAnoLectivo, codDuracao, codGruAva,
				codAvalia, codDiscip, cdTurma, cdTurmaUnica, codDocente);
	}

	public Long countPedidosRevisao(Integer nrPedido, Timestamp dataInicio,
			Timestamp dataFim, Integer curso, Integer disciplina,
			Integer estado, Date dtNota, Long aluno, String nomeAluno,
			Boolean notaAlterada, OrderByClause orderBy) throws SQLException {
		// Although it returns a count, this forwards orderBy to countPedidosRevisao just as
		// getAllPedidosRevisao does, so a caller can hand both methods the same eleven arguments.
		return PedidosRevisaoOracleHome.getHome().countPedidosRevisao(nrPedido,
				dataInicio, dataFim, curso, disciplina, estado, dtNota, aluno,
				nomeAluno, notaAlterada, orderBy);
	}

	public Long countPedidosRevisaoByDocente(Long docente, Integer nrPedido,
			Timestamp dateInit, Timestamp dateEnd, Integer curso,
			Integer disciplina, Integer estado) throws SQLException {
		// Count side of getAllPedidosRevisaoByDocente, minus orderBy. The docente is a Long here,
		// while docente codes elsewhere in this class, as in countDisciplinas or
		// getCursosByDocente, are Integer.
		return PedidosRevisaoOracleHome.getHome().countPedidosRevisaoByDocente(
				docente, nrPedido, dateInit, dateEnd, curso, disciplina, estado);
	}

	public Long countRamosCursoPlanoDisciplina(int codCurso, int codPlano,
			long codDiscip) throws SQLException {
		// Boxes the two ints and the long; curso, plano and discipline keep their order in the
		// wrapper call.
		return countRamosCursoPlanoDisciplina(new Integer(codCurso),
				new Integer(codPlano), new Long(codDiscip));
	}

	public Long countRamosCursoPlanoDisciplina(Integer codCurso,
			Integer codPlano, Long codDiscip) throws SQLException {
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		// The three keys reach PlanDiscHome.countRamosCursoPlanoDisciplina unchanged;
		// getCursoPlanoRamos lists PlanDisc rows for the same discipline, curso and plano.
		return home.countRamosCursoPlanoDisciplina(codCurso, codPlano,
				codDiscip);
	}

	public long countRamosPlano(int cdCurso, int cdPlano) throws SQLException {
		return countRamosPlano(new Integer(cdCurso), new Integer(cdPlano));
	}

	public long countRamosPlano(Integer cdCurso, Integer cdPlano)
			throws SQLException {
		RamoHome home = RamoOracleHome.getHome();
		// Counts ramos of a curso/plano with no name filter; countRamosPlanoNome below adds nmRamo
		// through a separate home method.
		return home.countRamosPlano(cdCurso, cdPlano);
	}

	public long countRamosPlanoNome(int cdCurso, int cdPlano, String nmRamo)
			throws SQLException {
		return countRamosPlanoNome(new Integer(cdCurso), new Integer(cdPlano),
				nmRamo);
	}

	public long countRamosPlanoNome(Integer cdCurso, Integer cdPlano,
			String nmRamo) throws SQLException {
		RamoHome home = RamoOracleHome.getHome();
		return home.countRamosPlanoNome(cdCurso, cdPlano, nmRamo);
	}

	public long countSearchDadosPessoais(Integer codCurso, Long codAluno,
			String aluno) throws SQLException {
		// Count side of searchDadosPessoais: aluno is a free-text String next to the numeric
		// codAluno, and both are forwarded unchanged.
		return AlunoOracleHome.getHome().countSearchDadosPessoais(codCurso,
				codAluno, aluno);
	}

	public long countTurmasUnicasByDocenteHorario(Integer codInstituicao,
			String anoLectivo, Integer codDocente, String tipoHorario)
			throws SQLException {
		// Count side of getTurmasUnicasByDocenteHorario; codInstituicao and codDocente are
		// Integers and tipoHorario is forwarded as given.
		return TurmaUnicaOracleHome.getHome().countByDocenteHorario(
				codInstituicao, anoLectivo, codDocente, tipoHorario);
	}

	public void deleteFotografiaPendente(Integer codCurso, Long codAluno)
			throws SQLException {
		// Takes no pending flag, unlike updateFotografia and findFotografia, which forward a
		// boolean pending for the same curso/aluno key.
		AlunoOracleHome.getHome().deleteFotografiaPendente(codCurso, codAluno);
	}

	public void deletePedidoRevisao(String lectivo, Long aluno, Integer curso,
			String duracao, Integer grupoAvaliacao, Integer avaliacao,
			Long disciplina) throws SQLException {
		// The seven-part key (lectivo, aluno, curso, duracao, grupoAvaliacao, avaliacao,
		// disciplina) is the one insertPedidoRevisao writes with, in the same order, so a delete
		// can reuse the values of an insert.
		PedidosRevisaoOracleHome.getHome().deletePedidoRevisao(lectivo, aluno,
				curso, duracao, grupoAvaliacao, avaliacao, disciplina);
	}

	public void deletetAvaliacao(String cdLectivo, Long cdAluno,
			Integer cdCurso, Integer cdGruAva, Integer cdAvalia,
			Integer cdDiscip, String cdDuracao) throws SQLException {
		// No Connection is passed, so the caller has no say over which connection the delete runs
		// on; to group it with other writes in one transaction, use the overload below, which
		// takes one.
		AvaliacaoAlunoOracleHome.getHome().deletetAvaliacao(cdLectivo, cdAluno,
				cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao);
	}

	public void deletetAvaliacao(String cdLectivo, Long cdAluno,
			Integer cdCurso, Integer cdGruAva, Integer cdAvalia,
			Integer cdDiscip, String cdDuracao, Connection conn)
			throws SQLException {
		// conn is forwarded untouched: this method neither commits, rolls back nor closes it,
		// leaving all three to the caller, as updateClassification does for its own connection.
		AvaliacaoAlunoOracleHome.getHome().deletetAvaliacao(cdLectivo, cdAluno,
				cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao, conn);
	}

	/* GrausCurso */
	public ArrayList<GrausCursoData> findAllGrausCurso() throws SQLException {
		// Returns the full list from GrausCursoHome; getGrausCursoByDescription narrows the same
		// data by a description.
		return GrausCursoOracleHome.getHome().findAllGrausCurso();
	}

	/* DadosPessoaisAlunoPublico */
	public ArrayList<String> findAllTruncatedMoradas() throws SQLException {
		return AlunoOracleHome.getHome().findAllTruncatedMoradas();
	}

	/* PeriodoData */
	public ArrayList<PeriodoData> findCurrentPeriodoLectivo()
			throws SQLException {
		// Passes false to findCurrentPeriodoLectivo; findCurrentPeriodoLectivoInscricao passes
		// true. getAluno and getAlunos with dynamic groups call the home with false as well and
		// use only the first row of the result.
		return PeriodoOracleHome.getHome().findCurrentPeriodoLectivo(false);
	}

	public ArrayList<PeriodoData> findCurrentPeriodoLectivoInscricao()
			throws SQLException {
		// The only difference from the method above is the true flag handed to the same home
		// method.
		return PeriodoOracleHome.getHome().findCurrentPeriodoLectivo(true);
	}

	// HorariosAlunoPublico
	public ArrayList<DisciplinaData> findDisciplinasByTurmaAluno(
			Integer codCurso, Long codAluno, String codAnoLectivo,
			String[] turmas, OrderByClause orderBy) throws SQLException {
		// turmas is handed over as the array itself, not a copy, so several turmas can be asked
		// for in one call.
		return DisciplinaOracleHome.getHome().findDisciplinasByTurmaAluno(
				codCurso, codAluno, codAnoLectivo, turmas, orderBy);
	}

	public InputStream findFotografia(Integer codCurso, Long codAluno,
			boolean pending) throws SQLException {
		// The InputStream comes straight from AlunoHome.findFotografia with no wrapping or
		// buffering added here; pending is forwarded as received.
		return AlunoOracleHome.getHome().findFotografia(codCurso, codAluno,
				pending);
	}

	public String findTruncatedMoradaByAluno(Long cdAluno, Integer cdCurso)
			throws SQLException {
		return AlunoOracleHome.getHome().findTruncatedMoradaByAluno(cdAluno,
				cdCurso);
	}

	public ArrayList<TurmaData> findTurmasVagasDisciplina(String cdLectivo,
			String cdDuracao, Long cdDisciplina, String vagasEsclusivas,
			String activarTipoAlunoDisciplinaAtr,
			String tipoAluDisciplinaAtrasada, Integer cdCurso, Long cdAluno,
			String maximoInscritos, String utilizarCursoTurmas,
			String utilizarRegimeTurmas, String atribPrimeiraDisp,
			String atribTurmaDisAdiantadas, String atribTurmaDisAnoAluno,
			String turmaAcessoExclusiva, String tipoTurma1, String tipoTurma2,
			String turmaAcesso, String turmaUnica, String cdRegime,
			Integer anoSemestre, Integer anoSemestreCurDis,
			String baseAtribTurmas) throws SQLException {
		// The twenty-three arguments, mostly Strings, are forwarded in exactly the received order.
		// Because nearly all share the String type, the compiler cannot catch a swap between
		// neighbours such as tipoTurma1 and tipoTurma2, so any change to either signature must be
		// matched position by position.
		return TurmaOracleHome.getHome().findTurmasVagasDisciplina(cdLectivo,
				cdDuracao, cdDisciplina, vagasEsclusivas,
				activarTipoAlunoDisciplinaAtr, tipoAluDisciplinaAtrasada,
				cdCurso, cdAluno, maximoInscritos, utilizarCursoTurmas,
				utilizarRegimeTurmas, atribPrimeiraDisp,
				atribTurmaDisAdiantadas, atribTurmaDisAnoAluno,
				turmaAcessoExclusiva, tipoTurma1, tipoTurma2, turmaAcesso,
				turmaUnica, cdRegime, anoSemestre, anoSemestreCurDis,
				baseAtribTurmas);
	}

	public ArrayList<CursoData> getAgrupaListaCursosActivos(int codInstituic,
			String grauConf, String nomeCurso, String agrupaInst,
			String agrupaGrau, String cdBolonha, OrderByClause orderBy)
			throws SQLException {
		// new Integer(codInstituic) makes the call bind to the (Integer, String, ...) overload
		// below, which wraps grauConf in a one-element list; passing the raw int would bind back
		// to this method and recurse.
		return getAgrupaListaCursosActivos(new Integer(codInstituic), grauConf,
				nomeCurso, agrupaInst, agrupaGrau, cdBolonha, orderBy);
	}

	public ArrayList<CursoData> getAgrupaListaCursosActivos(
			Integer codInstituic, ArrayList<String> grauConf, String nomeCurso,
			String agrupaInst, String agrupaGrau, String cdBolonha,
			OrderByClause orderBy) throws SQLException {
		CursoHome home = CursoOracleHome.getHome();
		// Receives the full list of graus; the two single-grau forms of this method end here after
		// wrapping their value.
		return home.findAgrupaListaCursosActivos(codInstituic, grauConf,
				nomeCurso, agrupaInst, agrupaGrau, cdBolonha, orderBy);
	}

	public ArrayList<CursoData> getAgrupaListaCursosActivos(
			Integer codInstituic, String grauConf, String nomeCurso,
			String agrupaInst, String agrupaGrau, String cdBolonha,
			OrderByClause orderBy) throws SQLException {
		CursoHome home = CursoOracleHome.getHome();
		// Wraps grauConf in a new list without a null check, so a null grauConf becomes the
		// one-element list [null]. getListaCursosActivos, by contrast, leaves the list empty when
		// grauConf is null, so the two methods hand different lists to their homes for the same
		// null input.
		ArrayList<String> graus = new ArrayList<String>();
		graus.add(grauConf);
		return home.findAgrupaListaCursosActivos(codInstituic, graus,
				nomeCurso, agrupaInst, agrupaGrau, cdBolonha, orderBy);
	}

	public ArrayList<PlanDiscData> getAgrupaListaDisciplinas(String activa,
			long cdAluno, int cdCurso, int cdPlano, int cdRamo)
			throws SQLException {
		// Fills disciplinasActivas with null, so this primitive form cannot pass that filter; the
		// wrapper overload is needed for it.
		return getAgrupaListaDisciplinas(activa, new Long(cdAluno),
				new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo),
				null);
	}

	public ArrayList<PlanDiscData> getAgrupaListaDisciplinas(String activa,
			Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			String disciplinasActivas) throws SQLException {
		// cdPEspecial is fixed at 0 in every method of this class that declares it as a local, so
		// those callers cannot choose it. Methods that take cdPEspecial as a parameter, such as
		// getObrigInscriDiscipRamoComum or getPrescricoesNivelDisciplinas, pass the caller's value
		// instead.
		Integer cdPEspecial = new Integer(0);

		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findAgrupaListaDisciplinas(activa, cdAluno, cdCurso,
				cdPlano, cdRamo, cdPEspecial, disciplinasActivas);
	}

	public ArrayList<PlanDiscData> getAgrupaListaDisciplinasArea(String activa,
			long cdAluno, int cdCurso, int cdPlano, int cdRamo, int cdArea)
			throws SQLException {
		return getAgrupaListaDisciplinasArea(activa, new Long(cdAluno),
				new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo),
				new Integer(cdArea));
	}

	public ArrayList<PlanDiscData> getAgrupaListaDisciplinasArea(String activa,
			Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Integer cdArea) throws SQLException {
		// Same fixed 0 as above; cdArea follows cdPEspecial in the list handed to
		// findAgrupaListaDisciplinasArea, so the two Integers must not be swapped.
		Integer cdPEspecial = new Integer(0);
		return PlanDiscOracleHome.getHome().findAgrupaListaDisciplinasArea(
				activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, cdArea);
	}

	public ArrayList<PlanDiscData> getAgrupaListaRamosDisciplinas(
			String activa, long cdAluno, int cdCurso, int cdPlano, int cdRamo)
			throws SQLException {
		return getAgrupaListaRamosDisciplinas(activa, new Long(cdAluno),
				new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo));
	}

	public ArrayList<PlanDiscData> getAgrupaListaRamosDisciplinas(
			String activa, Long cdAluno, Integer cdCurso, Integer cdPlano,
			Integer cdRamo) throws SQLException {
		// Takes no disciplinasActivas, unlike getAgrupaListaDisciplinas, so
		// findAgrupaListaRamosDisciplinas receives six arguments ending with the fixed
		// cdPEspecial.
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findAgrupaListaRamosDisciplinas(activa, cdAluno, cdCurso,
				cdPlano, cdRamo, cdPEspecial);
	}

	/* RegimeEstudoData */
	public ArrayList<RegimeEstudoData> getAllActiveRegimosEstudo(String language)
			throws SQLException {
		return RegimeEstudoOracleHome.getHome().findAllActive(language);
	}

	public ArrayList<PlanoData> getAllAlunoPlano(Integer cdCurso, Long cdAluno,
			String language) throws SQLException {
		PlanoHome home = PlanoOracleHome.getHome();
		// language is forwarded to findAllAlunoPlano; getPlanosCurso with a codAluno merges this
		// list into the course's planos.
		return home.findAllAlunoPlano(cdCurso, cdAluno, language);
	}

	public ArrayList<RamoData> getAllAlunoRamo(Integer cdCurso,
			Integer cdPlano, Long cdAluno, String language) throws SQLException {
		RamoHome home = RamoOracleHome.getHome();
		// Supplies the ramos that getAllRamoActivosAluno scans for inactive entries.
		return home.findAllAlunoRamo(cdCurso, cdPlano, cdAluno, language);
	}

	public ArrayList<AvaliacaoAlunoData> getAllAvaliacaoAluno(Integer codCurso,
			Long codAluno, Date dtAvalia) throws SQLException {
		// Uses the findAllAvaliacaoAluno overload that takes a Date. The home has several
		// overloads of that name, and the argument types given here (Integer, Long, Date) are what
		// decide which one runs.
		return AvaliacaoAlunoOracleHome.getHome().findAllAvaliacaoAluno(
				codCurso, codAluno, dtAvalia);
	}

	public ArrayList<AvaliacaoTurmaData> getAllAvaliacaoByCurso(
			String codCurso, String codPlano, String codRamo,
			boolean onlyLastYear, String codAvalia, String codGruAva)
			throws SQLException {
		// All keys travel as Strings in this AvaliacaoTurma family, numeric codes included, and
		// onlyLastYear is forwarded as a primitive flag.
		return AvaliacaoTurmaOracleHome.getHome().findAllAvaliacaoByCurso(
				codCurso, codPlano, codRamo, onlyLastYear, codAvalia, codGruAva);
	}

	public ArrayList<DisciplinaEquivalenciasData> getAllDiscipEquiv(int cdCurso,
			int cdPlano, int cdRamo, long cdDiscip) throws SQLException {
		return getAllDiscipEquiv(new Integer(cdCurso), new Integer(cdPlano),
				new Integer(cdRamo), new Long(cdDiscip));
	}

	public ArrayList<DisciplinaEquivalenciasData> getAllDiscipEquiv(
			Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip)
			throws SQLException {
		// Equivalences take no cdPEspecial, unlike getAllDiscipPrec below, which fixes one at 0
		// for the Precedencias home.
		return DisciplinaEquivalenciasOracleHome.getHome().findAllDiscipEquiv(
				cdCurso, cdPlano, cdRamo, cdDiscip);
	}

	public ArrayList<PrecedenciasData> getAllDiscipPrec(int cdCurso,
			int cdPlano, int cdRamo, long cdDiscip) throws SQLException {
		return getAllDiscipPrec(new Integer(cdCurso), new Integer(cdPlano),
				new Integer(cdRamo), new Long(cdDiscip));
	}

	public ArrayList<PrecedenciasData> getAllDiscipPrec(Integer cdCurso,
			Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException {
		Integer cdPEspecial = new Integer(0);
		// Here Precedencias, not PlanDisc, receives the fixed cdPEspecial of 0 as its fifth
		// argument.
		return PrecedenciasOracleHome.getHome().findAllDiscipPrec(cdCurso,
				cdPlano, cdRamo, cdDiscip, cdPEspecial);
	}

	public ArrayList<DocenteTurmaData> getAllDocenteByDiscip(String anoLect,
			String cdDuracao, Long cdDiscip) throws SQLException {
		// The same lookup insertPedidoRevisao uses to decide which docente to store; the list is
		// returned as the home builds it.
		return DocenteTurmaOracleHome.getHome().getDocenteDiscip(anoLect,
				cdDuracao, cdDiscip);
	}

	public ArrayList<HistAlunoData> getAllHistByCursoAluno(Integer codCurso,
			Long codAluno) throws SQLException {
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		return home.findAllByCursoAluno(codCurso, codAluno);
	}

	public ArrayList<InscricaoData> getAllInscricoesAluno(Integer codCurso,
			Long codAluno, String codLectivo) throws SQLException {
		// Filters by codLectivo; the two-argument getInscricoesAluno calls a different
		// findAllInscricoesAluno overload without it.
		return InscricaoOracleHome.getHome().findAllInscricoesAluno(codCurso,
				codAluno, codLectivo);
	}

	public ArrayList<PedidosRevisaoData> getAllPedidosRevisao(Integer nrPedido,
			Timestamp dataInicial, Timestamp dataFinal, Integer curso,
			Integer disciplina, Integer estado, Date dtNota, Long aluno,
			String nomeAluno, Boolean notaAlterada, OrderByClause orderBy)
			throws SQLException {
		// Full form with notaAlterada; the overload below has the same ten other arguments and
		// calls the home overload that omits it.
		return PedidosRevisaoOracleHome.getHome().findAllPedidosRevisao(
				nrPedido, dataInicial, dataFinal, curso, disciplina, estado,
				dtNota, aluno, nomeAluno, notaAlterada, orderBy);
	}

	public ArrayList<PedidosRevisaoData> getAllPedidosRevisao(Integer nrPedido,
			Timestamp dataInicial, Timestamp dataFinal, Integer curso,
			Integer disciplina, Integer estado, Date dtNota, Long aluno,
			String nomeAluno, OrderByClause orderBy) throws SQLException {
		return PedidosRevisaoOracleHome.getHome().findAllPedidosRevisao(
				nrPedido, dataInicial, dataFinal, curso, disciplina, estado,
				dtNota, aluno, nomeAluno, orderBy);
	}

	public ArrayList<PedidosRevisaoData> getAllPedidosRevisaoByDocente(
			Long docente, Integer nrPedido, Timestamp dateInit,
			Timestamp dateEnd, Integer curso, Integer disciplina, Integer estado,
			OrderByClause orderBy) throws SQLException {
		// orderBy comes last, after the same seven filters countPedidosRevisaoByDocente takes.
		return PedidosRevisaoOracleHome.getHome().findAllPedidosRevisaoByDocente(
				docente, nrPedido, dateInit, dateEnd, curso, disciplina, estado,
				orderBy);
	}

	public ArrayList<QualitativaData> getAllQualitativa() throws SQLException {
		return QualitativaOracleHome.getHome().findAllQualitativa();
	}

	/**
	 * Builds the ramo list for one aluno: all ramos of the curso/plano from getRamos, followed by
	 * the aluno's own ramos whose cdActivo is not "S", each cdRamo appended at most once. The list
	 * from getRamos is the one returned, extended in place, so the base ramos keep their order at
	 * the front.
	 */
	public ArrayList<RamoData> getAllRamoActivosAluno(Integer cdCurso,
			Integer cdPlano, Long cdAluno, String language) throws SQLException {
		// Goes through getRamos(Integer, Integer, String), which obtains its OrderByClause from
		// CSEFactoryHome.getFactory(), so the base list is ordered by whatever clause that factory
		// returns.
		ArrayList<RamoData> ramos = getRamos(cdCurso, cdPlano, language);
		ArrayList<RamoData> ramosAlun = getAllAlunoRamo(cdCurso, cdPlano,
				cdAluno, language);
		// Tracks the cdRamo values appended in this loop, so an inactive ramo listed twice for the
		// aluno is added once. It checks only values appended here, not ramos already in the base
		// list. Example: aluno rows B with cdActivo "N", B with "N", and A with "S" append B once
		// and skip A.
		ArrayList<String> listRamosInseridos = new ArrayList();
		for (int i = 0; i < ramosAlun.size(); i++) {
			RamoData ramo = ramosAlun.get(i);
			// Null rows are skipped. For a non-null row getCdActivo() is dereferenced, so each
			// such row must carry a non-null cdActivo; any value other than exactly "S" counts as
			// inactive.
			if (ramo != null && !ramo.getCdActivo().equals("S")) { // Ramos
																	// inactivos
																	// do aluno
				// Verificar se é repetido
				if (listRamosInseridos.indexOf(ramo.getCdRamo()) == -1) {
					ramos.add(ramo);
					listRamosInseridos.add(ramo.getCdRamo());
				}
			}
		}

		return ramos;
	}

	public ArrayList<RegimeData> getAllRegimes(String language)
			throws SQLException {
		return RegimeOracleHome.getHome().findAll(language);
	}

	public HashMap<String, RegraInscricaoData> getAllRegras()
			throws SQLException {
		// The HashMap from findAllRegras is returned as is, with no copy, so changes made by a
		// caller touch the map the home built.
		return RegraInscricaoOracleHome.getHome().findAllRegras();
	}

	public ArrayList<RegrasInscricaoDisciplinaData> getAllRegrasDisciplina(
			Integer cdCurso, Integer codPlano, Integer codRamo,
			Long cdDisciplina, String language) throws SQLException {
		// language comes last here, as in getAllRegrasInscriNormal and getAllRegrasInscriOpcao
		// below.
		return RegrasInscricaoDisciplinaOracleHome.getHome()
				.findAllRegrasDisciplina(cdCurso, codPlano, codRamo,
						cdDisciplina, language);
	}

	public ArrayList<RegrasInscricaoDisciplinaData> getAllRegrasInscriNormal(
			String cdLectivo, String duracao, Integer codAsCur, Integer cdCurso,
			Long cdAluno, Integer codCurso, Integer codPlano, Integer codRamo,
			Long cdDisciplina, String regrasInvalidas, String language)
			throws SQLException {
		// Takes two course keys, cdCurso and codCurso, in separate positions, and each is
		// forwarded in its own slot, so one cannot stand in for the other at this layer even when
		// they hold the same value.
		return RegrasInscricaoDisciplinaOracleHome.getHome()
				.findAllRegrasInscriNormal(cdLectivo, duracao, codAsCur,
						cdCurso, cdAluno, codCurso, codPlano, codRamo,
						cdDisciplina, regrasInvalidas, language);
	}

	public ArrayList<RegrasInscricaoDisciplinaData> getAllRegrasInscriOpcao(
			Integer codCurso, Integer codPlano, Integer codRamo,
			Long cdDisciplina, String regrasInvalidas, String cdLectivo,
			Long cdMatricula, Integer cdGrupo, Long cdAluno,
			Integer anoSemestre, Long disciplinaOpcao, String codeDuracao,
			String language) throws SQLException {
		// Thirteen arguments forwarded in order; codeDuracao comes second to last, after
		// anoSemestre and disciplinaOpcao, not beside cdLectivo, which matters because both are
		// Strings.
		return RegrasInscricaoDisciplinaOracleHome.getHome()
				.findAllRegrasInscriOpcao(codCurso, codPlano, codRamo,
						cdDisciplina, regrasInvalidas, cdLectivo, cdMatricula,
						cdGrupo, cdAluno, anoSemestre, disciplinaOpcao,
						codeDuracao, language);
	}

	/* SituacaoProfissionalData */
	public ArrayList<SituacaoProfissionalData> getAllSituacoesProfissionais()
			throws SQLException {
		return SituacaoProfissionalOracleHome.getHome()
				.findAllSituacoesProfissionais();
	}

	/* TipoAlunoData */
	public ArrayList<TipoAlunoData> getAllTiposAluno(String language)
			throws SQLException {
		return TipoAlunoOracleHome.getHome().findAllTiposAluno(language);
	}

	/* TipoEstEnsinoData */
	public ArrayList<TipoEstEnsinoData> getAllTiposEstabelecimentoEnsino()
			throws SQLException {
		return TipoEstEnsinoOracleHome.getHome()
				.findAllTiposEstabelecimentoEnsino();
	}

	/*
	 * Aluno Dynamic groups (Fotografia)
	 */
	public AlunoData getAluno(Integer codCurso, Long codAluno)
			throws SQLException {
		// Plain lookup by curso and aluno; the overload below goes through the dynamic-group path
		// instead.
		return AlunoOracleHome.getHome().findAluno(codCurso, codAluno);
	}

	/**
	 * Reads one aluno through the dynamic-group path. It resolves the current periodo first, then
	 * asks processAlunos for that cdLectivo and cdDuracao with this curso/aluno pair and the given
	 * group set. An empty result gives null; when several rows come back only the first is
	 * returned.
	 */
	public AlunoData getAluno(
			Integer cdCurso,
			Long cdAluno,
			HashMap<String, HashSet<DynamicItemInfo>> dynamicGroupSet)
			throws SQLException {
		PeriodoData periodoData;
		ArrayList<PeriodoData> periodoLectivo = PeriodoOracleHome.getHome()
				.findCurrentPeriodoLectivo(false);
		// An empty period list becomes an SQLException rather than a null, so callers see the same
		// exception type as a database failure. With one or more rows only the first is used, for
		// example the first of two open periods.
		if (periodoLectivo.size() == 0)
			// Lança excepcao
			throw new SQLException(" No existe ano lectivo definido!");
		else
			periodoData = periodoLectivo.get(0);

		ArrayList<AlunoData> aluno = AlunoOracleHome
				.getHome()
				.processAlunos(periodoData.getCdLectivo(),
						periodoData.getCdDuracao(), cdCurso, cdAluno,
						dynamicGroupSet);
		// Returns null when processAlunos finds nothing, instead of throwing.
		if (aluno.size() == 0) {
			return null;
		} else {
			return aluno.get(0);
		}
	}

	public AlunoData getAlunoByConta(Integer nrConta) throws SQLException {
		return AlunoOracleHome.getHome().findAlunoByConta(nrConta);
	}

	public ArrayList<AlunoData> getAlunoByUsername(String username,
			String password) throws SQLException {
		// A username/password pair yields a list, not a single AlunoData, so the caller decides
		// what several matches mean.
		return AlunoOracleHome.getHome().findAlunoByUsername(username, password);
	}

	public PlanoData getAlunoPlano(int cdCurso, long cdAluno)
			throws SQLException {
		return getAlunoPlano(new Integer(cdCurso), new Long(cdAluno));
	}

	public PlanoData getAlunoPlano(Integer cdCurso, Long cdAluno)
			throws SQLException {
		PlanoHome home = PlanoOracleHome.getHome();
		// findAlunoPlano returns one PlanoData for the pair, while getAllAlunoPlano returns the
		// list.
		return home.findAlunoPlano(cdCurso, cdAluno);
	}

	public RamoData getAlunoRamo(int cdCurso, int cdPlano, long cdAluno)
			throws SQLException {
		return getAlunoRamo(new Integer(cdCurso), new Integer(cdPlano),
				new Long(cdAluno));
	}

	public RamoData getAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno)
			throws SQLException {
		RamoHome home = RamoOracleHome.getHome();
		return home.findAlunoRamo(cdCurso, cdPlano, cdAluno);
	}

	/**
	 * Same current-period lookup and exception as getAluno above, but processAlunos receives null
	 * for both curso and aluno, so no single curso/aluno pair is named in the request.
	 */
	public ArrayList<AlunoData> getAlunos(
			HashMap<String, HashSet<DynamicItemInfo>> dynamicGroupSet)
			throws SQLException {
		PeriodoData periodoData;
		ArrayList<PeriodoData> periodoLectivo = PeriodoOracleHome.getHome()
				.findCurrentPeriodoLectivo(false);
		if (periodoLectivo.size() == 0)
			// Lança excepcao
			throw new SQLException(" No existe ano lectivo definido!");
		else
			periodoData = periodoLectivo.get(0);

		return AlunoOracleHome.getHome().processAlunos(
				periodoData.getCdLectivo(), periodoData.getCdDuracao(), null,
				null, dynamicGroupSet);
	}

	public ArrayList<AlunoData> getAlunos(Integer curso, Long cdAluno,
			String nmAluno, OrderByClause orderBy) throws SQLException {
		// Four arguments select this findAlunos form; the eight-argument form below adds period,
		// year, discipline and institution filters before orderBy.
		return AlunoOracleHome.getHome().findAlunos(curso, cdAluno, nmAluno,
				orderBy);
	}

	public ArrayList<AlunoData> getAlunos(Integer codCurso, String codLectivo,
			String codDuracao, Integer anoCurr, Integer cdDiscip,
			String nomeAluno, Integer cdInstituic, OrderByClause orderBy)
			throws SQLException {
		return AlunoOracleHome.getHome().findAlunos(codCurso, codLectivo,
				codDuracao, anoCurr, cdDiscip, nomeAluno, cdInstituic, orderBy);
	}

	public ArrayList<AlunoData> getAlunosByDisciplinaTurma(String cdLectivo,
			String cdDuracao, Long cdDiscip, String cdTurma)
			throws SQLException {
		return AlunoOracleHome.getHome().findByDisciplinaturma(cdLectivo,
				cdDuracao, cdDiscip, cdTurma);
	}

	public ArrayList<AlunoData> getAlunosByMail(String dsMail)
			throws SQLException {
		return AlunoOracleHome.getHome().getAlunosByMail(dsMail);
	}

	/* AlunoData */
	public ArrayList<AlunoData> getAlunosByTurmaUnica(String cdLectivo,
			String cdDuracao, String tipoTurma, String turmaUnica,
			String cdRegime) throws SQLException {
		// Same five filters as getCursoByTurmaUnica and getTurmasByTurmaUnica, so the three can be
		// asked about one turma única with equal values.
		return AlunoOracleHome.getHome().findByTurmaUnica(cdLectivo, cdDuracao,
				tipoTurma, turmaUnica, cdRegime);
	}

	public ArrayList<AlunoData> getAlunosComExames(String cdLectivo,
			String cdDuracao, Integer cdGruAva, Integer cdAvalia,
			Integer cdStatus, Integer cdCurso, Integer cdAluno,
			String nmAluno, String dividaAluno, String statusExcluir,
			Long codigoDisciplina, Long codigoAlunoDe, Long codigoAlunoA,
			String turma, String turmaUnica, String instituicoes,
			OrderByClause orderBy) throws SQLException {
		// List side of countAlunosComExames, with orderBy appended as the seventeenth argument.
		return AlunoOracleHome.getHome().findAlunosComExames(cdLectivo,
				cdDuracao, cdGruAva, cdAvalia, cdStatus, cdCurso, cdAluno,
				nmAluno, dividaAluno, statusExcluir, codigoDisciplina,
				codigoAlunoDe, codigoAlunoA, turma, turmaUnica, instituicoes,
				orderBy);
	}

	public ArrayList<AlunoData> getAlunosPedidoRevisao(Timestamp dateInit,
			Timestamp dateEnd, Integer estado, Boolean notaAlterada,
			OrderByClause orderBy) throws SQLException {
		return AlunoOracleHome.getHome().findAllAlunosPedidosRevisao(dateInit,
				dateEnd, estado, notaAlterada, orderBy);
	}

	public AlunoData getAlunoWithDistrConcFreg(Integer codCurso, Long codAluno)
			throws SQLException {
		return AlunoOracleHome.getHome()
				.findAlunoWithDistrConcFreg(codCurso, codAluno);
	}

	/* ControloItemsData */
	public ControloItemsData getAnoAgravamento(int codCurso, int codPlano,
			int codRamo, int codAsCur, String codDuracao) throws SQLException {
		return getAnoAgravamento(new Integer(codCurso), new Integer(codPlano),
				new Integer(codRamo), new Integer(codAsCur), codDuracao);
	}

	public ControloItemsData getAnoAgravamento(Integer codCurso,
			Integer codPlano, Integer codRamo, Integer codAsCur,
			String codDuracao) throws SQLException {
		// Returns one ControloItemsData for curso, plano, ramo, codAsCur and duração;
		// getControloItem adds codItem and codIndex to the same key.
		return ControloItemsOracleHome.getHome().findAnoAgravamento(codCurso,
				codPlano, codRamo, codAsCur, codDuracao);
	}

	/* AnoLectivoData */
	public AnoLectivoData getAnoLectivo(Integer cdInstituicao, Timestamp date)
			throws SQLException {
		// Finds the year by a Timestamp within an institution; the String overload below looks it
		// up by its id instead.
		return AnoLectivoOracleHome.getHome().findByDate(cdInstituicao, date);
	}

	public AnoLectivoData getAnoLectivo(String anoLect) throws SQLException {
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findById(anoLect);
	}

	public ArrayList<AnoLectivoData> getAnoLectivoByInstituicao(
			Integer _cdInstituicao) throws SQLException {
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findByInstituicao(_cdInstituicao);
	}

	public ArrayList<AnoLectivoData> getAnoLectivos() throws SQLException {
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findAll();
	}

	public ArrayList<AnoLectivoData> getAnoLectivos(Integer codCurso,
			Long codAluno) throws SQLException {
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findByCursoAndAluno(codCurso, codAluno);
	}

	public ArrayList<PlanDiscData> getAnosCurriculares(Integer cdCurso,
			Integer cdPlano, Integer cdRamo, Integer anoSemLectivo,
			boolean limiteAnoCur) throws SQLException {
		// limiteAnoCur is a primitive boolean forwarded after anoSemLectivo. No cdPEspecial is
		// passed, unlike the other PlanDisc year lookups.
		return PlanDiscOracleHome.getHome().findAllAnosCurriculares(cdCurso,
				cdPlano, cdRamo, anoSemLectivo, limiteAnoCur);
	}

	public ArrayList<AnoLectivoData> getAnosLectivosByDocenteOfPauta(
			String _cdDocente) throws SQLException {
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		// Takes the docente code as a String, whereas getByInstituicaoDocente takes an Integer
		// codDocente.
		return home.findByDocenteOfPauta(_cdDocente);
	}

	public ArrayList<Integer> getAnosPlanoEstudos(Integer cdCurso,
			Integer cdPlano, Integer cdRamo) throws SQLException {
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findAnosPlanoEstudos(cdCurso, cdPlano, cdRamo, cdPEspecial);
	}

	public AvaliacaoAlunoData getAvaliacao(String codLectivo, int codCurso,
			long codAluno, long codDiscip, String codDuracao, int codGruAva,
			int codAvalia) throws SQLException {
		// Boxes and forwards to the wrapper getAvaliacao, which calls findAvaliacaoById; the
		// seven-argument getAvaliacaoAluno with the same key order calls findAvaliacaoAlunoById
		// instead, so the two reach different home methods.
		return getAvaliacao(codLectivo, new Integer(codCurso),
				new Long(codAluno), new Long(codDiscip), codDuracao, new Integer(
						codGruAva), new Integer(codAvalia));
	}

	public AvaliacaoAlunoData getAvaliacao(String codLectivo, Integer codCurso,
			Long codAluno, Long codDiscip, String codDuracao, Integer codGruAva,
			Integer codAvalia) throws SQLException {
		return AvaliacaoAlunoOracleHome.getHome().findAvaliacaoById(codLectivo,
				codCurso, codAluno, codDiscip, codDuracao, codGruAva, codAvalia);
	}

	/* AvaliacaoAlunoData */
	public ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(int codCurso,
			long codAluno) throws SQLException {
		// Boxing entry point for the getAvaliacaoAluno family. The overloads below differ in
		// return type as well as filters: the three-argument Integer form returns a HashMap, the
		// seven-argument form one AvaliacaoAlunoData, and the others an ArrayList.
		return getAvaliacaoAluno(new Integer(codCurso), new Long(codAluno));
	}

	public ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(int codCurso,
			long codAluno, String codLectivo, long codDiscip, String codDuracao)
			throws SQLException {
		return getAvaliacaoAluno(new Integer(codCurso), new Long(codAluno),
				codLectivo, new Long(codDiscip), codDuracao);
	}

	public ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(Integer codCurso,
			Long codAluno) throws SQLException {
		return AvaliacaoAlunoOracleHome.getHome().findAllAvaliacaoAluno(
				codCurso, codAluno);
	}

	public HashMap<String, AvaliacaoAlunoData> getAvaliacaoAluno(
			Integer codCurso, Long codAluno, String codLectivo)
			throws SQLException {
		// The map comes straight from findAllAvaliacaoAluno; its key format is chosen by the home.
		return AvaliacaoAlunoOracleHome.getHome().findAllAvaliacaoAluno(
				codCurso, codAluno, codLectivo);
	}

	public ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(Integer codCurso,
			Long codAluno, String codLectivo, Long codDiscip, String codDuracao)
			throws SQLException {
		return AvaliacaoAlunoOracleHome.getHome().findAllAvaliacaoAluno(
				codCurso, codAluno, codLectivo, codDiscip, codDuracao);
	}

	public ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(Integer codCurso,
			Long codAluno, String codLectivo, String nomeDiscip,
			OrderByClause orderBy) throws SQLException {
		// nomeDiscip here is a String filter, distinct from the Long codDiscip form above; both
		// reach a findAllAvaliacaoAluno overload, picked by argument types.
		return AvaliacaoAlunoOracleHome.getHome().findAllAvaliacaoAluno(
				codCurso, codAluno, codLectivo, nomeDiscip, orderBy);
	}

	public ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(String codLectivo,
			HashMap<String, String> periodos, Integer codCurso, Long codAluno,
			Integer codGruAva, Integer codAvalia) throws SQLException {
		// periodos is a String-to-String map forwarded by reference, placed second after
		// codLectivo.
		return AvaliacaoAlunoOracleHome.getHome().findAllAvaliacaoAluno(
				codLectivo, periodos, codCurso, codAluno, codGruAva, codAvalia);
	}

	public AvaliacaoAlunoData getAvaliacaoAluno(String codLectivo,
			Integer codCurso, Long codAluno, Long codDiscip, String codDuracao,
			Integer codGruAva, Integer codAvalia) throws SQLException {
		return AvaliacaoAlunoOracleHome.getHome().findAvaliacaoAlunoById(
				codLectivo, codCurso, codAluno, codDiscip, codDuracao,
				codGruAva, codAvalia);
	}

	public ArrayList<AvaliacaoAlunoData> getAvaliacaoInscricaoAluno(
			Integer codCurso, Long codAluno, String codLectivo,
			String codDuracao, Integer anoCurr, Integer[] codStatus,
			String nomeDisc, Long codDiscip, String mostraNotaNaoValidada,
			OrderByClause orderBy) throws SQLException {
		// Ten arguments, with codStatus an Integer array; the nine-argument totalAvaliacaoAluno
		// counts with the same filters minus orderBy.
		return AvaliacaoAlunoOracleHome.getHome().findAvaliacaoInscricaoAluno(
				codCurso, codAluno, codLectivo, codDuracao, anoCurr, codStatus,
				nomeDisc, codDiscip, mostraNotaNaoValidada, orderBy);
	}

	/* AvaliacaoTurmaData */
	public AvaliacaoTurmaData getAvaliacaoTurma(String codLectivo,
			String codDuracao, String codDiscip, String codTurma,
			String codGruAva, String codAvalia) throws SQLException {
		// All six keys are Strings, numeric ones included, unlike the Integer and Long codes of
		// the AvaliacaoAluno calls.
		return AvaliacaoTurmaOracleHome.getHome().findAvaliacaoById(codLectivo,
				codDuracao, codDiscip, codTurma, codGruAva, codAvalia);
	}

	public HashMap<String, AvaliacaoAlunoData> getAvaliacoesAlunoByDiscipTurma(
			String codCurso, String codPlano, String codRamo, String codAluno,
			String codTurma, String codDiscip, String codeLectivo,
			boolean onlyLastYear) throws SQLException {
		return AvaliacaoAlunoOracleHome.getHome().getAvaliacoesAlunoByDiscipTurma(
				codCurso, codPlano, codRamo, codAluno, codTurma, codDiscip,
				codeLectivo, onlyLastYear);
	}

	public ArrayList<AvaliacaoTurmaData> getAvaliacoesByCursoTurma(
			String codCurso, String codPlano, String codRamo,
			String codLectivo, String codAvalia, String codGruAva,
			String codTurma) throws SQLException {
		return AvaliacaoTurmaOracleHome.getHome().getAvaliacoesByCursoTurma(
				codCurso, codPlano, codRamo, codLectivo, codAvalia, codGruAva,
				codTurma);
	}

	public ArrayList<AvaliacaoTurmaData> getAvaliacoesByDisciplina(
			String codDisciplina, boolean onlyLastYear) throws SQLException {
		return AvaliacaoTurmaOracleHome.getHome().findAvaliacoesByDisciplina(
				codDisciplina, onlyLastYear);
	}

	public ArrayList<AvaliacaoTurmaData> getAvaliacoesByDisciplinaTurma(
			Integer codeCurso, String codDisciplina, String codTurma,
			String codeLectivo, boolean onlyLastYear) throws SQLException {
		// codeCurso is an Integer here, though the other AvaliacaoTurma calls take the curso as a
		// String.
		return AvaliacaoTurmaOracleHome.getHome().getAvaliacoesByDisciplinaTurma(
				codeCurso, codDisciplina, codTurma, codeLectivo, onlyLastYear);
	}

	/* BolsasData */
	public ArrayList<BolsasData> getBolsasAlunoId(Integer cdCurso, Long cdAluno,
			OrderByClause orderBy) throws SQLException {
		return BolsasOracleHome.getHome().findBolsasAlunoId(cdCurso, cdAluno,
				orderBy);
	}

	public ArrayList<AnoLectivoData> getByHistDocente(String _cdDocente)
			throws SQLException {
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findByHistDocente(_cdDocente);
	}

	public ArrayList<AnoLectivoData> getByInstituicaoDisciplina(
			Integer codInstituicao, Long codDiscip, String tipoHorario)
			throws SQLException {
		return AnoLectivoOracleHome.getHome().findByInstituicaoDisciplina(
				codInstituicao, codDiscip, tipoHorario);
	}

	public ArrayList<AnoLectivoData> getByInstituicaoDocente(
			Integer codInstituicao, Integer codDocente, String tipoHorario)
			throws SQLException {
		return AnoLectivoOracleHome.getHome().findByInstituicaoDocente(
				codInstituicao, codDocente, tipoHorario);
	}

	public ArrayList<AnoLectivoData> getByInstituicaoTurmaUnica(
			Integer codInstituicao, Integer codCurso, String turmaUnica,
			String tipoHorario) throws SQLException {
		// The getByInstituicao methods all end with tipoHorario and differ in the middle filter:
		// disciplina, docente, turma única with curso, or none.
		return AnoLectivoOracleHome.getHome().findByInstituicaoTurmaUnica(
				codInstituicao, codCurso, turmaUnica, tipoHorario);
	}

	public ArrayList<AnoLectivoData> getByInstituicaoWithHorario(
			Integer codInstituicao, String tipoHorario) throws SQLException {
		return AnoLectivoOracleHome.getHome().findByInstituicaoWithHorario(
				codInstituicao, tipoHorario);
	}

	public String getCodFreguesia(Integer codCurso, Long codAluno,
			OrderByClause _orderBy) throws SQLException {
		// The four getCodFreguesia variants share one shape: curso, aluno and an orderBy forwarded
		// to a different AlunoHome finder, each returning a single String.
		AlunoHome home = AlunoOracleHome.getHome();
		return home.findCodFreguesia(codCurso, codAluno, _orderBy);
	}

	public String getCodFreguesiaFr(Integer codCurso, Long codAluno,
			OrderByClause _orderBy) throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		return home.findCodFreguesiaFr(codCurso, codAluno, _orderBy);
	}

	public String getCodFreguesiaIng(Integer codCurso, Long codAluno,
			OrderByClause _orderBy) throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		return home.findCodFreguesiaIng(codCurso, codAluno, _orderBy);
	}

	public String getCodNatFreguesia(Integer codCurso, Long codAluno,
			OrderByClause _orderBy) throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		return home.findCodNatFreguesia(codCurso, codAluno, _orderBy);
	}

	/* ConfigEpoAvaData */
	public ConfigEpoAvaData getConfigEpoAvaById(String id) throws SQLException {
		return ConfigEpoAvaOracleHome.getHome().findConfigEpoAvaById(id);
	}

	public AlunoData getContactosAluno(int codCurso, long codAluno)
			throws SQLException {
		return getContactosAluno(new Integer(codCurso), new Long(codAluno));
	}

	public AlunoData getContactosAluno(Integer codCurso, Long codAluno)
			throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		AlunoData aluno = home.findContactos(codCurso, codAluno);
		// After the home fills the contact fields, the key fields are set from the arguments as
		// Strings; for example codCurso 12 and codAluno 3456 become "12" and "3456", so the
		// returned object always carries the key it was asked for. When the home returns null
		// nothing is set and null is returned.
		if (aluno != null) {
			// toString() is called on both wrappers, so when a row is found codCurso and codAluno
			// must be non-null.
			aluno.setCdCurso(codCurso.toString());
			aluno.setCdAluno(codAluno.toString());
		}
		return aluno;
	}

	/* ControloItemsData */

	public ArrayList<ControloItemsData> getControloData(Integer cdCurso,
			Integer cdPlano, Integer cdRamo, Integer cdAsCur)
			throws SQLException {
		return ControloItemsOracleHome.getHome().findControloData(cdCurso,
				cdPlano, cdRamo, cdAsCur);
	}

	/* ControloFCursoData */
	public ControloFCursoData getControloFCurso(int codCurso, int codPlano,
			int codRamo, String codCiclo, int codItem, int codIndex)
			throws SQLException {
		return getControloFCurso(new Integer(codCurso), new Integer(codPlano),
				new Integer(codRamo), codCiclo, new Integer(codItem),
				new Integer(codIndex));
	}

	public ControloFCursoData getControloFCurso(Integer codCurso,
			Integer codPlano, Integer codRamo, String codCiclo,
			Integer codItem, Integer codIndex) throws SQLException {
		ControloFCursoHome home = ControloFCursoOracleHome.getHome();
		// Six-part key: curso, plano, ramo, codCiclo, codItem and codIndex, in the order the home
		// expects.
		return home.findControloFCursoById(codCurso, codPlano, codRamo,
				codCiclo, codItem, codIndex);
	}

	/* ControloItemData */
	public ControloItemsData getControloItem(int codCurso, int codPlano,
			int codRamo, int codAsCur, String codDuracao, int codItem,
			int codIndex) throws SQLException {
		return getControloItem(new Integer(codCurso), new Integer(codPlano),
				new Integer(codRamo), new Integer(codAsCur), codDuracao,
				new Integer(codItem), new Integer(codIndex));
	}

	public ControloItemsData getControloItem(Integer codCurso,
			Integer codPlano, Integer codRamo, Integer codAsCur,
			String codDuracao, Integer codItem, Integer codIndex)
			throws SQLException {
		ControloItemsHome home = ControloItemsOracleHome.getHome();
		return home.findControloItemById(codCurso, codPlano, codRamo, codAsCur,
				codDuracao, codItem, codIndex);
	}

	public HashMap<String, ControloItemsData> getControloItemByAnoPeriodo(
			int codCurso, int codPlano, int codRamo, int codAsCur,
			String codDuracao, String tipoAplicacao) throws SQLException {
		// Boxes into the Integer form that carries tipoAplicacao; the other Integer overload takes
		// a language instead.
		return getControloItemByAnoPeriodo(new Integer(codCurso),
				new Integer(codPlano), new Integer(codRamo), new Integer(
						codAsCur), codDuracao, tipoAplicacao);
	}

	public HashMap<String, ControloItemsData> getControloItemByAnoPeriodo(
			Integer codCurso, Integer codPlano, Integer codRamo,
			Integer codAsCur, String codDuracao, String tipoAplicacao)
			throws SQLException {
		// Passes null in the final, language position of findControloItemByAnoPeriodo.
		return ControloItemsOracleHome.getHome().findControloItemByAnoPeriodo(
				codCurso, codPlano, codRamo, codAsCur, codDuracao,
				tipoAplicacao, null);
	}

	/**
	 * Told apart from the overload above by the String language in fourth place, before codAsCur.
	 * The home receives null for tipoAplicacao and the language last, so the two forms fill
	 * complementary slots of one finder.
	 */
	public HashMap<String, ControloItemsData> getControloItemByAnoPeriodo(
			Integer codCurso, Integer codPlano, Integer codRamo, String language,
			Integer codAsCur, String codDuracao) throws SQLException {
		return ControloItemsOracleHome.getHome().findControloItemByAnoPeriodo(
				codCurso, codPlano, codRamo, codAsCur, codDuracao, null, language);
	}

	/* CSEConfigurationData */
	public CSEConfigurationData getCSEConfigurations() throws SQLException {
		return CSEConfigurationOracleHome.getHome().findCSEConfigurations();
	}

	/* CursoData */
	public CursoData getCurso(int codCurso) throws SQLException {
		return getCurso(new Integer(codCurso));
	}

	public CursoData getCurso(Integer codCurso) throws SQLException {
		CursoHome home = CursoOracleHome.getHome();
		return home.findCursoById(codCurso);
	}

	public ArrayList<CursoData> getCursoByTurmaUnica(String cdLectivo,
			String cdDuracao, String tipoTurma, String turmaUnica,
			String cdRegime) throws SQLException {
		return CursoOracleHome.getHome().findCursosByTurmaUnica(cdLectivo,
				cdDuracao, tipoTurma, turmaUnica, cdRegime);
	}

	public ArrayList<PlanDiscData> getCursoPlanoRamos(long codDiscip,
			int codCurso, int codPlano) throws SQLException {
		return getCursoPlanoRamos(new Long(codDiscip), new Integer(codCurso),
				new Integer(codPlano));
	}

	public ArrayList<PlanDiscData> getCursoPlanoRamos(Long codDiscip,
			Integer codCurso, Integer codPlano) throws SQLException {
		// Null codCurso or codPlano pass through to findCursoPlanoRamo; getCursoPlanoRamosByDiscip
		// and getPlanoRamosByDiscipCurso call this method with nulls in those positions.
		return PlanDiscOracleHome.getHome().findCursoPlanoRamo(codDiscip,
				codCurso, codPlano);
	}

	public ArrayList<PlanDiscData> getCursoPlanoRamosByDiscip(long codDiscip)
			throws SQLException {
		return getCursoPlanoRamosByDiscip(new Long(codDiscip));
	}

	public ArrayList<PlanDiscData> getCursoPlanoRamosByDiscip(Long codDiscip)
			throws SQLException {
		// Routes through getCursoPlanoRamos with both curso and plano null, so only codDiscip is
		// supplied to findCursoPlanoRamo.
		return getCursoPlanoRamos(codDiscip, null, null);
	}

	public ArrayList<CursoData> getCursosByActivo(String activo,
			OrderByClause orderBy) throws SQLException {
		return CursoOracleHome.getHome().getCursosByActivo(activo, orderBy);
	}

	public ArrayList<CursoData> getCursosByDocente(String anoLectivo,
			String periodo, Integer codDocente) throws SQLException {
		return CursoOracleHome.getHome().findByDocente(anoLectivo, periodo,
				codDocente);
	}

	public AlunoData getDadosCurricularesAluno(int codCurso, long codAluno)
			throws SQLException {
		return getDadosCurricularesAluno(new Integer(codCurso), new Long(
				codAluno));
	}

	public AlunoData getDadosCurricularesAluno(Integer codCurso, Long codAluno)
			throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		AlunoData aluno = home.findDadosCurriculares(codCurso, codAluno);
		// Same key-stamping as getContactosAluno: the codes are copied onto the found row as
		// Strings, and both must be non-null when a row is found.
		if (aluno != null) {
			aluno.setCdCurso(codCurso.toString());
			aluno.setCdAluno(codAluno.toString());
		}
		return aluno;
	}

	/* AlunoData */
	public AlunoData getDadosPessoaisAluno(int codCurso, long codAluno)
			throws SQLException {
		return getDadosPessoaisAluno(new Integer(codCurso), new Long(codAluno));
	}

	public AlunoData getDadosPessoaisAluno(Integer codCurso, Long codAluno)
			throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		AlunoData aluno = home.findDadosPessoais(codCurso, codAluno);
		// Same key-stamping once more, here on the personal-data row.
		if (aluno != null) {
			aluno.setCdCurso(codCurso.toString());
			aluno.setCdAluno(codAluno.toString());
		}
		return aluno;
	}

	public ArrayList<AlunoData> getDadosPessoaisAlunoByCurso(Integer codCurso)
			throws SQLException {
		return AlunoOracleHome.getHome().findDadosPessoaisByCurso(codCurso);
	}

	public AlunoData getDadosPessoaisAlunoByNrBI(String nrBI)
			throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		return home.findDadosPessoaisByNrBI(nrBI);
	}

	public AlunoData getDadosPessoaisIdIdentificacao(Long idIdentificacao)
			throws SQLException {
		return AlunoOracleHome.getHome().findDadosPessoaisIdIdentificacao(idIdentificacao);
	}

	public PlanoData getDefaultPlano(int cdCurso) throws SQLException {
		return getDefaultPlano(new Integer(cdCurso));
	}

	public PlanoData getDefaultPlano(Integer cdCurso) throws SQLException {
		PlanoHome home = PlanoOracleHome.getHome();
		return home.findDefaultPlano(cdCurso);
	}

	public RamoData getDefaultRamo(int cdCurso, int cdPlano) throws SQLException {
		return getDefaultRamo(new Integer(cdCurso), new Integer(cdPlano));
	}

	public RamoData getDefaultRamo(Integer cdCurso, Integer cdPlano)
			throws SQLException {
		RamoHome home = RamoOracleHome.getHome();
		return home.findDefaultRamo(cdCurso, cdPlano);
	}

	public String getDescricaoDisciplina(Integer codigoDisciplina)
			throws SQLException {
		// Takes an Integer discipline code, while getDisciplina and most other discipline lookups
		// here use a Long codDiscip.
		return DisciplinaOracleHome.getHome().findDescricaoDisciplina(
				codigoDisciplina);
	}

	public TipoAlunoData getDescTiposAluno(String id, String language)
			throws SQLException {
		return TipoAlunoOracleHome.getHome().findDescTiposAluno(id, language);
	}

	/* DisciplinaData */
	public DisciplinaData getDisciplina(Long codDiscip) throws SQLException {
		// Passes null for language to the two-argument form.
		return getDisciplina(codDiscip, null);
	}

	public DisciplinaData getDisciplina(Long codDiscip, String language)
			throws SQLException {
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.findDisciplinaById(codDiscip, language);
	}

	public DisciplinaEquivalenciasData getDisciplinaEquivalencias(int cdCurso,
			int cdPlano, int cdRamo, long cdDiscip, int nrConjunt, int cdNivel)
			throws SQLException {
		return getDisciplinaEquivalencias(new Integer(cdCurso), new Integer(
				cdPlano), new Integer(cdRamo), new Long(cdDiscip), new Integer(
				nrConjunt), new Integer(cdNivel));
	}

	public DisciplinaEquivalenciasData getDisciplinaEquivalencias(
			Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip,
			Integer nrConjunt, Integer cdNivel) throws SQLException {
		DisciplinaEquivalenciasHome home = DisciplinaEquivalenciasOracleHome.getHome();
		return home.findDisciplinaEquivalenciasById(cdCurso, cdPlano, cdRamo,
				cdDiscip, nrConjunt, cdNivel);
	}

	/* DisciplinaOpcaoData */
	@SuppressWarnings("deprecation")
	@Deprecated
	public DisciplinaOpcaoData getDisciplinaOpcao(int codGrupo, long codDiscip)
			throws SQLException {
		return getDisciplinaOpcao(new Integer(codGrupo), new Long(codDiscip));
	}

	@SuppressWarnings("deprecation")
	@Deprecated
	public DisciplinaOpcaoData getDisciplinaOpcao(Integer codGrupo,
			Long codDiscip) throws SQLException {
		DisciplinaOpcaoHome home = DisciplinaOpcaoOracleHome.getHome();
		return home.findDisciplinaOpcaoById(codGrupo, codDiscip);
	}

	public DisciplinaData getDisciplinaRamo(int codCurso, int codPlano,
			int codRamo, long codDiscip) throws SQLException {
		return getDisciplinaRamo(new Integer(codCurso), new Integer(codPlano),
				new Integer(codRamo), new Long(codDiscip));
	}

	public DisciplinaData getDisciplinaRamo(Integer codCurso, Integer codPlano,
			Integer codRamo, Long codDiscip) throws SQLException {
		return DisciplinaOracleHome.getHome().findDisciplinaRamo(codCurso,
				codPlano, codRamo, codDiscip);
	}

	public ArrayList<DisciplinaData> getDisciplinasAluno(int codCurso,
			long codAluno, String codAnoLectivo, String codDuracao,
			int codInstituic, int cdDiscip, String dsDiscip,
			OrderByClause discOrderBy) throws SQLException {
		// cdDiscip is an int here and boxed to Integer, so this form always supplies a discipline
		// code; the wrapper form is needed to pass null.
		return getDisciplinasAluno(new Integer(codCurso),
				new Long(codAluno), codAnoLectivo, codDuracao, new Integer(
						codInstituic), new Integer(cdDiscip), dsDiscip,
				discOrderBy);
	}

	public ArrayList<DisciplinaData> getDisciplinasAluno(int codCurso,
			long codAluno, String codAnoLectivo, String codDuracao,
			int codInstituic, OrderByClause orderBy) throws SQLException {
		return getDisciplinasAluno(new Integer(codCurso),
				new Long(codAluno), codAnoLectivo, codDuracao, new Integer(
						codInstituic), orderBy);
	}

	public ArrayList<DisciplinaData> getDisciplinasAluno(Integer codCurso,
			Long codAluno, OrderByClause orderBy) throws SQLException {
		// The three-argument findByCursoAndAluno; the same home method name has other overloads,
		// selected by argument count and type.
		return DisciplinaOracleHome.getHome().findByCursoAndAluno(codCurso,
				codAluno, orderBy);
	}

	public ArrayList<DisciplinaData> getDisciplinasAluno(Integer codCurso,
			Long codAluno, String codAnoLectivo, String codDuracao,
			Integer codInstituic, Integer cdDiscip, String dsDiscip,
			OrderByClause discOrderBy) throws SQLException {
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		// The home receives codAluno before codCurso and codDuracao before codAnoLectivo, which
		// differs from this method's own parameter order, so the values are rearranged at this
		// call. Swapping the two Strings back would still compile and silently exchange the period
		// and year filters.
		return home.findByCursoAndAluno(codAluno, codCurso, codDuracao,
				codAnoLectivo, codInstituic, cdDiscip, dsDiscip, discOrderBy);
	}

	public ArrayList<DisciplinaData> getDisciplinasAluno(Integer codCurso,
			Long codAluno, String codAnoLectivo, String codDuracao,
			Integer codInstituic, OrderByClause orderBy) throws SQLException {
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		// Same rearrangement as above for the six-argument home form.
		return home.findByCursoAndAluno(codAluno, codCurso, codDuracao,
				codAnoLectivo, codInstituic, orderBy);
	}

	public ArrayList<DisciplinaData> getDisciplinasByDescricao(String descricao,
			OrderByClause orderBy) throws SQLException {
		return DisciplinaOracleHome.getHome().findDisciplinaByDescricao(
				descricao, orderBy);
	}

	public ArrayList<DisciplinaData> getDisciplinasByFilter(
			DisciplinaDataFilter filters, OrderByClause orderBy)
			throws SQLException {
		return DisciplinaOracleHome.getHome().findDisciplinasByFilter(filters,
				orderBy);
	}

	public ArrayList<DisciplinaData> getDisciplinasDocente(int codDocente,
			String anoLect, String codDuracao, int codInstituic, String cdTurma,
			int cdDiscip, String dsDiscip, OrderByClause discOrderBy)
			throws SQLException {
		// Boxes codDocente, codInstituic and cdDiscip. The three primitive getDisciplinasDocente
		// overloads map onto three wrapper overloads that differ in which of institution,
		// discipline filters and ordering they pass.
		return getDisciplinasDocente(new Integer(codDocente), anoLect,
				codDuracao, new Integer(codInstituic), cdTurma,
				new Integer(cdDiscip), dsDiscip, discOrderBy);
	}

	public ArrayList<DisciplinaData> getDisciplinasDocente(int codDocente,
			String anoLect, String codDuracao, int codInstituic, String cdTurma,
			OrderByClause discOrderBy) throws SQLException {
		return getDisciplinasDocente(new Integer(codDocente), anoLect,
				codDuracao, new Integer(codInstituic), cdTurma, discOrderBy);
	}

	public ArrayList<DisciplinaData> getDisciplinasDocente(int codDocente,
			String anoLect, String codDuracao, String cdTurma)
			throws SQLException {
		// The four-argument form has no institution, discipline filter or ordering.
		return getDisciplinasDocente(new Integer(codDocente), anoLect,
				codDuracao, cdTurma);
	}

	public ArrayList<DisciplinaData> getDisciplinasDocente(Integer codDocente,
			String anoLect, String codDuracao, Integer codInstituic,
			String cdTurma, Integer cdDiscip, String dsDiscip,
			OrderByClause discOrderBy) throws SQLException {
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.findByDocente(codDocente, anoLect, codDuracao,
				codInstituic, cdTurma, cdDiscip, dsDiscip, discOrderBy);
	}

	public ArrayList<DisciplinaData> getDisciplinasDocente(Integer codDocente,
			String anoLect, String codDuracao, Integer codInstituic,
			String cdTurma, OrderByClause discOrderBy) throws SQLException {
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.findByDocente(codDocente, anoLect, codDuracao,
				codInstituic, cdTurma, discOrderBy);
	}

	public ArrayList<DisciplinaData> getDisciplinasDocente(Integer codDocente,
			String anoLect, String codDuracao, String cdTurma)
			throws SQLException {
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.findByDocente(codDocente, anoLect, codDuracao, cdTurma);
	}

	public ArrayList<AvaliacaoTurmaData> getDisciplinasEpocaInscricao(
			Integer cdCurso, Long cdAluno, String cdLectivo, Integer cdGruAva,
			Integer cdAvalia, boolean inscricaoMelhoriasCoicidencias,
			HistAlunoData historicoAluno) throws SQLException {
		// historicoAluno is a whole HistAlunoData passed by reference, next to the flag
		// inscricaoMelhoriasCoicidencias; neither is inspected here.
		return AvaliacaoTurmaOracleHome.getHome().findDisciplinasEpocaInscricao(
				cdCurso, cdAluno, cdLectivo, cdGruAva, cdAvalia,
				inscricaoMelhoriasCoicidencias, historicoAluno);
	}

	public ArrayList<DisciplinaData> getDisciplinasHorarioAluno(
			Integer codCurso, Long codAluno, String codAnoLectivo,
			String codDuracao, Integer codInstituic, Integer cdDiscip,
			String dsDiscip, OrderByClause discOrderBy) throws SQLException {
		return DisciplinaOracleHome.getHome().findDisciplinasHorarioAluno(
				codCurso, codAluno, codAnoLectivo, codDuracao, codInstituic,
				cdDiscip, dsDiscip, discOrderBy);
	}

	public ArrayList<DisciplinaData> getDisciplinasHorarioDocente(
			Integer codDocente, String anoLect, String codDuracao,
			Integer codInstituic, String cdTurma, Integer cdDiscip,
			String dsDiscip, OrderByClause discOrderBy) throws SQLException {
		return DisciplinaOracleHome.getHome().findDisciplinasHorarioDocente(
				codDocente, anoLect, codDuracao, codInstituic, cdTurma,
				cdDiscip, dsDiscip, discOrderBy);
	}

	public ArrayList<InscricaoData> getDisciplinasInscritas(Integer cdCursoAluno,
			Long cdAluno, String codLectivo, String language)
			throws SQLException {
		return InscricaoOracleHome.getHome().findDisciplinasInscritas(
				cdCursoAluno, cdAluno, codLectivo, language);
	}

	@SuppressWarnings("deprecation")
	@Deprecated
	public ArrayList<DisciplinaData> getDisciplinasMatricula(long codAluno,
			int codCurso, int codASCur, String codLectivo) throws SQLException {
		return getDisciplinasMatricula(new Long(codAluno), new Integer(codCurso),
				new Integer(codASCur), codLectivo);
	}

	@SuppressWarnings("deprecation")
	@Deprecated
	public ArrayList<DisciplinaData> getDisciplinasMatricula(Long codAluno,
			Integer codCurso, Integer codASCur, String codLectivo)
			throws SQLException {
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.findDisciplinas(codAluno, codCurso, codASCur, codLectivo);
	}

	public ArrayList<DisciplinaData> getDisciplinasRamoDescricao(
			Integer codCurso, Integer codPlano, Integer codRamo,
			String descricao, OrderByClause orderBy) throws SQLException {
		return DisciplinaOracleHome.getHome().findDisciplinasRamoDescricao(
				codCurso, codPlano, codRamo, descricao, orderBy);
	}

	/* PlanDiscData */
	public ArrayList<PlanDiscData> getDiscipOptByDiscip(Long codDiscip,
			Integer codCurso, Integer codPlano, Integer codRamo,
			Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro,
			OrderByClause orderBy, String anoLectivo) throws SQLException {
		return PlanDiscOracleHome.getHome().findDiscipOptByDiscip(codDiscip,
				codCurso, codPlano, codRamo, codDiscipFiltro, dsDiscipFiltro,
				duracaoFiltro, orderBy, anoLectivo);
	}

	public ArrayList<PlanDiscData> getDiscipOptByGrupo(int codGrupo,
			long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro,
			Long conjunto, OrderByClause orderBy) throws SQLException {
		// Passes null for anoLectivo; conjunto is already a Long and goes through unchanged.
		return getDiscipOptByGrupo(new Integer(codGrupo),
				new Long(codDiscipFiltro), dsDiscipFiltro,
				duracaoFiltro, conjunto, orderBy, null);
	}

	public ArrayList<PlanDiscData> getDiscipOptByGrupo(Integer codGrupo,
			Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro,
			Long conjunto, OrderByClause orderBy, String anoLectivo)
			throws SQLException {
		return PlanDiscOracleHome.getHome().findDiscipOptByGrupo(codGrupo,
				codDiscipFiltro, dsDiscipFiltro, duracaoFiltro, conjunto,
				orderBy, anoLectivo);
	}

	public DocumentosAlunoData getDocumentosAlunoById(String anolectivo,
			Long cdAluno, Integer cdCurso, String id) throws SQLException {
		return DocumentosAlunoOracleHome.getHome().findDocumentosAlunoById(
				anolectivo, cdAluno, cdCurso, id);
	}

	public ArrayList<PlanDiscData> getDuracaoesInscricaoPlano(Integer cdCurso,
			Integer cdPlano, Integer cdRamo) throws SQLException {
		return PlanDiscOracleHome.getHome().findDuracaoesInscricaoPlano(cdCurso,
				cdPlano, cdRamo);
	}

	public ArrayList<String> getDuracoesDisciplina(long codDiscip)
			throws SQLException {
		return getDuracoesDisciplina(new Long(codDiscip));
	}

	public ArrayList<String> getDuracoesDisciplina(Long codDiscip)
			throws SQLException {
		return PlanDiscOracleHome.getHome().getDuracoesDisciplina(codDiscip);
	}

	/* InscricaoData */
	public Double getECTSDefinitivos(Long cd_aluno, Integer cdCurso,
			String cdLectivo) throws SQLException {
		// Returns a Double; getECTSDefinitivosPorPeriodo below returns InscricaoData rows for the
		// same aluno, curso and lectivo.
		return InscricaoOracleHome.getHome().findECTSDefinitivos(cd_aluno,
				cdCurso, cdLectivo);
	}

	public ArrayList<InscricaoData> getECTSDefinitivosPorPeriodo(Long cd_aluno,
			Integer cdCurso, String cdLectivo) throws SQLException {
		return InscricaoOracleHome.getHome().findECTSDefinitivosPorPeriodo(
				cd_aluno, cdCurso, cdLectivo);
	}

	/* EpocaAvaliacaoData */
	public EpocaAvaliacaoData getEpocaAvaliacao(int cdGruAva, int cdAvalia)
			throws SQLException {
		return getEpocaAvaliacao(new Integer(cdGruAva), new Integer(cdAvalia));
	}

	public EpocaAvaliacaoData getEpocaAvaliacao(Integer cdGruAva,
			Integer cdAvalia) throws SQLException {
		EpocaAvaliacaoHome home = EpocaAvaliacaoOracleHome.getHome();
		return home.findById(cdGruAva, cdAvalia);
	}

	public ArrayList<EpocaAvaliacaoData> getEpocasAvaliacao()
			throws SQLException {
		EpocaAvaliacaoHome home = EpocaAvaliacaoOracleHome.getHome();
		return home.findAll();
	}

	public ArrayList<EpocaAvaliacaoData> getEpocasAvaliacao(Integer codCurso,
			Long codAluno, String codAnoLectivo, String codPeriodo)
			throws SQLException {
		EpocaAvaliacaoHome home = EpocaAvaliacaoOracleHome.getHome();
		return home.findByCursoAndAluno(codCurso, codAluno, codAnoLectivo,
				codPeriodo);
	}

	public ArrayList<AvaliacaoTurmaData> getEpocasAvaliacaoAvailable(
			String cdLectivo, String codeCurso, String codeAluno)
			throws SQLException {
		// All three keys travel as Strings, including curso and aluno.
		return AvaliacaoTurmaOracleHome.getHome().findEpocasAvaliacaoAvailable(
				cdLectivo, codeCurso, codeAluno);
	}

	public ArrayList<AvaliacaoTurmaData> getEpocasAvaliacaoByCurso(
			String codCurso, String codPlano, String codRamo,
			boolean onlyLastYear) throws SQLException {
		return AvaliacaoTurmaOracleHome.getHome().findEpocasAvaliacaoByCurso(
				codCurso, codPlano, codRamo, onlyLastYear);
	}

	public EstadosPedidoRevisaoData getEstadoPedidoRevisao(Integer cdEstado)
			throws SQLException {
		return EstadosPedidoRevisaoOracleHome.getHome().findById(cdEstado);
	}

	public ArrayList<EstadosPedidoRevisaoData> getEstadosPedidoRevisao()
			throws SQLException {
		return EstadosPedidoRevisaoOracleHome.getHome().findAll();
	}

	public ArrayList<EstadosPedidoRevisaoData> getEstadosPedidoRevisaoForDocentes()
			throws SQLException {
		// Uses findAllDocente, whereas getEstadosPedidoRevisao calls findAll on the same home.
		return EstadosPedidoRevisaoOracleHome.getHome().findAllDocente();
	}

	/* PlanoData */
	public boolean getExecutePlanoRegras(Integer cdCurso, Integer cdPlano)
			throws SQLException {
		return PlanoOracleHome.getHome().findExecutePlanoRegras(cdCurso, cdPlano);
	}

	public String getFormulaDesc(int codCurso, int codPlano) throws SQLException {
		return getFormulaDesc(new Integer(codCurso), new Integer(codPlano));
	}

	public String getFormulaDesc(Integer codCurso, Integer codPlano)
			throws SQLException {
		return PlanoOracleHome.getHome().getDescFormula(codCurso, codPlano);
	}

	public ArrayList<GrausCursoData> getGrausCursoByDescription(String description) throws SQLException {
		return GrausCursoOracleHome.getHome().findGrausCursoByDescription(description);
	}
	
	/* HistAlunoData */
	public HistAlunoData getHistAluno(String codLectivo, int codCurso,
			long codAluno) throws SQLException {
		return getHistAluno(codLectivo, new Integer(codCurso),
				new Long(codAluno));
	}

	public HistAlunoData getHistAluno(String codLectivo, Integer codCurso,
			Long codAluno) throws SQLException {
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		return home.findHistAlunoById(codLectivo, codCurso, codAluno);
	}

	public HashMap<String, PlanDiscData> getInfoDisciplinas(ArrayList<PlanDiscData> listPlanDisc) throws SQLException {
		// Takes a list of PlanDiscData and returns a map from the home; getInfoDisciplinasOpcao
		// below does the same for DisciplinaOpcaoData through a home method of the same name.
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findInfoDisciplinas(listPlanDisc);
	}
	
	public HashMap<String, DisciplinaOpcaoData> getInfoDisciplinasOpcao(ArrayList<DisciplinaOpcaoData> listDiscOpc) throws SQLException {
		DisciplinaOpcaoHome home = DisciplinaOpcaoOracleHome.getHome();
		return home.findInfoDisciplinas(listDiscOpc);
	}
	
	public AlunoData getInformacoesAluno(int codCurso, long codAluno)
			throws SQLException {
		return getInformacoesAluno(new Integer(codCurso), new Long(codAluno));
	}

	public AlunoData getInformacoesAluno(Integer codCurso, Long codAluno)
			throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		AlunoData aluno = home.findInformacoes(codCurso, codAluno);
		// Same key-stamping as getContactosAluno; getInformacoesSituacaoAluno below repeats it
		// with another finder.
		if (aluno != null) {
			aluno.setCdCurso(codCurso.toString());
			aluno.setCdAluno(codAluno.toString());
		}
		return aluno;
	}

	public AlunoData getInformacoesSituacaoAluno(Integer codCurso,
			Long codAluno) throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		AlunoData aluno = home.findInformacoesSituacao(codCurso, codAluno);
		if (aluno != null) {
			aluno.setCdCurso(codCurso.toString());
			aluno.setCdAluno(codAluno.toString());
		}
		return aluno;
	}

	public InscricaoData getInscricao(String codLectivo, String codDuracao,
			long codDiscip, int codCurso, long codAluno) throws SQLException {
		return getInscricao(codLectivo, codDuracao, new Long(codDiscip),
				new Integer(codCurso), new Long(codAluno));
	}

	public InscricaoData getInscricao(String codLectivo, String codDuracao,
			Long codDiscip, Integer codCurso, Long codAluno)
			throws SQLException {
		InscricaoHome home = InscricaoOracleHome.getHome();
		return home.findInscricaoById(codLectivo, codDuracao, codDiscip,
				codCurso, codAluno);
	}

	public ArrayList<InscricaoData> getInscricoesAluno(int codCurso,
			long codAluno) throws SQLException {
		return getInscricoesAluno(new Integer(codCurso), new Long(codAluno));
	}

	public ArrayList<InscricaoData> getInscricoesAluno(int codCurso,
			long codAluno, String codLectivo, String codDuracao, int anoCurr,
			int codStatus, String nomeDisc, boolean hasFinalGrade,
			OrderByClause orderBy) throws SQLException {
		// hasFinalGrade is boxed with new Boolean, so this form always supplies it; all nine
		// arguments pass in order.
		return getInscricoesAluno(new Integer(codCurso), new Long(codAluno),
				codLectivo, codDuracao, new Integer(anoCurr), new Integer(
						codStatus), nomeDisc, new Boolean(hasFinalGrade),
				orderBy);
	}

	public ArrayList<InscricaoData> getInscricoesAluno(Integer codCurso,
			Long codAluno) throws SQLException {
		return InscricaoOracleHome.getHome().findAllInscricoesAluno(codCurso,
				codAluno);
	}

	public ArrayList<InscricaoData> getInscricoesAluno(Integer codCurso,
			Long codAluno, String codLectivo, String codDuracao, Integer anoCurr,
			Integer codStatus, String nomeDisc, Boolean hasFinalGrade,
			OrderByClause orderBy) throws SQLException {
		return InscricaoOracleHome.getHome().findAllInscricoesAluno(codCurso,
				codAluno, codLectivo, codDuracao, anoCurr, codStatus, nomeDisc,
				hasFinalGrade, orderBy);
	}

	public ArrayList<InscricaoData> getInscricoesById(String codLectivo,
			Long codDiscip, Integer codCurso, Long codAluno)
			throws SQLException {
		return InscricaoOracleHome.getHome().findInscricoesById(codLectivo,
				codDiscip, codCurso, codAluno);
	}

	public ArrayList<PrecedenciasData> getInscricoesComPrecedenciasInvalidas(
			String cdLectivo, String cdDuracao, Integer cdCurso,
			Integer cdPlano, Integer cdRamo, Long cdAluno, Integer anoSemestre,
			String incluirPInsc, String language) throws SQLException {
		// Delegates to findPrecedenciasInvalidas; incluirPInsc is a String flag placed before
		// language.
		return PrecedenciasOracleHome.getHome()
				.findPrecedenciasInvalidas(cdLectivo, cdDuracao, cdCurso,
						cdPlano, cdRamo, cdAluno, anoSemestre, incluirPInsc,
						language);
	}

	public boolean getIsCreditos(Integer cdCurso, Integer cdPlano,
			Integer cdRamo) throws SQLException {
		return PlanDiscOracleHome.getHome().findIsCreditos(cdCurso, cdPlano,
				cdRamo);
	}

	public AnoLectivoData getLastAnoLectivoWithPropinas(Long codConta)
			throws SQLException {
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findLastAnoLectivoWithPropinas(codConta);
	}

	public String getLastLectivo(Integer codCurso, Long codAluno)
			throws SQLException {
		return AnoLectivoOracleHome.getHome().findLastLectivo(codCurso,
				codAluno);
	}

	public ArrayList<HistAlunoData> getListaAllAsCur() throws SQLException {
		return HistAlunoOracleHome.getHome().findAllAsCur();
	}

	/* ControloItemsData */
	public ArrayList<ControloItemsData> getListaAnosCurr(int codCurso,
			int codPlano, int codRamo, String tipoAplicacao)
			throws SQLException {
		return getListaAnosCurr(new Integer(codCurso), new Integer(codPlano),
				new Integer(codRamo), tipoAplicacao);
	}

	public ArrayList<ControloItemsData> getListaAnosCurr(Integer codCurso,
			Integer codPlano, Integer codRamo, String tipoAplicacao)
			throws SQLException {
		// The home method is findAllAnosPeriodos, and totalAnosCurr counts through
		// countAnosPeriodos with the same four filters.
		return ControloItemsOracleHome.getHome().findAllAnosPeriodos(codCurso,
				codPlano, codRamo, tipoAplicacao);
	}

	public ArrayList<PlanDiscData> getListaAnosCurrPlanoRamo(int cdCurso,
			int cdPlano, int cdRamo) throws SQLException {
		return getListaAnosCurrPlanoRamo(new Integer(cdCurso), new Integer(
				cdPlano), new Integer(cdRamo));
	}

	public ArrayList<PlanDiscData> getListaAnosCurrPlanoRamo(Integer cdCurso,
			Integer cdPlano, Integer cdRamo) throws SQLException {
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();

		return home.findAnosCurrByPlanoRamo(cdCurso, cdPlano, cdRamo,
				cdPEspecial);
	}

	public ArrayList<InscricaoData> getListaAsCurAluno(int codCurso, long codAluno)
			throws SQLException {
		return getListaAsCurAluno(new Integer(codCurso), new Long(codAluno));
	}

	public ArrayList<InscricaoData> getListaAsCurAluno(Integer codCurso,
			Long codAluno) throws SQLException {
		return InscricaoOracleHome.getHome().findAllAsCurAluno(codCurso,
				codAluno);
	}

	/* ControloFCursoData */
	public ArrayList<ControloFCursoData> getListaCiclos(int codCurso,
			int codPlano, int codRamo) throws SQLException {
		return getListaCiclos(new Integer(codCurso), new Integer(codPlano),
				new Integer(codRamo));
	}

	public ArrayList<ControloFCursoData> getListaCiclos(Integer codCurso,
			Integer codPlano, Integer codRamo) throws SQLException {
		return ControloFCursoOracleHome.getHome().findAllCiclos(codCurso,
				codPlano, codRamo);
	}

	/* CursoData */
	public ArrayList<CursoData> getListaCursosActivos(Integer codInstituic,
			Integer depart, String nomeCurso, OrderByClause orderBy)
			throws SQLException {
		CursoHome home = CursoOracleHome.getHome();
		// This form filters by a departamento; the overload below takes a grau instead, told apart
		// by the second parameter's type.
		return home.findListaCursosActivos(codInstituic, depart, nomeCurso,
				orderBy);
	}

	public ArrayList<CursoData> getListaCursosActivos(Integer codInstituic,
			String grauConf, String nomeCurso, String cdBolonha,
			OrderByClause orderBy) throws SQLException {
		CursoHome home = CursoOracleHome.getHome();
		ArrayList<String> graus = new ArrayList<String>();
		// Adds grauConf only when it is non-null, so a null grauConf reaches the home as an empty
		// list; getAgrupaListaCursosActivos and totalCursosActivos add it unconditionally.
		if (grauConf != null)
			graus.add(grauConf);
		return home.findListaCursosActivos(codInstituic, graus, nomeCurso,
				cdBolonha, orderBy);
	}

	/* DisciplinaData */
	public ArrayList<DisciplinaData> getListaDisciplinas(int codCurso,
			long codAluno, String codAnoLectivo, String codDuracao,
			int codGruAva, int codAvalia, OrderByClause orderBy)
			throws SQLException {
		return getListaDisciplinas(new Integer(codCurso), new Long(codAluno),
				codAnoLectivo, codDuracao, new Integer(codGruAva), new Integer(
						codAvalia), orderBy);
	}

	public ArrayList<DisciplinaData> getListaDisciplinas(Integer codCurso,
			Long codAluno, String codAnoLectivo, String codDuracao,
			Integer codGruAva, Integer codAvalia, OrderByClause orderBy)
			throws SQLException {
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		// The seven-argument findByCursoAndAluno keeps curso before aluno, unlike the longer forms
		// used by getDisciplinasAluno.
		return home.findByCursoAndAluno(codCurso, codAluno, codAnoLectivo,
				codDuracao, codGruAva, codAvalia, orderBy);
	}

	public ArrayList<PlanDiscData> getListaDisciplinas(String activa,
			Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Integer anoCur, String nomeDiscip, Integer codStatus,
			String disciplinasActivas, OrderByClause orderBy)
			throws SQLException {
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findListaDisciplinas(activa, cdAluno, cdCurso, cdPlano,
				cdRamo, cdPEspecial, anoCur, nomeDiscip, codStatus,
				disciplinasActivas, orderBy);
	}

	public ArrayList<PlanDiscData> getListaDisciplinasArea(String activa,
			long cdAluno, int cdCurso, int cdPlano, int cdRamo, int cdArea,
			int anoCur, String nomeDiscip, int codStatus, OrderByClause orderBy)
			throws SQLException {
		// Fills disciplinasActivas with null while passing orderBy; anoCur and codStatus are
		// boxed, so they always reach the home non-null.
		return getListaDisciplinasArea(activa, new Long(cdAluno),
				new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo),
				new Integer(cdArea), new Integer(anoCur), nomeDiscip,
				new Integer(codStatus), null, orderBy);
	}

	public ArrayList<PlanDiscData> getListaDisciplinasArea(String activa,
			Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Integer cdArea, Integer anoCur, String nomeDiscip,
			Integer codStatus, String disciplinasActivas, OrderByClause orderBy)
			throws SQLException {
		Integer cdPEspecial = new Integer(0);
		return PlanDiscOracleHome.getHome().findListaDisciplinasArea(activa,
				cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, cdArea, anoCur,
				nomeDiscip, codStatus, disciplinasActivas, orderBy);
	}

	/* DuracaoData */
	public ArrayList<DuracaoData> getListaDuracoes() throws SQLException {
		return DuracaoOracleHome.getHome().findAll();
	}

	/* CursoData */
	public ArrayList<CursoData> getListaGrauConfCursoAct() throws SQLException {
		CursoHome home = CursoOracleHome.getHome();
		return home.findAllGrauConfCursoAct();
	}

	/* HistAlunoData */
	public ArrayList<HistAlunoData> getListaMatriculas(int codCurso,
			long codAluno, int codPlano, int cdASCur) throws SQLException {
		return getListaMatriculas(new Integer(codCurso), new Long(codAluno),
				new Integer(codPlano), new Integer(cdASCur));
	}

	public ArrayList<HistAlunoData> getListaMatriculas(int codCurso,
			long codAluno, int codPlano, int cdASCur, int Ramo)
			throws SQLException {
		// Ramo is an ordinary parameter; the five-argument findAllMatriculas adds it after
		// cdASCur.
		return getListaMatriculas(new Integer(codCurso), new Long(codAluno),
				new Integer(codPlano), new Integer(cdASCur), new Integer(Ramo));
	}

	public ArrayList<HistAlunoData> getListaMatriculas(Integer codCurso,
			Long codAluno, Integer codPlano, Integer cdASCur)
			throws SQLException {
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		return home.findAllMatriculas(codCurso, codAluno, codPlano, cdASCur);
	}

	public ArrayList<HistAlunoData> getListaMatriculas(Integer codCurso,
			Long codAluno, Integer codPlano, Integer cdASCur, Integer Ramo)
			throws SQLException {
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		return home.findAllMatriculas(codCurso, codAluno, codPlano, cdASCur,
				Ramo);
	}

	/* PlanAreaData */
	public ArrayList<PlanAreaData> getListaPlanArea(long codAluno, int codCurso,
			int codPlano, int codRamo) throws SQLException {
		return getListaPlanArea(new Long(codAluno), new Integer(codCurso),
				new Integer(codPlano), new Integer(codRamo));
	}

	public ArrayList<PlanAreaData> getListaPlanArea(Long codAluno,
			Integer codCurso, Integer codPlano, Integer codRamo)
			throws SQLException {
		PlanAreaHome home = PlanAreaOracleHome.getHome();
		return home.findAllPlanArea(codAluno, codCurso, codPlano, codRamo);
	}

	public ArrayList<ControloFCursoData> getListaRegrasTerminarCurso(
			int codCurso, int codPlano, int codRamo, String codCiclo)
			throws SQLException {
		return getListaRegrasTerminarCurso(new Integer(codCurso), new Integer(
				codPlano), new Integer(codRamo), codCiclo);
	}

	public ArrayList<ControloFCursoData> getListaRegrasTerminarCurso(
			Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo)
			throws SQLException {
		// Lists the rules for one ciclo; the aluno variant below adds codAluno first and
		// asCurricular and codeLectivo last, with asCurricular as a String.
		return ControloFCursoOracleHome.getHome().findRegrasTCursoByCiclo(
				codCurso, codPlano, codRamo, codCiclo);
	}

	public ArrayList<ControloFCursoData> getListaRegrasTerminarCursoAluno(
			Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo,
			String codCiclo, String asCurricular, String codeLectivo)
			throws SQLException {
		return ControloFCursoOracleHome.getHome().findRegrasTCursoAlunoByCiclo(
				codAluno, codCurso, codPlano, codRamo, codCiclo, asCurricular,
				codeLectivo);
	}

	/* InscricaoData */
	public ArrayList<InscricaoData> getListaStatusAluno(int codCurso, long codAluno)
			throws SQLException {
		return getListaStatusAluno(new Integer(codCurso), new Long(codAluno));
	}

	public ArrayList<InscricaoData> getListaStatusAluno(Integer codCurso,
			Long codAluno) throws SQLException {
		InscricaoHome home = InscricaoOracleHome.getHome();
		return home.findAllStatusAluno(codCurso, codAluno);
	}

	public LocalExameData getLocalExameByAluno(String cdLectivo,
			Integer cdCurso, Long cdAluno) throws SQLException {
		return LocalExameOracleHome.getHome().findByAluno(cdLectivo, cdCurso,
				cdAluno);
	}

	public Float getMediaFinalAluno(int codCurso, int codPlano, long codAluno)
			throws SQLException {
		return getMediaFinalAluno(new Integer(codCurso), new Integer(codPlano),
				new Long(codAluno));
	}

	public Float getMediaFinalAluno(Integer codCurso, Integer codPlano,
			Long codAluno) throws SQLException {
		// Returns a Float, not a Double like getECTSDefinitivos, straight from
		// AlunoHome.getMediaFinal.
		return AlunoOracleHome.getHome().getMediaFinal(codCurso, codPlano,
				codAluno);
	}

	/* CSEConfigurationData */
	public CSEConfigurationData getMostraNotaNaoValidada() throws SQLException {
		return CSEConfigurationOracleHome.getHome().findMostraNotaNaoValidada();
	}

	public OrderByClause getNewOrderByClause(int maxProps) {
		// The only method here that creates an object instead of calling a home, and the only one
		// declaring no SQLException. getRamos asks
		// CSEFactoryHome.getFactory().getNewOrderByClause(0) for its clause, which is this
		// OracleOrderByClause when that factory is this class.
		return new OracleOrderByClause(maxProps);
	}

	public ArrayList<PlanDiscData> getObrigInscriDiscipAnosCurricAnteriores(
			Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano,
			Integer cdRamo, Integer cdPEspecial, String cdLectivo,
			String cdDuracao, Integer anoCurricular, String language)
			throws SQLException {
		// cdPEspecial comes from the caller here, unlike the PlanDisc methods that fix it at 0.
		return PlanDiscOracleHome.getHome()
				.findObrigInscriDiscipAnosCurricAnteriores(cdMatricula, cdAluno,
						cdCurso, cdPlano, cdRamo, cdPEspecial, cdLectivo,
						cdDuracao, anoCurricular, language);
	}

	public ArrayList<PlanDiscData> getObrigInscriDiscipRamoComum(
			Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano,
			Integer cdRamo, Integer cdPEspecial, Integer anoCurricular,
			String cdLectivo, String language) throws SQLException {
		return PlanDiscOracleHome.getHome().findObrigInscriDiscipRamoComum(
				cdMatricula, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial,
				anoCurricular, cdLectivo, language);
	}

	public AlunoData getPaisFiscalAluno(Integer cdCurso, Long cdAluno)
			throws SQLException {
		return AlunoOracleHome.getHome().findPaisFiscalAluno(cdCurso, cdAluno);
	}

	/* PautaData */
	public ArrayList<PautaData> getPautas(String codAnoLectivo,
			String codDuracao, Integer codGruAva, Integer codAvalia,
			Long codDiscip, String cdTurma, String cdTurmaUnica,
			Integer codDocente, OrderByClause orderBy) throws SQLException {
		PautaHome home = PautaOracleHome.getHome();
		return home.findPautas(codAnoLectivo, codDuracao, codGruAva,
				codAvalia, codDiscip, cdTurma, cdTurmaUnica, codDocente,
				orderBy);
	}

	public PedidosRevisaoData getPedidoRevisaoById(Integer nrPedido,
			String lectivo) throws SQLException {
		// The lookup key is nrPedido with lectivo, the same pair updatePedidoRevisao and
		// updateClassification use.
		return PedidosRevisaoOracleHome.getHome().findPedidoRevisao(nrPedido,
				lectivo);
	}

	/* PeriodoData */
	public ArrayList<PeriodoData> getPeriodo(Integer codCurso, Long codAluno,
			String anoLect) throws SQLException {
		PeriodoHome home = PeriodoOracleHome.getHome();
		return home.findByCursoAndAlunoAndLectivo(codCurso, codAluno, anoLect);
	}

	public ArrayList<PeriodoData> getPeriodo(String anoLect) throws SQLException {
		PeriodoHome home = PeriodoOracleHome.getHome();
		return home.findByLectivo(anoLect);
	}

	public PeriodoData getPeriodo(String codLectivo, String codDuracao)
			throws SQLException {
		PeriodoHome home = PeriodoOracleHome.getHome();
		return home.findPeriodoById(codLectivo, codDuracao);
	}

	public PeriodoData getPeriodoById(String codDuracao) throws SQLException {
		// Looks up by codDuracao alone; getPeriodo(String, String) adds codLectivo.
		return PeriodoOracleHome.getHome().findPeriodoById(codDuracao);
	}

	public ArrayList<PeriodoData> getPeriodoByPeriodoLectivo(String codLectivo,
			String language) throws SQLException {
		PeriodoHome home = PeriodoOracleHome.getHome();
		return home.findByPeriodoLectivo(codLectivo, language);
	}

	public PeriodoData getPeriodoDateOfAnoLectivo() throws SQLException {
		return PeriodoOracleHome.getHome().findAnoLectivoDate();
	}

	/* ControloItemsData */
	public ArrayList<ControloItemsData> getPeriodosByAno(int codCurso,
			int codPlano, int codRamo, String tipoAplicacao, int codAsCur)
			throws SQLException {
		return getPeriodosByAno(new Integer(codCurso), new Integer(codPlano),
				new Integer(codRamo), tipoAplicacao, new Integer(codAsCur));
	}

	public ArrayList<ControloItemsData> getPeriodosByAno(Integer codCurso,
			Integer codPlano, Integer codRamo, String tipoAplicacao,
			Integer codAsCur) throws SQLException {
		ControloItemsHome home = ControloItemsOracleHome.getHome();
		return home.findAllPeriodosByAno(codCurso, codPlano, codRamo,
				tipoAplicacao, codAsCur);
	}

	/* PlanAreaData */
	public PlanAreaData getPlanArea(int codCurso, int codPlano, int codRamo,
			int codArea, String codCiclo) throws SQLException {
		return getPlanArea(new Integer(codCurso), new Integer(codPlano),
				new Integer(codRamo), new Integer(codArea), codCiclo);
	}

	public PlanAreaData getPlanArea(Integer codCurso, Integer codPlano,
			Integer codRamo, Integer codArea, String codCiclo)
			throws SQLException {
		PlanAreaHome home = PlanAreaOracleHome.getHome();
		return home.findPlanAreaById(codCurso, codPlano, codRamo, codArea,
				codCiclo);
	}

	/* PlanoData */
	public PlanoData getPlano(int cdCurso, int cdPlano, boolean checkPublico,
			String language) throws SQLException {
		return getPlano(new Integer(cdCurso), new Integer(cdPlano),
				checkPublico, language);
	}

	public PlanoData getPlano(int cdCurso, int cdPlano, String language)
			throws SQLException {
		// Passes true for checkPublico, so this three-argument form always asks for the check; the
		// boolean overload is needed to pass false.
		return getPlano(new Integer(cdCurso), new Integer(cdPlano), true,
				language);
	}

	public PlanoData getPlano(Integer cdCurso, Integer cdPlano,
			boolean checkPublico, String language) throws SQLException {
		PlanoHome home = PlanoOracleHome.getHome();
		return home.findPlanoById(cdCurso, cdPlano, checkPublico, language);
	}

	/* PlanDiscData */
	public PlanDiscData getPlanoDisciplina(int cdCurso, int cdPlano,
			int cdRamo, long cdDiscip) throws SQLException {
		return getPlanoDisciplina(new Integer(cdCurso), new Integer(cdPlano),
				new Integer(cdRamo), new Long(cdDiscip));
	}

	public PlanDiscData getPlanoDisciplina(Integer cdCurso, Integer cdPlano,
			Integer cdRamo, Long cdDiscip) throws SQLException {
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findPlanDiscById(cdCurso, cdPlano, cdRamo, cdDiscip,
				cdPEspecial);
	}

	public ArrayList<PlanDiscData> getPlanoRamosByDiscipCurso(long codDiscip,
			int codCurso) throws SQLException {
		return getPlanoRamosByDiscipCurso(new Long(codDiscip), new Integer(
				codCurso));
	}

	public ArrayList<PlanDiscData> getPlanoRamosByDiscipCurso(Long codDiscip,
			Integer codCurso) throws SQLException {
		// Null plano, so findCursoPlanoRamo receives only the discipline and curso.
		return getCursoPlanoRamos(codDiscip, codCurso, null);
	}

	public ArrayList<PlanoData> getPlanos(int cdCurso, String nmPlano,
			OrderByClause orderBy) throws SQLException {
		return getPlanos(new Integer(cdCurso), nmPlano, orderBy);
	}

	public ArrayList<PlanoData> getPlanos(Integer cdCurso, String nmPlano,
			OrderByClause orderBy) throws SQLException {
		return PlanoOracleHome.getHome().findPlanosByNome(cdCurso, nmPlano,
				orderBy);
	}

	public ArrayList<PlanoData> getPlanosCurso(int cdCurso, long codAluno,
			String language) throws SQLException {
		// Passes a null orderBy into the merging overload, which forwards it to
		// getPlanosCurso(Integer, OrderByClause, String).
		return getPlanosCurso(new Integer(cdCurso), new Long(codAluno), null,
				language);
	}

	public ArrayList<PlanoData> getPlanosCurso(int cdCurso,
			OrderByClause orderBy, String language) throws SQLException {
		return getPlanosCurso(new Integer(cdCurso), orderBy, language);
	}

	/**
	 * Same merge as getAllRamoActivosAluno: all planos of the curso in the order orderBy gives,
	 * then the aluno's planos whose cdActivo is not "S", each cdPlano appended once to the list
	 * getPlanosCurso returned.
	 */
	public ArrayList<PlanoData> getPlanosCurso(Integer cdCurso, Long codAluno,
			OrderByClause orderBy, String language) throws SQLException {
		ArrayList<PlanoData> plans = getPlanosCurso(cdCurso, orderBy, language);
		ArrayList<PlanoData> planAlun = getAllAlunoPlano(cdCurso, codAluno, language);

		// Holds the cdPlano values appended in this loop only. Example: aluno planos 2 with "N", 2
		// with "N" and 1 with "S" append plano 2 once.
		ArrayList<String> listPlanosInseridos = new ArrayList();
		for (int i = 0; i < planAlun.size(); i++) {
			PlanoData plano = planAlun.get(i);
			// getCdActivo() is dereferenced on each non-null plano, so it must not be null; any
			// value other than "S" counts as inactive.
			if (plano != null && !plano.getCdActivo().equals("S")) { // Planos
																		// inactivos
																		// do
																		// aluno
				// Verificar se é repetido
				if (listPlanosInseridos.indexOf(plano.getCdPlano()) == -1) {
					plans.add(plano);
					listPlanosInseridos.add(plano.getCdPlano());
				}
			}
		}

		return plans;
	}

	public ArrayList<PlanoData> getPlanosCurso(Integer cdCurso,
			OrderByClause orderBy, String language) throws SQLException {
		PlanoHome home = PlanoOracleHome.getHome();
		return home.findPlanoByCurso(cdCurso, orderBy, language);
	}

	public ArrayList<PlanDiscData> getPlanosDisciplina(long cdDiscip)
			throws SQLException {
		return getPlanosDisciplina(new Long(cdDiscip));
	}

	public ArrayList<PlanDiscData> getPlanosDisciplina(Long cdDiscip)
			throws SQLException {
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findPlanosDiscip(cdDiscip, cdPEspecial);
	}

	public PrecedenciasData getPrecedencia(int cdCurso, int cdPlano,
			int cdRamo, long cdDiscip, int nrConjunt, int cdNivel)
			throws SQLException {
		return getPrecedencia(new Integer(cdCurso), new Integer(cdPlano),
				new Integer(cdRamo), new Long(cdDiscip), new Integer(nrConjunt),
				new Integer(cdNivel));
	}

	public PrecedenciasData getPrecedencia(Integer cdCurso, Integer cdPlano,
			Integer cdRamo, Long cdDiscip, Integer nrConjunt, Integer cdNivel)
			throws SQLException {
		PrecedenciasHome home = PrecedenciasOracleHome.getHome();
		return home.findDisciplinaPrecedenciasById(cdCurso, cdPlano, cdRamo,
				cdDiscip, nrConjunt, cdNivel);
	}

	public ArrayList<PlanDiscData> getPrescricoesNivelDisciplinas(
			Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano,
			Integer cdRamo, Integer cdPEspecial, String cdLectivo,
			String cdDuracao, String language) throws SQLException {
		return PlanDiscOracleHome.getHome().findPrescricoesNivelDisciplinas(
				cdMatricula, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial,
				cdLectivo, cdDuracao, language);
	}

	public HistAlunoData getPreviousHistorico(String cdLectivo,
			Integer cdCurso, Long cdAluno) throws SQLException {
		return HistAlunoOracleHome.getHome().findPreviousHistorico(cdLectivo,
				cdCurso, cdAluno);
	}

	/* RamoData */
	public RamoData getRamo(int cdCurso, int cdPlano, int cdRamo, String language)
			throws SQLException {
		return getRamo(new Integer(cdCurso), new Integer(cdPlano), new Integer(
				cdRamo), language);
	}

	public RamoData getRamo(Integer cdCurso, Integer cdPlano, Integer cdRamo,
			String language) throws SQLException {
		RamoHome home = RamoOracleHome.getHome();
		return home.findRamoById(cdCurso, cdPlano, cdRamo, language);
	}

	public ArrayList<RamoData> getRamos(int cdCurso, int cdPlano, int cdRamo,
			String language) throws SQLException {
		return getRamos(new Integer(cdCurso), new Integer(cdPlano), new Integer(
				cdRamo), language);
	}

	public ArrayList<RamoData> getRamos(int cdCurso, int cdPlano,
			OrderByClause orderBy) throws SQLException {
		// Fills language with null. Among the int overloads, a lone String third argument is the
		// language, while a String followed by an OrderByClause is nmRamo.
		return getRamos(new Integer(cdCurso), new Integer(cdPlano), orderBy,
				null);
	}

	public ArrayList<RamoData> getRamos(int cdCurso, int cdPlano, String language)
			throws SQLException {
		return getRamos(new Integer(cdCurso), new Integer(cdPlano), language);
	}

	public ArrayList<RamoData> getRamos(int cdCurso, int cdPlano, String nmRamo,
			OrderByClause orderBy) throws SQLException {
		return getRamos(new Integer(cdCurso), new Integer(cdPlano), nmRamo,
				orderBy, null);
	}

	public ArrayList<RamoData> getRamos(Integer cdCurso, Integer cdPlano,
			Integer cdRamo, String language) throws SQLException {
		RamoHome home = RamoOracleHome.getHome();
		return home.findRamosByCursoPlano(cdCurso, cdPlano, cdRamo, language);
	}

	public ArrayList<RamoData> getRamos(Integer cdCurso, Integer cdPlano,
			OrderByClause orderBy, String language) throws SQLException {
		RamoHome home = RamoOracleHome.getHome();
		return home.findRamosByCursoPlano(cdCurso, cdPlano, orderBy, language);
	}

	public ArrayList<RamoData> getRamos(Integer cdCurso, Integer cdPlano,
			String language) throws SQLException {
		// The OrderByClause comes from CSEFactoryHome.getFactory() with maxProps 0, not from this
		// instance, so the clause class depends on the configured factory.
		return getRamos(cdCurso, cdPlano, CSEFactoryHome.getFactory()
				.getNewOrderByClause(0), language);
	}

	public ArrayList<RamoData> getRamos(Integer cdCurso, Integer cdPlano,
			String nmRamo, OrderByClause orderBy, String language)
			throws SQLException {
		return RamoOracleHome.getHome().findRamosByCursoPlanoNome(cdCurso,
				cdPlano, nmRamo, orderBy, language);
	}

	public RegimeData getRegimeById(String cdRegime, String language)
			throws SQLException {
		return RegimeOracleHome.getHome().findById(cdRegime, language);
	}

	public RegimeEstudoData getRegimeEstudoById(String cdRegime, String language)
			throws SQLException {
		return RegimeEstudoOracleHome.getHome().findById(cdRegime, language);
	}

	public ArrayList<ControloItemsData> getRegrasAlunoByAnoPer(
			String codLectivo, long codAluno, int codCurso, int codPlano,
			int codRamo, int codAsCur, String codDuracao, int anoAgrav,
			String tipoAplicacao) throws SQLException {
		return getRegrasAlunoByAnoPer(codLectivo, new Long(codAluno),
				new Integer(codCurso), new Integer(codPlano), new Integer(
						codRamo), new Integer(codAsCur), codDuracao, new Integer(
						anoAgrav), tipoAplicacao);
	}

	public ArrayList<ControloItemsData> getRegrasAlunoByAnoPer(
			String codLectivo, Long codAluno, Integer codCurso,
			Integer codPlano, Integer codRamo, Integer codAsCur,
			String codDuracao, Integer anoAgrav, String tipoAplicacao)
			throws SQLException {
		return ControloItemsOracleHome.getHome().findRegrasAlunoByAnoPer(
				codLectivo, codAluno, codCurso, codPlano, codRamo, codAsCur,
				codDuracao, anoAgrav, tipoAplicacao);
	}

	public boolean getRegrasPrescricoesNivelDisciplinas(Long cdAluno,
			Integer cdCurso, Integer cdPlano, Integer cdRamo, String cdLectivo,
			String cdDuracao) throws SQLException {
		// Returns the boolean from hasRegrasPrescricoesNivelDisciplinas; the rows themselves come
		// from getPrescricoesNivelDisciplinas.
		return PlanDiscOracleHome.getHome().hasRegrasPrescricoesNivelDisciplinas(
				cdAluno, cdCurso, cdPlano, cdRamo, cdLectivo, cdDuracao);
	}

	/* AlunoData */
	public AlunoData getSituacaoAluno(int codCurso, long codAluno)
			throws SQLException {
		return getSituacaoAluno(new Integer(codCurso), new Long(codAluno));
	}

	public AlunoData getSituacaoAluno(Integer codCurso, Long codAluno)
			throws SQLException {
		return AlunoOracleHome.getHome().findSituacaoAluno(codCurso, codAluno);
	}

	/* StatusEpocaData */
	public ArrayList<StatusEpocaData> getStatusEpoca() throws SQLException {
		StatusEpocaHome home = StatusEpocaOracleHome.getHome();
		// null asks findAllStatusEpoca for no visibility filter; getStatusEpocaPublicos passes "S"
		// to the same finder.
		return home.findAllStatusEpoca(null);
	}

	public StatusEpocaData getStatusEpoca(Integer cdStatus) throws SQLException {
		StatusEpocaHome home = StatusEpocaOracleHome.getHome();
		return home.findStatusEpocaById(cdStatus);
	}

	public ArrayList<StatusEpocaData> getStatusEpocaPublicos()
			throws SQLException {
		StatusEpocaHome home = StatusEpocaOracleHome.getHome();
		return home.findAllStatusEpoca("S");
	}

	/* StatusInscricaoData */
	public ArrayList<StatusInscricaoData> getStatusInscricao()
			throws SQLException {
		StatusInscricaoHome home = StatusInscricaoOracleHome.getHome();
		// Same null versus "S" split as the StatusEpoca pair above.
		return home.findAllStatusInscricao(null);
	}

	public StatusInscricaoData getStatusInscricao(int cdStatus)
			throws SQLException {
		return getStatusInscricao(new Integer(cdStatus));
	}

	public StatusInscricaoData getStatusInscricao(Integer cdStatus)
			throws SQLException {
		StatusInscricaoHome home = StatusInscricaoOracleHome.getHome();
		return home.findStatusInscricaoById(cdStatus);
	}

	public StatusInscricaoData getStatusInscricaoByDescricao(String dsStatus)
			throws SQLException {
		StatusInscricaoHome home = StatusInscricaoOracleHome.getHome();
		return home.findStatusInscricaoByDescricao(dsStatus);
	}

	public ArrayList<StatusInscricaoData> getStatusInscricaoPublicos()
			throws SQLException {
		StatusInscricaoHome home = StatusInscricaoOracleHome.getHome();
		return home.findAllStatusInscricao("S");
	}

	/* TipoAlunoData */
	public TipoAlunoData getTipoAluno(String anoLect, int cdCurso, long cdAluno,
			String cdDuracao, int cdTipAlu) throws SQLException {
		return getTipoAluno(anoLect, new Integer(cdCurso), new Long(cdAluno),
				cdDuracao, new Integer(cdTipAlu));
	}

	public TipoAlunoData getTipoAluno(String anoLect, Integer cdCurso,
			Long cdAluno, String cdDuracao, Integer cdTipAlu)
			throws SQLException {
		TipoAlunoHome home = TipoAlunoOracleHome.getHome();
		return home.findTipoAlunoById(anoLect, cdCurso, cdAluno, cdDuracao,
				cdTipAlu);
	}

	public ArrayList<TipoAlunoData> getTipoAluno(String anoLect,
			String codDuracao, Integer cdCurso, Long cdAluno)
			throws SQLException {
		TipoAlunoHome home = TipoAlunoOracleHome.getHome();
		return home.findTipoAluno(anoLect, codDuracao, cdCurso, cdAluno);
	}

	public ArrayList<TipoAlunoData> getTipoAlunoByAnoCurAluno(String anoLect,
			Integer cdCurso, Long cdAluno) throws SQLException {
		TipoAlunoHome home = TipoAlunoOracleHome.getHome();
		// Passes null for codDuracao to findTipoAluno, the finder getTipoAluno(String, String,
		// Integer, Long) calls with a duração.
		return home.findTipoAluno(anoLect, null, cdCurso, cdAluno);
	}

	public String getTipoInscricaoAluno(String cdLectivo, Long cdCurso,
			Long cdAluno, String ciclo) throws SQLException {
		// cdCurso is a Long here, while the other course keys in this class are Integer.
		return InscricaoOracleHome.getHome().findTipoInscricaoAluno(cdLectivo,
				cdCurso, cdAluno, ciclo);
	}

	public TiposRevisaoData getTipoRevisao(Integer id) throws SQLException {
		return TiposRevisaoOracleHome.getHome().findById(id);
	}

	/* TipoAlunoData */
	public ArrayList<TipoAlunoData> getTiposAlunoInscricao(String language)
			throws SQLException {
		return TipoAlunoOracleHome.getHome().findTiposAlunoInscricao(language);
	}

	/* PlanDiscData */
	public ArrayList<String> getTiposDisciplina(long codDiscip)
			throws SQLException {
		return getTiposDisciplina(new Long(codDiscip));
	}

	public ArrayList<String> getTiposDisciplina(Long codDiscip)
			throws SQLException {
		return PlanDiscOracleHome.getHome().getTiposDisciplina(codDiscip);
	}

	/* HistAlunoData */
	public HistAlunoData getTotaisHistAluno(Integer codCurso, Long codAluno)
			throws SQLException {
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		return home.getTotalsHistAluno(codCurso, codAluno);
	}

	/* ControloFCursoData */
	public long getTotalCiclos(int codCurso, int codPlano, int codRamo)
			throws SQLException {
		return getTotalCiclos(new Integer(codCurso), new Integer(codPlano),
				new Integer(codRamo));
	}

	public long getTotalCiclos(Integer codCurso, Integer codPlano,
			Integer codRamo) throws SQLException {
		// countCiclos comes from ControloFCursoHome, while countCiclosAreas and
		// getTotalTotalCiclosDisciplina use the PlanArea and PlanDisc homes.
		return ControloFCursoOracleHome.getHome().countCiclos(codCurso,
				codPlano, codRamo);
	}

	/* PlanDiscData */
	public ArrayList<PlanDiscData> getTotalCreditos(String activa, int cdCurso,
			int cdPlano, int cdRamo) throws SQLException {
		return getTotalCreditos(activa, new Integer(cdCurso),
				new Integer(cdPlano), new Integer(cdRamo));
	}

	public ArrayList<PlanDiscData> getTotalCreditos(String activa,
			Integer cdCurso, Integer cdPlano, Integer cdRamo)
			throws SQLException {
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.totalCreditos(activa, cdCurso, cdPlano, cdRamo);
	}

	/* PlanAreaData */
	public long getTotalCreditosAprovados(int codCurso, long codAluno, int codArea)
			throws SQLException {
		return getTotalCreditosAprovados(new Integer(codCurso), new Long(
				codAluno), new Integer(codArea));
	}

	public long getTotalCreditosAprovados(Integer codCurso, Long codAluno,
			Integer codArea) throws SQLException {
		PlanAreaHome home = PlanAreaOracleHome.getHome();
		return home.totalCreditosAprovados(codCurso, codAluno, codArea);
	}

	/* PlanDiscData */
	public long getTotalCreditosArea(String activa, int cdCurso, int cdPlano,
			int cdRamo, int cdArea) throws SQLException {
		return getTotalCreditosArea(activa, new Integer(cdCurso), new Integer(
				cdPlano), new Integer(cdRamo), new Integer(cdArea));
	}

	public long getTotalCreditosArea(String activa, Integer cdCurso,
			Integer cdPlano, Integer cdRamo, Integer cdArea)
			throws SQLException {
		return PlanDiscOracleHome.getHome().totalCreditosArea(activa, cdCurso,
				cdPlano, cdRamo, cdArea);
	}

	public long getTotalDiscipAprovadas(int codCurso, long codAluno, int codArea)
			throws SQLException {
		return getTotalDiscipAprovadas(new Integer(codCurso), new Long(codAluno), new Integer(codArea));
	}

	public long getTotalDiscipAprovadas(Integer codCurso, Long codAluno, Integer codArea) throws SQLException {
		PlanAreaHome home = PlanAreaOracleHome.getHome();
		return home.totalDiscipAprovadas(codCurso, codAluno, codArea);
	}

	public long getTotalDisciplinas(String activa, Long cdAluno,
			Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer anoCur,
			String nomeDiscip, Integer codStatus, String disciplinasActivas)
			throws SQLException {
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		// Calls the ten-argument PlanDiscHome.countDisciplinas; getTotalListaDisciplinasArea below
		// calls an eleven-argument form with codArea after cdPEspecial, so the argument count
		// selects the home method.
		return home.countDisciplinas(activa, cdAluno, cdCurso, cdPlano, cdRamo,
				cdPEspecial, anoCur, nomeDiscip, codStatus, disciplinasActivas);
	}

	public long getTotalListaDisciplinasArea(String activa, Long codAluno,
			Integer codCurso, Integer codPlano, Integer codRamo,
			Integer codArea, Integer anoCur, String nomeDiscip,
			Integer codStatus, String disciplinasActivas) throws SQLException {
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.countDisciplinas(activa, codAluno, codCurso, codPlano,
				codRamo, cdPEspecial, codArea, anoCur, nomeDiscip, codStatus,
				disciplinasActivas);
	}

	/* PlanDiscData */
	public ArrayList<String> getTotalParcialCreditos(String activa, int cdCurso,
			int cdPlano, int cdRamo, int anoCur) throws SQLException {
		return getTotalParcialCreditos(activa, new Integer(cdCurso),
				new Integer(cdPlano), new Integer(cdRamo), new Integer(anoCur));
	}

	public ArrayList<String> getTotalParcialCreditos(String activa,
			Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer anoCur)
			throws SQLException {
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		// Returns a list of Strings from totalParcialCreditos, whereas the area form below returns
		// a long.
		return home.totalParcialCreditos(activa, cdCurso, cdPlano, cdRamo,
				cdPEspecial, anoCur);
	}

	public long getTotalParcialCreditosArea(String activa, int cdCurso,
			int cdPlano, int cdRamo, int cdArea, int anoCur) throws SQLException {
		return getTotalParcialCreditosArea(activa, new Integer(cdCurso),
				new Integer(cdPlano), new Integer(cdRamo), new Integer(cdArea),
				new Integer(anoCur));
	}

	public long getTotalParcialCreditosArea(String activa, Integer cdCurso,
			Integer cdPlano, Integer cdRamo, Integer cdArea, Integer anoCur)
			throws SQLException {
		Integer cdPEspecial = new Integer(0);
		return PlanDiscOracleHome.getHome().totalParcialCreditosArea(activa,
				cdCurso, cdPlano, cdRamo, cdPEspecial, cdArea, anoCur);
	}

	public Long getTotalTotalCiclosDisciplina(int cdCurso, int cdPlano, int cdRamo) throws SQLException {
		return getTotalTotalCiclosDisciplina(new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo));
	}

	public Long getTotalTotalCiclosDisciplina(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.countCiclosCursoPlanoDisciplina(cdCurso, cdPlano, cdRamo);
	}

	public ArrayList<String> getTurmasByCurso(String codCurso, String codPlano,
			String codRamo, String codLectivo, String codAvalia,
			String codGruAva) throws SQLException {
		return AvaliacaoTurmaOracleHome.getHome().getTurmasByCurso(codCurso,
				codPlano, codRamo, codLectivo, codAvalia, codGruAva);
	}

	public ArrayList<String> getTurmasByDiscip(Long codDisciplina,
			Integer cdCurso, boolean onlyLastYear) throws SQLException {
		// cdCurso is an Integer here, unlike the String curso keys of getTurmasByCurso.
		return AvaliacaoTurmaOracleHome.getHome().getTurmasByDiscip(codDisciplina,
				cdCurso, onlyLastYear);
	}

	public ArrayList<String> getTurmasByDiscipAndAluno(Long codDisciplina,
			Integer cdCurso, Long cdAluno, String codeLectivo,
			boolean onlyLastYear) throws SQLException {
		return AvaliacaoTurmaOracleHome.getHome().getTurmasByDiscipAndAluno(codDisciplina,
				cdCurso, cdAluno, codeLectivo, onlyLastYear);
	}

	public ArrayList<TurmaData> getTurmasByTurmaUnica(String cdLectivo,
			String cdDuracao, String tipoTurma, String turmaUnica,
			String cdRegime) throws SQLException {
		return TurmaOracleHome.getHome().findByTurmaUnica(cdLectivo, cdDuracao,
				tipoTurma, turmaUnica, cdRegime);
	}

	public ArrayList<TurmaData> getTurmasDisciplina(String cdLectivo,
			String cdDuracao, Long cdDisciplina, Integer cdCurso, Long cdAluno,
			String vagasEsclusivas, String tipoTurma1, String tipoTurma2,
			Integer cdCursoDiscip, Integer cdPlanoDiscip, Integer cdPEspDiscip,
			Integer cdRamoDiscip, Long cdDispMae, String preInscricao,
			String validaVagas, String todasTurmas, String ignoraParam)
			throws SQLException {
		// Seventeen arguments forwarded in order; adjacent Strings such as preInscricao,
		// validaVagas, todasTurmas and ignoraParam can be swapped without a compile error, so the
		// order must match the home exactly.
		return TurmaOracleHome.getHome().findTurmasDisciplina(cdLectivo,
				cdDuracao, cdDisciplina, cdCurso, cdAluno, vagasEsclusivas,
				tipoTurma1, tipoTurma2, cdCursoDiscip, cdPlanoDiscip,
				cdPEspDiscip, cdRamoDiscip, cdDispMae, preInscricao,
				validaVagas, todasTurmas, ignoraParam);
	}

	public ArrayList<TurmaUnicaData> getTurmasUnicas(String anoLectivo,
			String codInstituicao, String codDocente, String nmCurso,
			String nmTurma, OrderByClause orderBy) throws SQLException {
		return TurmaUnicaOracleHome.getHome().getTurmas(anoLectivo,
				codInstituicao, codDocente, nmCurso, nmTurma, orderBy);
	}

	public ArrayList<TurmaUnicaData> getTurmasUnicasByDocenteHorario(
			Integer codInstituicao, String anoLectivo, Integer codDocente,
			String tipoHorario, OrderByClause orderBy) throws SQLException {
		return TurmaUnicaOracleHome.getHome().findByDocenteHorario(
				codInstituicao, anoLectivo, codDocente, tipoHorario, orderBy);
	}

	public ArrayList<TurmaUnicaData> getTurmasUnicasCurso(String anoLectivo,
			Integer cdCurso, String regimeFrequencia, Integer anoSemestre,
			Integer ramo, String duracao, boolean disponivel)
			throws SQLException {
		// disponivel is a primitive boolean, so this form always supplies it.
		return TurmaUnicaOracleHome.getHome().findTurmasUnicasCurso(anoLectivo,
				cdCurso, regimeFrequencia, anoSemestre, ramo, duracao,
				disponivel);
	}

	/* InscricaoData */
	@SuppressWarnings("deprecation")
	@Deprecated
	public ArrayList<InscricaoData> getValidaPrecedencias(Long cdAluno,
			Integer cdCurso, String cdLectivo, String cdDuracao)
			throws SQLException {
		return InscricaoOracleHome.getHome().findValidaPrecedencias(cdAluno,
				cdCurso, cdLectivo, cdDuracao);
	}

	/* ControloItemsData */
	public ControloItemsData getValorItemAluno(String cdLectivo,
			String cdDuracao, Long cdAluno, Boolean usePreInscricoes,
			Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdASCur,
			Integer cdItem, Integer cdIndex, String language)
			throws SQLException {
		// usePreInscricoes is a Boolean wrapper and can be passed as null; language goes last.
		return ControloItemsOracleHome.getHome().findValorItemAluno(cdLectivo,
				cdDuracao, cdAluno, usePreInscricoes, cdCurso, cdPlano, cdRamo,
				cdASCur, cdItem, cdIndex, language);
	}

	public boolean hasHistoricoIngressoActual(String codeLectivo,
			Integer codeCurso, Long codeAluno) throws SQLException {
		return AlunoOracleHome.getHome().hasHistoricoIngressoActual(codeLectivo,
				codeCurso, codeAluno);
	}

	public String hasPendingFotografia(Integer codCurso, Long codAluno)
			throws SQLException {
		// Returns a String, not a boolean, from the home.
		return AlunoOracleHome.getHome().hasPendingFotografia(codCurso,
				codAluno);
	}

	public void insertAvaliacao(String cdLectivo, Long cdAluno,
			Integer cdCurso, Integer cdGruAva, Integer cdAvalia,
			Integer cdDiscip, String cdDuracao) throws SQLException {
		// Same seven-part key and order as deletetAvaliacao, with no Connection parameter.
		AvaliacaoAlunoOracleHome.getHome().insertAvaliacao(cdLectivo, cdAluno,
				cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao);
	}

	public void insertDocumentosAluno(DocumentosAlunoData docImp)
			throws SQLException {
		DocumentosAlunoOracleHome.getHome().insertDocumentosAluno(docImp);
	}

	/**
	 * Stores a pedido de revisão after deriving two values: the docente, taken from the
	 * discipline's docentes for lectivo and duração, and a flag that is true when estado is
	 * EM_APRECIACAO. The caller's fourteen arguments pass through in order.
	 */
	public void insertPedidoRevisao(String lectivo, Long aluno,
			Integer curso, String duracao, Integer grupoAvaliacao,
			Integer avaliacao, Long disciplina, Float nota, Date dtNota,
			String justificacao, Integer estado, Integer tipoRevisao,
			Integer nrConta, Integer itemConta) throws SQLException {
		/**
		 * Seta o código de Docente
		 */
		ArrayList<DocenteTurmaData> docentes = DocenteTurmaOracleHome.getHome()
				.getDocenteDiscip(lectivo, duracao, disciplina);
		// Stays null unless exactly one docente is found. Example: one docente with code 57 gives
		// 57; zero or two docentes give null, so the home receives no docente.
		Integer cdDocente = null;
		if (docentes.size() == 1) // Só quando existe apenas 1 docente
			cdDocente = new Integer(docentes.get(0)
					.getCdDocente());

		boolean dtIniAprec = false;
		// estado.equals is called on the argument, so estado must not be null; the comparison is
		// by value against EstadosPedidoRevisaoData.EM_APRECIACAO.
		if (estado.equals(EstadosPedidoRevisaoData.EM_APRECIACAO)) {
			dtIniAprec = true;
		}

		// cdDocente and dtIniAprec are appended after the caller's fourteen arguments.
		PedidosRevisaoOracleHome.getHome().insertPedidoRevisao(lectivo, aluno, curso,
				duracao, grupoAvaliacao, avaliacao, disciplina, nota, dtNota,
				justificacao, estado, tipoRevisao, nrConta, itemConta,
				cdDocente, dtIniAprec);
	}

	public Integer minAnoCurso(Integer cdCurso, Integer cdPlano, Integer cdRamo)
			throws SQLException {
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();

		return home.minAnoCurso(cdCurso, cdPlano, cdRamo, cdPEspecial);
	}

	public void processarTurmasInscricao(String cdLectivo, Integer cdCurso,
			Long cdAluno, String turmas) throws SQLException {
		// turmas is a single String here, while findDisciplinasByTurmaAluno takes a String array;
		// validaTurmasInscricao takes the same lectivo, curso and aluno.
		TurmaOracleHome.getHome().processarTurmasInscricao(cdLectivo, cdCurso,
				cdAluno, turmas);
	}

	/* AlunoData */
	public ArrayList<AlunoData> searchAllDadosPessoais(OrderByClause _orderBy)
			throws SQLException {
		return AlunoOracleHome.getHome().findAllDadosPessoais(_orderBy);
	}

	public ArrayList<AlunoData> searchDadosPessoais(Integer codCurso,
			Long codAluno, String aluno, OrderByClause _orderBy)
			throws SQLException {
		return AlunoOracleHome.getHome().searchDadosPessoais(codCurso,
				codAluno, aluno, _orderBy);
	}

	/* ControloItemsData */
	public long totalAnosCurr(int codCurso, int codPlano, int codRamo,
			String tipoAplicacao) throws SQLException {
		return totalAnosCurr(new Integer(codCurso), new Integer(codPlano),
				new Integer(codRamo), tipoAplicacao);
	}

	public long totalAnosCurr(Integer codCurso, Integer codPlano,
			Integer codRamo, String tipoAplicacao) throws SQLException {
		return ControloItemsOracleHome.getHome().countAnosPeriodos(codCurso,
				codPlano, codRamo, tipoAplicacao);
	}

	/* AvaliacaoAlunoData */
	public long totalAvaliacaoAluno(int codCurso, long codAluno, String codLectivo,
			long codDiscip, String codDuracao) throws SQLException {
		return totalAvaliacaoAluno(new Integer(codCurso), new Long(codAluno),
				codLectivo, new Long(codDiscip), codDuracao);
	}

	public long totalAvaliacaoAluno(Integer codCurso, Long codAluno,
			String codLectivo, Long codDiscip, String codDuracao)
			throws SQLException {
		return AvaliacaoAlunoOracleHome.getHome().countAvaliacaoAluno(codCurso,
				codAluno, codLectivo, codDiscip, codDuracao);
	}

	public long totalAvaliacaoAluno(Integer codCurso, Long codAluno,
			String codLectivo, String codDuracao, Integer anoCurr,
			Integer[] codStatus, String nomeDisc, Long codDiscip,
			String mostraNotaNaoValidada) throws SQLException {
		// This nine-argument form counts through countAvaliacaoInscricaoAluno, the count side of
		// getAvaliacaoInscricaoAluno; the five-argument form above uses countAvaliacaoAluno.
		return AvaliacaoAlunoOracleHome.getHome().countAvaliacaoInscricaoAluno(codCurso,
				codAluno, codLectivo, codDuracao, anoCurr, codStatus, nomeDisc,
				codDiscip, mostraNotaNaoValidada);
	}

	/* CursoData */
	public long totalCursosActivos(Integer codInstituic, Integer departamento,
			String nomeCurso) throws SQLException {
		CursoHome home = CursoOracleHome.getHome();
		return home.countCursosActivos(codInstituic, departamento, nomeCurso);
	}

	public long totalCursosActivos(Integer codInstituic, String grauConf,
			String nomeCurso, String cdBolonha) throws SQLException {
		CursoHome home = CursoOracleHome.getHome();
		// Wraps grauConf with no null check, so null becomes [null], as in
		// getAgrupaListaCursosActivos and unlike getListaCursosActivos.
		ArrayList<String> graus = new ArrayList<String>();
		graus.add(grauConf);
		return home.countCursosActivos(codInstituic, graus, nomeCurso,
				cdBolonha);
	}

	/* CursoData */
	public long totalGrauConfCursoAct() throws SQLException {
		CursoHome home = CursoOracleHome.getHome();
		return home.countGrauConfCursoAct();
	}

	/* PlanoData */
	public long totalPlanos(int cdCurso, String nmPlano) throws SQLException {
		return totalPlanos(new Integer(cdCurso), nmPlano);
	}

	public long totalPlanos(Integer cdCurso, String nmPlano) throws SQLException {
		return PlanoOracleHome.getHome().getTotalPlanos(cdCurso, nmPlano);
	}

	public long totalPlanosCurso(int cdCurso) throws SQLException {
		return totalPlanosCurso(new Integer(cdCurso));
	}

	public long totalPlanosCurso(Integer cdCurso) throws SQLException {
		return PlanoOracleHome.getHome().getTotalPlanosCurso(cdCurso);
	}

	public void updateAllAlunoData(AlunoData aluno) throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		home.updateAllAlunoData(aluno);
	}

	public void updateAlunoUsernamePass(Integer codCurso, Long codAluno,
			String username, String dsPass) throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		// username and dsPass are forwarded together as given; this layer adds no check.
		home.updateUsernamePass(codCurso, codAluno, username, dsPass);
	}

	public void updateClassification(Integer nrPedido, String cdLectivo,
			Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia,
			Long cdDiscip, String cdDuracao, Float nrNota) throws SQLException {
		// Changes the classification and marks the pedido PROCESSADO as one unit. Both homes
		// receive the same Connection with auto-commit off, and a single commit follows the second
		// update. If either throws SQLException, the trace is printed, the connection is rolled
		// back and the exception rethrown, so neither change is kept.
		Connection conn = SigesNetDataUtil.getSigesConnection();
		// The original auto-commit setting is saved so the finally block can restore it before the
		// connection is closed.
		boolean backupAutoCommit = conn.getAutoCommit();
		try {
			// Auto-commit must be off before the first update; otherwise the classification change
			// would commit on its own and a failure in the second update could no longer undo it.
			conn.setAutoCommit(false);

			/* Alterar classificação */
			AvaliacaoAlunoOracleHome.getHome().updateClassification(conn, cdLectivo,
					cdAluno, cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao,
					nrNota);

			/* Alterar estado do Pedido de Revisão */
			PedidosRevisaoOracleHome.getHome().updatePedidoRevisao(conn, nrPedido,
					cdLectivo, EstadosPedidoRevisaoData.PROCESSADO, null,
					null, null, null, null);

			// Commit happens only after both updates return; nothing is committed earlier.
			conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			// Rollback runs before the rethrow; if rollback itself throws, that SQLException
			// propagates in place of the original one, which then survives only in the printed
			// trace.
			conn.rollback();
			throw e;
		} finally {
			// Restore and close share one try that discards any Throwable, so a failure here never
			// replaces the exception from the try block.
			try {
				conn.setAutoCommit(backupAutoCommit);
				conn.close();
			} catch (Throwable t) {
			}
		}
	}

	public void updateContactosAluno(AlunoData aluno) throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		home.updateContactos(aluno);
	}

	public void updateContactosAluno(String codCurso, String codAluno,
			String morada, String email, String nrTelefone,
			String nrTelemovel, String moradaFr, String nrTelefoneFr,
			String password, String cdPostal, String cdPostalFr,
			String cdSubPostal, String cdSubPosFr, String autoriza)
			throws SQLException {
		// Builds a fresh AlunoData from the String arguments and hands it to the AlunoData
		// overload; fields not set here keep what AlunoData's constructor gives them.
		AlunoData data = new AlunoData();
		data.setCdCurso(codCurso);
		data.setCdAluno(codAluno);
		data.setDsMorada(morada);
		data.setDsEmail(email);
		data.setNrTelefone(nrTelefone);
		data.setNrTelemovel(nrTelemovel);
		data.setDsMoradaFr(moradaFr);
		// The setter names differ from the parameters: nrTelefoneFr goes to setNrTelFer,
		// cdPostalFr to setCdPostFr and cdSubPostal to setCdSubPos.
		data.setNrTelFer(nrTelefoneFr);
		// password travels in the same object as the contact fields, through setDsPassword.
		data.setDsPassword(password);
		data.setCdPostal(cdPostal);
		data.setCdPostFr(cdPostalFr);
		data.setCdSubPos(cdSubPostal);
		data.setCdSubPosFr(cdSubPosFr);
		data.setCdAutoriz(autoriza);
		updateContactosAluno(data);
	}

	public void updateDocumentosAluno(DocumentosAlunoData docImp)
			throws SQLException {
		DocumentosAlunoOracleHome.getHome().updateDocumentosAluno(docImp);
	}

	/* EpocaAvaliacaoData */
	public void updateEpocaById(EpocaAvaliacaoData epoca) throws SQLException {
		EpocaAvaliacaoOracleHome.getHome().updateEpocaById(epoca);
	}

	public void updateExpiredRequests(Integer oldStatus, Integer newStatus,
			Date toDate) throws SQLException {
		PedidosRevisaoOracleHome.getHome().updateExpiredRequests(oldStatus, newStatus,
				toDate);
	}

	public void updateFotografia(Integer codCurso, Long codAluno,
			InputStream fotografia, boolean pending) throws SQLException {
		// pending is forwarded with the stream; this method neither reads nor closes fotografia.
		AlunoOracleHome.getHome().updateFotografia(codCurso, codAluno,
				fotografia, pending);
	}

	public void updateFotografiaState(String nrBi, String estado)
			throws SQLException {
		// Keyed by nrBi rather than curso/aluno, unlike the other photo methods.
		AlunoOracleHome.getHome().updateFotografiaState(nrBi, estado);
	}

	public void updateInformacoesAluno(AlunoData aluno) throws SQLException {
		AlunoHome home = AlunoOracleHome.getHome();
		home.updateInformacoes(aluno);
	}

	public void updateInformacoesAluno(String codCurso, String codAluno,
			String autoriza) throws SQLException {
		// Only curso, aluno and autoriza are set on the new AlunoData before
		// updateInformacoesAluno(AlunoData) runs; other fields keep their constructor values.
		AlunoData data = new AlunoData();
		data.setCdCurso(codCurso);
		data.setCdAluno(codAluno);
		data.setCdAutoriz(autoriza);
		updateInformacoesAluno(data);
	}

	public void updatePaisFiscal(Integer codCurso, Long codAluno,
			String paisFiscal) throws SQLException {
		AlunoOracleHome.getHome().updatePaisFiscal(codCurso, codAluno,
				paisFiscal);
	}

	/* PedidosRevisaoData */
	public void updatePedidoRevisao(Integer nrPedido, String lectivo,
			Integer estado, Date dtInicioApreciacao, Date dtRevisao,
			Float notaRevista, String parecer, Long docente)
			throws SQLException {
		// Passes null where updateClassification passes its transactional Connection, and forwards
		// the other eight values in order.
		PedidosRevisaoOracleHome.getHome().updatePedidoRevisao(null, nrPedido,
				lectivo, estado, dtInicioApreciacao, dtRevisao, notaRevista,
				parecer, docente);
	}

	/* AlunoData */
	public void updateSituacaoAluno(AlunoData aluno) throws SQLException {
		AlunoOracleHome.getHome().updateSituacaoAluno(aluno);
	}

	public ArrayList<String> validaTurmasInscricao(String cdLectivo,
			Integer cdCurso, Long cdAluno, String preInscri)
			throws SQLException {
		// Returns the list of Strings the home builds for the preInscri flag;
		// processarTurmasInscricao takes the same first three keys.
		return TurmaOracleHome.getHome().validaTurmasInscricao(cdLectivo,
				cdCurso, cdAluno, preInscri);
	}
}
