@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package navtokens

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

/** The navigation bar's unselected icon and label colour tokens (NavigationBarTokens: OnSurfaceVariant), as ordinals. */
object NavBarTokens {
    @JvmField val unselectedIconToken: Int = ColorSchemeKeyTokens.OnSurfaceVariant.ordinal
    @JvmField val unselectedTextToken: Int = ColorSchemeKeyTokens.OnSurfaceVariant.ordinal
}
