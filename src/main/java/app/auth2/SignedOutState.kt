package app.auth2

/** Nobody is signed in: the gate shows the sign-in screen. */
object SignedOutState : LicenseState()
