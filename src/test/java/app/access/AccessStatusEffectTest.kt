/*
 * Checks AccessStatusEffect for salon "sol": access is refused until the admin Firestore holds
 * that salon's salon_configs document, and is granted once the document has a project id and
 * setupFormSent set.
 */
package app.access

import androidx.compose.runtime.mutableStateOf
import app.coroutines3.FirebaseManager
import com.ixdenor.app.resetProcessState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessStatusEffectTest {
    @After
    fun tearDown() = resetProcessState()

    /**
     * Runs the effect once to completion on fresh null and false states. It asserts that the check
     * was marked done and returns the granted flag.
     */
    private fun check(): Boolean? {
        val granted = mutableStateOf<Boolean?>(null)
        val checked = mutableStateOf(false)
        runBlocking { AccessStatusEffect("sol", granted, checked, null, 27).invoke(this) }
        assertTrue(checked.value)
        return granted.value
    }

    @Test
    fun accessWaitsForTheSalonDatabase() {
        assertEquals(false, check())
        // The administrator sets up the salon's own Firebase project.
        FirebaseManager.adminFirestore.collection("salon_configs").document("sol")
            .set(mapOf("projectId" to "sol-project", "setupFormSent" to true))
        assertEquals(true, check())
    }
}
