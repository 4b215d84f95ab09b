/*
 * Sends the salon setup form with FormspreeSubmitter to the FormspreeServer the tests start, and
 * checks both the reported result and the fields the server received. A plain Application is
 * configured, so the app's own Application class is not used here.
 */
package app.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.FormspreeServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormspreeSubmitterTest {

    /**
     * FormspreeSubmitter is the block that withContext runs on the IO dispatcher, so send returns
     * its result: true when the form was accepted.
     */
    private fun send(email: String) = runBlocking {
        FormspreeServer.start()
        withContext(Dispatchers.IO, FormspreeSubmitter(email, "Peluquería Sol", "sol", "Ana", "Peluquería"))
    }

    @Test
    fun setupFormReachesFormspree() {
        // Cleared so that single() below sees only this test's submission.
        FormspreeServer.submissions.clear()
        assertTrue(send("ana@example.com"))
        // Each submission pairs a value unused here with the map of form fields keyed by their
        // labels.
        val (_, fields) = FormspreeServer.submissions.single()
        assertEquals("sol", fields["Salon ID"])
        assertEquals("Ana", fields["Nombre del dueño"])
    }

    @Test
    fun rejectedFormIsReportedAsNotSent() {
        // An address without @ or a domain is expected to come back as not sent.
        assertFalse(send("not-an-email"))
    }
}
