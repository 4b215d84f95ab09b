/*
 * Keeps an in-memory flag for whether a subscription is active and runs a checkout page in a
 * WebView to change it. Each new instance starts with the flag false, and checkActiveSubscription
 * and subscriptionStatus only read it.
 */
package com.ixdenor.app.data.subscription

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MercadoPagoSubscriptionRepository(private val context: Context) {

    private val _subscriptionStatus = MutableStateFlow(false)
    val subscriptionStatus: StateFlow<Boolean> = _subscriptionStatus

    fun checkActiveSubscription(): Boolean {
        return _subscriptionStatus.value
    }

    /**
     * The returned WebView is not attached to any layout here, so the caller must show it.
     */
    fun launchPurchaseFlow(activity: Activity, checkoutUrl: String, onResult: (Boolean) -> Unit): WebView {
        val webView = WebView(activity)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // The checkout outcome is read from the URL of each finished page
            override fun onPageFinished(view: WebView?, url: String?) {
                // The approved check runs first, so a URL containing both approved and rejected
                // counts as success. A URL with none of the three words changes nothing, so
                // onResult may run never or more than once.
                if (url?.contains("approved") == true) {
                    _subscriptionStatus.value = true
                    onResult(true)
                } else if (url?.contains("failure") == true ||
                    url?.contains("rejected") == true
                ) {
                    _subscriptionStatus.value = false
                    onResult(false)
                }
            }
        }
        webView.loadUrl(checkoutUrl)
        return webView
    }
}
