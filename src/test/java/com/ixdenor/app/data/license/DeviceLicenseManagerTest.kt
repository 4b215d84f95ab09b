/*
 * Checks how DeviceLicenseManager counts devices per account email against a limit of four. Each
 * check sets ANDROID_ID in the secure settings first, so that device is the one being checked. The
 * third value of Allowed is true on a device's first check and false on a repeat. removeDevice and
 * setBlocked address the account as "sol", the part of the email before the at sign.
 */
package com.ixdenor.app.data.license

import android.provider.Settings
import com.ixdenor.app.app
import com.ixdenor.app.resetProcessState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceLicenseManagerTest {
    private val manager = DeviceLicenseManager(app)
    private val email = "sol@example.com"

    @After
    fun tearDown() = resetProcessState()

    /**
     * The device identity comes from Settings.Secure.ANDROID_ID, so it is overwritten before every
     * check.
     */
    private fun checkFrom(device: String): LicenseResult {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        return runBlocking { manager.checkDeviceLicense(email) }
    }

    @Test
    fun devicesRegisterUpToTheLimit() {
        // The first check registers "phone" as device 1 of 4. A second check from the same device
        // registers nothing new.
        assertEquals(LicenseResult.Allowed(1, 4, true), checkFrom("phone"))
        assertEquals(LicenseResult.Allowed(1, 4, false), checkFrom("phone"))
        (2..4).forEach { assertEquals(LicenseResult.Allowed(it, 4, true), checkFrom("tablet$it")) }
        // A fifth distinct device is refused, and the result reports the four devices already
        // held.
        val refused = checkFrom("laptop")
        assertTrue(refused is LicenseResult.MaxDevicesReached)
        assertEquals(4, (refused as LicenseResult.MaxDevicesReached).currentDevices)
        // A registered device still gets in, and a removed one frees its place.
        assertEquals(LicenseResult.Allowed(4, 4, false), checkFrom("phone"))
        // Freeing tablet2 brings the count to 3, so the laptop then registers as the fourth.
        runBlocking { manager.removeDevice("sol", "tablet2") }
        assertEquals(LicenseResult.Allowed(4, 4, true), checkFrom("laptop"))
    }

    @Test
    fun blockedLicenseRefusesEveryDevice() {
        checkFrom("phone")
        // Blocking applies to the whole account, so even the registered phone is refused.
        runBlocking { manager.setBlocked("sol", true) }
        assertTrue(checkFrom("phone") is LicenseResult.Blocked)
    }

    @Test
    fun accountWithoutEmailEndsInError() {
        // An empty email gives Error rather than a device count.
        assertTrue(runBlocking { manager.checkDeviceLicense("") } is LicenseResult.Error)
    }
}
