/*
 * Shows a subscription gate that picks one screen from two view-model flows and two local states.
 * While a checkout URL is set, it wins over everything: the view returned by the repository's
 * launchPurchaseFlow is hosted here, and its callback clears the URL and, after a paid result,
 * writes PendingVerification into the view model's paymentState. Otherwise paymentState, unless it
 * is PaymentLoading, overrides the subscription state. That merged value selects the loading,
 * pass-through, pending, paused, error or offer screen. Every non-loading screen is laid out by
 * Screen, and the Content overloads draw PaymentScreenContent bodies in row or column scopes.
 */
package app.payment2

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.payment.verifySubscription
import app.ui.ContactIntentAction
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.remote.PagosRepository
import kotlinx.coroutines.launch
import x1.o_2

/**
 * The paywall of the gate: the salon's subscription, as its licence document holds it
 * (verifySubscription), picks what is shown. An active subscription goes on the gate's way
 * (onStartTrialWithPromoCode, the only way on PaymentGateContent hands it); none or an expired one
 * offers the MercadoPago checkout, shown in a WebView; after a paid checkout the payment is
 * pending until SubscriptionPoller sees the subscription active.
 */
object PaymentGateUi {

    /** The MercadoPago plan the checkout subscribes to (the first commit names none; the payments API resolves it). */
    private const val PLAN_ID = "salonpro"

