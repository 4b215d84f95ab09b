package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** ui-graphics GraphicsLayerModifierKt under its shrunk name. */
object a_2 {
    /** modifier.graphicsLayer(block). */
    @JvmStatic
    fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)
}
