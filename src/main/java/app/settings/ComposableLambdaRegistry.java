/*
 * Builds twenty-four shared f2.b_2 constants once, during class initialization, each from an
 * integer literal, one singleton SettingsLambda or ScreenContentLambda instance, and false.
 * Callers read these static fields instead of building new objects, so every use of a given field
 * gets the same instance. The static block is the only writer, and because the fields are final,
 * each must be assigned there exactly once or the class will not compile. Being abstract and
 * holding no instance members, the class acts only as a holder for these constants.
 */
package app.settings;

public abstract class ComposableLambdaRegistry {
    /**
     * Six fields wrap SettingsLambda entries and the other eighteen each wrap the
     * ScreenContentLambda entry that shares its name; the pairing is set only in the static block
     * below.
     */
    public static final f2.b_2 documentChangeLambda;
    public static final f2.b_2 openingHoursButtonLambda;
    public static final f2.b_2 promoIconLambda;
    public static final f2.b_2 promotionalNotificationsLambda;
    public static final f2.b_2 sendPromotionsLambda;
    public static final f2.b_2 campaignIconLambda;
    public static final f2.b_2 adminPanelLambda;
    public static final f2.b_2 configurePricesLambda;
    public static final f2.b_2 defaultIconLambda;
    public static final f2.b_2 resetRoleLambda;
    public static final f2.b_2 showRoleSelectionLambda;
    public static final f2.b_2 roleIconLambda;
    public static final f2.b_2 secondDocumentChangeLambda;
    public static final f2.b_2 languageLabelLambda;
    public static final f2.b_2 thirdDocumentChangeLambda;
    public static final f2.b_2 privacyDialogTitleLambda;
    public static final f2.b_2 fourthDocumentChangeLambda;
    public static final f2.b_2 termsDialogTitleLambda;
    public static final f2.b_2 anticipationTimeLambda;
    public static final f2.b_2 primaryIconLambda;
    public static final f2.b_2 fifthDocumentChangeLambda;
    public static final f2.b_2 sixthDocumentChangeLambda;
    public static final f2.b_2 iconWithoutTintLambda;
    public static final f2.b_2 hoursBeforeQuestionLambda;

    static {
        // The ScreenContentLambda constants are created by that class's own static field
        // initializers, which the JVM runs before the first read here, so none of those arguments
        // is null when passed in.
        SettingsLambda settingsLambda = SettingsLambda.titleItemContent;
        // Each integer literal in this block is different and is paired with exactly one lambda
        // instance; editing a literal changes only the f2.b_2 built on that line.
        documentChangeLambda = new f2.b_2(1762341581, settingsLambda, false);
        // The assignment order here does not follow the field declaration order; this is harmless
        // because each field is written once and no assignment reads another field of this class.
        ScreenContentLambda screenContentLambda = ScreenContentLambda.openingHoursButton;
        openingHoursButtonLambda = new f2.b_2(-136421764, screenContentLambda, false);
        ScreenContentLambda screenContentLambda2 = ScreenContentLambda.promoIcon;
        promoIconLambda = new f2.b_2(-1902353280, screenContentLambda2, false);
        ScreenContentLambda screenContentLambda3 = ScreenContentLambda.promotionalNotifications;
        promotionalNotificationsLambda = new f2.b_2(-168264397, screenContentLambda3, false);
        ScreenContentLambda screenContentLambda4 = ScreenContentLambda.sendPromotions;
        sendPromotionsLambda = new f2.b_2(-1653084938, screenContentLambda4, false);
        ScreenContentLambda screenContentLambda5 = ScreenContentLambda.campaignIcon;
        campaignIconLambda = new f2.b_2(-716369353, screenContentLambda5, false);
        ScreenContentLambda screenContentLambda6 = ScreenContentLambda.adminPanel;
        adminPanelLambda = new f2.b_2(1735393061, screenContentLambda6, false);
        ScreenContentLambda screenContentLambda7 = ScreenContentLambda.configurePrices;
        configurePricesLambda = new f2.b_2(250572520, screenContentLambda7, false);
        ScreenContentLambda screenContentLambda8 = ScreenContentLambda.defaultIcon;
        defaultIconLambda = new f2.b_2(1187288105, screenContentLambda8, false);
        ScreenContentLambda screenContentLambda9 = ScreenContentLambda.resetRole;
        resetRoleLambda = new f2.b_2(1199393820, screenContentLambda9, false);
        ScreenContentLambda screenContentLambda10 = ScreenContentLambda.showRoleSelection;
        showRoleSelectionLambda = new f2.b_2(215996191, screenContentLambda10, false);
        ScreenContentLambda screenContentLambda11 = ScreenContentLambda.roleIcon;
        roleIconLambda = new f2.b_2(-1543458784, screenContentLambda11, false);
        SettingsLambda settingsLambda2 = SettingsLambda.signOutButtonContent;
        // The numbered document-change fields are paired with SettingsLambda entries: second with
        // signOutButtonContent, third with closeButtonContent, fourth with
        // dialogCloseButtonContent, fifth with reminderInfoCardContent and sixth with
        // cancelButtonContent, while the unnumbered documentChangeLambda takes titleItemContent.
        secondDocumentChangeLambda = new f2.b_2(1629961873, settingsLambda2, false);
        ScreenContentLambda screenContentLambda12 = ScreenContentLambda.languageLabel;
        languageLabelLambda = new f2.b_2(-2058178303, screenContentLambda12, false);
        SettingsLambda settingsLambda3 = SettingsLambda.closeButtonContent;
        thirdDocumentChangeLambda = new f2.b_2(-1236206425, settingsLambda3, false);
        ScreenContentLambda screenContentLambda13 = ScreenContentLambda.privacyDialogTitle;
        privacyDialogTitleLambda = new f2.b_2(-931194181, screenContentLambda13, false);
        SettingsLambda settingsLambda4 = SettingsLambda.dialogCloseButtonContent;
        fourthDocumentChangeLambda = new f2.b_2(-590867315, settingsLambda4, false);
        ScreenContentLambda screenContentLambda14 = ScreenContentLambda.termsDialogTitle;
        termsDialogTitleLambda = new f2.b_2(1256039161, screenContentLambda14, false);
        ScreenContentLambda screenContentLambda15 = ScreenContentLambda.anticipationTime;
        anticipationTimeLambda = new f2.b_2(154454790, screenContentLambda15, false);
        ScreenContentLambda screenContentLambda16 = ScreenContentLambda.primaryIcon;
        primaryIconLambda = new f2.b_2(1242504322, screenContentLambda16, false);
        SettingsLambda settingsLambda5 = SettingsLambda.reminderInfoCardContent;
        fifthDocumentChangeLambda = new f2.b_2(-467448334, settingsLambda5, false);
        SettingsLambda settingsLambda6 = SettingsLambda.cancelButtonContent;
        sixthDocumentChangeLambda = new f2.b_2(-1564168550, settingsLambda6, false);
        ScreenContentLambda screenContentLambda17 = ScreenContentLambda.iconWithoutTint;
        iconWithoutTintLambda = new f2.b_2(1174578388, screenContentLambda17, false);
        ScreenContentLambda screenContentLambda18 = ScreenContentLambda.hoursBeforeQuestion;
        // Final assignment; once the block ends, all twenty-four fields are set.
        hoursBeforeQuestionLambda = new f2.b_2(868943859, screenContentLambda18, false);
    }
}
