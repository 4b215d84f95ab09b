package app.auth2;

import map.ComposableLambda;

public abstract class ButtonStyles {

    /**
     * Built once at class load, so every composition reuses these instances.
     */
    public static final ComposableLambda buttonStyle = new ComposableLambda(
        -15352219, RoleSelectionContent.buttonContent, false);

    public static final ComposableLambda secondaryStyle = new ComposableLambda(
            -745629598, RoleSelectionContent.secondaryContent, false);
}
