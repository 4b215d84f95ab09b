/*
 * Wraps a Locale so that equality, hash code and string form all come from its language tag,
 * letting two Locale objects with the same tag act as one map or set key.
 */
package app.locale

import java.util.Locale

class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        return if (other == null) {
            false
        } else if (other !is LocaleKey) {
            false
        } else if (this === other) {
            true
        } else {
            locale.toLanguageTag() == other.locale.toLanguageTag()
        }
    }

    override fun hashCode(): Int = locale.toLanguageTag().hashCode()

    override fun toString(): String = locale.toLanguageTag()
}
