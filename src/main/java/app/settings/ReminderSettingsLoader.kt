/*
 * Reads or writes a user's reminder settings in the Firestore document "config" inside a
 * collection named by the user id; operationType 0 loads, and any other value saves. It runs as a
 * suspend lambda that ignores the coroutine scope it is given. The three state holders play
 * different roles per operation: a load fills the first two with the enabled flag and the hour
 * count and clears the third, while a save uses the first as a busy flag and reads the values to
 * write from the other two. Failures are logged and never rethrown.
 */
package app.settings

import android.util.Log
import androidx.compose.runtime.MutableState
import app.coroutines3.FirebaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class ReminderSettingsLoader(
    private val userId: String?,
    private val remindersState: MutableState<Boolean>,
    private val enabledState: MutableState<Any>,
    private val hoursState: MutableState<Any>,
    private val operationType: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form ValueUpdateAction launches (a coroutine body; the continuation is the launch's own). */
    constructor(userId: String?, remindersState: MutableState<*>, enabledState: MutableState<*>, hoursState: MutableState<*>,
        continuation: Continuation<*>?, operationType: Int) : this(userId, remindersState as MutableState<Boolean>,
        enabledState as MutableState<Any>, hoursState as MutableState<Any>, operationType)

    /**
     * The scope argument is unused, so the work runs directly in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (operationType == 0) load() else save()
    }

    private suspend fun load() {
        // Without a user id the load stops here and leaves all three states untouched, so the
        // third one is not cleared either.
        val uid = userId ?: return
        try {
            val doc = FirebaseManager.getSalonFirestoreOrFallback2()
                .collection(uid)
                .document("config")
                .get()
                .await()
            // Missing fields fall back to defaults: a document without remindersEnabled yields
            // true, and one without reminderHoursBefore yields 5, which is stored as an Int.
            remindersState.value = doc.getBoolean("remindersEnabled") ?: true
            enabledState.value = (doc.getLong("reminderHoursBefore") ?: 5L).toInt()
        } catch (e: Exception) {
            Log.e("ReminderSettings", "Error loading config: " + e.message)
        }
        // This runs after both success and failure, so the third state always ends false once a
        // load with a user id finishes.
        hoursState.value = false
    }

    private suspend fun save() {
        // The first state stays true while the save runs and is reset at the end.
        remindersState.value = true
        try {
            val doc = FirebaseManager.getSalonFirestoreOrFallback2()
                .collection(userId!!)
                .document("config")
            val updates = mapOf(
                "remindersEnabled" to (enabledState.value as Boolean),
                "reminderHoursBefore" to (hoursState.value as Number).toInt(),
            )
            // update() fails when the document does not exist. That failure, or any other here,
            // such as a failed cast of either state's value or a null user id, falls through to
            // the set() attempt.
            doc.update(updates).await()
        } catch (e: Exception) {
            // When update() fails, the document is written with set() instead
            try {
                val doc = FirebaseManager.getSalonFirestoreOrFallback2()
                    .collection(userId!!)
                    .document("config")
                val updates = mapOf(
                    "remindersEnabled" to (enabledState.value as Boolean),
                    "reminderHoursBefore" to (hoursState.value as Number).toInt(),
                )
                // set() creates the document or replaces its whole content with these two fields.
                // A null user id or a bad cast throws again here and is only logged.
                doc.set(updates).await()
            } catch (e2: Exception) {
                Log.e("ReminderSettings", "Error saving: " + e2.message)
            }
        }
        // This is reached whether or not either write succeeded, so the busy flag is cleared in
        // every case.
        remindersState.value = false
    }
}
