/*
 * Gives app.preferences.UserPreferences the name AppSettings in package ui.
 */
package ui

typealias AppSettings = app.preferences.UserPreferences
