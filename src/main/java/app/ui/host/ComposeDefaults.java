/*
 * Holds one shared CompositionRegistry, built from DefaultCallbacks.INSTANCE when the class is
 * initialized.
 */
package app.ui.host;

import runtime.CompositionRegistry;

public abstract class ComposeDefaults {
    public static final CompositionRegistry DEFAULT_REGISTRY = new CompositionRegistry(DefaultCallbacks.INSTANCE);
}
