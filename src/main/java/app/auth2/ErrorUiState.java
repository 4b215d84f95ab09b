/*
 * Single shared instance for the error UI state, reached through INSTANCE.
 */
package app.auth2;

public final class ErrorUiState extends UiState {

    public static final ErrorUiState INSTANCE = new ErrorUiState();
}
