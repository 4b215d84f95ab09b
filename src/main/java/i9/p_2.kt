/*
 * Builds the payment-gate content from the app's dependencies and hands it back as a plain
 * @Composable () -> Unit, so callers can pass it on as theme content.
 */
package i9

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.preferences.UserPreferences
import app.preferences.UserPreferencesStore
import app.ui.payment.PaymentGateContent
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.auth.AuthRepository
import com.ixdenor.app.data.local.AppDatabase
import com.ixdenor.app.data.local.services.IServicesRepository
import kotlinx.coroutines.CoroutineScope

/** The theme's content in PeluqueriaAppContent: app.ui.payment.PaymentGateContent, as a composable lambda. */
fun p_2(
    showLanguagePicker: MutableState<Boolean>, scope: CoroutineScope, context: Context, settings: State<UserPreferences>,
    servicesRepository: IServicesRepository, application: PeluqueriaApplication, settingsRepository: UserPreferencesStore,
    database: AppDatabase, authRepository: AuthRepository,
): @Composable () -> Unit {
    // This is built once, outside the returned lambda, so every call of that lambda shares this
    // one instance.
    val content = PaymentGateContent(
        showLanguagePicker, scope, context, settings, servicesRepository, application, settingsRepository, database,
        authRepository,
    )
    // The wrapper only invokes content, so each recomposition renders from the same object.
    return { content() }
}
