package auth

/** The sign-in view model under the name androidx.room.c_2 kind 2 gives it. */
typealias AuthViewModel = app.auth2.DashboardViewModel
