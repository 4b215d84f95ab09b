package font

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Bold under the name app.ui.CardContent reads (see w3.k_2.f). */
object Weights {
    @JvmField val strong: FontWeight = FontWeight.Bold
}
