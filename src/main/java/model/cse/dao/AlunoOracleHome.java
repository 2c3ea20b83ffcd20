/*
 * Reads and writes CSE.T_ALUNOS on the SIGES database by joining SQL text from shared column
 * lists, the FROM clause and WHERE fragments, then passing text and arguments to helpers inherited
 * from DaoHome. Search filters use the pattern (? IS NULL OR col = ?), so pares binds each filter
 * value twice and a null value turns that filter off. Photos are read over a connection the method
 * opens itself, and a pending photo is kept apart from the approved one until
 * updateFotografiaState settles it. processAlunos builds its WHERE clause at run time from
 * dynamic-group sets, taking column names only from ITENS.
 */
package model.cse.dao;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import model.SigesNetDataUtil;
import tasks.sigesadmin.dynamicGroups.DynamicItemInfo;
import util.sql.OrderByClause;

/**
 * Used through the static instance from getHome; it keeps no per-call state, because every method
 * builds its SQL and arguments locally.
 */
public class AlunoOracleHome extends AlunoHome {

	private static AlunoOracleHome instance = new AlunoOracleHome();

	/**
	 * Most queries begin with these five columns. The aliases match AlunoData's property names,
	 * which is how each column reaches its property.
	 */
	private static final String C_BASE = "SELECT A.CD_CURSO AS CdCurso, A.CD_ALUNO AS CdAluno, A.NM_ALUNO AS Nome, A.NR_BI AS NrBi, A.DS_EMAIL AS DsEmail";
	/**
	 * Each starts with a comma so it can follow C_BASE directly; dates come back as DD-MM-YYYY
	 * text, the mask U_ALL parses.
	 */
	private static final String C_PESSOAIS = ", A.NM_ALUNO_INT AS NmAlunoInt, A.ID_INDIVIDUO AS IdAluno, A.CD_TIPO_ID AS CdTipoId,"
			+ " TO_CHAR(A.DT_EMISSAO_BI, 'DD-MM-YYYY') AS DtEmissaoBi, TO_CHAR(A.DT_VALIDADE_BI, 'DD-MM-YYYY') AS DtValidadeBi,"
			+ " TO_CHAR(A.DT_NASCIMENTO, 'DD-MM-YYYY') AS DtNascimento, A.CD_SEXO AS CdSexo, A.CD_CIVIL AS CdCivil, A.CD_NACIONA AS CdNaciona,"
			+ " A.CD_NATURAL AS CdNatural, A.NM_PAI AS NmPai, A.NM_MAE AS NmMae, A.NR_CONTRIB AS NrContrib, A.CD_BFISCAL AS CdBfiscal,"
			+ " A.CD_PAIS_FISCAL AS CdPaisFiscal";
	private static final String C_CONTACTOS = ", A.DS_MORADA AS DsMorada, A.CD_POSTAL AS CdPostal, A.CD_SUB_POS AS CdSubPos,"
			+ " A.CD_FREGUESIA AS CdFreguesia, A.CD_PAIS_MORADA AS CdPaisMorada, A.DS_MORADA_FR AS DsMoradaFr, A.CD_POST_FR AS CdPostFr,"
			+ " A.CD_SUB_POS_FR AS CdSubPosFr, A.CD_FREGUESIA_FR AS CdFreguesiaFr, A.CD_PAIS_MOR_FER AS CdPaisMorFer,"
			+ " A.NR_TELEFONE AS NrTelefone, A.NR_TELEMOVEL AS NrTelemovel, A.NR_TEL_FER AS NrTelFer";
	private static final String C_AUTORIZ = ", A.CD_AUTORIZ AS CdAutoriz";
	private static final String C_SITUACAO = ", A.CD_SIT_PROF_ALUN AS CdSitProfAlun, A.CD_DESLOCADO AS CdDeslocado";
	/**
	 * The trailing space lets WHERE and JOIN text be appended with no separator; every Q_ and W_
	 * fragment after it relies on that.
	 */
	private static final String FROM = " FROM CSE.T_ALUNOS A ";
	/**
	 * Course first, then student: every caller binds (curso, aluno) in this order, including
	 * findTruncatedMoradaByAluno, whose own parameters come the other way round.
	 */
	private static final String W_ID = "WHERE A.CD_CURSO = ? AND A.CD_ALUNO = ?";
	private static final String Q_BASE = C_BASE + FROM;
	private static final String Q_PESSOAIS = C_BASE + C_PESSOAIS + FROM;
	private static final String Q_ALUNO = C_BASE + C_PESSOAIS + C_CONTACTOS + C_AUTORIZ + C_SITUACAO + FROM;
	/**
	 * Takes the name twice: null disables it, and otherwise it matches any part of NM_ALUNO
	 * regardless of case, so "silva" finds "Ana SILVA".
	 */
	private static final String W_NOME = "(? IS NULL OR UPPER(A.NM_ALUNO) LIKE '%' || UPPER(?) || '%')";

