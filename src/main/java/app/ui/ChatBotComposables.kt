package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The chat bot settings' fixed contents: f the third card's body, g the link field's label, h and i
 * the two link buttons' bodies. Absent from the first commit: only ChatBotScreen mode 0, which no line
 * of it constructs, names them; declared empty so that class compiles.
 */
object ChatBotComposables {
    @JvmField val f: @Composable ColumnScope.() -> Unit = {}
    @JvmField val g: @Composable () -> Unit = {}
    @JvmField val h: @Composable RowScope.() -> Unit = {}
    @JvmField val i: @Composable RowScope.() -> Unit = {}
}
