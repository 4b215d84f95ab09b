/*
 * Adds a dataStore property to Context, whose delegate gets an IO scope under a SupervisorJob.
 */
package app.preferences

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val Context.dataStore by l5.b_2(
    l5.a_2.a,
    CoroutineScope(Dispatchers.IO + SupervisorJob())
)
