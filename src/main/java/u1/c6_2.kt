/*
 * Wraps material3's Card, Button, OutlinedButton, TextButton, IconButton and HorizontalDivider,
 * plus the current theme's colour scheme and typography, as static functions with a trailing
 * defaults mask. Bit n of the mask (the value 1 shl n, as the short Button overload's defaults or
 * 128 for bit 7 shows) replaces the parameter at position n with the library default. A clear bit
 * passes the caller's value, and several nullable ones are forced with !!, so a clear bit with
 * null throws. Untyped content is typed to the slot's lambda, then the material3 call runs inside
 * composer.compose. The card elevation builder l is the only one taking no composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package u1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.tokens.FilledCardTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import x1.bit
import x1.colorOf
import x1.o_2

/** material3 Card and MaterialTheme, merged under one shrunk name. */
object c6_2 {
    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: o_2, changed: Int, defaults: Int,
    ) {
        // The content is typed before composing so Card gets the ColumnScope receiver it requires.
        // The same step in b, h and j gives RowScope, and in g a plain lambda, to match each slot.
        val body: @Composable ColumnScope.() -> Unit = o_2.content(content)
        composer.compose {
            // Bits 0 to 4 cover modifier, shape, colors, elevation and border in Card's own order.
            // Example: defaults 31 (bits 0-4 set) draws a default card whatever is passed.
            // Defaults 4 keeps the caller's modifier, shape, elevation and border and uses
            // CardDefaults.cardColors(). A cleared bit 4 with a null border also means no border.
            Card(
                modifier = if (defaults.bit(0)) Modifier else modifier!!,
                shape = if (defaults.bit(1)) CardDefaults.shape else shape!!,
                colors = if (defaults.bit(2)) CardDefaults.cardColors() else colors!!,
                elevation = if (defaults.bit(3)) CardDefaults.cardElevation() else elevation!!,
                border = if (defaults.bit(4)) null else border,
                content = body,
            )
        }
    }

    /** CardDefaults.cardColors(containerColor, contentColor, ...). */
    @JvmStatic
    fun k(containerColor: Long, contentColor: Long, composer: o_2, changed: Int, defaults: Int): CardColors =
        composer.compose {
            // Unset colours become Color.Unspecified. With bit 1 set, the content colour follows
            // the container actually used, through contentColorFor. Example: with defaults 2 and a
            // container that resolves to the scheme's primary, the content takes onPrimary.
            CardDefaults.cardColors(
                containerColor = if (defaults.bit(0)) Color.Unspecified else colorOf(containerColor),
                contentColor = if (defaults.bit(1)) contentColorFor(if (defaults.bit(0)) Color.Unspecified else colorOf(containerColor)) else colorOf(contentColor),
            )
        }

    /**
     * CardDefaults.cardElevation(defaultElevation): the shrunk build calls it without a composer,
     * so the defaults come from the card tokens it reads.
     */
    @JvmStatic
    fun l(defaults: Int, defaultElevation: Float): CardElevation = CardElevation(
        if (defaults.bit(0)) FilledCardTokens.ContainerElevation else Dp(defaultElevation),
        FilledCardTokens.PressedContainerElevation,
        FilledCardTokens.FocusContainerElevation,
        FilledCardTokens.HoverContainerElevation,
        FilledCardTokens.DraggedContainerElevation,
        FilledCardTokens.DisabledContainerElevation,
    )

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content):
     * interactionSource (8) was dropped, never passed.
     */
    @JvmStatic
    fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
        composer: o_2, changed: Int, defaults: Int,
    ) {
        val body: @Composable RowScope.() -> Unit = o_2.content(content)
        composer.compose {
            // Bit 0 is onClick, which is always passed, so the checks start at bit 1. Unlike Card,
            // a cleared bit 5 passes elevation as given, so null means a flat button. A cleared
            // bit 7 forces contentPadding, which is why the eleven-argument overload sets bit 7
            // before passing null.
            Button(
                onClick = onClick,
                modifier = if (defaults.bit(1)) Modifier else modifier!!,
                enabled = if (defaults.bit(2)) true else enabled,
                shape = if (defaults.bit(3)) ButtonDefaults.shape else shape!!,
                colors = if (defaults.bit(4)) ButtonDefaults.buttonColors() else colors!!,
                elevation = if (defaults.bit(5)) ButtonDefaults.buttonElevation() else elevation,
                border = if (defaults.bit(6)) null else border,
                contentPadding = if (defaults.bit(7)) ButtonDefaults.ContentPadding else contentPadding!!,
                content = body,
            )
        }
    }

    /** The same Button where contentPadding was dropped too (always the default, bit 7). */
    @JvmStatic
    fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: o_2, changed: Int, defaults: Int,
    ) = b(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, defaults or 128)

    /** IconButton(onClick, modifier, enabled, content): colors (3) and interactionSource (4) left out. */
    @JvmStatic
    fun g(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any, composer: o_2,
          changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = o_2.content(content)
        composer.compose {
            // Only bits 1 and 2 are read. Example: defaults 6 gives an enabled icon button with
            // the default modifier. Defaults 0 needs a non-null modifier and honours the enabled
            // value passed.
            IconButton(
                onClick = onClick,
                modifier = if (defaults.bit(1)) Modifier else modifier!!,
                enabled = if (defaults.bit(2)) true else enabled,
                content = body,
            )
        }
    }

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content): the one
     * call form passes onClick, modifier and content (mask 508 leaves the rest at the defaults).
     */
    @JvmStatic
    fun h(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: o_2, changed: Int, defaults: Int,
    ) {
        val body: @Composable RowScope.() -> Unit = o_2.content(content)
        composer.compose {
            // Tracing mask 508 (bits 2-8): modifier is the caller's, enabled becomes true, and the
            // shape, colours and border are the outlined defaults. The border is
            // outlinedButtonBorder(true), because it reads the effective enabled state through
            // enabled || defaults.bit(2). Elevation defaults to null, matching OutlinedButton's
            // own default.
            OutlinedButton(
                onClick = onClick,
                modifier = if (defaults.bit(1)) Modifier else modifier!!,
                enabled = if (defaults.bit(2)) true else enabled,
                shape = if (defaults.bit(3)) ButtonDefaults.outlinedShape else shape!!,
                colors = if (defaults.bit(4)) ButtonDefaults.outlinedButtonColors() else colors!!,
                elevation = if (defaults.bit(5)) null else elevation,
                border = if (defaults.bit(6)) ButtonDefaults.outlinedButtonBorder(enabled || defaults.bit(2)) else border,
                content = body,
            )
        }
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    @JvmStatic
    fun j(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, content: Any, composer: o_2, changed: Int, defaults: Int,
    ) {
        val body: @Composable RowScope.() -> Unit = o_2.content(content)
        composer.compose {
            // Follows Button's bit layout, except that the defaults give the text-button shape and
            // colours and a null elevation. A text button therefore draws flat unless an elevation
            // is passed with bit 5 clear; it has no border slot.
            TextButton(
                onClick = onClick,
                modifier = if (defaults.bit(1)) Modifier else modifier!!,
                enabled = if (defaults.bit(2)) true else enabled,
                shape = if (defaults.bit(3)) ButtonDefaults.textShape else shape!!,
                colors = if (defaults.bit(4)) ButtonDefaults.textButtonColors() else colors!!,
                elevation = if (defaults.bit(5)) null else elevation,
                content = body,
            )
        }
    }

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun f(modifier: Modifier?, thickness: Float, color: Long, composer: o_2, changed: Int, defaults: Int) = composer.compose {
        // Example: defaults 6 keeps the caller's modifier and takes DividerDefaults' thickness and
        // colour. With bit 1 clear, thickness is read as dp, so 1f gives a 1.dp line.
        HorizontalDivider(
            modifier = if (defaults.bit(0)) Modifier else modifier!!,
            thickness = if (defaults.bit(1)) DividerDefaults.Thickness else Dp(thickness),
            color = if (defaults.bit(2)) DividerDefaults.color else colorOf(color),
        )
    }

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun p(composer: o_2): ColorScheme = composer.compose { MaterialTheme.colorScheme }

    /** MaterialTheme.typography. */
    @JvmStatic
    fun r(composer: o_2): Typography = composer.compose { MaterialTheme.typography }
}
