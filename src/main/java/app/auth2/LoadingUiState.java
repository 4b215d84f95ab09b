/*
 * Single shared instance for the loading UI state, reached through INSTANCE.
 */
package app.auth2;

public final class LoadingUiState extends UiState {

    public static final LoadingUiState INSTANCE = new LoadingUiState();
}
