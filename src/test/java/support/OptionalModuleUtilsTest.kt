/*
 * Signs a salon in with a Google ID token and starts the background sync. It then waits for the
 * device's messaging token and the signed-in e-mail to be written in the admin Firestore under
 * push_tokens/sol/tokens.
 */
package support

import app.coroutines3.FirebaseManager
import com.google.firebase.messaging.FirebaseMessaging
import com.ixdenor.app.app
import com.ixdenor.app.googleIdToken
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptionalModuleUtilsTest {
    @After
    fun tearDown() = resetProcessState()

    @Test
    fun backgroundSyncSavesTheDeviceTokenUnderTheSignedInSalon() {
        runApp { app.authRepository.signInWithGoogle(googleIdToken("sol@example.com"), null).getOrThrow() }
        OptionalModuleUtils.startBackgroundSync(app)
        val tokens = FirebaseManager.adminFirestore.collection("push_tokens").document("sol").collection("tokens")
        val saved = runApp {
            // Polls every 10 ms because the sync writes asynchronously; single() then requires
            // exactly one token document.
            while (tokens.get().await().isEmpty) delay(10)
            tokens.get().await().documents.single()
        }
        assertEquals(runApp { FirebaseMessaging.getInstance().token.await() }, saved.getString("fcmToken"))
        assertEquals("sol@example.com", saved.getString("userEmail"))
    }
}
