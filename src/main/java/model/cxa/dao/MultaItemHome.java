package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.MultaItemData;
import model.dao.DaoHome;

public abstract class MultaItemHome extends DaoHome<MultaItemData> {

	protected static final Class<MultaItemData> DATA_OBJECT_CLASS = MultaItemData.class;

	/** The fines of the account, each with the tuition item it applies to. */
	public abstract ArrayList<MultaItemData> findMultasItemByConta(Long codConta) throws SQLException;

	public abstract ArrayList<MultaItemData> findMultasItemByContaAndItem(Long codConta, Long numItem) throws SQLException;
}
