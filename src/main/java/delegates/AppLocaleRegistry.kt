/*
 * Exposes AppCompatDelegate's private static locale fields through reflection; every property read
 * or write looks its field up again by name and marks it accessible, passing null as the receiver
 * because the fields are static.
 */
package delegates

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.lang.ref.WeakReference

/**
 * AppCompatDelegate's static locale state (sActivityDelegates, sActivityDelegatesLock,
 * sRequestedAppLocales), which appcompat keeps private.
 */
object AppLocaleRegistry {
    /**
     * Throws NoSuchFieldException if appcompat declares no field with that name.
     */
    private fun field(name: String) =
        AppCompatDelegate::class.java.getDeclaredField(name).apply { isAccessible = true }

    @Suppress("UNCHECKED_CAST")
    val activeDelegates: Collection<WeakReference<AppCompatDelegate>>
        get() = field("sActivityDelegates").get(null) as Collection<WeakReference<AppCompatDelegate>>

    val lock: Any
        get() = field("sActivityDelegatesLock").get(null)!!

    var requestedLocales: LocaleListCompat?
        get() = field("sRequestedAppLocales").get(null) as LocaleListCompat?
        set(value) = field("sRequestedAppLocales").set(null, value)
}
