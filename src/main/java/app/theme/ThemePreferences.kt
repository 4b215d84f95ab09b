package app.theme

/** Absent from the first commit: BookingLambda kind 9's dark-mode setting (nothing builds that kind); declared with no work. */
class ThemePreferences {
    suspend fun setDarkMode(enabled: Boolean) {
    }
}
