package app.auth2

/** The role selection's save state (SalonViewModel.state): IdleUiState, LoadingUiState, ErrorUiState. */
abstract class UiState
