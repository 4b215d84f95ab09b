/*
 * Single shared instance for the idle license state, reached through INSTANCE.
 */
package app.auth2;

public final class IdleState extends LicenseState {
    public static final IdleState INSTANCE = new IdleState();
}
