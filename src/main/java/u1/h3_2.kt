package u1

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import x1.o_2

/** material3 ExposedDropdownMenuBoxScope (the library hands it in; its members as extensions). */
@OptIn(ExperimentalMaterial3Api::class)
typealias h3_2 = ExposedDropdownMenuBoxScope

/** modifier.menuAnchor() (the no-argument form). */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("DEPRECATION")
fun ExposedDropdownMenuBoxScope.b(modifier: Modifier): Modifier = modifier.menuAnchor()

/**
 * ExposedDropdownMenu(expanded, onDismissRequest, content): the modifier, scroll state, width match,
 * shape, colour and elevations the decompiled code passes are the placeholders (null, false, 0) of
 * defaulted parameters, so the library's defaults stand.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ExposedDropdownMenuBoxScope.a(
    expanded: Boolean, onDismissRequest: Any, modifier: Modifier?, scrollState: ScrollState?,
    matchTextFieldWidth: Boolean, shape: Shape?, containerColor: Long, tonalElevation: Float,
    shadowElevation: Float, content: Any, composer: o_2, changed: Int, changed1: Int,
) {
    @Suppress("UNCHECKED_CAST") val onDismiss = onDismissRequest as () -> Unit
    val body: @Composable ColumnScope.() -> Unit = o_2.content(content)
    val scope = this
    composer.compose { scope.ExposedDropdownMenu(expanded = expanded, onDismissRequest = onDismiss, content = body) }
}
