/*
 * Exercises RepositoryFactory on the repository database reached through SigesNetDataUtil. The
 * single test first deletes every row in the 3000 to 3999 range from four tables, so a rerun
 * starts from the same state. It then checks, in order, the CRUD and count methods for group
 * definitions, item definitions with descriptions translated by language, and the lifecycle of a
 * dynamic group.
 */
package model.sigesadmin.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import model.SigesNetDataUtil;
import util.sql.OrderByClause;

/** Group definitions, dynamic groups and messages on the real PostgreSQL repository: groups 3001.., profiles 3101.., items 3201.., messages 3301... */
public class RepositoryFactoryTest {

	private final RepositoryFactory factory = RepositoryFactoryHome.getFactory();

	/**
	 * Opens a connection per call, binds the parameters to 1-based positions in order and closes
	 * the statement and the connection with try-with-resources.
	 */
	private static void exec(String sql, Object... params) throws SQLException {
		try (Connection conn = SigesNetDataUtil.getRepositoryConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
		}
	}

	/**
	 * Every definition belongs to group 3001; null values are used where only the key matters for
	 * a lookup.
	 */
	private static GroupDefinitionData def(String profileID, String itemID, String setID, String value) {
		GroupDefinitionData d = new GroupDefinitionData();
		d.setGroupID("3001");
		d.setProfileID(profileID);
		d.setItemID(itemID);
		d.setSetID(setID);
		d.setValue(value);
		return d;
	}

	/**
	 * Definitions are reduced to their set ID and items to "itemID:description", so a null
	 * description shows as "null".
	 */
	private static List<String> ids(ArrayList<? extends Object> rows) {
		List<String> res = new ArrayList<String>();
		for (Object row : rows) {
			res.add(row instanceof GroupDefinitionData ? ((GroupDefinitionData) row).getSetID()
					: ((ItensGroupDefinitionData) row).getItemID() + ":" + ((ItensGroupDefinitionData) row).getDescriptionMessage());
		}
		return res;
	}

	@Test
	public void groupDefinitionsItemsTranslationsAndDynamicGroups() throws SQLException {
		exec("delete from sigesnet.groupDefinition where groupID between 3000 and 3999");
		exec("delete from sigesnet.itensGroupDefinition where profileID between 3000 and 3999");
		exec("delete from sigesnet.messageTranslation where messageID between 3000 and 3999");
		exec("delete from sigesnet.dynamicGroup where groupID between 3000 and 3999");

		factory.insertGroupDefinition(def("3101", "3201", "1", "A"));
		factory.insertGroupDefinition(def("3102", "3202", "2", "B"));
		factory.insertGroupDefinition(def("3101", "3203", "3", "C"));
		OrderByClause bySet = factory.getNewOrderByClause(1);
		bySet.addProperty("SetID", "DESC");
		// Sorted by SetID DESC the order is 3, 2, 1, and the highest set ID of the group is 3.
		assertEquals(List.of("3", "2", "1"), ids(factory.getByGroup("3001", bySet)));
		assertEquals(3, factory.getNumOfGroupDefByGroupID("3001"));
		assertEquals(3, factory.getMaxSetIDForGroup("3001"));
		// The first argument holds the new values and the second names the existing row by its
		// key, so set 1 becomes set 4 with value "D".
		factory.updatesGroupDefinition(def("3101", "3201", "4", "D"), def("3101", "3201", "1", null));
		assertNull(factory.getGroupDefinitionByID(def("3101", "3201", "1", null)));
		assertEquals("D", factory.getGroupDefinitionByID(def("3101", "3201", "4", null)).getValue());
		factory.deleteGroupDefinition(def("3102", "3202", "2", null));
		// After one delete, two definitions remain; deleteGroupDefinitions then removes every
		// definition of the group.
		assertEquals(2, factory.getGroupDefinition((short) 3001).size());
		factory.deleteGroupDefinitions("3001");
		assertEquals(0, factory.getNumOfGroupDefByGroupID("3001"));

		String item = "insert into sigesnet.itensGroupDefinition (profileID, itemID, descriptionMessageID, providerID) values (?,?,?,?)";
		exec(item, 3101, 3201, 3301L, (short) 31);
		exec(item, 3101, 3202, 3302L, (short) 31);
		exec(item, 3102, 3203, 3303L, (short) 31);
		// Profile 3199 reuses message 3301 but falls outside the profile filters used below.
		exec(item, 3199, 3204, 3301L, (short) 31);
		String text = "insert into sigesnet.messageTranslation (providerID, messageID, language, messageText) values (?,?,?,?)";
		// Only message 3301 is translated, into PT and EN.
		exec(text, (short) 31, 3301L, "PT", "Nome");
		exec(text, (short) 31, 3301L, "EN", "Name");
		OrderByClause byItem = factory.getNewOrderByClause(1);
		byItem.addProperty("ItemID", "DESC");
		// The profile list is comma-separated and may contain spaces. With a language given,
		// untranslated items get "" as their description; without one, every description is null.
		assertEquals(List.of("3203:", "3202:", "3201:Name"), ids(factory.getItensGroupByProfileID("3101, 3102", "EN", byItem)));
		assertEquals(List.of("3202:null", "3201:null"), ids(factory.getItensGroupByProfileID("3101", byItem)));
		assertEquals(3, factory.getNumOfItensByProfileID("3101,3102"));
		assertEquals("Nome", factory.getItenGroupByID("3101", "3201", "PT").getDescriptionMessage());
		// A language with no translation also gives "", not null.
		assertEquals("", factory.getItenGroupByID("3101", "3201", "FR").getDescriptionMessage());

		// The count is compared relative to its starting value because the table may hold other
		// groups.
		int before = factory.getNumOfDynamicGroups();
		DynamicGroupData group = factory.newDynamicGroup("3001", "3101");
		assertEquals("3101", group.getProfileID());
		assertNull(group.getImmediate());
		assertEquals(before + 1, factory.getNumOfDynamicGroups());
		assertTrue(factory.getAllImmediate("3101").isEmpty());
		// The dates are passed as dd-MM-yyyy and the start is read back beginning with yyyy-MM-dd.
		// "S" makes the group immediate, so getAllImmediate now finds it for a list that contains
		// profile 3102.
		factory.updateDynamicGroup("3001", "3102", "01-02-2024", "31-12-2024", "S");
		group = factory.getDynamicByGroupID("3001");
		assertEquals("3102", group.getProfileID());
		assertTrue(group.getStartDate().startsWith("2024-02-01"));
		assertEquals("3001", factory.getAllImmediate("3199, 3102").get(0).getGroupID());
		assertTrue(factory.getAllDynamicGroups().stream().anyMatch(g -> "3001".equals(g.getGroupID())));
		factory.removeDynamicGroup("3001");
		assertNull(factory.getDynamicByGroupID("3001"));
	}
}
