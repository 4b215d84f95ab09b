package app.auth2

/**
 * State of the sign-in that DashboardViewModel exposes and the payment gate matches on:
 * LoadingState, IdleState (signed in, user loaded), SignedOutState and AuthError.
 */
abstract class LicenseState
