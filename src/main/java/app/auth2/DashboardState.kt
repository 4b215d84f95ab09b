package app.auth2

/** DashboardError's base: the sign-in state the gate matches on (AuthError's), under another name. */
typealias DashboardState = LicenseState
