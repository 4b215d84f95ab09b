/*
 * Republishes Compose UI's Modifier type, its empty root, four Alignment values and
 * j2.ModifierMaterializer under uicore names, with the values as static fields that Java code can
 * read.
 */
package uicore

/** ui's Modifier, its empty root, Alignment and materializeModifier under the names app.ui.CardContent reads. */
typealias UiModifier = androidx.compose.ui.Modifier
typealias ModifierMaterializer = j2.ModifierMaterializer

object UiModifierRoot {
    /**
     * Modifier's companion is the empty modifier that every chain starts from.
     */
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

object Alignments {
    @JvmField val top: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top
    @JvmField val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val centerHorizontally: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
}
