/*
 * Single shared instance for the idle UI state, which SalonViewModel starts in.
 */
package app.auth2;

public final class IdleUiState extends UiState {

    public static final IdleUiState INSTANCE = new IdleUiState();
}
