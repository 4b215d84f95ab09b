/*
 * Runs SetupFormStatusCheck for salon sol and reads back, from the state it fills, whether the
 * setup form was recorded as sent in salon_configs.
 */
package app.onboarding

import androidx.compose.runtime.mutableStateOf
import app.coroutines3.FirebaseManager
import com.ixdenor.app.resetProcessState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetupFormStatusCheckTest {
    @After
    fun tearDown() = resetProcessState()

    /**
     * Starts the state at null and runs the check to completion inside runBlocking, so its value
     * is final when read.
     */
    private fun formSent(): Any? {
        val state = mutableStateOf<Any?>(null)
        runBlocking { SetupFormStatusCheck("sol", state, null, 0).invoke(this) }
        return state.value
    }

    @Test
    fun readsWhetherTheSetupFormWasSent() {
        // With no salon_configs document yet, the check reports false rather than leaving null.
        assertEquals(false, formSent())
        // What the setup form's submission writes once Formspree accepted it.
        FirebaseManager.adminFirestore.collection("salon_configs").document("sol").set(mapOf("setupFormSent" to true))
        assertEquals(true, formSent())
    }
}
