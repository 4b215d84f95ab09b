package app.result

/**
 * A services repository call that succeeded; it carries no value.
 */
class ServiceResultSuccess : Result<Nothing>()
