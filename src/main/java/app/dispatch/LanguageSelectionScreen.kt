/*
 * Shows a centred prompt in two languages and one full-width button for each entry of the fixed
 * language list. A tap builds an ActionDispatcher from the current activity, context, chosen
 * language and callback with kind 0, and runs it at once.
 */
package app.dispatch

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actions.ActionDispatcher
import app.settings.Language

/**
 * The list order is the buttons' top-to-bottom order. Each entry pairs a display name with a code,
 * and a new entry adds a button with no other change.
 */
private val languages = listOf(Language("Español", "es"), Language("English", "en"))

/**
 * First-run language picker. A pick is saved and applied by ActionDispatcher kind 0 (which
 * recreates the activity in the new language); [onLanguageSelected] then hides the picker.
 */
@Composable
fun LanguageSelectionScreen(onLanguageSelected: () -> Unit) {
    val context = LocalContext.current
    // A context that is not an Activity gives null here instead of throwing, and ActionDispatcher
    // then receives that null.
    val activity = context as? Activity
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The heading is a fixed literal that is not localized, so it reads the same whatever
            // the current locale is.
            Text(
                text = "Elegí tu idioma / Choose your language",
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
            // The dispatcher is built inside onClick and invoked straight away, so each tap
            // carries the language of its own button.
            languages.forEach { language ->
                Button(
                    onClick = { ActionDispatcher(activity, context, language, onLanguageSelected, 0)() },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                ) {
                    // The label is the entry's display name, not its code.
                    Text(language.name)
                }
            }
        }
    }
}
