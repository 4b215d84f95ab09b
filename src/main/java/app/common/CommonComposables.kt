package app.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.salon.ui.SalonComposables
import app.salon.ui.ScreenHeader
import x1.o_2

/** Composables the screens share (ServiceScreenLambda names them here). */
object CommonComposables {
    /** Absent from the first commit: only its restart lambda (app.ui.TextContent kind 0) names it; it shows the message. */
    @JvmStatic
    fun InfoMessage(message: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        o_2.of(composer).compose { androidx.compose.material3.Text(message) }

    /** An empty list's placeholder: the one SalonComposables.EmptyState (same decompiled form). */
    @JvmStatic
    fun EmptyState(title: String, subtitle: String, icon: ImageVector, modifier: Modifier?, composer: o_2,
                   changed: Int, defaults: Int) =
        SalonComposables.EmptyState(title, subtitle, icon, modifier, composer, changed, defaults)

    /** A screen's title: the one ScreenHeader (title, subtitle, modifier; same decompiled form). */
    @JvmStatic
    fun ScreenTitle(title: String, subtitle: String?, modifier: Modifier?, composer: o_2, changed: Int, defaults: Int) =
        ScreenHeader(title, subtitle, modifier, composer, changed, defaults)

    /**
     * Absent from the first commit: only ServiceScreenLambda kind 1 (whose constructor nothing in it
     * calls) names it; the modifier is handed back as given.
     */
    @JvmStatic
    fun entranceAnimation(modifier: Modifier, visible: Boolean, composer: o_2): Modifier = modifier

    /** Absent from the first commit: only its own restart lambda (app.ui.ItemContent kind 0) names it; declared empty. */
    @JvmStatic
    fun ServiceInfoCard(name: String, price: String, onChange: (Any?) -> Any?, onBook: (Any?) -> Any?, onEdit: (Any?) -> Any?,
                        composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
