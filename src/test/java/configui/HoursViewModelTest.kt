/*
 * Runs HoursViewModel under Robolectric against a signed-in salon's Firestore and Firebase Auth.
 * It checks that a saved schedule and timezone come back in a second view model's loaded state,
 * and that with nobody signed in the state reports the closed session. Each test waits on the UI
 * state flow with awaitFirst, and resetProcessState clears sign-in and data after every test.
 */
package configui

import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.ConfigurationRepositoryImpl
import com.ixdenor.app.data.model.Horario
import com.ixdenor.app.data.model.Settings
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.signInToSalon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HoursViewModelTest {
    @After
    fun tearDown() = resetProcessState()

    private fun viewModel() = HoursViewModel(
        ConfigurationRepositoryImpl(signInToSalon("salon1@example.com"), FirebaseAuth.getInstance()),
        FirebaseAuth.getInstance(),
    )

    @Test
    fun savedHoursAndTimezoneAreLoadedBack() {
        val viewModel = viewModel()
        viewModel.getUiState().awaitFirst { !it.isLoading && it.isUserAuthenticated }
        val monday = Horario(isContinuous = false)
        viewModel.saveSchedulesAndSettings(mapOf("monday" to monday), Settings(timezone = "Europe/Madrid"))
        viewModel.getUiState().awaitFirst { it.saveSuccess && !it.isLoading }

        // A fresh view model on the same salon, so these values can only come from what the save
        // stored.
        val reloaded = viewModel().getUiState().awaitFirst { !it.isLoading && it.isUserAuthenticated }
        assertEquals(monday, reloaded.horarios["monday"])
        assertEquals("Europe/Madrid", reloaded.settings.timezone)
    }

    @Test
    fun signedOutShowsTheClosedSession() {
        // Nobody signs in here, so the repository gets the default Firestore instance and
        // FirebaseAuth has no current user.
        val viewModel = HoursViewModel(ConfigurationRepositoryImpl(com.google.firebase.firestore.FirebaseFirestore.getInstance(), FirebaseAuth.getInstance()), FirebaseAuth.getInstance())
        val state = viewModel.getUiState().awaitFirst { it.error != null }
        assertEquals("Session closed. Please log in.", state.error)
    }
}
