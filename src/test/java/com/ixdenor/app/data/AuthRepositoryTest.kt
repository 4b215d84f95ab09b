/*
 * Tests of AuthRepository as the application holds it. A first Google sign-in must create the
 * owner's user document with a trial of about seven days, and a later sign-in must update the name
 * but keep that trial end. Sign-out must leave no current user and no user data. Each sign-in goes
 * through runApp with an unsigned token built by googleIdToken.
 */
package com.ixdenor.app.data

import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.model.User
import com.ixdenor.app.googleIdToken
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private val repository get() = app.authRepository

    @After
    fun tearDown() = resetProcessState()

    @Test
    fun firstSignInCreatesTheOwnerWithASevenDayTrialAndLaterOnesKeepIt() {
        runApp { repository.signInWithGoogle(googleIdToken("salon1@example.com"), null).getOrThrow() }
        val created = runApp { repository.getCurrentUserData().getOrThrow() }!!
        assertEquals("Dueño" to "salon1", created.role to created.salonId)
        // Dividing the millisecond gap by 86,400,000 gives days, so seven days give 7.0, and the
        // range allows about ±14 minutes.
        val days = (created.trialEndDate!!.time - created.createdAt!!.time) / 86_400_000.0
        assertTrue(days in 6.99..7.01)
        runApp { repository.signInWithGoogle(googleIdToken("salon1@example.com", "Ana B."), null).getOrThrow() }
        // The flow is awaited until the new name "Ana B." shows, which proves the second sign-in
        // wrote to the same document.
        val again = repository.getUserDataFlow().awaitFirst { it?.name == "Ana B." }!!
        assertEquals(created.trialEndDate, again.trialEndDate)
        // The document id is the Firebase user's uid.
        assertEquals(repository.currentUser?.uid, again.id)
    }

    @Test
    fun signOutLeavesNoCurrentUser() {
        runApp { repository.signInWithGoogle(googleIdToken("salon1@example.com"), null).getOrThrow() }
        // Clearing the Credential Manager state never answers under Robolectric (no provider), so
        // only the Firebase sign-out, which comes first, is awaited.
        val signOut = CoroutineScope(Dispatchers.IO).launch { repository.signOutAndRevokeAccess() }
        // Polls every 10 ms, within runApp's 10 s limit, until the Firebase sign-out has taken
        // effect.
        runApp { while (repository.currentUser != null) delay(10) }
        // The rest of sign-out is cancelled rather than left running into later tests.
        signOut.cancel()
        assertNull(runApp { repository.getCurrentUserData().getOrThrow() } as User?)
    }
}
