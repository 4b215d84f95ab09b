/*
 * Checks DashboardViewModel's sign-in and sign-out, with the Google account the picker returns set
 * through the "app.signin.account" system property. setUp marks the credential service
 * unavailable, then builds the view model over the app's auth, settings and subscription
 * repositories. Each test first waits for SignedOutState, then launches a sign-in coroutine on
 * viewModelScope and waits for the state to leave LoadingState. settle() never asserts; it only
 * idles the main looper until its condition holds or the wall-clock limit passes, so the
 * assertions that follow do the checking.
 */
package app.auth2

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.app
import com.ixdenor.app.resetProcessState
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
    private lateinit var viewModel: DashboardViewModel
    /**
     * Starts true; the sign-in coroutine is expected to set it false when it finishes, and signIn
     * waits on that.
     */
    private val authenticating = mutableStateOf(true)

    @Before
    fun setUp() {
        // Done before the view model is built so it sees the credential service as unavailable
        // from the start.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        viewModel = DashboardViewModel(app, app.authRepository, app.settingsRepository, app.subscriptionRepository.value)
    }

    @After
    fun tearDown() {
        System.clearProperty("app.signin.account")
        resetProcessState()
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // Advances the main looper's clock by 50 ms at a time, for at most 5 seconds of real time.
        while (!until() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The sign-in button's coroutine, as GoogleSignInClick starts it. */
    private fun signIn(account: String) {
        System.setProperty("app.signin.account", account)
        // The cancel message passed here is the text the cancelled test expects to find in the
        // toast.
        viewModel.viewModelScope.launch(block = GoogleSignInCoroutine(app, "web-client-id", viewModel, "Inicio cancelado", authenticating))
        settle { !authenticating.value && viewModel.state.value !is LoadingState }
    }

    @Test
    fun signInLoadsTheSalonAndSignOutReturnsToSignIn() {
        settle { viewModel.state.value === SignedOutState }
        // Accounts take the form "Name <email>"; the email part is what ends up on the selected
        // salon.
        signIn("Ana <sol@example.com>")
        settle { viewModel.state.value is IdleState }
        assertEquals(IdleState.INSTANCE, viewModel.state.value)
        assertEquals("sol@example.com", viewModel.selectedSalonIdFlow.value?.email)

        // reload() here ends in SignedOutState, with no selected salon and no Firebase user.
        viewModel.reload()
        settle { viewModel.state.value === SignedOutState }
        assertEquals(SignedOutState, viewModel.state.value)
        assertNull(viewModel.selectedSalonIdFlow.value)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun cancelledPickerStaysSignedOut() {
        settle { viewModel.state.value === SignedOutState }
        signIn("cancel")
        assertEquals("Inicio cancelado", ShadowToast.getTextOfLatestToast())
        assertFalse(authenticating.value)
        assertEquals(SignedOutState, viewModel.state.value)
    }

    @Test
    fun theAdministratorsAccountIsNotOfferedByThePicker() {
        settle { viewModel.state.value === SignedOutState }
        // An account at the administrator's address makes the picker report that no accounts are
        // available, and no user is signed in.
        signIn("Admin <admin@salon.example>")
        assertEquals("No hay cuentas de Google disponibles", ShadowToast.getTextOfLatestToast())
        assertEquals(SignedOutState, viewModel.state.value)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun rejectedTokenShowsItsErrorOnTheSignInScreen() {
        settle { viewModel.state.value === SignedOutState }
        // A malformed token ends in AuthError carrying Firebase's own message, not in
        // LoadingState.
        viewModel.viewModelScope.launch(block = GoogleTokenSignInCoroutine(viewModel, "not-a-token"))
        settle { viewModel.state.value is AuthError }
        assertEquals(AuthError("The supplied auth credential is malformed or has expired."), viewModel.state.value)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
