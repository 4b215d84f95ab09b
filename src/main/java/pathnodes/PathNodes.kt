package pathnodes

import androidx.compose.ui.graphics.vector.PathBuilder

/** A vector path under construction (ui-graphics' PathBuilder), as app.ui.CardContent makes one. */
fun PathNodes(unused: Int): PathBuilder = PathBuilder()
