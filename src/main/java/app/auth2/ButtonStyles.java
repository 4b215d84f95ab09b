/*
 * Holds two shared b_2 values, each pairing a fixed int key with a RoleSelectionContent lambda.
 */
package app.auth2;

import f2.b_2;

public abstract class ButtonStyles {

    public static final b_2 buttonStyle = new b_2(
        -15352219, RoleSelectionContent.buttonContent, false);

    public static final b_2 secondaryStyle = new b_2(
            -745629598, RoleSelectionContent.secondaryContent, false);
}
