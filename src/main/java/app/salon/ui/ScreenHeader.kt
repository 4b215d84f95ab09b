package app.salon.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import x1.bit
import x1.o_2

/**
 * A screen's title header, with an optional subtitle below it. The decompiled form: the default
 * mask's bits 1 and 2 leave the subtitle and the modifier at their defaults.
 */
fun ScreenHeader(title: String, subtitle: String?, modifier: Modifier?, composer: o_2, changed: Int, defaults: Int) =
    composer.compose {
        Column((if (defaults.bit(2)) Modifier else modifier!!).fillMaxWidth().padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            val sub = if (defaults.bit(1)) null else subtitle
            if (sub != null) {
                Text(sub, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
