package app.ui.whatsapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.activation.ActivationController
import app.admin.LicenseActions
import app.coroutines.SalonFlowCoroutine
import app.dispatch.getCurrentSalonId
import app.preferences.UserPreferences
import app.ui.navigation.LinkWhatsAppAction
import com.google.firebase.auth.FirebaseAuth
//CARD import app.ui.CardContent
import app.ui.ChatBotScreen
import app.ui.ContactIntentAction
import app.ui.ScreenLambda
import app.ui.StringActionLambda
import app.ui.WhatsappChatViewModel
import app.ui.WhatsappChatViewModelFactory
import com.ixdenor.app.data.whatsapp.WhatsappRepository
import x1.o_2
import x1.s0_2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WhatsappScaffold(title: String, onBack: () -> Unit, snackbar: SnackbarHostState? = null, content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Volver") } }
            )
        },
        snackbarHost = { if (snackbar != null) SnackbarHost(snackbar) },
        content = content
    )
}

/**
 * "whatsapp_activation/{salonId}": the bot's chat link (ScreenLambda kind 0: copy, share) and the
 * ready-made message (CardContent kind 0: copy), built by WhatsappChatViewModel (ChatCoroutine 0).
 */
@Composable
fun WhatsappActivationScreen(salonId: String, onBack: () -> Unit) {
    val viewModel: WhatsappChatViewModel = viewModel(factory = WhatsappChatViewModelFactory(WhatsappRepository(), salonId))
    val state by viewModel.uiState.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    WhatsappScaffold("Bot de WhatsApp", onBack, snackbar) { padding ->
        val error = state.error
        when {
            state.isLoading -> Box(Modifier.fillMaxSize().padding(padding), Alignment.Center) { CircularProgressIndicator() }
            error != null -> Text(error, Modifier.padding(padding).padding(24.dp), color = MaterialTheme.colorScheme.error)
            else -> Column(
                Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                val onShare: (Any?) -> Any? = { link -> ContactIntentAction(context, 0, link as String).invoke() }
                Card(content = o_2.content(ScreenLambda(state.chatUrl.orEmpty(), StringActionLambda(scope, clipboard, snackbar, 1), onShare, 0)))
                //CARD Card(content = o_2.content(CardContent(0, StringActionLambda(scope, clipboard, snackbar, 0), state.whatsappMessage.orEmpty())))
            }
        }
    }
}

/**
 * "link_whatsapp/{salonId}": the salon's bot data (SalonFlowCoroutine kind 1) shown by ChatBotScreen
 * mode 0: the chat link with its copy, the business name with the share, the app's download link.
 */
@Composable
fun LinkWhatsAppScreen(salonId: String, onBack: () -> Unit) {
    val context = LocalContext.current
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(true) }
    val chatUrl = remember { mutableStateOf("") }
    val downloadUrl = remember { mutableStateOf("") }
    val businessName = remember { mutableStateOf("") }
    val chatCopied = remember { mutableStateOf(false) }
    val linkCopied = remember { mutableStateOf(false) }
    LaunchedEffect(salonId) {
        SalonFlowCoroutine(salonId, error, loading, chatUrl, downloadUrl, businessName).invoke(this)
    }
    WhatsappScaffold("Vincular WhatsApp", onBack) { padding ->
        o_2.content<@Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit>(
            ChatBotScreen(
                s0_2.of(loading), s0_2.of(error), chatUrl.value, context, s0_2.of(chatCopied), businessName.value,
                s0_2.of(chatUrl), s0_2.of(downloadUrl), s0_2.of(linkCopied)
            )
        )(padding)
    }
}

/** "whatsapp_activation_success": the activation's outcome, with back. */
@Composable
fun WhatsappActivationSuccessScreen(onBack: () -> Unit) {
    WhatsappScaffold("Bot de WhatsApp", onBack) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(Icons.Filled.CheckCircle, null, Modifier.size(72.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.height(16.dp))
            Text("¡Bot de WhatsApp activado!", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center)
            Spacer(Modifier.height(24.dp))
            Button(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text("Volver") }
        }
    }
}

/**
 * "deluxe_plan": the plan's badge and features (PurchaseBadgeContent, PlanFeaturesContent) and
 * "Activar Bot de WhatsApp" (LicenseActions mode 1 with an ActivationController that goes on with
 * LinkWhatsAppAction kind 0).
 */
@Composable
fun DeluxePlanScreen(preferences: State<UserPreferences>, navController: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val controller = remember(navController) { ActivationController(LinkWhatsAppAction(navController, preferences)) }
    WhatsappScaffold("Plan Deluxe", { navController.popBackStack() }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PurchaseBadgeContent()
            Card(Modifier.fillMaxWidth()) { PlanFeaturesContent.CARD.PlanCard() }
            val salonId = preferences.value.salonId ?: getCurrentSalonId()
            val email = FirebaseAuth.getInstance().currentUser?.email.orEmpty()
            Button(
                onClick = LicenseActions(context, controller, salonId, email, scope, loading),
                enabled = !loading.value,
                modifier = Modifier.fillMaxWidth()
            ) {
                if (loading.value) CircularProgressIndicator(Modifier.size(24.dp)) else PlanFeaturesContent.BUTTON.ButtonLabel()
            }
        }
    }
}
