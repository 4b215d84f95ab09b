/*
 * Saves values through the app's settings repository and reads them back from its settings flow.
 * saveGoogleConnected appears as consentGranted and updateWhatsappConnected as isWhatsappActive.
 * Saving a null business name clears it.
 */
package com.ixdenor.app.preferences

import app.preferences.UserPreferences
import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserPreferencesStoreTest {
    @After
    fun tearDown() = resetProcessState()

    @Test
    fun savedValuesReachTheSettingsFlowAndNullClears() {
        val store = app.settingsRepository
        runApp {
            store.saveSalonId("salon1")
            store.saveBusinessName("Estilo")
            store.saveSubscriptionPlan("pro")
            store.saveGoogleConnected(true)
            store.updateWhatsappConnected(true)
            store.saveBusinessName(null)
        }
        // businessName is left at its default because the later null save cleared "Estilo".
        val expected = UserPreferences(salonId = "salon1", subscriptionPlan = "pro", consentGranted = true, isWhatsappActive = true)
        assertEquals(expected, store.settings.awaitFirst { it.salonId != null })
    }
}
