/*
 * Renders one of several small text-based composable contents for a given string, chosen by an
 * integer kind. Each branch first checks whether the composer can skip the call. Otherwise it
 * emits one of these: a single text, a padded text, a row holding an icon, a spacer and the text,
 * a box around a styled text, or a widget whose content is a remembered lambda built from the
 * string. The row and box branches open a reusable node, attach a measure policy, composition
 * locals, the compound key hash and a modifier to it, emit their children and then close it, so
 * those steps must keep that order. Typography and scheme colors are read from the current
 * composition locals on each run.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.foundation.layout.a_2 as PaddingKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import composeutil.KeyHashes
import app.settings.TextLambda as TextContentLambda
import extraicons.ExtraIcons
import androidx.compose.ui.text.font.FontWeight
import graphics.Colors
import icons.StatusIcons
import layout.Arrangements
import layout.BoxPolicies
import layout.RowPolicies
import layout.Spacers
import material.ColorScheme
import material.ColorSchemeLocals
import material.IconViews
import material.TextViews
import material.Typography
import material.TypographyLocals
import node.NodeSetters
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.Updater
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import widgets.Widgets

/**
 * Holds the string that every branch shows and the kind that picks which layout is emitted. An
 * instance can be passed wherever a composable lambda taking a composer and a changed mask is
 * expected.
 */
