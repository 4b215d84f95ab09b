/*
 * Signs in through GoogleAuthHelper under Robolectric, with the account picker driven by the
 * "app.signin.account" system property. A value of the form "Name <email>" yields a Success whose
 * email and display name are split out of it. Its idToken then signs into FirebaseAuth. No
 * property gives NoCredentials, and "cancel" gives Cancelled.
 */
package com.ixdenor.app.data.auth

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.app
import com.ixdenor.app.resetProcessState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class GoogleAuthHelperTest {
    @Before
    fun picker() {
        // No framework credential service under Robolectric: Credential Manager uses the provider
        // the manifest names (the account picker stand-in).
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
    }

    /**
     * The property is cleared so that an account set by one test does not carry into the next.
     */
    @After
    fun tearDown() {
        System.clearProperty("app.signin.account")
        resetProcessState()
    }

    /**
     * A null account leaves the property unset, which is how the missing-account case is produced.
     */
    private fun signIn(account: String?): GoogleAuthHelper.AuthResult {
        if (account != null) System.setProperty("app.signin.account", account)
        return runBlocking { GoogleAuthHelper.signIn(app, "web-client-id") }
    }

    @Test
    fun pickedAccountSignsIntoFirebase() {
        // "Ana Sol" becomes the display name and the address in angle brackets becomes the email.
        val result = signIn("Ana Sol <sol@example.com>") as GoogleAuthHelper.AuthResult.Success
        assertEquals("sol@example.com", result.email)
        assertEquals("Ana Sol", result.displayName)
        // The token from the picker must be accepted by FirebaseAuth, after which its current user
        // carries the same email.
        assertTrue(runBlocking { GoogleAuthHelper.firebaseAuthWithGoogle(result.idToken) })
        assertEquals("sol@example.com", FirebaseAuth.getInstance().currentUser?.email)
    }

    @Test
    fun dismissedPickerAndMissingAccountAreReported() {
        assertEquals(GoogleAuthHelper.AuthResult.NoCredentials, signIn(null))
        assertEquals(GoogleAuthHelper.AuthResult.Cancelled, signIn("cancel"))
    }
}
