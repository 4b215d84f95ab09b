package app.result

/**
 * Outcome of a services repository call: ServiceResultSuccess or Failure.
 */
sealed class Result<out T>
