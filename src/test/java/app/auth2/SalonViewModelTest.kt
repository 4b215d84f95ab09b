/*
 * Stores a business name in Firestore's users/salon1 document and saves "salon1" as the salon id,
 * then builds SalonViewModel through ViewModelFactory. The test waits until the view model's
 * loading flag emits false and checks that its state holds the stored name.
 */
package app.auth2

import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SalonViewModelTest {
    @After
    fun tearDown() = resetProcessState()

    @Test
    fun roleSelectionStartsFromTheStoredBusinessName() {
        val firestore = FirebaseFirestore.getInstance()
        runApp {
            firestore.collection("users").document("salon1").set(mapOf("businessName" to "Peluquería Ana")).await()
            app.settingsRepository.saveSalonId("salon1")
        }
        val viewModel = ViewModelFactory(app.settingsRepository, firestore).create(SalonViewModel::class.java) as SalonViewModel
        // Blocks until loading is false, so the state is read only after the load has finished.
        viewModel.loading.awaitFirst { it == false }
        assertEquals("Peluquería Ana", viewModel.state.value)
    }
}
