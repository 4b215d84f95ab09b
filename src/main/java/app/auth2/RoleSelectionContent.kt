/*
 * Holds composable lambdas used as slot content on the sign-in and role selection screens: the
 * Google button label, a loading spinner, a card with information for professionals and a continue
 * label. Because they are properties of one object, callers pass the same lambda instances as
 * content parameters. For example, googleSignInContent passes googleSignInButtonContent to
 * ElevatedButton. The trailing @JvmField lambdas have empty bodies and draw nothing.
 */
package app.auth2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.preferences.GoogleBrandColor
import com.ixdenor.app.R

object RoleSelectionContent {

    /** Google "G" mark followed by the sign-in label. */
    val googleSignInButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Google mark is drawn as a bold letter in GoogleBrandColor at 20 sp, not as an
            // image.
            Text(text = "G", color = GoogleBrandColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.width(12.dp))
            // The label comes from string resources, so it follows the device locale.
            Text(
                text = stringResource(R.string.auth_sign_in_with_google),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }

    /**
     * This is a 48 dp spinner for AnimatedVisibility slots. It is drawn in the surface colour, so
     * it shows only over a background that differs from the surface.
     */
    val loadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = MaterialTheme.colorScheme.surface
        )
    }

    /**
     * Column content for the card below: the text is padded 16 dp and coloured
     * onSecondaryContainer, which pairs with the card's secondaryContainer background.
     */
    val professionalInfoCardContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.role_selection_professional_info),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * A full-width card with a secondaryContainer background that uses professionalInfoCardContent
     * as its column content.
     */
    val professionalInfoCard: @Composable AnimatedVisibilityScope.() -> Unit = {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
            content = professionalInfoCardContent
        )
    }

    /**
     * Row content for a continue button: a single localized label.
     */
    val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.role_selection_continue))
    }

    /** Absent from the first commit: only its holder (ProfileStyles.cardStyle) names it. */
    @JvmField
    val cardContent: @Composable () -> Unit = {}

    /** Absent from the first commit: only its holder (ProfileStyles.buttonStyle) names it. */
    @JvmField
    val roleButtonContent: @Composable () -> Unit = {}

    /** Absent from the first commit: only its holder (ProfileStyles.ruleStyle) names it. */
    @JvmField
    val ruleContent: @Composable () -> Unit = {}

    /** Absent from the first commit: only its holder (ButtonStyles.buttonStyle) names it. */
    @JvmField
    val buttonContent: @Composable () -> Unit = {}

    /** Absent from the first commit: only its holder (ButtonStyles.secondaryStyle) names it. */
    @JvmField
    val secondaryContent: @Composable () -> Unit = {}
}
