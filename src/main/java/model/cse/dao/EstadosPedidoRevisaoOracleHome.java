/*
 * Reads the request states table through one shared instance: one state by code, all of them, or
 * only those flagged for teachers, each list ordered by code.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public class EstadosPedidoRevisaoOracleHome extends DaoHome<EstadosPedidoRevisaoData> {

	private static EstadosPedidoRevisaoOracleHome instance = new EstadosPedidoRevisaoOracleHome();

	/**
	 * Ends in a space so the WHERE and ORDER BY suffixes can be appended directly.
	 */
	private static final String Q_FIND = "SELECT CD_ESTADO AS CdEstado, DS_ESTADO AS DsEstado FROM CSE.T_TBESTADOS_PEDIDO_REVISAO ";

	public static EstadosPedidoRevisaoOracleHome getHome() {
		return instance;
	}

	public EstadosPedidoRevisaoData findById(Integer cdEstado) throws SQLException {
		// The Integer codes EM_APRECIACAO and PROCESSADO of EstadosPedidoRevisaoData fit this
		// parameter.
		return findOne(EstadosPedidoRevisaoData.class, Q_FIND + "WHERE CD_ESTADO = ?", cdEstado);
	}

	public ArrayList<EstadosPedidoRevisaoData> findAll() throws SQLException {
		return findList(EstadosPedidoRevisaoData.class, Q_FIND + "ORDER BY CD_ESTADO");
	}

	/** The states a teacher may set (CD_DOCENTE = 'S'). */
	public ArrayList<EstadosPedidoRevisaoData> findAllDocente() throws SQLException {
		return findList(EstadosPedidoRevisaoData.class, Q_FIND + "WHERE CD_DOCENTE = 'S' ORDER BY CD_ESTADO");
	}
}
