/*
 * Builds sixteen b_2 values once, during class initialization, each from a distinct int, one
 * shared content object and false. Each of the thirteen AdminScreenContent constants appears
 * exactly once, alongside three ButtonContent constants in ENTRY_10, ENTRY_11 and ENTRY_15.
 * Because the fields are static final, every reader sees the same objects.
 */
package app.admin;

import f2.b_2;

public abstract class DialogEntries {
	public static final b_2 ENTRY_1;
	public static final b_2 ENTRY_2;
	public static final b_2 ENTRY_3;
	public static final b_2 ENTRY_4;
	public static final b_2 ENTRY_5;
	public static final b_2 ENTRY_6;
	public static final b_2 ENTRY_7;
	public static final b_2 ENTRY_8;
	public static final b_2 ENTRY_9;
	public static final b_2 ENTRY_10;
	public static final b_2 ENTRY_11;
	public static final b_2 ENTRY_12;
	public static final b_2 ENTRY_13;
	public static final b_2 ENTRY_14;
	public static final b_2 ENTRY_15;
	public static final b_2 ENTRY_16;

	static {
		// Reading AdminScreenContent.ADMIN_PANEL first triggers that class's own initialization,
		// so its constants are already set here. The entry numbering follows the order written
		// below, not the ids of the content objects; for example, ENTRY_2 wraps BACK_PANEL, whose
		// id is 5.
		AdminScreenContent adminPanel = AdminScreenContent.ADMIN_PANEL;
		ENTRY_1 = new b_2(-278495756, adminPanel, false);
		AdminScreenContent backPanel = AdminScreenContent.BACK_PANEL;
		ENTRY_2 = new b_2(2035654675, backPanel, false);
		AdminScreenContent pricesPanel = AdminScreenContent.PRICES_PANEL;
		ENTRY_3 = new b_2(2052712889, pricesPanel, false);
		AdminScreenContent errorPanel = AdminScreenContent.ERROR_PANEL;
		ENTRY_4 = new b_2(-896500200, errorPanel, false);
		AdminScreenContent licensesPanel = AdminScreenContent.LICENSES_PANEL;
		ENTRY_5 = new b_2(-977589008, licensesPanel, false);
		AdminScreenContent newPricePanel = AdminScreenContent.NEW_PRICE_PANEL;
		ENTRY_6 = new b_2(-492952177, newPricePanel, false);
		AdminScreenContent professionalPanel = AdminScreenContent.PROFESSIONAL_PANEL;
		ENTRY_7 = new b_2(-119821433, professionalPanel, false);
		AdminScreenContent professionalListPanel = AdminScreenContent.PROFESSIONAL_LIST_PANEL;
		ENTRY_8 = new b_2(569305285, professionalListPanel, false);
		AdminScreenContent updatePanel = AdminScreenContent.UPDATE_PANEL;
		ENTRY_9 = new b_2(794238859, updatePanel, false);
		// ButtonContent is in this same package. Its SAVE_BUTTON, CANCEL_BUTTON and LIMIT_BUTTON
		// constants are wrapped the same way as the screen content objects.
		ButtonContent saveButton = ButtonContent.SAVE_BUTTON;
		ENTRY_10 = new b_2(-604637051, saveButton, false);
		ButtonContent cancelButton = ButtonContent.CANCEL_BUTTON;
		ENTRY_11 = new b_2(1452273430, cancelButton, false);
		AdminScreenContent editDeviceLimitPanel = AdminScreenContent.EDIT_DEVICE_LIMIT_PANEL;
		ENTRY_12 = new b_2(680755697, editDeviceLimitPanel, false);
		AdminScreenContent maxDevicesPanel = AdminScreenContent.MAX_DEVICES_PANEL;
		ENTRY_13 = new b_2(-1544808128, maxDevicesPanel, false);
		AdminScreenContent blockedPanel = AdminScreenContent.BLOCKED_PANEL;
		ENTRY_14 = new b_2(1581027854, blockedPanel, false);
		ButtonContent limitButton = ButtonContent.LIMIT_BUTTON;
		ENTRY_15 = new b_2(-1528005211, limitButton, false);
		AdminScreenContent deleteDevicePanel = AdminScreenContent.DELETE_DEVICE_PANEL;
		ENTRY_16 = new b_2(129255903, deleteDevicePanel, false);
	}
}
