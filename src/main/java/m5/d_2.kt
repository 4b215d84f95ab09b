/*
 * Aliases a typed preferences key, where T fixes the type of the stored value.
 */
package m5

import androidx.datastore.preferences.core.Preferences

typealias d_2<T> = Preferences.Key<T>
