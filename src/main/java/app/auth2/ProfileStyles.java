/*
 * Holds five shared b_2 values, each paired with a fixed int key. The two text fields take their
 * labels from RoleSelectionLambda, and the card, role button and rule take content lambdas from
 * RoleSelectionContent.
 */
package app.auth2;

import f2.b_2;

public abstract class ProfileStyles {

    public static final b_2 nameField = new b_2(
        -891388687, RoleSelectionLambda.nameFieldLabel, false);

    public static final b_2 hintField = new b_2(
        -1111169294, RoleSelectionLambda.nameHintLabel, false);

    public static final b_2 cardStyle = new b_2(
        957565404, RoleSelectionContent.cardContent, false);

    public static final b_2 buttonStyle = new b_2(
        -1176959474, RoleSelectionContent.roleButtonContent, false);

    public static final b_2 ruleStyle = new b_2(
        538086541, RoleSelectionContent.ruleContent, false);
}
