/*
 * Plain value pair of a language's display name and code; data-class equality compares both
 * fields.
 */
package app.settings

data class Language(
    val name: String,
    val code: String,
)
