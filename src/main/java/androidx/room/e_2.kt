/*
 * Aliases Room's DatabaseConfiguration and exposes its context as the property a.
 */
package androidx.room

import android.content.Context

typealias e_2 = DatabaseConfiguration

/** DatabaseConfiguration.context */
val e_2.a: Context get() = context
