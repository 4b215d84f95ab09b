package ui

import androidx.compose.ui.Modifier

/** The empty Modifier under a readable name (see j2.n_2). */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
