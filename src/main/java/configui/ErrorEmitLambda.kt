package configui

import sb.j

// Emits a non-loading state carrying the failure's message
class ErrorEmitLambda : suspend (j, Throwable) -> Unit {
  /**
   * localizedMessage can be null, leaving error null even on failure. The state always reports
   * signed out.
   */
  override suspend fun invoke(collector: j, cause: Throwable) {
    collector.emit(
            ConfigurationUiState(
                    isLoading = false,
                    isUserAuthenticated = false,
                    error = cause.localizedMessage,
            )
        )
  }
}
