package j2

import androidx.compose.ui.Modifier

/** ui Modifier (the type; [n_2.a] is the empty one). */
typealias q_2 = Modifier

/** Modifier.then(other). */
fun Modifier.g(other: Modifier): Modifier = then(other)
