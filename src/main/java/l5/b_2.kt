package l5

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope

/** preferencesDataStore(name = "user_preferences", produceMigrations, scope) */
fun b_2(
    produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    scope: CoroutineScope,
): ReadOnlyProperty<Context, DataStore<Preferences>> =
    preferencesDataStore("user_preferences", null, produceMigrations, scope)
