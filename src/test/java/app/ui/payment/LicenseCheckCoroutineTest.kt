/*
 * Runs LicenseCheckCoroutine inside runBlocking with three mutable states it writes: whether the
 * salon's Firebase is ready, the licence result, and whether the check finished. The cases cover a
 * salon with a configuration in the admin store, a salon with none, and an administrator. JUnit
 * makes a new instance for each test, so the states start fresh every time.
 */
package app.ui.payment

import androidx.compose.runtime.mutableStateOf
import app.coroutines3.FirebaseManager
import com.ixdenor.app.app
import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.license.LicenseResult
import com.ixdenor.app.resetProcessState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LicenseCheckCoroutineTest {
    private val firebaseReady = mutableStateOf(false)
    private val licenseResult = mutableStateOf<LicenseResult?>(null)
    private val licenseChecked = mutableStateOf(false)

    @After
    fun tearDown() = resetProcessState()

    /**
     * runBlocking waits until the coroutine and everything it launches in this scope have
     * finished, so the asserts see the final states.
     */
    private fun run(email: String, isAdmin: Boolean) = runBlocking {
        LicenseCheckCoroutine(app, email, isAdmin, DeviceLicenseManager(app), firebaseReady, licenseResult, licenseChecked)
            .invoke(this)
    }

    @Test
    fun opensTheSalonFirebaseAndChecksTheDevice() {
        // The salon's own Firebase project, as the administrator configured it.
        FirebaseManager.adminFirestore.collection("salon_configs").document("sol")
            .set(mapOf("projectId" to "sol-project", "applicationId" to "1:1:android:1", "apiKey" to "key", "storageBucket" to "b"))
        run("sol@example.com", isAdmin = false)
        assertTrue(firebaseReady.value)
        assertEquals("sol-project", FirebaseManager.getSalonFirestoreOrFallback().app.options.projectId)
        // A device check for this account yields exactly this Allowed value.
        assertEquals(LicenseResult.Allowed(1, 4, true), licenseResult.value)
        assertTrue(licenseChecked.value)
    }

    @Test
    fun salonWithoutConfigurationStaysOnTheAdminProject() {
        // Without a salon_configs document, Firebase is never marked ready, yet the check still
        // ends and sets licenseChecked.
        run("nuevo@example.com", isAdmin = false)
        assertFalse(firebaseReady.value)
        assertTrue(licenseChecked.value)
    }

    @Test
    fun adminSkipsTheDeviceCheck() {
        run("admin@salon.example", isAdmin = true)
        assertEquals(LicenseResult.Allowed(0, 999, false), licenseResult.value)
        // For an administrator, no licence document is written, so the device check never ran.
        assertTrue(FirebaseManager.adminFirestore.collection("licenses").get().result.isEmpty)
    }
}
