/*
 * A zero-argument action that runs one side effect chosen by caseIndex, using two captured values
 * whose meaning depends on that index. The effects are sharing a text, passing an id or a state
 * value to a callback, starting the barcode scanner through an activity result launcher, detaching
 * a listener or a subscription, or launching a coroutine. The values are cast without checks, so
 * the creator must supply the types the chosen branch expects. The result is always Unit.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotMutableState
import app.roleselection.ActionSuspendLambda
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.data.license.DeviceInfo
import com.ixdenor.app.presentation.barcode.BarcodeScannerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionRunnable(
    val caseIndex: Int,
    val `$capturedReason`: Any?,
    val `$launcher`: Any?
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> {
                val context = this.`$capturedReason` as Context
                val appDownloadLink = this.`$launcher` as MutableState<*>
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", appDownloadLink.value as String?)
                intent.type = "text/plain"
                // Wrapping the send intent in a chooser lets the user pick the target app; the
                // shared text is the link state's current value, which may be null.
                context.startActivity(Intent.createChooser(intent, null))
            }
            1 -> {
                val onActivate = this.`$capturedReason` as (Any?) -> Any?
                val deviceInfo = this.`$launcher` as DeviceInfo
                onActivate.invoke(deviceInfo.deviceId)
            }
            2 -> {
                val onActivate = this.`$capturedReason` as (Any?) -> Any?
                val device = this.`$launcher` as SnapshotMutableState<*>
                onActivate.invoke(device.value)
            }
            3 -> {
                val application = this.`$capturedReason` as Application
                val launcher = this.`$launcher` as ActivityResultLauncher<Intent>
                // The scanner intent is built from the application context, and its result is
                // delivered to the callback the launcher was registered with.
                launcher.launch(Intent(application.applicationContext, BarcodeScannerActivity::class.java))
            }
            4 -> {
                (this.`$capturedReason` as (Any?) -> Any?).invoke(this.`$launcher`)
            }
            // Cases 5 and 6 undo an earlier registration, so the listener object and the holder's
            // registration must be the same ones that were added before.
            5 -> {
                (this.`$capturedReason` as FirebaseAuth).removeAuthStateListener(this.`$launcher` as FirebaseAuth.AuthStateListener)
            }
            6 -> {
                Subscriptions.remove(this.`$capturedReason` as SubscriptionKey, (this.`$launcher` as SubscriptionHolder).registration)
            }
            else -> {
                val scope = this.`$capturedReason` as CoroutineScope
                // Any index other than 0 to 6 ends here, so an unexpected index launches a
                // coroutine instead of failing; launch returns at once without waiting for it.
                scope.launch(block = ActionSuspendLambda(this.`$launcher`, null, 17) as suspend CoroutineScope.() -> Unit)
            }
        }
        return Unit
    }
}
