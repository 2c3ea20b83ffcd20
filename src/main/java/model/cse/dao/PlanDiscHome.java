package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.dao.DaoHome;
import util.sql.OrderByClause;

/** Disciplines of the study plans (CSE.T_PLANDISC), their options, credits and curricular years. */
public abstract class PlanDiscHome extends DaoHome<PlanDiscData> {

	protected static final Class<PlanDiscData> DATA_OBJECT_CLASS = PlanDiscData.class;

	public abstract Long countCiclosCursoPlanoDisciplina(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;
	public abstract Long countCursosPlanosDisciplina(Long codDiscip) throws SQLException;
	public abstract Long countDiscipOptByDiscip(Long codDiscip, Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro) throws SQLException;
	public abstract Long countDiscipOptByGrupo(Integer codGrupo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro) throws SQLException;
	public abstract long countDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas) throws SQLException;
	public abstract long countDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer cdArea, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas) throws SQLException;
	public abstract Long countRamosCursoPlanoDisciplina(Integer cdCurso, Integer cdPlano, Long cdDiscip) throws SQLException;
	public abstract ArrayList<PlanDiscData> findAgrupaListaDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, String disciplinasActivas) throws SQLException;
	public abstract ArrayList<PlanDiscData> findAgrupaListaDisciplinasArea(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer cdArea) throws SQLException;
	public abstract ArrayList<PlanDiscData> findAgrupaListaRamosDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial) throws SQLException;
	public abstract ArrayList<PlanDiscData> findAllAnosCurriculares(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer anoSemLectivo, boolean limiteAnoCur) throws SQLException;
	public abstract ArrayList<PlanDiscData> findAnosCurrByPlanoRamo(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial) throws SQLException;
	public abstract ArrayList<Integer> findAnosPlanoEstudos(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial) throws SQLException;
	public abstract ArrayList<PlanDiscData> findCursoPlanoRamo(Long codDiscip, Integer codCurso, Integer codPlano) throws SQLException;
	public abstract ArrayList<PlanDiscData> findDiscipOptByDiscip(Long codDiscip, Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro, OrderByClause orderBy, String anoLectivo) throws SQLException;
	public abstract ArrayList<PlanDiscData> findDiscipOptByGrupo(Integer codGrupo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro, Long conjunto, OrderByClause orderBy, String anoLectivo) throws SQLException;
	public abstract ArrayList<PlanDiscData> findDuracaoesInscricaoPlano(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;
	public abstract HashMap<String, PlanDiscData> findInfoDisciplinas(ArrayList<PlanDiscData> listPlanDisc) throws SQLException;
	public abstract boolean findIsCreditos(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;
	public abstract ArrayList<PlanDiscData> findListaDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas, OrderByClause orderBy) throws SQLException;
	public abstract ArrayList<PlanDiscData> findListaDisciplinasArea(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer cdArea, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas, OrderByClause orderBy) throws SQLException;
	public abstract ArrayList<PlanDiscData> findObrigInscriDiscipAnosCurricAnteriores(Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, String cdLectivo, String cdDuracao, Integer anoCurricular, String language) throws SQLException;
	public abstract ArrayList<PlanDiscData> findObrigInscriDiscipRamoComum(Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer anoCurricular, String cdLectivo, String language) throws SQLException;
	public abstract PlanDiscData findPlanDiscById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer cdPEspecial) throws SQLException;
	public abstract ArrayList<PlanDiscData> findPlanosDiscip(Long cdDiscip, Integer cdPEspecial) throws SQLException;
	public abstract ArrayList<PlanDiscData> findPrescricoesNivelDisciplinas(Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, String cdLectivo, String cdDuracao, String language) throws SQLException;
	public abstract ArrayList<String> getDuracoesDisciplina(Long codDiscip) throws SQLException;
	public abstract ArrayList<String> getTiposDisciplina(Long codDiscip) throws SQLException;
	public abstract boolean hasRegrasPrescricoesNivelDisciplinas(Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, String cdLectivo, String cdDuracao) throws SQLException;
	public abstract Integer minAnoCurso(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial) throws SQLException;
	public abstract ArrayList<PlanDiscData> totalCreditos(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;
	public abstract long totalCreditosArea(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdArea) throws SQLException;
	public abstract ArrayList<String> totalParcialCreditos(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer anoCur) throws SQLException;
	public abstract long totalParcialCreditosArea(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer cdArea, Integer anoCur) throws SQLException;
}