    /**
     * The email keys the effects below, so a different email restarts the first check and the
     * poller.
     */
    @Composable
    operator fun invoke(email: String, onStartTrialWithPromoCode: () -> Unit) {
        val context = LocalContext.current
        // viewModel() ties the instance to the nearest ViewModelStoreOwner, so the same view model
        // and its flows survive recomposition and configuration changes.
        val viewModel: PaymentGateViewModel = viewModel()
        val scope = rememberCoroutineScope()
        // Both flows are collected as Compose State, so each emission recomposes this function and
        // re-runs the selection below.
        val subscriptionState = viewModel._subscriptionState.collectAsState()
        val paymentState = viewModel.paymentState.collectAsState()
        // The checkout URL and the error live only in this composition, not in the view model, so
        // leaving the composition drops them.
        val checkoutUrl = remember { mutableStateOf<String?>(null) }
        val checkoutError = remember { mutableStateOf<String?>(null) }

        // Runs once per email when first composed, with false as the second argument; retry
        // repeats this call and the verify button passes true.
        LaunchedEffect(email) { verifySubscription(email, false, viewModel) }

        // A verification the user starts (launchVerification, the poller) speaks last; until
        // then the licence document's state is shown.
        val state = paymentState.value.takeUnless { it == PaymentLoading } ?: subscriptionState.value
        // Goes through the view model's launchVerification with true rather than calling
        // verifySubscription directly.
        val verifyNow = { viewModel.launchVerification(email, true) }
        val checkout = checkoutUrl.value
        // Branch order matters: a running checkout is tested first so a state change cannot
        // replace it, null and loading come before the equality tests, and else takes
        // NoSubscription, SubscriptionExpired and any other state.
        when {
            checkout != null -> {
                // Needs the Application to be PeluqueriaApplication; the repository's value is
                // read when this branch composes.
                val repository = (context.applicationContext as PeluqueriaApplication).subscriptionRepository.value
                // The factory runs only when the view is first created, so the callback captured
                // here stays in use for that view.
                AndroidView(modifier = Modifier.fillMaxSize(), factory = {
                    repository.launchPurchaseFlow(context as Activity, checkout) { paid ->
                        checkoutUrl.value = null
                        // An unpaid finish only clears the URL, falling back to whatever the flows
                        // hold; a paid one moves to PendingVerification, which starts the poller.
                        if (paid) viewModel.paymentState.value = PendingVerification
                    }
                })
            }

            // Null covers a subscription state with no value yet while paymentState is still
            // PaymentLoading.
            state == null || state == PaymentLoading -> Loading()

            state == SubscriptionActive -> {
                // Keyed on Unit, so the callback fires once each time this branch enters
                // composition; the spinner stays up while the caller moves on.
                LaunchedEffect(Unit) { onStartTrialWithPromoCode() }
                Loading()
            }

            // SubscriptionPending shows the same screen but starts no poller; polling begins only
            // after a paid checkout sets PendingVerification.
            state == PendingVerification || state == SubscriptionPending -> {
                if (state == PendingVerification) {
                    // The poller stops when the state leaves PendingVerification, because its
                    // effect then leaves composition.
                    LaunchedEffect(email) { SubscriptionPoller(viewModel, email)() }
                }
                // Remembered on context and email, so the contact action is rebuilt only when
                // either changes; this screen uses kind 1, the paused screen 2 and the error
                // screen 4.
                PendingPayment(email, verifyNow, remember(context, email) { ContactIntentAction(context, 1, email) })
            }

            // An is-check rather than equality, because SubscriptionPaused is a class: equality
            // would compare instances.
            state is SubscriptionPaused -> PausedSubscription(email, context, verifyNow)

            // The smart cast to PaymentError makes state.message readable.
            state is PaymentError -> Screen {
                Text(state.message, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                // Launched in the remembered scope, so leaving the gate cancels it; like the first
                // check it passes false.
                Button(onClick = { scope.launch { verifySubscription(email, false, viewModel) } }) {
                    Content(PaymentScreenContent.retryButton)
                }
                OutlinedButton(onClick = remember(context, email) { ContactIntentAction(context, 4, email) }) {
                    Content(PaymentScreenContent.contactSupportButton)
                }
            }

            // No subscription, or an expired one: the offer.
            else -> Screen {
                // An expired subscription adds a renew card and its message above the offer that a
                // missing subscription also gets.
                if (state is SubscriptionExpired) {
                    Card(modifier = Modifier.fillMaxWidth()) { Content(PaymentScreenContent.renewCard) }
                    Text(state.message, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                }
                Card(modifier = Modifier.fillMaxWidth()) { Content(PaymentScreenContent.benefitsCard) }
                // A fixed light-orange container; PaymentCardLambda kind 1 draws the body, invoked
                // with this ColumnScope.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF3E0))
                ) { PaymentCardLambda(context, 1, email)(this) }
                Button(
                    onClick = {
                        scope.launch {
                            // On success the URL switches to the checkout branch at the next
                            // recomposition; on failure the message appears below the button.
                            when (val result = viewModel.pagosRepository.crearSuscripcion(email, PLAN_ID)) {
                                is PagosRepository.ResultadoSuscripcion.Exito -> checkoutUrl.value = result.urlCheckout
                                is PagosRepository.ResultadoSuscripcion.Error -> checkoutError.value = result.mensaje
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                ) { Text("Suscribirme con MercadoPago") }
                // Shown only once a creation attempt has failed.
                checkoutError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                // The manual check passes true, unlike retry and the first check.
                OutlinedButton(
                    onClick = { scope.launch { verifySubscription(email, true, viewModel) } },
                    modifier = Modifier.fillMaxWidth()
                ) { Content(PaymentScreenContent.verifyPaymentButton) }
            }
        }
    }

    /** A paused subscription: reactivating it is asked for on WhatsApp, then verified. */
    @JvmStatic
    @Composable
    fun PausedSubscription(email: String, context: Context, onVerify: () -> Unit) = Screen {
        Text("Tu suscripción está pausada.", style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        // Kind 2 contact action, remembered on context and email as on the other screens.
        Button(onClick = remember(context, email) { ContactIntentAction(context, 2, email) }, modifier = Modifier.fillMaxWidth()) {
            Content(PaymentScreenContent.whatsappButton)
        }
        // The caller passes the gate's verifyNow here.
        OutlinedButton(onClick = onVerify, modifier = Modifier.fillMaxWidth()) {
            Content(PaymentScreenContent.verifyStatusButton)
        }
    }

    /** A paid checkout MercadoPago has not confirmed yet (SubscriptionPoller checks every 10 s). */
    @JvmStatic
    @Composable
    fun PendingPayment(email: String, onVerifyNow: () -> Unit, onContactSupport: () -> Unit) = Screen {
        // Holds no state of its own: both actions come from the caller.
        Card(modifier = Modifier.fillMaxWidth()) { Content(PaymentScreenContent.processingCard) }
        Card(modifier = Modifier.fillMaxWidth()) { Content(PaymentScreenContent.securityCard) }
        Button(onClick = onVerifyNow, modifier = Modifier.fillMaxWidth()) {
            Content(PaymentScreenContent.verifyStatusButton)
        }
        OutlinedButton(onClick = onContactSupport, modifier = Modifier.fillMaxWidth()) {
            Content(PaymentScreenContent.contactSupportFooterButton)
        }
    }

    /**
     * The scroll is applied before the padding, so the padding scrolls with the content; children
     * are spaced 16 dp apart.
     */
    @Composable
    private fun Screen(content: @Composable ColumnScope.() -> Unit) = Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )

    /**
     * Used both while loading and behind an active subscription while the caller moves on.
     */
    @Composable
    private fun Loading() = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }

    /** A PaymentScreenContent body (decompiled three-argument lambda) drawn in this scope. */
    @Composable
    private fun RowScope.Content(body: PaymentScreenContent) = o_2.content<@Composable RowScope.() -> Unit>(body)(this)

    /**
     * The column overload serves cards and Screen; the RowScope one serves button labels, whose
     * content is RowScope.
     */
    @Composable
    private fun ColumnScope.Content(body: PaymentScreenContent) = o_2.content<@Composable ColumnScope.() -> Unit>(body)(this)
}
