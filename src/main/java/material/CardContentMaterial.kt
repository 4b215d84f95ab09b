@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import x1.colorOf
import x1.raw
import x1.o_2

/* material3 names as app.ui.CardContent reads them. */

/**
 * The colour scheme as app.ui.CardContent reads it: its colours raw, with the app's own names
 * (muted, cardSurface, accentText) and the navigation bar items' default colours, built once per
 * scheme. ColorSchemes.localColorScheme gives it for the current scheme.
 */
class ThemeColors(@JvmField val scheme: ColorScheme) {
    val primary: Long get() = scheme.primary.raw
    val primaryContainer: Long get() = scheme.primaryContainer.raw
    val onSurface: Long get() = scheme.onSurface.raw
    val surfaceVariant: Long get() = scheme.surfaceVariant.raw
    val error: Long get() = scheme.error.raw
    val muted: Long get() = scheme.onSurfaceVariant.raw
    val cardSurface: Long get() = scheme.surfaceVariant.raw
    val accentText: Long get() = scheme.primary.raw
    /** The agenda's delete icon (app.calendar.CalendarComposables 2): its tint (error, as the clients' and articles' delete icons) and the base colour it dims (onSurface). */
    @JvmField val iconTint: Long = scheme.error.raw
    @JvmField val baseColor: Long = scheme.onSurface.raw
    var navBarColors: NavBarColors?
        get() = navBarColorsCache[scheme]
        set(value) { navBarColorsCache[scheme] = value }

    private companion object {
        val navBarColorsCache = java.util.WeakHashMap<ColorScheme, NavBarColors>()
    }
}

/** The current ThemeColors, computed from material3's LocalColorScheme. */
val localThemeColors = androidx.compose.runtime.compositionLocalWithComputedDefaultOf { ThemeColors(ColorSchemes.LOCAL.currentValue) }

/** The typography, with the app's style names (app.ui's extensions). */
typealias TextStyles = androidx.compose.material3.Typography

/** A navigation bar item's colours, raw: selected icon/text, indicator, unselected icon/text, disabled icon/text. */
class NavBarColors(
    @JvmField val selectedIcon: Long, @JvmField val selectedText: Long, @JvmField val indicator: Long,
    @JvmField val unselectedIcon: Long, @JvmField val unselectedText: Long, @JvmField val disabledIcon: Long,
    @JvmField val disabledText: Long,
)

/** ColorScheme.fromToken for a ColorSchemeKeyTokens ordinal. */
fun colorOfToken(scheme: ThemeColors, token: Int): Long = scheme.scheme.fromToken(ColorSchemeKeyTokens.values()[token]).raw

/** NavigationBarItem in the bar's row scope. */
object NavBarItems {
    /**
     * The call passes no default mask: its null modifier and its two false flags (enabled,
     * alwaysShowLabel) stand for the defaults (Modifier, true, true).
     */
    @JvmStatic
    fun navBarItem(scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier?, enabled: Boolean,
                   label: Any?, alwaysShowLabel: Boolean, colors: NavBarColors, composer: o_2, changed: Int) =
        composer.compose {
            with(scope) {
                NavigationBarItem(
                    selected = selected, onClick = onClick, icon = o_2.content<@Composable () -> Unit>(icon),
                    modifier = modifier ?: Modifier,
                    label = label?.let { o_2.content<@Composable () -> Unit>(it) },
                    colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = colorOf(colors.selectedIcon), selectedTextColor = colorOf(colors.selectedText),
                        indicatorColor = colorOf(colors.indicator), unselectedIconColor = colorOf(colors.unselectedIcon),
                        unselectedTextColor = colorOf(colors.unselectedText), disabledIconColor = colorOf(colors.disabledIcon),
                        disabledTextColor = colorOf(colors.disabledText),
                    ),
                )
            }
        }
}

/** Surface(modifier, shape, color, content). */
object Surfaces {
    @JvmStatic
    fun surface(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                border: BorderStroke?, content: Any, composer: o_2, changed: Int, defaults: Int) = composer.compose {
        Surface(modifier = modifier, shape = shape, color = colorOf(color), content = o_2.content<@Composable () -> Unit>(content))
    }
}

/** ButtonDefaults.buttonColors(containerColor); the button's content padding. */
object ButtonStyles {
    @JvmField val CONTENT_PADDING: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding

    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: androidx.compose.runtime.Composer, defaults: Int): ButtonColors =
        o_2.of(composer).compose { androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = colorOf(containerColor)) }
}

/** material3 Button, TextButton, Card, its colours and HorizontalDivider under the names app.ui.CardContent calls. */
object Widgets {
    @JvmStatic
    fun button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
               elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
               composer: o_2, changed: Int, defaults: Int) =
        u1.c6_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)

    /** TextButton(onClick, content); the flags stand for the defaults. */
    @JvmStatic
    fun textButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, content: Any, composer: o_2,
                   changed: Int, defaults: Int) = composer.compose {
        TextButton(onClick = onClick, modifier = modifier ?: Modifier, content = o_2.content<@Composable RowScope.() -> Unit>(content))
    }

    @JvmStatic
    fun card(modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation?, border: BorderStroke?, content: Any,
             composer: o_2, changed: Int, defaults: Int) = composer.compose {
        Card(modifier = modifier, shape = shape, colors = colors,
            content = o_2.content<@Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit>(content))
    }

    @JvmStatic
    fun cardColors(containerColor: Long, contentColor: Long, composer: o_2, changed: Int, defaults: Int): CardColors =
        composer.compose { CardDefaults.cardColors(containerColor = colorOf(containerColor)) }

    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: o_2, changed: Int, defaults: Int) =
        composer.compose {
            HorizontalDivider(
                modifier = modifier ?: Modifier,
                thickness = if ((defaults and 2) != 0) DividerDefaults.Thickness else Dp(thickness),
                color = if ((defaults and 4) != 0) DividerDefaults.color else colorOf(color),
            )
        }
}

/** Icon(painter, contentDescription, modifier, tint). */
fun iconPainterOf(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: o_2) = composer.compose {
    androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier, colorOf(tint))
}

/** RoundedCornerShape(radius). */
fun roundedShape(radius: Float): Shape = RoundedCornerShape(Dp(radius))
