/*
 * Takes a checkout URL from the payments API and runs the purchase flow in a WebView inside a bare
 * Activity. The test then feeds the WebView client the page URLs the checkout returns to. The
 * collection_status in each URL sets the subscription state and is passed to the flow's callback
 * in order.
 */
package com.ixdenor.app.data.subscription

import android.app.Activity
import com.ixdenor.app.data.remote.PagosRepository
import com.ixdenor.app.data.remote.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.PaymentsApiServer

/**
 * A plain Application is used instead of the app's own, so this test needs no salon or Firebase
 * setup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MercadoPagoCheckoutTest {
    @Test
    fun checkoutPageOutcomeSetsTheSubscription() {
        PaymentsApiServer.start()
        val checkout = runBlocking { PagosRepository(RetrofitClient.pagosApi).crearPreferenciaPago("sol@example.com", 1500.0, "Plan") }
        val url = (checkout as PagosRepository.ResultadoPago.Exito).urlCheckout
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val repository = MercadoPagoSubscriptionRepository(activity)
        val results = mutableListOf<Boolean>()
        // launchPurchaseFlow returns the WebView it loaded the checkout into. Each outcome passed
        // to the callback is collected in results.
        val webView = repository.launchPurchaseFlow(activity, url) { results += it }
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // MercadoPago sends the browser back with the outcome in the URL.
        webView.webViewClient.onPageFinished(webView, "$url?collection_status=rejected")
        // A rejected status leaves the subscription inactive and reports false. An approved one
        // activates it and reports true.
        assertFalse(repository.checkActiveSubscription())
        webView.webViewClient.onPageFinished(webView, "$url?collection_status=approved")
        assertTrue(repository.checkActiveSubscription())
        assertEquals(listOf(false, true), results)
    }
}
