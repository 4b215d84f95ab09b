/*
 * Renders the payment and license gate as a composable entry point: a paywall flag short-circuits
 * to the language screen, and otherwise the dashboard view model's auth state chooses between a
 * spinner, the sign-in screen and the idle gate. In the idle gate a chain of remembered flags
 * steps the user through the promo or trial form, an access check, a license check and finally the
 * salon screen or salon setup. Launched effects and actions are handed those MutableStates to fill
 * in or reset. The flags live only in composition memory, so leaving IdleState or changing
 * ContentKey drops them back to their initial values.
 */
package app.ui.payment

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.auth.AuthRepository
import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.license.LicenseResult
import com.ixdenor.app.data.local.AppDatabase
import com.ixdenor.app.data.local.services.IServicesRepository
import app.access.AccessStatusEffect
import app.auth.AuthScreen
import app.auth2.AuthError
import app.auth2.IdleState
import app.auth2.LoadingState
import app.auth2.SignedOutState
import app.auth2.DashboardViewModel
import app.auth2.DashboardViewModelFactory
import app.coroutines3.FirebaseManager
import app.dispatch.LanguageSelectionScreen
import app.payment2.PaymentGateUi
import app.paywall.PaywallSubscribeAction
import app.preferences.UserPreferences
import app.preferences.UserPreferencesStore
import app.setup.SalonSetupScreen
import app.states.ClearStatesAction
import app.trial.StartTrialWithPromoCodeAction
import app.ui.keys.ContentKey
import app.ui.license.DeviceLimitScreen
import app.ui.license.LicenseBlockedScreen
import app.ui.license.SalonMainScreen
import app.ui.license.TrialPendingScreen
import kotlinx.coroutines.CoroutineScope
import app.ui.payment.AppStartupCoroutine as AdminLicenseEffect
import app.ui.payment.LicenseCheckCoroutine as LicenseCheckEffect

/**
 * Contenido del gate de pago.
 */