class ComposeContentLambda(@JvmField val text: String, @JvmField val kind: Int) : Function2<ComposerImpl, Int, Unit> {
    /**
     * Dispatches on kind. Kinds 5 and 6, and any value not matched by another branch, emit the
     * same plain text with default style.
     */
    override fun invoke(composer: ComposerImpl, changed: Int) {
        when (kind) {
            // When the low two bits of changed equal 2 and the composer reports it is skipping,
            // the previous output is kept and nothing is emitted. Any other value of those bits,
            // such as 0 or 1, forces the body to run.
            0 -> if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Kinds 0 and 1 differ only in the typography entry used, and both pad the text by
                // 12.
                val f = 12f
                val modifier = PaddingKt.padding(EmptyModifier.INSTANCE, f)
                // Reads the current Typography from its composition local, so the text follows
                // whatever theme encloses this call.
                val style = (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium
                TextViews.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532)
            }
            // Same padded text as kind 0, but with the smaller body style.
            1 -> if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val f = 12f
                val modifier = PaddingKt.padding(EmptyModifier.INSTANCE, f)
                val style = (composer.consume(TypographyLocals.LocalTypography) as Typography).bodySmall
                TextViews.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532)
            }
            // Padded horizontal row, vertically centred and packed at the start, holding a success
            // icon of size 20, an 8-wide spacer and the text.
            3 -> if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val f = 12f
                val emptyModifier = EmptyModifier.INSTANCE
                val paddedModifier = PaddingKt.padding(emptyModifier, f)
                val verticalAlignment = Alignments.CenterVertically
                // The measure policy is built from the start arrangement and vertical centering,
                // and the padding goes on the row itself rather than on its children.
                val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                // Materializes the padded modifier against this composer before it is stored on
                // the node.
                val modifier = Modifiers.materialize(paddedModifier, composer)
                val factory = NodeSetters.Constructor
                // Emits the row node, then applies its policy, locals, key hash and modifier.
                composer.startReusableNode()
                // During the first composition a new node is created from the constructor. On
                // recomposition the existing node at this position is reused instead.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(NodeSetters.SetMeasurePolicy, measurePolicy, composer)
                Updater.set(NodeSetters.SetResolvedCompositionLocals, localMap, composer)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                // The key hash is written on insertion. After that it is written only if the
                // remembered value differs from the current compound key hash, which avoids
                // redundant writes on recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                Updater.set(NodeSetters.SetModifier, modifier, composer)
                val icon = StatusIcons.successIcon()
                // The icon and the text get the same fixed color, which does not depend on the
                // color scheme.
                val iconColor = Colors.color(4283215696L)
                IconViews.icon(icon, null, SizeKt.size(emptyModifier, 20f), iconColor, composer, 3504, 0)
                Spacers.spacer(SizeKt.width(emptyModifier, 8f), composer)
                val textColor = Colors.color(4283215696L)
                val style = (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium
                TextViews.text(text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 65530)
                // Closes the node opened above. The icon, spacer and text emitted before this call
                // become the row's children, so no emission may move after it.
                composer.end(true)
            }
            // Box aligned to the top start, with no padding, containing one semi-bold small label
            // in the scheme's onSecondary color.
            2 -> if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val modifier = Modifiers.materialize(EmptyModifier.INSTANCE, composer)
                val factory = NodeSetters.Constructor
                // Emits the box node, then applies its policy, locals, key hash and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(NodeSetters.SetMeasurePolicy, measurePolicy, composer)
                Updater.set(NodeSetters.SetResolvedCompositionLocals, localMap, composer)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                Updater.set(NodeSetters.SetModifier, modifier, composer)
                val style = (composer.consume(TypographyLocals.LocalTypography) as Typography).labelSmall
                val color = (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).onSecondary
                val fontWeight = FontWeight.SemiBold
                TextViews.text(text, null, color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65498)
                // Closes the box node, leaving the label above as its only child.
                composer.end(true)
            }
            // Like kind 3, but the icon is an alert icon, and both the icon and the text take the
            // scheme's error color instead of a fixed one.
            4 -> if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val f = 12f
                val emptyModifier = EmptyModifier.INSTANCE
                val paddedModifier = PaddingKt.padding(emptyModifier, f)
                val verticalAlignment = Alignments.CenterVertically
                val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val modifier = Modifiers.materialize(paddedModifier, composer)
                val factory = NodeSetters.Constructor
                // Emits the row node, then applies its policy, locals, key hash and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(NodeSetters.SetMeasurePolicy, measurePolicy, composer)
                Updater.set(NodeSetters.SetResolvedCompositionLocals, localMap, composer)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                Updater.set(NodeSetters.SetModifier, modifier, composer)
                val icon = ExtraIcons.alertIcon()
                val colorSchemeLocal = ColorSchemeLocals.LocalColorScheme
                val iconColor = (composer.consume(colorSchemeLocal) as ColorScheme).error
                IconViews.icon(icon, null, SizeKt.size(emptyModifier, 20f), iconColor, composer, 432, 0)
                Spacers.spacer(SizeKt.width(emptyModifier, 8f), composer)
                val textColor = (composer.consume(colorSchemeLocal) as ColorScheme).error
                val style = (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium
                TextViews.text(text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                composer.end(true)
            }
            // Plain text with no modifier or style, so every optional parameter keeps its default.
            5 -> if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                TextViews.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            6 -> if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                TextViews.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            // Plain text with only the small label style set.
            7 -> if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val style = (composer.consume(TypographyLocals.LocalTypography) as Typography).labelSmall
                TextViews.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65534)
            }
            8 -> if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Wraps the remember logic in a replace group with a fixed key, so its slot stays
                // in the same place across recompositions.
                composer.startReplaceGroup(-2046825678)
                val textChanged = composer.changed(text)
                var remembered = composer.rememberedValue()
                // Recreates the content lambda only when the text changes.
                if (textChanged || remembered === ComposerDefaults.Empty) {
                    // Kind 8 builds the content lambda with variant 0 and kind 9 with variant 1.
                    // Apart from that and the group key, the two branches are identical.
                    remembered = TextContentLambda(text, 0)
                    composer.updateRememberedValue(remembered)
                }
                // The remembered value becomes the widget's content. An unchanged text therefore
                // keeps the same lambda instance from one recomposition to the next.
                val content = remembered as Function1<*, *>
                // Closes the replace group before the widget is emitted, so the widget stays
                // outside that group.
                composer.end(false)
                Widgets.widget(null, null, null, null, null, null, false, content, composer, 0, 255)
            }
            9 -> if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1397487256)
                val textChanged = composer.changed(text)
                var remembered = composer.rememberedValue()
                // Recreates the content lambda only when the text changes.
                if (textChanged || remembered === ComposerDefaults.Empty) {
                    remembered = TextContentLambda(text, 1)
                    composer.updateRememberedValue(remembered)
                }
                val content = remembered as Function1<*, *>
                composer.end(false)
                Widgets.widget(null, null, null, null, null, null, false, content, composer, 0, 255)
            }
            else -> if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Fallback for any unhandled kind, with the same output as kinds 5 and 6.
                TextViews.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
        }
    }
}
