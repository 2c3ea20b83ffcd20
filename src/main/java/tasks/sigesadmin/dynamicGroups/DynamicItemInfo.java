package tasks.sigesadmin.dynamicGroups;

/**
 * One item of a dynamic group's set: the item (a student attribute), its value and, for a range,
 * its end value (null when the item must equal the value).
 */
public class DynamicItemInfo {

	private final String itemID;
	private final String value;
	private final String endValue;

	public DynamicItemInfo(String itemID, String value, String endValue) {
		this.itemID = itemID;
		this.value = value;
		this.endValue = endValue;
	}

	public String getItemID() { return itemID; }
	public String getValue() { return value; }
	public String getEndValue() { return endValue; }
}
