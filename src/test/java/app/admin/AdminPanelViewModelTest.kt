/*
 * Checks that a saved price round-trips: after the save reports its success message, a newly built
 * AdminPanelViewModel loads the same price once it stops loading.
 */
package app.admin

import com.ixdenor.app.awaitFirst
import com.ixdenor.app.resetProcessState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdminPanelViewModelTest {
    @After
    fun tearDown() = resetProcessState()

    @Test
    fun savedPriceIsWhatTheNextPanelLoads() {
        val viewModel = AdminPanelViewModel()
        viewModel.uiState.awaitFirst { !it.isLoading }
        viewModel.savePrice(14500.0)
        assertEquals("Precio actualizado correctamente", viewModel.uiState.awaitFirst { it.successMessage != null }.successMessage)

        assertEquals(14500.0, AdminPanelViewModel().uiState.awaitFirst { !it.isLoading }.currentPrice, 0.0)
    }
}
