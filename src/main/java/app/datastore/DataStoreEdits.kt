package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** DataStore<Preferences>.edit with a transform compiled as a suspend lambda class (= a.a_2.r). */
object DataStoreEdits {
    suspend fun edit(dataStore: DataStore<Preferences>, transform: Any): Preferences = a.a_2.r(dataStore, transform)
}