	/**
	 * Each lookup is a LEFT JOIN, so a student whose codes are empty or unknown is still returned,
	 * with null descriptions. The parish view is joined three times, once each for CD_FREGUESIA,
	 * CD_FREGUESIA_FR and CD_NATURAL, and the text already ends in W_ID.
	 */
	private static final String Q_DISTR_CONC_FREG = C_BASE + C_PESSOAIS + C_CONTACTOS + C_AUTORIZ + C_SITUACAO
			+ ", A.NR_IDENT_BANCARIA AS IdentificacaoBancaria, F.DS_FREGUESIA AS DescFreguesia, F.DS_CONCELHO AS DescConcelho, F.DS_DISTRITO AS DescDistrito,"
			+ " FF.DS_FREGUESIA AS DescFreguesiaFerias, FF.DS_CONCELHO AS DescConcelhoFerias, FF.DS_DISTRITO AS DescDistritoFerias,"
			+ " FN.DS_FREGUESIA AS DescFreguesiaNat, FN.DS_CONCELHO AS DescConcelhoNat, FN.DS_DISTRITO AS DescDistritoNat,"
			+ " NA.DS_NACIONALIDA AS CdNacionaForm, EC.DS_CIVIL AS CdCivilForm, AB.DS_ARQ_BI AS CdArqBiForm,"
			+ " TO_CHAR(A.DT_VAL_VACINAS, 'DD-MM-YYYY') AS DtValVacinas, CP.DS_POSTAL AS CdPostalForm, CPF.DS_POSTAL AS CdPostalFrForm,"
			+ " HP.DS_HABILITACAO AS CdHabilitPaiForm, HM.DS_HABILITACAO AS CdHabilitMaeForm, HA.DS_HABILITACAO AS CdHabilitAluForm,"
			+ " PP.DS_PROFISSAO AS CdProfisPaiForm, PM.DS_PROFISSAO AS CdProfisMaeForm, PA.DS_PROFISSAO AS CdProfissaoForm,"
			+ " TD.DS_TIPO_DEF AS CdTipoDefForm, AD.DS_APOIO_DEF AS CdApoioDefForm, NP.DS_PAIS AS DsPaisProveni,"
			+ " IT.DS_INSTITUICAO AS DsInstTrans, A.CD_MORADA_CORREIO AS MoradaCorreio, EP.DS_ENTID_PATR AS CdEntidPatrForm" + FROM
			+ "LEFT JOIN SIGES.VW_FREGUESIAS F ON F.CD_FREGUESIA = A.CD_FREGUESIA LEFT JOIN SIGES.VW_FREGUESIAS FF ON FF.CD_FREGUESIA = A.CD_FREGUESIA_FR"
			+ " LEFT JOIN SIGES.VW_FREGUESIAS FN ON FN.CD_FREGUESIA = A.CD_NATURAL"
			+ " LEFT JOIN SIGES.T_TBNACIONALIDADES NA ON NA.CD_NACIONALIDA = A.CD_NACIONA LEFT JOIN SIGES.T_TBCIVIL EC ON EC.CD_CIVIL = A.CD_CIVIL"
			+ " LEFT JOIN SIGES.T_TBARQ_BI AB ON AB.CD_ARQ_BI = A.CD_ARQ_BI"
			+ " LEFT JOIN SIGES.T_TBCODIGOS_POSTAIS CP ON CP.CD_POSTAL = A.CD_POSTAL AND CP.CD_SUB_POS = A.CD_SUB_POS"
			+ " LEFT JOIN SIGES.T_TBCODIGOS_POSTAIS CPF ON CPF.CD_POSTAL = A.CD_POST_FR AND CPF.CD_SUB_POS = A.CD_SUB_POS_FR"
			+ " LEFT JOIN SIGES.T_TBHABILITACOES HP ON HP.CD_HABILITACAO = A.CD_HABILIT_PAI"
			+ " LEFT JOIN SIGES.T_TBHABILITACOES HM ON HM.CD_HABILITACAO = A.CD_HABILIT_MAE"
			+ " LEFT JOIN SIGES.T_TBHABILITACOES HA ON HA.CD_HABILITACAO = A.CD_HABILIT_ALU"
			+ " LEFT JOIN SIGES.T_TBPROFISSOES PP ON PP.CD_PROFISSAO = A.CD_PROFIS_PAI LEFT JOIN SIGES.T_TBPROFISSOES PM ON PM.CD_PROFISSAO = A.CD_PROFIS_MAE"
			+ " LEFT JOIN SIGES.T_TBPROFISSOES PA ON PA.CD_PROFISSAO = A.CD_PROFISSAO LEFT JOIN SIGES.T_TBTIPO_DEF TD ON TD.CD_TIPO_DEF = A.CD_TIPO_DEF"
			+ " LEFT JOIN SIGES.T_TBAPOIO_DEF AD ON AD.CD_APOIO_DEF = A.CD_APOIO_DEF LEFT JOIN SIGES.T_TBNACIONALIDADES NP ON NP.CD_NACIONALIDA = A.CD_PAIS_PROVENI"
			+ " LEFT JOIN SIGES.T_TBINST_PROV IT ON IT.CD_INSTITUICAO = A.CD_INST_TRANS LEFT JOIN SIGES.T_TBENTID_PATR EP ON EP.CD_ENTID_PATR = A.CD_ENTID_PATR "
			+ W_ID;
	/**
	 * The LEFT JOIN keeps the student even without a course row, leaving NmCurso null.
	 */
	private static final String Q_CURRICULARES = C_BASE + ", A.CD_PLANO AS CdPlano, A.CD_RAMO AS CdRamo, A.CD_LECT_ING AS CdLectIng,"
			+ " C.NM_CURSO AS NmCurso" + FROM + "LEFT JOIN CSE.T_CURSOS C ON C.CD_CURSO = A.CD_CURSO " + W_ID;
	/**
	 * An inner join, so a student with no row in CXA.T_CONTASCORRENTES is not found by account
	 * number.
	 */
	private static final String Q_BY_CONTA = Q_ALUNO + "JOIN CXA.T_CONTASCORRENTES C ON C.CD_CURSO = A.CD_CURSO AND C.CD_ALUNO = A.CD_ALUNO WHERE C.NR_CONTA = ?";
	/** The truncated address shows only the municipality of the address's parish. */
	private static final String Q_MORADA_TRUNC = "SELECT F.DS_CONCELHO AS DescConcelho" + FROM + "JOIN SIGES.VW_FREGUESIAS F ON F.CD_FREGUESIA = A.CD_FREGUESIA ";

