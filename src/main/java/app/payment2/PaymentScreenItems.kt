package app.payment2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.preferences.AppColors
import x1.colorOf
import x1.o_2

/** The rows PaymentScreenContent's cards list, in the decompiled call form (composer, changed). */
object PaymentScreenItems {
    /** A benefit of the subscription: a check icon in the accent colour before its text. */
    @JvmStatic
    fun BenefitItem(icon: ImageVector, text: String, composer: o_2, changed: Int) = composer.compose {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = colorOf(AppColors.accent))
            Spacer(Modifier.width(12.dp))
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** One line of the "¿Qué está pasando?" card: a small icon before its text. */
    @JvmStatic
    fun textMessage(icon: ImageVector, text: String, composer: o_2, changed: Int) = composer.compose {
        Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.width(8.dp))
            Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** The paywall's shared composable bodies that PaymentScreenContent names. */
object PaymentScreenSingletons {
    /** The benefits card's header icon, inside its tinted Surface: GUESS Icons.Filled.Star. */
    @JvmField
    val benefitsIconContent: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Star, contentDescription = null,
            modifier = Modifier.padding(12.dp).size(32.dp), tint = colorOf(AppColors.accent)
        )
    }
}

/** Colours of the paywall's cards. */
object PaymentColors {
    /** The e-mail the payer must use, highlighted in the warning card: GUESS the card's warning orange. */
    val EmailHighlight = Color(0xFFE65100)
}
