package a

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object a_2 {
    /** DataStore<Preferences>.edit, for transforms compiled as Function2 (suspend lambda classes) */
    @Suppress("UNCHECKED_CAST")
    suspend fun r(dataStore: DataStore<Preferences>, transform: Any): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)
}
