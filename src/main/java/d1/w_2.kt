package d1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias w_2 = androidx.compose.foundation.layout.ColumnScope

/** ColumnScope.align(modifier, alignment) under its shrunk name (the role cards' texts). */
fun ColumnScope.a(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }
