/*
 * Counts, lists and finds fee records through one shared instance. Most reads use CXA.T_TBEMOLUME,
 * filtered to rows with CD_PUBLICO='S'. `countEmolumentoByTabelaPreco` counts rows for a code in
 * CXA.T_EMOLUMES. `findValorEmolumento` joins a course's price table with its fee entries and asks
 * P_MANU_CXA for the student's value and currency description. Every method takes a fresh
 * connection from `SigesNetDataUtil.getSigesConnection`, maps rows with the inherited `curRowData`
 * or `curListRowsData`, and closes the statement and then the connection in `finally`, discarding
 * close errors.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.cxa.EmolumentoData;

import util.sql.OrderByClause;

public class EmolumentoOracleHome extends EmolumentoHome {

  /**
   * Queries CXA.T_EMOLUMES, the per-price-table entries, not T_TBEMOLUME, and applies no
   * CD_PUBLICO filter.
   */
  private static String COUNT_TB_EMOLUMENTO =
    "select count(CD_EMOLUME) from CXA.T_EMOLUMES where CD_EMOLUME = ?";

  private static EmolumentoOracleHome instance;

  private static String Q_COUNT_ALL =
    "select count(*) from CXA.T_TBEMOLUME";

  /**
   * The argument is bound as given, so wildcards must come from the caller. "%taxa%" matches any
   * description containing "TAXA" in any case; "taxa" alone matches only that exact text, ignoring
   * case.
   */
  private static String Q_COUNT_DESCRICAO =
    "select count(*) from CXA.T_TBEMOLUME where upper(DS_EMOLUME) like upper(?) AND CD_PUBLICO='S' ";

  private static String Q_FIND_ALL =
    "select CD_EMOLUME as CodEmolumento, DS_EMOLUME as Descricao from CXA.T_TBEMOLUME"
    ;

  /**
   * Q_FIND_ALL has no WHERE clause, which is why this query and Q_FIND_DESCRICAO can append their
   * own. Appending Q_WHERE_CD_PUBLICO as well would produce a second WHERE.
   */
  private static String Q_FIND_COD = Q_FIND_ALL +
    " where CD_EMOLUME=? and CD_PUBLICO='S' ";

  private static String Q_FIND_DESCRICAO =
    Q_FIND_ALL + " where upper(DS_EMOLUME) like upper(?) AND CD_PUBLICO='S' ";
  
  /**
   * The placeholder order is: 1 academic year, 2 course and 3 student, all inside
   * VALOR_EMOLUMENTO; then 4 course in the join filter and 5 fee code. The course is therefore
   * bound twice.
   */
  private static String Q_FIND_VALOR_EMOLUMENTOS =
	  " SELECT CD_EMOLUME as CodEmolumento,  CXA.P_MANU_CXA.DEVOLVE_DS_EMOLUME(E.CD_EMOLUME) as Descricao,  " +
			  "E.VL_VALOR AS Valor,  CXA.P_MANU_CXA.VALOR_EMOLUMENTO(NULL,C.CD_TAB_PRE,E.CD_EMOLUME,?,1,null,?,?) AS ValorAluno,  " +
			  "CXA.P_MANU_CXA.DEVOLVE_DS_MOEDA(E.CD_MOEDA) AS DsMoeda " +
			  " FROM CSE.T_CURSOS C, CXA.T_EMOLUMES E"+
			  " WHERE E.CD_PRECO = C.CD_TAB_PRE" +
			  		" AND C.CD_CURSO = ? AND C.CD_PUBLICO='S' "+" AND E.CD_EMOLUME = ?";
  
  /**
   * Appended only to queries that have no WHERE clause of their own: Q_COUNT_ALL and Q_FIND_ALL.
   */
  private static String Q_WHERE_CD_PUBLICO = " WHERE CD_PUBLICO='S' ";  
  
  static {
    // The static block runs once at class load, so `getHome` returns the same object on every
    // call.
    instance = new EmolumentoOracleHome();
  }

  public static EmolumentoOracleHome getHome() {
    return instance;
  }

  /**
   * Método responsavel por contar todos os Emolumentos
   * @throws java.sql.SQLException
   * @return <code>long</code>;
   */
  public long countAllEmolumentos()
      throws SQLException
    {
      long res = 0;

      Connection conn = null;
      PreparedStatement prepStat = null;
      ResultSet resSet = null;
      try {
        conn = SigesNetDataUtil.getSigesConnection();
        prepStat = conn.prepareStatement(Q_COUNT_ALL+Q_WHERE_CD_PUBLICO);
        resSet = prepStat.executeQuery();
        // A count(*) query always returns exactly one row, so the result of `next` is not checked.
        resSet.next();
        res = resSet.getLong(1);
      } finally {
        try {   if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
        try { if (conn != null) conn.close(); } catch (Throwable t) {}
      }
      return res;
    }

  /**
   * Método que conta os emolumentos que estão associado a tabela de preço
   * @throws java.sql.SQLException
   */
  public long countEmolumentoByTabelaPreco(long codEmolumento)
      throws SQLException
    {
      long res = 0;

      Connection conn = null;
      PreparedStatement prepStat = null;
      ResultSet resSet = null;
      try {
        conn = SigesNetDataUtil.getSigesConnection();
        prepStat = conn.prepareStatement(COUNT_TB_EMOLUMENTO);
        prepStat.setLong(1,codEmolumento);
        resSet = prepStat.executeQuery();
        resSet.next();
        res = resSet.getLong(1);
      } finally {
        try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
        try { if (conn != null) conn.close(); } catch (Throwable t) {}
      }
      return res;
    }

  public long countEmolumentosByDescricao(String descricao)
      throws SQLException
    {
      long res = 0;

      Connection conn = null;
      PreparedStatement prepStat = null;
      ResultSet resSet = null;
      try {
        conn = SigesNetDataUtil.getSigesConnection();
        prepStat = conn.prepareStatement(Q_COUNT_DESCRICAO);
        // A null description makes the LIKE comparison unknown for every row, so the count is 0.
        prepStat.setString(1,descricao);
        resSet = prepStat.executeQuery();
        resSet.next();
        res = resSet.getLong(1);
      } finally {
        try {if (prepStat != null) prepStat.close();} catch (Throwable t) {}
        try {if (conn != null) conn.close();} catch (Throwable t) {}
      }
      return res;
    }

  public ArrayList<EmolumentoData> findAllEmolumentos(OrderByClause _orderBy)
    throws SQLException
  {
    ArrayList<EmolumentoData> res = null;

    Connection conn = null;
    PreparedStatement prepStat = null;
    ResultSet resSet = null;
    try {
      conn = SigesNetDataUtil.getSigesConnection();
      if (_orderBy != null) {
        // The filtered query text is passed to the OrderByClause, and whatever text it returns is
        // prepared.
        prepStat = conn.prepareStatement(_orderBy.prepareQuery((Q_FIND_ALL+Q_WHERE_CD_PUBLICO)));
      } else {
        prepStat = conn.prepareStatement(Q_FIND_ALL+Q_WHERE_CD_PUBLICO);
      }
      resSet = prepStat.executeQuery();
      // The list is created only after the query succeeds, so the caller gets an empty list when
      // there are no rows, never null.
      res = new ArrayList<EmolumentoData>();
      while (resSet.next()) {
        res.add(curRowData(
          resSet,DATA_OBJECT_CLASS));
      }
    } finally {
      try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
      try { if (conn != null) conn.close(); } catch (Throwable t) {}
    }
    return res;
  }

  public EmolumentoData findEmolumento(Long codEmolumento)
    throws SQLException
  {
    EmolumentoData res = null;

    Connection conn = null;
    PreparedStatement prepStat = null;
    ResultSet resSet = null;
    try {
      conn = SigesNetDataUtil.getSigesConnection();
      prepStat = conn.prepareStatement(Q_FIND_COD);
      // A null code throws NullPointerException. A code that exists but is not public returns
      // null.
      prepStat.setLong(1,codEmolumento.longValue());
      resSet = prepStat.executeQuery();
      if (resSet.next())
        res = curRowData(
            resSet,DATA_OBJECT_CLASS);
    } finally {
      try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
      try { if (conn != null) conn.close(); } catch (Throwable t) {}
    }
    return res;
  }

  public ArrayList<EmolumentoData> findEmolumentosByDescricao(String descricao, OrderByClause orderBy)
    throws SQLException
  {
    ArrayList<EmolumentoData> res = null;

    Connection conn = null;
    PreparedStatement prepStat = null;
    ResultSet resSet = null;
    try {
      conn = SigesNetDataUtil.getSigesConnection();
      if (orderBy != null) {
        // Ordering wraps the description query before the single description parameter is bound.
        prepStat = conn.prepareStatement(orderBy.prepareQuery(Q_FIND_DESCRICAO));
      } else {
        prepStat = conn.prepareStatement(Q_FIND_DESCRICAO);
      }
      prepStat.setString(1,descricao);
      resSet = prepStat.executeQuery();
      // Mapping the whole result set into a list is handed to the inherited `curListRowsData`.
      res = curListRowsData(resSet,DATA_OBJECT_CLASS);
    } finally {
      try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
      try {if (conn != null) conn.close(); } catch (Throwable t) {}
    }
    return res;
  }

  /**
 * @throws java.sql.SQLException
 * @see model.cxa.dao.EmolumentoHome#findValorEmolumento(java.lang.Integer, java.lang.Long, java.lang.String, java.lang.Integer)
 */
public EmolumentoData findValorEmolumento(Integer cdCurso, Long cdAluno, String cdLectivo, Integer cdEmolumento) throws SQLException {
    EmolumentoData res = null;

    Connection conn = null;
    PreparedStatement prepStat = null;
    ResultSet resSet = null;
    // The shared counter keeps the five binds in the order of Q_FIND_VALOR_EMOLUMENTOS's
    // placeholders.
    int pos = 1;
    try {
      conn = SigesNetDataUtil.getSigesConnection();
      prepStat = conn.prepareStatement(Q_FIND_VALOR_EMOLUMENTOS);
      // The academic year goes first because it is the first placeholder inside VALOR_EMOLUMENTO.
      // A null `cdLectivo` is bound as SQL NULL, while null numeric arguments throw
      // NullPointerException on unboxing.
      prepStat.setString(pos++,cdLectivo);
      prepStat.setInt(pos++,cdCurso.intValue());
      prepStat.setLong(pos++,cdAluno.longValue());
      prepStat.setInt(pos++,cdCurso.intValue());
      prepStat.setInt(pos++,cdEmolumento.intValue());
      
      resSet = prepStat.executeQuery();
      // Returns null when the course is not public, has no price table entry for this fee code, or
      // does not exist.
      if (resSet.next()){
      res = curRowData(
          resSet,DATA_OBJECT_CLASS);
      }
	} finally {
	      try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
	      try { if (conn != null) conn.close(); } catch (Throwable t) {}
	    }
    return res;
}

}
