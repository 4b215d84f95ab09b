/*
 * Single shared instance for the loading license state, reached through INSTANCE.
 */
package app.auth2;

public final class LoadingState extends LicenseState {
    public static final LoadingState INSTANCE = new LoadingState();
}