	/**
	 * Three filter pairs, bound as course, student, name.
	 */
	private static final String W_PESQUISA = "WHERE (? IS NULL OR A.CD_CURSO = ?) AND (? IS NULL OR A.CD_ALUNO = ?) AND " + W_NOME;
	/**
	 * A student is counted when one enrolment in CSE.T_INSCRI has a history row for the same year,
	 * course and student and meets the year, period, curricular-year and discipline filters.
	 * Course, name and institution are then checked on the student; the seven pairs bind in that
	 * order.
	 */
	private static final String W_INSCRITOS = "WHERE EXISTS (SELECT 1 FROM CSE.T_INSCRI I JOIN CSE.T_HISTALUN H ON H.CD_LECTIVO = I.CD_LECTIVO"
			+ " AND H.CD_CURSO = I.CD_CURSO AND H.CD_ALUNO = I.CD_ALUNO WHERE I.CD_CURSO = A.CD_CURSO AND I.CD_ALUNO = A.CD_ALUNO"
			+ " AND (? IS NULL OR I.CD_LECTIVO = ?) AND (? IS NULL OR I.CD_DURACAO = ?) AND (? IS NULL OR H.CD_A_S_CUR = ?)"
			+ " AND (? IS NULL OR I.CD_DISCIP = ?)) AND (? IS NULL OR A.CD_CURSO = ?) AND " + W_NOME
			+ " AND (? IS NULL OR EXISTS (SELECT 1 FROM CSE.T_CURSOS C WHERE C.CD_CURSO = A.CD_CURSO AND C.CD_INSTITUIC = ?))";
	/** statusExcluir and instituicoes are lists of codes separated by commas. */
	private static final String W_EXAMES = "WHERE EXISTS (SELECT 1 FROM CSE.T_AVALUNO V JOIN CSE.T_INSCRI I ON I.CD_LECTIVO = V.CD_LECTIVO"
			+ " AND I.CD_DURACAO = V.CD_DURACAO AND I.CD_CURSO = V.CD_CURSO AND I.CD_ALUNO = V.CD_ALUNO AND I.CD_DISCIP = V.CD_DISCIP"
			+ " JOIN CSE.T_CURSOS C ON C.CD_CURSO = V.CD_CURSO WHERE V.CD_CURSO = A.CD_CURSO AND V.CD_ALUNO = A.CD_ALUNO"
			+ " AND (? IS NULL OR V.CD_LECTIVO = ?) AND (? IS NULL OR V.CD_DURACAO = ?) AND (? IS NULL OR V.CD_GRU_AVA = ?)"
			+ " AND (? IS NULL OR V.CD_AVALIA = ?) AND (? IS NULL OR I.CD_STATUS = ?) AND (? IS NULL OR A.CD_CURSO = ?)"
			+ " AND (? IS NULL OR A.CD_ALUNO = ?) AND " + W_NOME
			+ " AND (? IS NULL OR ? = CASE WHEN NVL(CXA.P_MANU_CXA.CALC_DIVIDA_CONTA(CXA.P_MANU_CXA.CC_ALUNO(A.CD_CURSO, A.CD_ALUNO)), 0) > 0"
			+ " THEN 'S' ELSE 'N' END) AND (? IS NULL OR INSTR(',' || ? || ',', ',' || I.CD_STATUS || ',') = 0)"
			+ " AND (? IS NULL OR V.CD_DISCIP = ?) AND (? IS NULL OR A.CD_ALUNO >= ?) AND (? IS NULL OR A.CD_ALUNO <= ?)"
			+ " AND (? IS NULL OR I.CD_TURMA = ?) AND (? IS NULL OR EXISTS (SELECT 1 FROM CSE.T_TURMAS T WHERE T.CD_LECTIVO = I.CD_LECTIVO"
			+ " AND T.CD_DURACAO = I.CD_DURACAO AND T.CD_DISCIP = I.CD_DISCIP AND T.CD_TURMA = I.CD_TURMA AND T.CD_TURMA_UNICA = ?))"
			+ " AND (? IS NULL OR INSTR(',' || ? || ',', ',' || C.CD_INSTITUIC || ',') > 0))";
	/** notaAlterada: whether the revised grade differs from the original one. */
	private static final String W_PEDIDOS = "WHERE EXISTS (SELECT 1 FROM CSE.T_PEDIDOS_REVISAO P WHERE P.CD_CURSO = A.CD_CURSO"
			+ " AND P.CD_ALUNO = A.CD_ALUNO AND (? IS NULL OR P.DT_PEDIDO >= ?) AND (? IS NULL OR P.DT_PEDIDO <= ?)"
			+ " AND (? IS NULL OR P.CD_ESTADO = ?) AND (? IS NULL OR ? = CASE WHEN P.NR_NOTA_REVISTA <> P.NR_NOTA THEN 'S' ELSE 'N' END))";
	/**
	 * All four values are required (no IS NULL test). EXISTS lists a student once even with
	 * several matching enrolments.
	 */
	private static final String Q_DISCIPLINA_TURMA = Q_BASE + "WHERE EXISTS (SELECT 1 FROM CSE.T_INSCRI I WHERE I.CD_CURSO = A.CD_CURSO"
			+ " AND I.CD_ALUNO = A.CD_ALUNO AND I.CD_LECTIVO = ? AND I.CD_DURACAO = ? AND I.CD_DISCIP = ? AND I.CD_TURMA = ?) ORDER BY A.NM_ALUNO";
	/**
	 * Type and regime are optional, since each is bound twice, while year, period and the
	 * single-class value are required.
	 */
	private static final String Q_TURMA_UNICA = Q_BASE + "WHERE EXISTS (SELECT 1 FROM CSE.T_INSCRI I JOIN CSE.T_TURMAS T ON T.CD_LECTIVO = I.CD_LECTIVO"
			+ " AND T.CD_DURACAO = I.CD_DURACAO AND T.CD_DISCIP = I.CD_DISCIP AND T.CD_TURMA = I.CD_TURMA WHERE I.CD_CURSO = A.CD_CURSO"
			+ " AND I.CD_ALUNO = A.CD_ALUNO AND I.CD_LECTIVO = ? AND I.CD_DURACAO = ? AND (? IS NULL OR T.CD_TIPO_TURMA = ?)"
			+ " AND T.CD_TURMA_UNICA = ? AND (? IS NULL OR T.CD_REGIME = ?)) ORDER BY A.NM_ALUNO";
	/** Mean of the best approved grade of each of the plan's disciplines, weighted by its credits. */
	private static final String Q_MEDIA_FINAL = "SELECT SUM(NOTA * CREDITOS) / SUM(CREDITOS) FROM (SELECT V.CD_DISCIP, MAX(V.NR_AVALIA) AS NOTA,"
			+ " MAX(P.NR_CREDITOS) AS CREDITOS FROM CSE.T_AVALUNO V JOIN CSE.T_PLANDISC P ON P.CD_CURSO = V.CD_CURSO AND P.CD_DISCIP = V.CD_DISCIP"
			+ " WHERE V.CD_CURSO = ? AND P.CD_PLANO = ? AND V.CD_ALUNO = ? AND V.NR_AVALIA >= 10 GROUP BY V.CD_DISCIP)";
	/** Whether the student has a history in the given year and that year is the one of entry. */
	private static final String Q_HIST_INGRESSO = "SELECT COUNT(*) FROM CSE.T_HISTALUN H JOIN CSE.T_ALUNOS A ON A.CD_CURSO = H.CD_CURSO"
			+ " AND A.CD_ALUNO = H.CD_ALUNO AND A.CD_LECT_ING = H.CD_LECTIVO WHERE H.CD_LECTIVO = ? AND H.CD_CURSO = ? AND H.CD_ALUNO = ?";
	/** The students of the school year (and of the period, when given) that match a dynamic group's set. */
	private static final String Q_PROCESS = Q_BASE + "WHERE EXISTS (SELECT 1 FROM CSE.T_HISTALUN H WHERE H.CD_CURSO = A.CD_CURSO"
			+ " AND H.CD_ALUNO = A.CD_ALUNO AND H.CD_LECTIVO = ? AND (? IS NULL OR EXISTS (SELECT 1 FROM CSE.T_INSCRI I WHERE"
			+ " I.CD_LECTIVO = H.CD_LECTIVO AND I.CD_CURSO = H.CD_CURSO AND I.CD_ALUNO = H.CD_ALUNO AND I.CD_DURACAO = ?))"
			+ " AND (? IS NULL OR A.CD_CURSO = ?) AND (? IS NULL OR A.CD_ALUNO = ?) AND (1 = 0";
	/** The student attributes a dynamic group's item may name, and their columns. */
	private static final Map<String, String> ITENS = Map.of("CD_CURSO", "H.CD_CURSO", "CD_ALUNO", "H.CD_ALUNO", "CD_PLANO", "H.CD_PLANO",
			"CD_RAMO", "H.CD_RAMO", "CD_A_S_CUR", "H.CD_A_S_CUR", "CD_SEXO", "A.CD_SEXO", "CD_NACIONA", "A.CD_NACIONA");

