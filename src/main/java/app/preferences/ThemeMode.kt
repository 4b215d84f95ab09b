package app.preferences

/**
 * LIGHT and DARK force the theme; SYSTEM follows the device's night mode.
 */
enum class ThemeMode {
    LIGHT,
    DARK,
    SYSTEM,
}
