/*
 * Aliases MutablePreferences and adds short extensions: c reads from any Preferences and returns
 * null when the key is absent, while d removes and e sets, and these two need a mutable instance.
 */
package m5

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias b_2 = MutablePreferences

/** Preferences.get */
fun <T> Preferences.c(key: Preferences.Key<T>): T? = get(key)

/** MutablePreferences.remove */
fun <T> b_2.d(key: Preferences.Key<T>): T? = remove(key)

/** MutablePreferences.set */
fun <T> b_2.e(key: Preferences.Key<T>, value: T) = set(key, value)
