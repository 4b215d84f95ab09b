/*
 * Supplies an empty migration list for any context, so the preferences store runs no migrations.
 */
package l5

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

object a_2 {
    /** preferencesDataStore's default produceMigrations: no migrations */
    val a: (Context) -> List<DataMigration<Preferences>> = { listOf() }
}
