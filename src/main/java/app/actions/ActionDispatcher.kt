/*
 * Runs one of four UI actions chosen by kind, reading its inputs from four untyped slots cast to
 * the types that branch expects, so callers must fill first through fourth in the order each
 * branch reads them. Kind 0 saves a language, 1 starts a license load, 2 confirms a priced
 * professional choice, and any other value submits an article quantity; the call returns Unit.
 */
package app.actions

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.admin.LoadLicensesAction
import app.settings.Language
import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.model.Article
import com.ixdenor.app.data.model.Professional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : () -> Any? {

    override operator fun invoke(): Any? {
        when (kind) {
            // When the activity is null nothing happens, not even onDone; otherwise the code is
            // stored under selected_language with apply, which writes asynchronously, and
            // ActivityRunnable is posted to the window's view queue to run after this call
            // returns.
            0 -> {
                val activity = first as Activity?
                val context = second as Context
                val language = third as Language
                val onDone = fourth as () -> Unit
                if (activity != null) {
                    val languageCode = language.code
                    val prefs = context.getSharedPreferences("peluqueria_app_prefs", Context.MODE_PRIVATE)
                    prefs.edit().putString("selected_language", languageCode).apply()
                    activity.window.decorView.post(ActivityRunnable(activity, 0))
                    onDone()
                }
            }
            1 -> {
                val scope = first as CoroutineScope
                val deviceLicenseManager = second as DeviceLicenseManager
                val isLoading = third as MutableState<Boolean>
                val allLicenses = fourth as MutableState<List<Any?>>
                // The states are passed with their type parameters widened to Any?; launch returns
                // at once and LoadLicensesAction runs in scope.
                scope.launch(block = LoadLicensesAction(deviceLicenseManager, isLoading as MutableState<Any?>, allLicenses as MutableState<Any?>, 1))
            }
            2 -> {
                val onConfirm = first as (Professional, Double, String?) -> Unit
                val priceText = second as MutableState<String>
                val selectedProfessional = third as MutableState<Professional?>
                val observations = fourth as MutableState<String>
                // For example priceText "12.5" gives 12.5 and confirms, while "0", "-3" or "abc"
                // give no price above zero and the call ends without setting any error.
                val price = priceText.value.toDoubleOrNull()
                if (selectedProfessional.value != null && price != null && price > 0.0) {
                    val observationsText = observations.value
                    // Blank observations, such as only spaces, are passed as null instead of an
                    // empty string.
                    onConfirm(
                        selectedProfessional.value!!,
                        price,
                        if (observationsText.isBlank()) null else observationsText
                    )
                }
            }
            else -> {
                val clientFormSlot = first as (String, Int) -> Unit
                val article = second as Article
                val quantityText = third as MutableState<String>
                val quantityError = fourth as MutableState<String>
                // Quantity "3" calls clientFormSlot(article.id, 3); "0", "" or "2.5" write the
                // error text instead, and a valid entry leaves an earlier error as it was.
                val qty = quantityText.value.toIntOrNull()
                if (qty != null && qty > 0) {
                    clientFormSlot(article.id, qty)
                } else {
                    quantityError.value = "Ingrese una cantidad válida mayor a 0"
                }
            }
        }
        return Unit
    }
}
