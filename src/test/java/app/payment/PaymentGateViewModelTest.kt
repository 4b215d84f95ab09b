/*
 * Checks how PaymentGateViewModel decides a salon's subscription state from the PaymentsApiServer
 * and the licence document in Firestore. verify runs verifySubscription and returns the state it
 * set, while licence writes the record directly through the admin Firestore. Before each test the
 * server is started, its subscriptions are reset, and a fresh view model is built.
 */
package app.payment

import app.coroutines3.FirebaseManager
import app.payment2.NoSubscription
import app.payment2.PaymentGateViewModel
import app.payment2.PendingVerification
import app.payment2.SubscriptionActive
import app.payment2.SubscriptionExpired
import app.payment2.SubscriptionPaused
import app.payment2.SubscriptionPoller
import com.ixdenor.app.app
import com.ixdenor.app.resetProcessState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.PaymentsApiServer

@RunWith(RobolectricTestRunner::class)
class PaymentGateViewModelTest {
    private val email = "sol@example.com"
    private lateinit var viewModel: PaymentGateViewModel

    @Before
    fun setUp() {
        PaymentsApiServer.start()
        PaymentsApiServer.reset()
        viewModel = PaymentGateViewModel(app)
    }

    @After
    fun tearDown() = resetProcessState()

    /**
     * Runs the suspend check to completion and reads the state it left in _subscriptionState.
     */
    private fun verify(justPaid: Boolean) = runBlocking {
        verifySubscription(email, justPaid, viewModel)
        viewModel._subscriptionState.value
    }

    /** The backend's record of the salon's MercadoPago subscription, as its webhook leaves it. */
    private fun licence(status: String, active: Boolean) {
        FirebaseManager.adminFirestore.collection("licenses").document("sol")
            .set(mapOf("subscriptionStatus" to status, "active" to active))
    }

    @Test
    fun unpaidUntilMercadoPagoAuthorizesTheSubscription() {
        assertEquals(NoSubscription, verify(justPaid = false))
        // Being told the user just paid is not enough while the server has no authorized
        // subscription.
        assertEquals(NoSubscription, verify(justPaid = true))
        PaymentsApiServer.setSubscription(email, "authorized")
        assertEquals(SubscriptionActive, verify(justPaid = true))
        // verifyAndActivate stored it in the licence, so the next start finds it.
        assertEquals(SubscriptionActive, verify(justPaid = false))
    }

    @Test
    fun pausedAndCancelledSubscriptions() {
        licence("paused", active = false)
        // Checked with is, since these states may carry data.
        assertTrue(verify(justPaid = false) is SubscriptionPaused)
        licence("cancelled", active = false)
        assertTrue(verify(justPaid = false) is SubscriptionExpired)
    }

    @Test
    fun pollerStopsOnceThePaymentIsConfirmed() = runTest {
        viewModel.paymentState.value = PendingVerification
        licence("authorized", active = true)
        // The poller returns once it finds the authorized licence, leaving paymentState at
        // SubscriptionActive instead of PendingVerification.
        SubscriptionPoller(viewModel, email)()
        assertEquals(SubscriptionActive, viewModel.paymentState.value)
    }
}
