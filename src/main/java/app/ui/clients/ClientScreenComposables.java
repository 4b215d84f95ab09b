/*
 * Holds shared static instances of b_2, each built once when the class loads. Each one takes an
 * integer constant, a content lambda and false. Most lambdas are ClientScreenContent singletons;
 * others are DialogButtonContent labels or ProgressItemContent.INSTANCE. Screens read these fields
 * instead of building new instances.
 */
package app.ui.clients;

import f2.b_2;

public abstract class ClientScreenComposables {

    /**
     * The first, second, third and fourth dialog fields wrap the confirm, save, cancel and dismiss
     * labels in that order. ClientSectionContent kind 0 passes firstDialogContent to c6_2.b.
     */
    public static final b_2 firstDialogContent = new b_2(-1156130946, DialogButtonContent.confirmLabel, false);
    public static final b_2 addNewButtonContent = new b_2(547696099, ClientScreenContent.addNewButton, false);
    public static final b_2 deleteButtonContent = new b_2(-1140151015, ClientScreenContent.deleteButton, false);
    public static final b_2 editButtonContent = new b_2(-866971920, ClientScreenContent.editButton, false);
    /**
     * Unlike its neighbours, sectionContent wraps ProgressItemContent.INSTANCE rather than a label
     * or button lambda.
     */
    public static final b_2 sectionContent = new b_2(-1389649684, ProgressItemContent.INSTANCE, false);
    public static final b_2 emailLabelContent = new b_2(1536793361, ClientScreenContent.emailLabel, false);
    public static final b_2 nameLabelContent = new b_2(413516313, ClientScreenContent.nameLabel, false);
    public static final b_2 notesLabelContent = new b_2(-1492103150, ClientScreenContent.notesLabel, false);
    public static final b_2 phoneLabelContent = new b_2(270722576, ClientScreenContent.phoneLabel, false);
    public static final b_2 secondDialogContent = new b_2(1255351119, DialogButtonContent.saveLabel, false);
    public static final b_2 syncButtonContent = new b_2(1172508500, ClientScreenContent.syncButton, false);
    public static final b_2 syncCodePlaceholderContent = new b_2(-1723776519, ClientScreenContent.syncCodePlaceholder, false);
    public static final b_2 syncCodeTitleContent = new b_2(-1382176790, ClientScreenContent.syncCodeTitle, false);

    public static final b_2 thirdDialogContent = new b_2(1032481908, DialogButtonContent.cancelLabel, false);
    public static final b_2 fourthDialogContent = new b_2(1094468867, DialogButtonContent.dismissLabel, false);
}
