package j2

import androidx.compose.ui.Modifier

/** ui Modifier's companion: [a] is the empty Modifier. */
object n_2 {
    @JvmField val a: Modifier = Modifier
}