	/**
	 * Without the A. alias, for the UPDATE statements and the unaliased queries.
	 */
	private static final String U_ID = " WHERE CD_CURSO = ? AND CD_ALUNO = ?";
	/**
	 * Compares DS_PASSWORD with the argument exactly as passed.
	 */
	private static final String Q_CHECK_USER = "SELECT COUNT(*) FROM CSE.T_ALUNOS" + U_ID + " AND DS_PASSWORD = ?";
	/**
	 * 34 SET values plus the two keys: 36 placeholders, which updateAllAlunoData fills in the same
	 * order.
	 */
	private static final String U_ALL = "UPDATE CSE.T_ALUNOS SET NM_ALUNO = ?, NR_BI = ?, DS_EMAIL = ?, NM_ALUNO_INT = ?, ID_INDIVIDUO = ?,"
			+ " CD_TIPO_ID = ?, DT_EMISSAO_BI = TO_DATE(?, 'DD-MM-YYYY'), DT_VALIDADE_BI = TO_DATE(?, 'DD-MM-YYYY'),"
			+ " DT_NASCIMENTO = TO_DATE(?, 'DD-MM-YYYY'), CD_SEXO = ?, CD_CIVIL = ?, CD_NACIONA = ?, CD_NATURAL = ?, NM_PAI = ?, NM_MAE = ?,"
			+ " NR_CONTRIB = ?, CD_BFISCAL = ?, CD_PAIS_FISCAL = ?, DS_MORADA = ?, CD_POSTAL = ?, CD_SUB_POS = ?, CD_FREGUESIA = ?,"
			+ " CD_PAIS_MORADA = ?, DS_MORADA_FR = ?, CD_POST_FR = ?, CD_SUB_POS_FR = ?, CD_FREGUESIA_FR = ?, CD_PAIS_MOR_FER = ?,"
			+ " NR_TELEFONE = ?, NR_TELEMOVEL = ?, NR_TEL_FER = ?, CD_AUTORIZ = ?, CD_SIT_PROF_ALUN = ?, CD_DESLOCADO = ?" + U_ID;
	/** A null password keeps the one there is. */
	private static final String U_CONTACTOS = "UPDATE CSE.T_ALUNOS SET DS_MORADA = ?, DS_EMAIL = ?, NR_TELEFONE = ?, NR_TELEMOVEL = ?,"
			+ " DS_MORADA_FR = ?, NR_TEL_FER = ?, DS_PASSWORD = NVL(?, DS_PASSWORD), CD_POSTAL = ?, CD_POST_FR = ?, CD_SUB_POS = ?,"
			+ " CD_SUB_POS_FR = ?, CD_AUTORIZ = ?" + U_ID;
	/** A photo sent as pending waits (state P) beside the approved one until its state is set. */
	private static final String U_FOTO_PEND = "UPDATE CSE.T_ALUNOS SET FOTOGRAFIA_PEND = ?, ESTADO_FOTO = 'P'" + U_ID;
	/**
	 * Replaces the approved photo directly, leaving any pending photo and its state as they are.
	 */
	private static final String U_FOTO = "UPDATE CSE.T_ALUNOS SET FOTOGRAFIA = ?" + U_ID;
	/**
	 * Clears both the pending photo and its state, so hasPendingFotografia then answers N.
	 */
	private static final String U_FOTO_DEL_PEND = "UPDATE CSE.T_ALUNOS SET FOTOGRAFIA_PEND = NULL, ESTADO_FOTO = NULL" + U_ID;
	/**
	 * COUNT always yields one row, so the answer is S or N, and N also when no student row
	 * matches.
	 */
	private static final String Q_HAS_PEND = "SELECT CASE WHEN COUNT(*) > 0 THEN 'S' ELSE 'N' END FROM CSE.T_ALUNOS" + U_ID
			+ " AND FOTOGRAFIA_PEND IS NOT NULL AND ESTADO_FOTO = 'P'";
	/** State A (approved) makes the pending photo the student's photo; any other state is only recorded. */
	private static final String U_FOTO_ESTADO = "UPDATE CSE.T_ALUNOS SET FOTOGRAFIA = CASE WHEN ? = 'A' THEN FOTOGRAFIA_PEND ELSE FOTOGRAFIA END,"
			+ " FOTOGRAFIA_PEND = CASE WHEN ? = 'A' THEN NULL ELSE FOTOGRAFIA_PEND END, ESTADO_FOTO = ? WHERE NR_BI = ? AND FOTOGRAFIA_PEND IS NOT NULL";

