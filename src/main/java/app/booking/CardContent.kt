/*
 * Renders a piece of text inside one of several fixed layouts, with the integer type chosen at
 * construction deciding which. Types 0 to 2 show the text alone with padding and a theme color.
 * Type 3 builds a gradient header with the app logo and a greeting above the text. Type 4 and
 * every other value prepend a formatted last-updated line to a privacy or terms body.
 */
package app.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdenor.app.R
import app.preferences.AppColors

// Card and list-item bodies that show [text], selected by [type].
class CardContent(
    private val text: String,
    private val type: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        // Any type outside 0 to 4 lands in the terms branch, so a new layout needs its own case
        // before else.
        when (type) { 0 -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                // Centered in a full-width box with 24dp padding and drawn in the
                // on-error-container color.
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Medium,
                    color = MaterialTheme.colorScheme.onErrorContainer,
                    textAlign = TextAlign.Center
                )
            }
        }
        1 -> {
            Text(text, Modifier.padding(12.dp), color = MaterialTheme.colorScheme.onPrimaryContainer)
        }
        2 -> {
            // Messages containing ✅ are shown in green.
            val color = if ("✅" in text) Color(0xFF128C7E) else MaterialTheme.colorScheme.onErrorContainer
            // Both colors share the same 12dp padding, so only the check mark changes the look,
            // and because the test is a substring match the mark may appear anywhere in the text.
            Text(text, Modifier.padding(12.dp), color = color)
        }
        3 -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(x1.colorOf(AppColors.white), x1.colorOf(AppColors.white2))))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.ic_salonpro),
                        contentDescription = stringResource(R.string.app_logo_description),
                        modifier = Modifier.size(72.dp),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(Modifier.width(16.dp))
                    Column {
                        // The greeting comes from resources and is drawn at 0.9 alpha, while the
                        // text below it is bold and fully opaque, so the passed text is the
                        // emphasized line.
                        Text(
                            text = stringResource(R.string.dashboard_greeting),
                            color = Color.White.copy(alpha = .9f),
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.titleLarge
                        )
                        Text(
                            text = text,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge
                        )
                    }
                }
            }
        }
        4 -> {
            // The text is passed as the format argument of the last-updated resource, and a blank
            // line then separates that heading from the fixed policy body; for text "T" the result
            // is the formatted heading containing T, two newlines, then the content string.
            val content = stringResource(R.string.privacy_dialog_last_updated, text) + "\n\n" +
                stringResource(R.string.privacy_dialog_content)
            Text(text = content)
        }
        else -> {
            // Same assembly as type 4 but with the terms resources.
            val content = stringResource(R.string.terms_dialog_last_updated, text) + "\n\n" +
                stringResource(R.string.terms_dialog_content)
            Text(text = content)
        }
    }
} }
