package a

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The filled Inventory icon, built once by the articles screen's empty state. */
    @JvmField var h: ImageVector? = null

    /** DataStore<Preferences>.edit, for transforms compiled as Function2 (suspend lambda classes) */
    @Suppress("UNCHECKED_CAST")
    suspend fun r(dataStore: DataStore<Preferences>, transform: Any): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)
}