class PaymentGateContent(
    private val showPaywall: MutableState<Boolean>,
    private val authFlow: CoroutineScope,
    private val context: Context,
    private val profileState: State<UserPreferences>,
    private val servicesRepository: IServicesRepository,
    private val application: PeluqueriaApplication,
    private val settingsRepository: UserPreferencesStore,
    private val database: AppDatabase,
    private val authRepository: AuthRepository
) {
    @Composable
    operator fun invoke() {
        // While the flag is true nothing else here composes, so neither the startup effect nor the
        // view model exists yet; the subscribe action is handed the flag itself rather than its
        // value.
        if (showPaywall.value) {
            // Keyed on authFlow and context, so the action is rebuilt only when one of them
            // changes and keeps the same identity across recompositions.
            val onSubscribe = remember(authFlow, context) {
                PaywallSubscribeAction(showPaywall, authFlow, context)
            }
            LanguageSelectionScreen(onSubscribe)
            return
        }

        val startupEffect = remember(context) {
            GateStartupEffect(context, null, 1)
        }
        // The remembered object is the effect body and Unit is the only key, so it runs once each
        // time this point enters composition and is cancelled when it leaves, for example when the
        // paywall flag turns true.
        LaunchedEffect(Unit, startupEffect)

        // Remembered with no keys, so the factory captures
        // application.subscriptionRepository.value as read on first composition; viewModel() keeps
        // the instance in the owner's store, and later recompositions reuse it.
        val factory = remember {
            DashboardViewModelFactory(
                application,
                authRepository,
                settingsRepository,
                application.subscriptionRepository.value
            )
        }
        val viewModel = viewModel<DashboardViewModel>(factory = factory)
        // Each emission of the view model's state or selected-salon flow triggers a recomposition
        // of the gate below.
        val state = viewModel.state.collectAsState()

        val salon = viewModel.selectedSalonIdFlow.collectAsState()

        // El contenido se vuelve a crear cuando cambia la clave actual.
        key(ContentKey.current.value) {
            when (state.value) {
                is LoadingState -> {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.primary
                    ) {
                        Box(contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    }
                }

                is IdleState -> {
                    // LaunchedEffect takes only the professional name as its key, so the sync body
                    // restarts when the name changes; the remembered block itself is not a key.
                    val professionalName = profileState.value.professionalName
                    val profileSync = remember(profileState, servicesRepository) {
                        androidx.room.c_2(profileState, servicesRepository, null, 12) as suspend CoroutineScope.() -> Unit
                    }
                    LaunchedEffect(professionalName, profileSync)

                    // With no selected salon the email is empty, which makes the admin test false
                    // and shortName empty, because splitting an empty string yields one empty
                    // part.
                    val email = salon.value?.email ?: ""

                    val activity: Activity? = context as? ComponentActivity
                    val fromPayment = activity?.intent?.getBooleanExtra("from_payment", false) ?: false
                    val paymentResult = activity?.intent?.getStringExtra("payment_result")
                    // True only when the launching intent carries from_payment set to true and
                    // payment_result equal to "pago-exitoso"; it is false when context is not a
                    // ComponentActivity.
                    val shouldUseOnlyTrial = fromPayment && paymentResult == "pago-exitoso"

                    val license = remember { DeviceLicenseManager(application) }
                    val userEmail = email
                    val isAdminEmail = userEmail.lowercase() == "admin@salon.example".lowercase()
                    val scope = rememberCoroutineScope()

                    // These flags are remembered without keys, so later changes to the intent or
                    // to Firebase readiness do not re-seed them; only the effects and actions that
                    // receive them change their values.
                    val useOnlyTrial = remember { mutableStateOf(shouldUseOnlyTrial) }
                    val isFirebaseReady = remember { mutableStateOf(FirebaseManager.isSalonFirebaseReady()) }
                    val licenseResult = remember { mutableStateOf<LicenseResult?>(null) }
                    val isLicenseChecked = remember { mutableStateOf(false) }
                    val isAccessGranted = remember { mutableStateOf<Boolean?>(null) }
                    val isAccessChecked = remember { mutableStateOf(false) }

                    // For "user@host" this gives "user", which keys the access check below.
                    val shortName = userEmail.split("@").firstOrNull() ?: ""

                    // La cuenta administradora comprueba la licencia directamente.
                    if (isAdminEmail) {
                        // For the admin account none of the branches below draws anything while
                        // useOnlyTrial is false; this effect is handed that flag together with the
                        // license result and checked flags, and it restarts when userEmail
                        // changes.
                        val adminLicenseCheck = remember(application, userEmail) {
                            AdminLicenseEffect(
                                application,
                                userEmail,
                                isFirebaseReady,
                                licenseResult,
                                isLicenseChecked,
                                useOnlyTrial,
                            )
                        }
                        LaunchedEffect(userEmail, adminLicenseCheck)
                    }

                    // A non-admin user without the trial flag sees the promo or trial form, and
                    // the action receives the access flags and the trial flag it may update.
                    if (!isAdminEmail && !useOnlyTrial.value) {
                        val onStartTrialWithPromoCode = remember(scope, application, userEmail, servicesRepository) {
                            StartTrialWithPromoCodeAction(
                                scope,
                                application,
                                userEmail,
                                servicesRepository,
                                isFirebaseReady,
                                isAccessGranted,
                                isAccessChecked,
                                useOnlyTrial
                            )
                        }
                        PaymentGateUi(userEmail, onStartTrialWithPromoCode)
                    } else if (!isAdminEmail && useOnlyTrial.value && !isAccessChecked.value) {
                        val accessCheck = remember(shortName) {
                            AccessStatusEffect(shortName, isAccessGranted, isAccessChecked, null, 27)
                        }
                        LaunchedEffect(shortName, accessCheck)

                        Surface(
                            modifier = Modifier.fillMaxSize(),
                            color = MaterialTheme.colorScheme.background
                        ) {
                            Box(contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                        }
                    } else if (!isAdminEmail && useOnlyTrial.value && isAccessChecked.value &&
                        isAccessGranted.value != true
                    ) {
                        val onReset = remember { ClearStatesAction(isAccessGranted, isAccessChecked, 4) }
                        TrialPendingScreen(shortName, userEmail, onReset)
                    } else if (useOnlyTrial.value && !isLicenseChecked.value) {
                        val firebaseReady = isFirebaseReady.value
                        val licenseCheck = remember(application, userEmail, isAdminEmail, license) {
                            LicenseCheckEffect(
                                application,
                                userEmail,
                                isAdminEmail,
                                license,
                                isFirebaseReady,
                                licenseResult,
                                isLicenseChecked,
                            )
                        }
                        // firebaseReady is read as a value and passed as the second key, so the
                        // license check restarts when readiness flips as well as when the email
                        // changes.
                        LaunchedEffect(userEmail, firebaseReady, licenseCheck)

                        Surface(
                            modifier = Modifier.fillMaxSize(),
                            color = MaterialTheme.colorScheme.background
                        ) {
                            Box(contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                        }
                    } else if (useOnlyTrial.value && isLicenseChecked.value) {
                        // Allowed and Error both open the main screen or salon setup depending on
                        // salonId; they differ only in the code passed to PaymentAction, 1 or 0
                        // for Allowed and 3 or 2 for Error. A blank salonId such as "  " counts as
                        // missing.
                        when (val result = licenseResult.value) {
                            is LicenseResult.Allowed -> {
                                val currentSalonId = profileState.value.salonId
                                // Verificar que el salón tenga salonId (solo verificar si es null o está vacío)
                                if (!currentSalonId.isNullOrBlank()) {
                                    val onRetry = remember(viewModel) {
                                        PaymentAction(viewModel, 1)
                                    }
                                    SalonMainScreen(viewModel, settingsRepository, onRetry, database)
                                } else {
                                    // Si no hay salonId, mostrar la pantalla de configuración del salón
                                    val onRetry = remember(viewModel) {
                                        PaymentAction(viewModel, 0)
                                    }
                                    SalonSetupScreen(settingsRepository, onRetry)
                                }
                            }

                            is LicenseResult.MaxDevicesReached -> {
                                // Both dismiss actions are handed the license checked flag and the
                                // license result.
                                val onDismiss = remember { ClearStatesAction(isLicenseChecked, licenseResult, 5) }
                                DeviceLimitScreen(
                                    result.message,
                                    result.currentDevices,
                                    result.maxDevices,
                                    onDismiss
                                )
                            }

                            is LicenseResult.Blocked -> {
                                val onDismiss = remember { ClearStatesAction(isLicenseChecked, licenseResult, 6) }
                                LicenseBlockedScreen(result.message, onDismiss)
                            }

                            is LicenseResult.Error -> {
                                val currentSalonId = profileState.value.salonId
                                // Verificar que el salón tenga salonId (solo verificar si es null o está vacío)
                                if (!currentSalonId.isNullOrBlank()) {
                                    val onRetry = remember(viewModel) {
                                        PaymentAction(viewModel, 3)
                                    }
                                    SalonMainScreen(viewModel, settingsRepository, onRetry, database)
                                } else {
                                    // Si no hay salonId, mostrar la pantalla de configuración del salón
                                    val onRetry = remember(viewModel) {
                                        PaymentAction(viewModel, 2)
                                    }
                                    SalonSetupScreen(settingsRepository, onRetry)
                                }
                            }

                            // The check is marked done but no result has been stored yet, so a
                            // spinner stays until licenseResult is set.
                            null -> {
                                Surface(
                                    modifier = Modifier.fillMaxSize(),
                                    color = MaterialTheme.colorScheme.background
                                ) {
                                    Box(contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                                }
                            }
                        }
                    }
                }

                is SignedOutState,
                is AuthError -> {
                    // Signed-out and error states share the sign-in screen, which receives the
                    // same view model.
                    AuthScreen(viewModel)
                }
            }
        }
    }
}
