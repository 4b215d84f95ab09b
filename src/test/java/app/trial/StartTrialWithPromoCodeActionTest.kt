/*
 * Runs the trial-with-promo-code action for an account whose salon already has a Firebase
 * configuration. It then checks that the action marks the trial and Firebase as ready, switches
 * the salon Firestore to that project, and clears the access-check state so the check runs again.
 */
package app.trial

import androidx.compose.runtime.mutableStateOf
import app.coroutines3.FirebaseManager
import com.ixdenor.app.app
import com.ixdenor.app.resetProcessState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTrialWithPromoCodeActionTest {
    @After
    fun tearDown() = resetProcessState()

    @Test
    fun trialOpensTheSalonAndAsksForTheAccessCheck() {
        FirebaseManager.adminFirestore.collection("salon_configs").document("sol")
            .set(mapOf("projectId" to "sol-project", "applicationId" to "1:1:android:1", "apiKey" to "key"))
        val ready = mutableStateOf(false)
        // granted starts false and checked starts true, so the asserts on null and false prove the
        // action reset them rather than left them alone.
        val granted = mutableStateOf<Boolean?>(false)
        val checked = mutableStateOf(true)
        val trial = mutableStateOf(false)
        runBlocking {
            StartTrialWithPromoCodeAction(this, app, "sol@example.com", app.servicesRepository, ready, granted, checked, trial)()
        }
        assertTrue(trial.value)
        assertTrue(ready.value)
        assertEquals("sol-project", FirebaseManager.getSalonFirestoreOrFallback().app.options.projectId)
        assertNull(granted.value)
        assertFalse(checked.value)
    }
}
