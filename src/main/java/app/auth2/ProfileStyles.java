package app.auth2;

import map.ComposableLambda;

/**
 * Built once at class load. nameField and hintField wrap the shared RoleSelectionLambda instances
 * of kinds 0 and 1.
 */
public abstract class ProfileStyles {

    public static final ComposableLambda nameField = new ComposableLambda(
        -891388687, RoleSelectionLambda.nameFieldLabel, false);

    public static final ComposableLambda hintField = new ComposableLambda(
        -1111169294, RoleSelectionLambda.nameHintLabel, false);

    public static final ComposableLambda cardStyle = new ComposableLambda(
        957565404, RoleSelectionContent.cardContent, false);

    public static final ComposableLambda buttonStyle = new ComposableLambda(
        -1176959474, RoleSelectionContent.roleButtonContent, false);

    public static final ComposableLambda ruleStyle = new ComposableLambda(
        538086541, RoleSelectionContent.ruleContent, false);
}
