package app.ui.devices

import androidx.compose.ui.platform.UriHandler

/**
 * Opens a fixed address through the composition's UriHandler; kind 0 (the blocked-account card's
 * primary button) opens the support WhatsApp chat, the number ContactIntentAction writes to about
 * subscriptions (GUESS: the card names no address).
 */
class UriActionLambda(@JvmField val uriHandler: UriHandler, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri("https://wa.me/5491100000000")
    }
}
