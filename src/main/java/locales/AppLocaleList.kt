/*
 * Builds a LocaleListCompat from a comma-separated string of language tags.
 */
package locales

import androidx.core.os.LocaleListCompat

object AppLocaleList {
    /** LocaleListCompat.forLanguageTags */
    fun fromLanguageTags(languageTags: String): LocaleListCompat = LocaleListCompat.forLanguageTags(languageTags)
}