	public static AlunoOracleHome getHome() {
		return instance;
	}

	/** Each value twice, for the (? IS NULL OR COL = ?) filters. */
	private static Object[] pares(Object... values) {
		// Example: pares(3, null) gives [3, 3, null, null], so the first filter compares 3 and the
		// second is switched off.
		Object[] res = new Object[values.length * 2];
		for (int i = 0; i < values.length; i++) {
			res[2 * i] = res[2 * i + 1] = values[i];
		}
		return res;
	}

	/**
	 * TRUE gives "S", FALSE gives "N", and null gives null, which turns the matching SQL filter
	 * off.
	 */
	private static String sn(Boolean value) {
		return value == null ? null : value ? "S" : "N";
	}

	/**
	 * Any count above zero means the password matches.
	 */
	public boolean checkUser(Integer codCurso, Long codAluno, String dsPass) throws SQLException {
		return findLong(Q_CHECK_USER, codCurso, codAluno, dsPass) > 0;
	}

	/**
	 * Matches the full column set on username and password as given, and returns a list because
	 * the query does not limit the row count.
	 */
	public ArrayList<AlunoData> findAlunoByUsername(String username, String password) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_ALUNO + "WHERE A.USERNAME = ? AND A.DS_PASSWORD = ?", username, password);
	}

	/**
	 * Username and password are stored exactly as given.
	 */
	public void updateUsernamePass(Integer codCurso, Long codAluno, String username, String dsPass) throws SQLException {
		execute("UPDATE CSE.T_ALUNOS SET USERNAME = ?, DS_PASSWORD = ?" + U_ID, username, dsPass, codCurso, codAluno);
	}

	/**
	 * Full column set except the lookup descriptions.
	 */
	public AlunoData findAluno(Integer codCurso, Long codAluno) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_ALUNO + W_ID, codCurso, codAluno);
	}

	/**
	 * Returns the student linked to the current-account number through CD_CURSO and CD_ALUNO.
	 */
	public AlunoData findAlunoByConta(Integer nrConta) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_BY_CONTA, nrConta);
	}

	public AlunoData findAlunoWithDistrConcFreg(Integer codCurso, Long codAluno) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_DISTR_CONC_FREG, codCurso, codAluno);
	}

	/**
	 * Exact e-mail match, sorted by course then student.
	 */
	public ArrayList<AlunoData> getAlunosByMail(String dsMail) throws SQLException {
		return findList(DATA_OBJECT_CLASS, Q_BASE + "WHERE A.DS_EMAIL = ? ORDER BY A.CD_CURSO, A.CD_ALUNO", dsMail);
	}

	/**
	 * The caller's ordering is added by the inherited orderBy; countAlunos uses the same WHERE
	 * text and values, so the count and the list agree.
	 */
	public ArrayList<AlunoData> findAlunos(Integer curso, Long cdAluno, String nmAluno, OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_BASE + W_PESQUISA), pares(curso, cdAluno, nmAluno));
	}

	/**
	 * The database count is narrowed to int.
	 */
	public Integer countAlunos(Integer curso, Long cdAluno, String nmAluno) throws SQLException {
		return (int) findLong("SELECT COUNT(*)" + FROM + W_PESQUISA, pares(curso, cdAluno, nmAluno));
	}

	/**
	 * Same filters as findAlunos, with the personal columns added.
	 */
	public ArrayList<AlunoData> searchDadosPessoais(Integer codCurso, Long codAluno, String aluno, OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_PESSOAIS + W_PESQUISA), pares(codCurso, codAluno, aluno));
	}

	public long countSearchDadosPessoais(Integer codCurso, Long codAluno, String aluno) throws SQLException {
		return findLong("SELECT COUNT(*)" + FROM + W_PESQUISA, pares(codCurso, codAluno, aluno));
	}

	/**
	 * No WHERE clause, so it returns every student row in the caller's ordering.
	 */
	public ArrayList<AlunoData> findAllDadosPessoais(OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_PESSOAIS));
	}

	/**
	 * Values must follow the placeholder order of W_INSCRITOS: year, period, curricular year,
	 * discipline, course, name, institution; any of them null drops that filter.
	 */
	public ArrayList<AlunoData> findAlunos(Integer codCurso, String codLectivo, String codDuracao, Integer anoCurr, Integer cdDiscip,
			String nomeAluno, Integer cdInstituic, OrderByClause orderBy) throws SQLException {
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_BASE + W_INSCRITOS),
				pares(codLectivo, codDuracao, anoCurr, cdDiscip, codCurso, nomeAluno, cdInstituic));
	}

	/**
	 * Same WHERE text and values as the list above, so both agree.
	 */
	public long countAlunos(Integer codCurso, String codLectivo, String codDuracao, Integer anoCurr, Integer cdDiscip, String nomeAluno,
			Integer cdInstituic) throws SQLException {
		return findLong("SELECT COUNT(*)" + FROM + W_INSCRITOS, pares(codLectivo, codDuracao, anoCurr, cdDiscip, codCurso, nomeAluno, cdInstituic));
	}

	public ArrayList<AlunoData> findAlunosComExames(String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdStatus,
			Integer cdCurso, Integer cdAluno, String nmAluno, String dividaAluno, String statusExcluir, Long codigoDisciplina,
			Long codigoAlunoDe, Long codigoAlunoA, String turma, String turmaUnica, String instituicoes, OrderByClause orderBy)
			throws SQLException {
		// The 16 pairs follow W_EXAMES's order. dividaAluno "S" keeps students whose account debt
		// is above zero and "N" those without debt. statusExcluir "2,5" drops status 5, since
		// INSTR(',2,5,', ',5,') > 0, and the commas added on both sides keep "5" from matching
		// "15". instituicoes keeps only the listed institutions.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_BASE + W_EXAMES), pares(cdLectivo, cdDuracao, cdGruAva, cdAvalia, cdStatus,
				cdCurso, cdAluno, nmAluno, dividaAluno, statusExcluir, codigoDisciplina, codigoAlunoDe, codigoAlunoA, turma, turmaUnica,
				instituicoes));
	}

	public Integer countAlunosComExames(String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdStatus,
			Integer cdCurso, Integer cdAluno, String nmAluno, String dividaAluno, String statusExcluir, Long codigoDisciplina,
			Long codigoAlunoDe, Long codigoAlunoA, String turma, String turmaUnica, String instituicoes) throws SQLException {
		// Same text and values as findAlunosComExames, narrowed to int.
		return (int) findLong("SELECT COUNT(*)" + FROM + W_EXAMES, pares(cdLectivo, cdDuracao, cdGruAva, cdAvalia, cdStatus, cdCurso,
				cdAluno, nmAluno, dividaAluno, statusExcluir, codigoDisciplina, codigoAlunoDe, codigoAlunoA, turma, turmaUnica, instituicoes));
	}

	public ArrayList<AlunoData> findAllAlunosPedidosRevisao(Timestamp dateInit, Timestamp dateEnd, Integer estado, Boolean notaAlterada,
			OrderByClause orderBy) throws SQLException {
		// The dates bound the request date inclusively, and notaAlterada goes through sn so null
		// shows both kinds of request.
		return findList(DATA_OBJECT_CLASS, orderBy(orderBy, Q_BASE + W_PEDIDOS), pares(dateInit, dateEnd, estado, sn(notaAlterada)));
	}

	public Long countAlunosPedidosRevisao(Timestamp dateInit, Timestamp dateEnd, Integer estado, Boolean notaAlterada) throws SQLException {
		return findLong("SELECT COUNT(*)" + FROM + W_PEDIDOS, pares(dateInit, dateEnd, estado, sn(notaAlterada)));
	}

	public ArrayList<AlunoData> findByDisciplinaturma(String cdLectivo, String cdDuracao, Long cdDiscip, String cdTurma) throws SQLException {
		// No optional filters: every argument must be given.
		return findList(DATA_OBJECT_CLASS, Q_DISCIPLINA_TURMA, cdLectivo, cdDuracao, cdDiscip, cdTurma);
	}

	public ArrayList<AlunoData> findByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime)
			throws SQLException {
		// tipoTurma and cdRegime appear twice, for their IS NULL tests; the other three are used
		// once.
		return findList(DATA_OBJECT_CLASS, Q_TURMA_UNICA, cdLectivo, cdDuracao, tipoTurma, tipoTurma, turmaUnica, cdRegime, cdRegime);
	}

	private String codigo(String coluna, Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException {
		// The column comes from the four fixed strings the callers pass, never from caller input;
		// the value is returned as text.
		return findValue(orderBy(orderBy, "SELECT " + coluna + FROM + W_ID), codCurso, codAluno);
	}

	public String findCodFreguesia(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException {
		return codigo("A.CD_FREGUESIA", codCurso, codAluno, orderBy);
	}

	public String findCodFreguesiaFr(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException {
		return codigo("A.CD_FREGUESIA_FR", codCurso, codAluno, orderBy);
	}

	public String findCodFreguesiaIng(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException {
		// Reads CD_FREGUESIA_ING, a column none of the AlunoData queries select.
		return codigo("A.CD_FREGUESIA_ING", codCurso, codAluno, orderBy);
	}

	public String findCodNatFreguesia(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException {
		return codigo("A.CD_NATURAL", codCurso, codAluno, orderBy);
	}

	public ArrayList<String> findAllTruncatedMoradas() throws SQLException {
		ArrayList<String> res = new ArrayList<String>();
		// DISTINCT over the inner query and ORDER BY 1 give each municipality once, sorted by
		// name; the inner JOIN leaves out students whose parish has no row in the view.
		for (AlunoData aluno : findList(DATA_OBJECT_CLASS, "SELECT DISTINCT * FROM (" + Q_MORADA_TRUNC + ") ORDER BY 1")) {
			res.add(aluno.getDescConcelho());
		}
		return res;
	}

	public String findTruncatedMoradaByAluno(Long cdAluno, Integer cdCurso) throws SQLException {
		// Arguments are swapped to match W_ID, course first.
		return findValue(Q_MORADA_TRUNC + W_ID, cdCurso, cdAluno);
	}

	public AlunoData findContactos(Integer codCurso, Long codAluno) throws SQLException {
		// Contacts plus C_AUTORIZ, the same columns updateContactos writes back, apart from the
		// password.
		return findOne(DATA_OBJECT_CLASS, C_BASE + C_CONTACTOS + C_AUTORIZ + FROM + W_ID, codCurso, codAluno);
	}

	public void updateContactos(AlunoData a) throws SQLException {
		// Null DsPassword keeps the stored password; parish codes are written only by
		// updateAllAlunoData.
		execute(U_CONTACTOS, a.getDsMorada(), a.getDsEmail(), a.getNrTelefone(), a.getNrTelemovel(), a.getDsMoradaFr(), a.getNrTelFer(),
				a.getDsPassword(), a.getCdPostal(), a.getCdPostFr(), a.getCdSubPos(), a.getCdSubPosFr(), a.getCdAutoriz(), a.getCdCurso(),
				a.getCdAluno());
	}

	public AlunoData findDadosCurriculares(Integer codCurso, Long codAluno) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_CURRICULARES, codCurso, codAluno);
	}

	public AlunoData findDadosPessoais(Integer codCurso, Long codAluno) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_PESSOAIS + W_ID, codCurso, codAluno);
	}

	public ArrayList<AlunoData> findDadosPessoaisByCurso(Integer codCurso) throws SQLException {
		// All students of one course, in student-number order.
		return findList(DATA_OBJECT_CLASS, Q_PESSOAIS + "WHERE A.CD_CURSO = ? ORDER BY A.CD_ALUNO", codCurso);
	}

	public AlunoData findDadosPessoaisByNrBI(String nrBI) throws SQLException {
		// Searches by NR_BI, the same key updateFotografiaState uses.
		return findOne(DATA_OBJECT_CLASS, Q_PESSOAIS + "WHERE A.NR_BI = ?", nrBI);
	}

	public AlunoData findDadosPessoaisIdIdentificacao(Long idIdentificacao) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, Q_PESSOAIS + "WHERE A.ID_INDIVIDUO = ?", idIdentificacao);
	}

	public void updateAllAlunoData(AlunoData a) throws SQLException {
		// Argument order matches U_ALL's 36 placeholders; the dates must be DD-MM-YYYY text for
		// TO_DATE.
		execute(U_ALL, a.getNome(), a.getNrBi(), a.getDsEmail(), a.getNmAlunoInt(), a.getIdAluno(), a.getCdTipoId(), a.getDtEmissaoBi(),
				a.getDtValidadeBi(), a.getDtNascimento(), a.getCdSexo(), a.getCdCivil(), a.getCdNaciona(), a.getCdNatural(), a.getNmPai(),
				a.getNmMae(), a.getNrContrib(), a.getCdBfiscal(), a.getCdPaisFiscal(), a.getDsMorada(), a.getCdPostal(), a.getCdSubPos(),
				a.getCdFreguesia(), a.getCdPaisMorada(), a.getDsMoradaFr(), a.getCdPostFr(), a.getCdSubPosFr(), a.getCdFreguesiaFr(),
				a.getCdPaisMorFer(), a.getNrTelefone(), a.getNrTelemovel(), a.getNrTelFer(), a.getCdAutoriz(), a.getCdSitProfAlun(),
				a.getCdDeslocado(), a.getCdCurso(), a.getCdAluno());
	}

	public AlunoData findInformacoes(Integer codCurso, Long codAluno) throws SQLException {
		// Only the base columns and the authorisation code, the value updateInformacoes writes.
		return findOne(DATA_OBJECT_CLASS, C_BASE + C_AUTORIZ + FROM + W_ID, codCurso, codAluno);
	}

	public AlunoData findInformacoesSituacao(Integer codCurso, Long codAluno) throws SQLException {
		// The authorisation code together with the C_SITUACAO columns.
		return findOne(DATA_OBJECT_CLASS, C_BASE + C_AUTORIZ + C_SITUACAO + FROM + W_ID, codCurso, codAluno);
	}

	public void updateInformacoes(AlunoData a) throws SQLException {
		execute("UPDATE CSE.T_ALUNOS SET CD_AUTORIZ = ?" + U_ID, a.getCdAutoriz(), a.getCdCurso(), a.getCdAluno());
	}

	public AlunoData findSituacaoAluno(Integer codCurso, Long codAluno) throws SQLException {
		return findOne(DATA_OBJECT_CLASS, C_BASE + C_SITUACAO + FROM + W_ID, codCurso, codAluno);
	}

	public void updateSituacaoAluno(AlunoData a) throws SQLException {
		// Writes the two C_SITUACAO columns, keyed by the object's course and student.
		execute("UPDATE CSE.T_ALUNOS SET CD_SIT_PROF_ALUN = ?, CD_DESLOCADO = ?" + U_ID, a.getCdSitProfAlun(), a.getCdDeslocado(),
				a.getCdCurso(), a.getCdAluno());
	}

	public AlunoData findPaisFiscalAluno(Integer cdCurso, Long cdAluno) throws SQLException {
		// Reads the fiscal country with the taxpayer number; updatePaisFiscal writes only the
		// country.
		return findOne(DATA_OBJECT_CLASS, C_BASE + ", A.CD_PAIS_FISCAL AS CdPaisFiscal, A.NR_CONTRIB AS NrContrib" + FROM + W_ID, cdCurso, cdAluno);
	}

	public void updatePaisFiscal(Integer codCurso, Long codAluno, String paisFiscal) throws SQLException {
		execute("UPDATE CSE.T_ALUNOS SET CD_PAIS_FISCAL = ?" + U_ID, paisFiscal, codCurso, codAluno);
	}

	public Float getMediaFinal(Integer codCurso, Integer codPlano, Long codAluno) throws SQLException {
		// Example: a grade of 12 over 6 credits and 16 over 3 gives (72 + 48) / 9, about 13.33.
		// With no approved grade the SUMs are null, so null is returned rather than parsed.
		String media = findValue(Q_MEDIA_FINAL, codCurso, codPlano, codAluno);
		return media == null ? null : Float.valueOf(media);
	}

	public boolean hasHistoricoIngressoActual(String codeLectivo, Integer codeCurso, Long codeAluno) throws SQLException {
		// The join's CD_LECT_ING = H.CD_LECTIVO condition makes the count positive only when the
		// given year is also the year of entry.
		return findLong(Q_HIST_INGRESSO, codeLectivo, codeCurso, codeAluno) > 0;
	}

	/** The pending photo when pending is true, else the approved one; null when there is none. */
	public InputStream findFotografia(Integer codCurso, Long codAluno, boolean pending) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			// The column is chosen by the boolean, not by caller text.
			prepStat = conn.prepareStatement("SELECT " + (pending ? "FOTOGRAFIA_PEND" : "FOTOGRAFIA") + " FROM CSE.T_ALUNOS" + U_ID);
			bind(prepStat, codCurso, codAluno);
			ResultSet resSet = prepStat.executeQuery();
			// An empty result set and a null column both give null.
			InputStream foto = resSet.next() ? resSet.getBinaryStream(1) : null;
			// The bytes are copied into memory before the finally block closes the statement and
			// connection, because the stream read from the result set depends on them staying
			// open.
			return foto == null ? null : new ByteArrayInputStream(foto.readAllBytes());
		} catch (java.io.IOException e) {
			// A read failure of the stream is reported to callers as an SQLException.
			throw new SQLException(e);
		} finally {
			// Close failures are ignored, so they never hide the result or the first exception.
			try { if (prepStat != null) { prepStat.close(); } } catch (Throwable t) { }
			try { if (conn != null) { conn.close(); } } catch (Throwable t) { }
		}
	}

	public void updateFotografia(Integer codCurso, Long codAluno, InputStream fotografia, boolean pending) throws SQLException {
		// A pending photo also sets the state to P; a direct one replaces the approved photo at
		// once.
		execute(pending ? U_FOTO_PEND : U_FOTO, fotografia, codCurso, codAluno);
	}

	public void deleteFotografiaPendente(Integer codCurso, Long codAluno) throws SQLException {
		execute(U_FOTO_DEL_PEND, codCurso, codAluno);
	}

	/** "S" when the student has a photo waiting for approval, else "N". */
	public String hasPendingFotografia(Integer codCurso, Long codAluno) throws SQLException {
		return findValue(Q_HAS_PEND, codCurso, codAluno);
	}

	public void updateFotografiaState(String nrBi, String estado) throws SQLException {
		// The state is bound three times, once for each CASE and once for ESTADO_FOTO. Both CASE
		// branches read the row's old values, so with "A" the approved photo takes the old pending
		// one while the pending column is set to null.
		execute(U_FOTO_ESTADO, estado, estado, estado, nrBi);
	}

	/**
	 * Each entry of the map is one set of a dynamic group: a student matches a set when every item
	 * of it holds (the value, or the range up to the end value), and is listed when a set matches.
	 */
	public ArrayList<AlunoData> processAlunos(String cdLectivo, String cdDuracao, Integer cdCurso, Long cdAluno,
			HashMap<String, HashSet<DynamicItemInfo>> dynamicGroupSet) throws SQLException {
		StringBuilder query = new StringBuilder(Q_PROCESS);
		// Fixed leading values: year, the period pair and the course and student pairs of
		// Q_PROCESS.
		ArrayList<Object> params = new ArrayList<Object>(java.util.Arrays.asList(cdLectivo, cdDuracao, cdDuracao, cdCurso, cdCurso, cdAluno, cdAluno));
		// Q_PROCESS ends with "(1 = 0", so with no sets nothing matches. Each set adds " OR (1 = 1
		// ...)", and an empty set matches every student of the year.
		for (HashSet<DynamicItemInfo> items : dynamicGroupSet.values()) {
			query.append(" OR (1 = 1");
			for (DynamicItemInfo item : items) {
				// Only ITENS supplies column text; an unknown item throws before any query runs.
				String coluna = ITENS.get(item.getItemID());
				if (coluna == null) {
					throw new SQLException("Item de grupo dinâmico desconhecido: " + item.getItemID());
				}
				// Example: CD_ALUNO from 100 to 200 adds " AND H.CD_ALUNO BETWEEN ? AND ?" and
				// appends 100, then 200. Values are added in the same loop as the text, so they
				// stay aligned whatever order the HashSet yields.
				query.append(" AND ").append(coluna).append(item.getEndValue() == null ? " = ?" : " BETWEEN ? AND ?");
				params.add(item.getValue());
				if (item.getEndValue() != null) {
					params.add(item.getEndValue());
				}
			}
			query.append(")");
		}
		// The "))" closes the "(1 = 0" group and the EXISTS opened in Q_PROCESS.
		return findList(DATA_OBJECT_CLASS, query.append(")) ORDER BY A.CD_CURSO, A.CD_ALUNO").toString(), params.toArray());
	}
}
