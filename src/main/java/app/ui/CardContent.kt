/*
 * Renders one of eleven small UI fragments (cards, lists, a navigation bar and an error panel) as
 * a function object that a composable slot can call with a modifier or row scope, a UiComposer and
 * change flags. invoke dispatches on kind to a private renderer, and each renderer reads its two
 * inputs by casting primary and secondary to the types it expects. Every layout node is emitted in
 * the same fixed order: resolve the measure policy, compound key hash, local map and materialized
 * modifier; start a reusable node; create or reuse it; apply policy, locals, key hash and
 * modifier; emit children; then close it with end(true). Callbacks that must survive recomposition
 * are kept with rememberedValue/updateRememberedValue inside replace groups and rebuilt only when
 * their inputs change. Two vector icons are built on first use and kept in shared holders so later
 * calls reuse them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import anim.KeyHashUpdater
import callbacks.ViewModelHandler
import cards.CardLabel
import cashregister.CashRegisterState
import com.ixdenor.app.R
import com.ixdenor.app.data.license.LicenseInfo
import com.ixdenor.app.data.model.ServiceCharge
import composable.ComposableLambdas
import app.dashboard.DashboardUiState
import app.dashboard.DashboardViewModel
import errorui.ErrorContents
import font.Weights
import graphics.ColorFactory
import graphics.Colors
import graphics.SolidFill
import icons.ErrorIconHolder
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScope
import layout.Spacers
import licenseui.LicenseContents
import material.ButtonStyles
import material.ColorSchemes
import material.IconViews
import material.NavBarColors
import material.NavBarItems
import material.Surfaces
import material.TextStyles
import material.Texts
import material.ThemeColors
import material.TypographyLocals
import material.Widgets
import navigation.BackStackEntry
import navigation.Destinations
import navigation.NavController
import navitems.IconOnlyItem
import navitems.IconOnlyItemAlt
import navitems.NavIcon
import navitems.NavItem
import navtokens.NavBarTokens
import node.NodeOps
import notices.Notices
import pathnodes.PathNodes
import pathshortcuts.PathShortcuts
import resources.PainterResources
import runtime.ComposeOps
import runtime.EmptySlot
import runtime.MutableHolder
import runtime.UiComposer
import shape.Shapes
import shared.SharedValues
import strings.StringResources
import textalign.TextAlignment
import app.preferences.AppColors
import timezone.TimezoneUiState
import timezone.TimezoneViewModel
import timezonepicker.TimezonePickers
import uicore.Alignments
import uicore.ModifierMaterializer
import uicore.UiModifier
import uicore.UiModifierRoot
import vectors.VectorIconBuilder
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * kind selects the renderer, while primary and secondary carry its inputs. Their expected types
 * differ per kind and are cast without checks, so passing the wrong type for a kind throws
 * ClassCastException during composition.
 */
class CardContent(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Takes the String payload first and moves it into secondary, so CardContent("msg", 9, retry)
     * builds the same object as CardContent(9, retry, "msg").
     */
    constructor(secondary: String, kind: Int, primary: Any?) : this(kind, primary, secondary)

    /**
     * p0 is only used by kind 8, which needs a RowScope. p1 must be the UiComposer and p2 a Number
     * holding the change flags, which is narrowed with toInt.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        val mod = p0
        val composer = p1 as UiComposer
        val changed = (p2 as Number).toInt()
        // Kinds 0 to 9 each have their own branch. Every other value, including 10, negatives and
        // anything larger, falls through to renderLastPayment.
        when (kind) {
            0 -> renderWhatsappCard(composer, changed)
            1 -> renderSalesCountCard(composer, changed)
            2 -> renderAnimatedCard(composer)
            3 -> renderDateCard(composer, changed)
            4 -> renderServiceChargeList(composer)
            5 -> renderTimezoneItem(composer, changed)
            6 -> renderIconCard(composer, changed)
            7 -> renderDashboardItem(composer, changed)
            8 -> renderNavigationBar(mod as RowScope, composer, changed)
            9 -> renderConnectionError(composer, changed)
            else -> renderLastPayment(composer, changed)
        }
    }

    /**
     * Expects primary to be a one-argument function and secondary the message String. It emits a
     * padded column containing a header row (logo, spacer, title), an explanatory caption, the
     * message inside a rounded surface, and a full-width copy button.
     */
    private fun renderWhatsappCard(composer: UiComposer, changed: Int) {
        // (changed and 0x11) equals 16 only when bit 0x10 is set and bit 0x01 is clear. For
        // example, changed = 16 gives 16, so the body is skipped if the composer is also skipping,
        // while changed = 17 gives 17 and always renders. The same check guards most renderers
        // below.
        if ((changed and 0x11) != 16 || !composer.isSkipping()) {
            val root = UiModifierRoot.instance
            val padded = a_2.j(root, 16f)
            val onCopy = primary as Function1<*, *>
            val message = secondary as String
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(padded, composer)
            // While inserting, a new node is created. On recomposition, useNode keeps the existing
            // node and the setters that follow update it in place, so the node count and order
            // must match between passes.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeOps.setMeasurePolicy, columnPolicy, composer)
            ComposeOps.set(NodeOps.setLocalMap, columnLocals, composer)
            // The key hash is written only on first insertion or when it differs from the stored
            // value, which avoids a redundant write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, NodeOps.setKeyHash)
            }
            ComposeOps.set(NodeOps.setModifier, columnModifier, composer)
            // This row is nested inside the column opened above and stays open until the first
            // end(true) that follows. Everything until then becomes a child of the row.
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val rowModifier = ModifierMaterializer.materialize(root, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeOps.setMeasurePolicy, rowPolicy, composer)
            ComposeOps.set(NodeOps.setLocalMap, rowLocals, composer)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, NodeOps.setKeyHash)
            }
            ComposeOps.set(NodeOps.setModifier, rowModifier, composer)
            val logo = PainterResources.painterOf(R.drawable.ic_whatsapp_logo, composer)
            val colorsLocal = ColorSchemes.localColorScheme
            // Colors and text styles are read through composer.consume on the scheme and
            // typography locals. A missing or differently typed value would fail the casts to
            // ThemeColors or TextStyles.
            val logoColor = (composer.consume(colorsLocal) as ThemeColors).primary
            IconViews.iconPainter(logo, null, c_2.k(root, 24f), logoColor, composer, 432, 0)
            val spacing = 8f
            Spacers.spacer(c_2.o(root, spacing), composer)
            val typographyLocal = TypographyLocals.localTypography
            val titleStyle = (composer.consume(typographyLocal) as TextStyles).subheading
            Texts.text("Mensaje para WhatsApp Business", null, 0L, 0L, Weights.strong, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 196614, 0, 65502)
            // Closes the header row. The spacers, caption, surface and button that follow become
            // children of the outer column.
            composer.end(true)
            Spacers.spacer(c_2.c(root, spacing), composer)
            val hintStyle = (composer.consume(typographyLocal) as TextStyles).caption
            Texts.text("Copiá este mensaje y configuralo como respuesta automática en WhatsApp Business:",
                null, Colors.withAlpha(0.7f, (composer.consume(colorsLocal) as ThemeColors).onSurface), 0L, null, 0L,
                null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530)
            val gap = 12f
            Spacers.spacer(c_2.c(root, gap), composer)
            val fillWidth: FillElement = c_2.a
            val boxColor = (composer.consume(colorsLocal) as ThemeColors).surfaceVariant
            // The surface body is LabelContent(message, 1), stored under a fixed key by
            // ComposableLambdas.remembered, so the same lambda slot is reused across
            // recompositions.
            Surfaces.surface(fillWidth, Shapes.rounded(spacing), boxColor, 0L, 0.0f, 0.0f, null,
                ComposableLambdas.remembered(-1091821499, LabelContent(message, 1), composer), composer,
                12582918, 120)
            Spacers.spacer(c_2.c(root, gap), composer)
            // A replace group wraps the remember step so that its slot reads stay grouped. It is
            // closed by end(false) before the button is emitted.
            composer.startReplaceGroup(988840316)
            // or on Booleans does not short-circuit, so both changed checks always run. With ||, a
            // true result for onCopy would skip the check on message.
            val inputsChanged = composer.changed(onCopy) or composer.changed(message)
            var copyAction = composer.rememberedValue()
            // EmptySlot.value marks a slot that has nothing stored yet. On the first composition
            // the action is always built, and after that only when onCopy or message changes.
            if (inputsChanged || copyAction === EmptySlot.value) {
                copyAction = ActionLambda(2, message, onCopy)
                composer.updateRememberedValue(copyAction)
            }
            // The remembered ActionLambda is invoked as a no-argument click handler, built from
            // message and onCopy.
            val onClick = copyAction as () -> Unit
            composer.end(false)
            // The button uses fillWidth and ButtonContents.copyMessage as its content, and
            // clicking it runs the remembered action.
            Widgets.button(onClick, fillWidth, false, null, null, null, null, null, ButtonContents.copyMessage,
                composer, 805306416, 508)
            // Closes the outer column. Together with end(true) for the row, every started node is
            // closed before returning.
            composer.end(true)
        } else {
            // Leaves the previously emitted output in place when nothing relevant changed and the
            // composer allows skipping.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Expects primary to be a no-argument manage callback and secondary a list of LicenseInfo. For
     * example, two licenses with 3 and 1 devices show "2" under Salones and "4" under
     * Dispositivos. An empty list shows 0 and 0.
     */
    private fun renderSalesCountCard(composer: UiComposer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.isSkipping()) {
            val root = UiModifierRoot.instance
            val padded = a_2.j(c_2.a, 16f)
            val onManage = primary as () -> Unit
            val licensesWithDevices = secondary as List<LicenseInfo>
            val totalLocations = licensesWithDevices.size
            // Sums each license's devices list size. Licenses with no devices add nothing.
            val totalDevices = licensesWithDevices.sumOf { it.devices.size }
            // A single row uses spaceEvenly to spread three children across it: a locations
            // column, a devices column and a text button.
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceEvenly, Alignments.top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val rowModifier = ModifierMaterializer.materialize(padded, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeOps.setMeasurePolicy, rowPolicy, composer)
            ComposeOps.set(NodeOps.setLocalMap, rowLocals, composer)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, NodeOps.setKeyHash)
            }
            ComposeOps.set(NodeOps.setModifier, rowModifier, composer)
            val locationsPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
            val locationsKeyHash = composer.compoundKeyHash
            val locationsLocals = composer.currentLocalMap()
            val locationsModifier = ModifierMaterializer.materialize(root, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeOps.setMeasurePolicy, locationsPolicy, composer)
            ComposeOps.set(NodeOps.setLocalMap, locationsLocals, composer)
            if (composer.inserting || composer.rememberedValue() != locationsKeyHash) {
                KeyHashUpdater.update(locationsKeyHash, composer, locationsKeyHash, NodeOps.setKeyHash)
            }
            ComposeOps.set(NodeOps.setModifier, locationsModifier, composer)
            val typographyLocal = TypographyLocals.localTypography
            // Counts use the display style in the accent color with strong weight, and their
            // captions use the muted theme color.
            val countStyle = (composer.consume(typographyLocal) as TextStyles).display
            Texts.text("$totalLocations", null, AppColors.accent, 0L, Weights.strong, 0L, null, 0L, 0, false, 0, 0,
                countStyle, composer, 196992, 0, 65498)
            val labelStyle = (composer.consume(typographyLocal) as TextStyles).caption
            Texts.text("Salones", null, (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).muted, 0L,
                null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530)
            // Closes the locations column so the devices column becomes the row's next child.
            composer.end(true)
            val devicesPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
            val devicesKeyHash = composer.compoundKeyHash
            val devicesLocals = composer.currentLocalMap()
            val devicesModifier = ModifierMaterializer.materialize(root, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeOps.setMeasurePolicy, devicesPolicy, composer)
            ComposeOps.set(NodeOps.setLocalMap, devicesLocals, composer)
            if (composer.inserting || composer.rememberedValue() != devicesKeyHash) {
                KeyHashUpdater.update(devicesKeyHash, composer, devicesKeyHash, NodeOps.setKeyHash)
            }
            ComposeOps.set(NodeOps.setModifier, devicesModifier, composer)
            val devicesCountStyle = (composer.consume(typographyLocal) as TextStyles).display
            Texts.text("$totalDevices", null, AppColors.accent, 0L, Weights.strong, 0L, null, 0L, 0, false, 0, 0,
                devicesCountStyle, composer, 196992, 0, 65498)
            val devicesLabelStyle = (composer.consume(typographyLocal) as TextStyles).caption
            Texts.text("Dispositivos", null, (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).muted,
                0L, null, 0L, null, 0L, 0, false, 0, 0, devicesLabelStyle, composer, 6, 0, 65530)
            // Closes the devices column, leaving the row open for the manage button.
            composer.end(true)
            // Tapping the manage button calls onManage directly. It is not wrapped in remember
            // because the caller supplies it.
            Widgets.textButton(onManage, null, false, null, LicenseContents.manageLabel, composer, 196608, 30)
            // Closes the row that holds the two counts and the button.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Has no skip check and ignores the change flags, so it rebuilds the card on every call.
     * primary must be a UiModifier that is extended with c_2.a, and secondary is the label shown
     * through CardLabel(label, 0).
     */
    private fun renderAnimatedCard(composer: UiComposer) {
        val mod = (primary as UiModifier).then(c_2.a)
        val cornerSize = 16f
        // The same 16f value is used both for the padding call and for the card's rounded shape.
        val padded = a_2.j(mod, cornerSize)
        val cardColors = Widgets.cardColors(
            (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).cardSurface, 0L, composer, 0, 14)
        val shape = Shapes.rounded(cornerSize)
        val label = secondary as String
        Widgets.card(padded, shape, cardColors, null, null,
            ComposableLambdas.remembered(27688559, CardLabel(label, 0), composer), composer, 196608, 24)
    }

    /**
     * Expects primary to be a SimpleDateFormat and secondary a CashRegisterState. It emits a row
     * with spaceBetween that holds a title-and-date column at one end and a calendar icon at the
     * other.
     */
    private fun renderDateCard(composer: UiComposer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.isSkipping()) {
            val root = UiModifierRoot.instance
            val padded = a_2.j(root, 16f).then(c_2.a)
            val sdf: DateFormat = primary as SimpleDateFormat
            val state = secondary as CashRegisterState
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val rowModifier = ModifierMaterializer.materialize(padded, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeOps.setMeasurePolicy, rowPolicy, composer)
            ComposeOps.set(NodeOps.setLocalMap, rowLocals, composer)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, NodeOps.setKeyHash)
            }
            ComposeOps.set(NodeOps.setModifier, rowModifier, composer)
            // The column stacks the title above the formatted date. It is closed by end(true)
            // before the icon, so the icon becomes the row's second child.
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(root, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeOps.setMeasurePolicy, columnPolicy, composer)
            ComposeOps.set(NodeOps.setLocalMap, columnLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, NodeOps.setKeyHash)
            }
            ComposeOps.set(NodeOps.setModifier, columnModifier, composer)
            val titleText = StringResources.stringOf(R.string.cash_register_select_date, composer)
            val typographyLocal = TypographyLocals.localTypography
            val titleStyle = (composer.consume(typographyLocal) as TextStyles).overline
            val colorsLocal = ColorSchemes.localColorScheme
            // The title uses the accent text color at 0.7 alpha, while the date below uses the
            // same color at full strength.
            Texts.text(titleText, null, Colors.withAlpha(0.7f, (composer.consume(colorsLocal) as ThemeColors).accentText),
                0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
            // Formats selectedDate with the supplied format and uppercases only the first
            // character using Locale.ROOT. For example, "martes 5" becomes "Martes 5", and an
            // empty result stays empty because replaceFirstChar has nothing to change.
            val dateText = sdf.format(state.selectedDate).replaceFirstChar { it.uppercase(Locale.ROOT) }
            val dateStyle = (composer.consume(typographyLocal) as TextStyles).subheading
            Texts.text(dateText, null, (composer.consume(colorsLocal) as ThemeColors).accentText, 0L, Weights.strong,
                0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 196608, 0, 65498)
            composer.end(true)
            // Built once and cached for later compositions.
            var calendarIcon = SharedValues.calendarMonth
            // The icon is built only when the shared slot is still null. Every later call reuses
            // the stored instance and skips all the path commands below.
            if (calendarIcon == null) {
                // Declares a 24 by 24 icon whose viewport is also 24 by 24, so the path
                // coordinates below are in the same units as the icon size.
                val builder = VectorIconBuilder("Filled.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidFill(Colors.black)
                val vectorPath = PathNodes(1)
                // The first subpath traces the outer outline, running from y 2 to 22 and x 3 to
                // 21, with two tabs at the top spanning x 6–8 and x 16–18.
                vectorPath.moveTo(19.0f, 4.0f)
                vectorPath.horizontalLineToRelative(-1.0f)
                vectorPath.verticalLineTo(2.0f)
                vectorPath.horizontalLineToRelative(-2.0f)
                vectorPath.verticalLineToRelative(2.0f)
                vectorPath.horizontalLineTo(8.0f)
                vectorPath.verticalLineTo(2.0f)
                vectorPath.horizontalLineTo(6.0f)
                vectorPath.verticalLineToRelative(2.0f)
                vectorPath.horizontalLineTo(5.0f)
                vectorPath.curveTo(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f)
                vectorPath.lineTo(3.0f, 20.0f)
                vectorPath.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                vectorPath.horizontalLineToRelative(14.0f)
                vectorPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                vectorPath.verticalLineTo(6.0f)
                vectorPath.curveTo(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f)
                vectorPath.close()
                // The second subpath traces the rectangle from x 5 to 19 and y 10 to 20 inside the
                // outline.
                vectorPath.moveTo(19.0f, 20.0f)
                vectorPath.horizontalLineTo(5.0f)
                vectorPath.verticalLineTo(10.0f)
                vectorPath.horizontalLineToRelative(14.0f)
                vectorPath.verticalLineTo(20.0f)
                vectorPath.close()
                // Six 2 by 2 squares follow, in columns starting at x 7, 11 and 15 and in rows
                // spanning y 12–14 and y 16–18. The third and sixth squares begin with
                // PathShortcuts.moveThenLines and are completed by the lines that follow it.
                vectorPath.moveTo(9.0f, 14.0f)
                vectorPath.horizontalLineTo(7.0f)
                vectorPath.verticalLineToRelative(-2.0f)
                vectorPath.horizontalLineToRelative(2.0f)
                vectorPath.verticalLineTo(14.0f)
                vectorPath.close()
                PathShortcuts.moveThenLines(vectorPath, 13.0f, 14.0f, -2.0f, -2.0f)
                vectorPath.horizontalLineToRelative(2.0f)
                vectorPath.verticalLineTo(14.0f)
                vectorPath.close()
                vectorPath.moveTo(17.0f, 14.0f)
                vectorPath.horizontalLineToRelative(-2.0f)
                vectorPath.verticalLineToRelative(-2.0f)
                vectorPath.horizontalLineToRelative(2.0f)
                vectorPath.verticalLineTo(14.0f)
                vectorPath.close()
                vectorPath.moveTo(9.0f, 18.0f)
                vectorPath.horizontalLineTo(7.0f)
                vectorPath.verticalLineToRelative(-2.0f)
                vectorPath.horizontalLineToRelative(2.0f)
                vectorPath.verticalLineTo(18.0f)
                vectorPath.close()
                vectorPath.moveTo(13.0f, 18.0f)
                vectorPath.horizontalLineToRelative(-2.0f)
                vectorPath.verticalLineToRelative(-2.0f)
                vectorPath.horizontalLineToRelative(2.0f)
                vectorPath.verticalLineTo(18.0f)
                vectorPath.close()
                PathShortcuts.moveThenLines(vectorPath, 17.0f, 18.0f, -2.0f, -2.0f)
                vectorPath.horizontalLineToRelative(2.0f)
                vectorPath.verticalLineTo(18.0f)
                vectorPath.close()
                // All subpaths are added as one path filled with SolidFill(Colors.black) before
                // the icon is built.
                VectorIconBuilder.addPath(builder, vectorPath.nodes, 0, fill)
                calendarIcon = builder.build()
                SharedValues.calendarMonth = calendarIcon
            }
            // The content description reuses the same string resource as the title text.
            val iconDescription = StringResources.stringOf(R.string.cash_register_select_date, composer)
            val iconColor = (composer.consume(colorsLocal) as ThemeColors).accentText
            IconViews.icon(calendarIcon, iconDescription, c_2.k(root, 32f), iconColor, composer, 384, 0)
            // Closes the outer row once both the column and the icon are in it.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Has no skip check, so the full list is re-emitted on every call. Expects primary to be a
     * list of ServiceCharge and secondary a NumberFormat. An empty list produces only the divider.
     */
    private fun renderServiceChargeList(composer: UiComposer) {
        val padded = a_2.m(UiModifierRoot.instance, 24f, 0.0f, 16f, 12f, 2)
        val charges = primary as List<ServiceCharge>
        val numberFormat = secondary as NumberFormat
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ModifierMaterializer.materialize(padded, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeOps.constructor)
        } else {
            composer.useNode()
        }
        ComposeOps.set(NodeOps.setMeasurePolicy, columnPolicy, composer)
        ComposeOps.set(NodeOps.setLocalMap, columnLocals, composer)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, NodeOps.setKeyHash)
        }
        ComposeOps.set(NodeOps.setModifier, columnModifier, composer)
        // A divider is emitted once, above all charge rows.
        Widgets.divider(null, 0.0f, 0L, composer, 0, 7)
        // One replace group covers the whole loop, so changing the number of charges only changes
        // the content inside this group.
        composer.startReplaceGroup(1141465485)
        for (charge in charges) {
            // Each row gets its own padding and a spaceBetween policy, with the description at the
            // start and the amount at the end.
            val rowPadding = a_2.m(c_2.a, 0.0f, 8f, 0.0f, 0.0f, 13)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, Alignments.top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val rowModifier = ModifierMaterializer.materialize(rowPadding, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeOps.setMeasurePolicy, rowPolicy, composer)
            ComposeOps.set(NodeOps.setLocalMap, rowLocals, composer)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, NodeOps.setKeyHash)
            }
            ComposeOps.set(NodeOps.setModifier, rowModifier, composer)
            // Falls back from clientName to description and then to a string resource. For
            // example, a charge with a null clientName and a description of "Corte" shows "Corte",
            // and one with both null shows the resource text.
            var descText = charge.clientName ?: charge.description
            // The replace group encloses the conditional resource lookup so that the optional
            // stringOf call stays inside its own group whether or not it runs.
            composer.startReplaceGroup(855379197)
            if (descText == null) {
                descText = StringResources.stringOf(R.string.cash_register_default_service_description, composer)
            }
            composer.end(false)
            val typographyLocal = TypographyLocals.localTypography
            val bodyStyle = (composer.consume(typographyLocal) as TextStyles).body
            // A weight of 1 with fill makes the description take the width left over after the
            // amount, which keeps the amount at the end of the row.
            Texts.text(descText, LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                bodyStyle, composer, 0, 0, 65532)
            // The amount text comes entirely from the supplied NumberFormat, so its currency,
            // grouping and decimals follow however that formatter was configured.
            val amountText = numberFormat.format(charge.amount)
            Texts.text(amountText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as TextStyles).body, composer, 0, 0, 65534)
            // Closes this charge's row before the next iteration starts a new one.
            composer.end(true)
        }
        // Closes the loop's replace group and then the outer column, in the reverse of the order
        // they were opened.
        composer.end(false)
        composer.end(true)
    }

    /**
     * Expects primary to be a TimezoneViewModel and secondary a MutableHolder whose value is a
     * TimezoneUiState. The holder's value is read only inside the rendering branch.
     */
    private fun renderTimezoneItem(composer: UiComposer, changed: Int) {
        val viewModel = primary as TimezoneViewModel
        val uiStateHolder = secondary as MutableHolder<*>
        if ((changed and 0x11) != 16 || !composer.isSkipping()) {
            val uiState = uiStateHolder.value as TimezoneUiState
            val currentTimezone = uiState.settings.timezone
            val timezoneList = uiState.timezones
            composer.startReplaceGroup(1013058364)
            // changedInstance compares the view model by identity, so the select callback is
            // rebuilt only when a different view model object arrives.
            val viewModelChanged = composer.changedInstance(viewModel)
            var onSelect = composer.rememberedValue()
            if (viewModelChanged || onSelect === EmptySlot.value) {
                // ViewModelAction(viewModel, 7) becomes the String-taking callback that
                // TimezonePickers.picker calls when a timezone is chosen.
                onSelect = ViewModelAction(viewModel, 7)
                composer.updateRememberedValue(onSelect)
            }
            val callback = onSelect as (String) -> Unit
            composer.end(false)
            // The picker receives the current setting, the full list of timezones from the same
            // state snapshot, and the remembered callback.
            TimezonePickers.picker(currentTimezone, timezoneList, callback, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Expects primary to be a VectorIcon and secondary its label. It emits a column that centers
     * its children both vertically and horizontally, containing the icon, a spacer and the label.
     */
    private fun renderIconCard(composer: UiComposer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.isSkipping()) {
            val root = UiModifierRoot.instance
            val padded = a_2.j(c_2.b, 16f)
            val iconVector = primary as vectors.VectorIcon
            val cardLabel = secondary as String
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(padded, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeOps.setMeasurePolicy, columnPolicy, composer)
            ComposeOps.set(NodeOps.setLocalMap, columnLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, NodeOps.setKeyHash)
            }
            ComposeOps.set(NodeOps.setModifier, columnModifier, composer)
            // The label doubles as the icon's content description, and the icon is tinted with
            // AppColors.accent.
            IconViews.icon(iconVector, cardLabel, c_2.k(root, 32f), AppColors.accent, composer, 3456, 0)
            Spacers.spacer(c_2.c(root, 8f), composer)
            val labelStyle = (composer.consume(TypographyLocals.localTypography) as TextStyles).label
            // The label text uses the theme's label style with an explicit size from SharedValues.
            Texts.text(cardLabel, null, 0L, SharedValues.sp(8), null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                composer, 3072, 0, 65526)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Expects primary to be a DashboardViewModel and secondary a MutableHolder holding a
     * DashboardUiState. The notice handler is remembered per view model instance.
     */
    private fun renderDashboardItem(composer: UiComposer, changed: Int) {
        val viewModel = primary as DashboardViewModel
        if ((changed and 0x11) != 16 || !composer.isSkipping()) {
            composer.startReplaceGroup(518378341)
            val viewModelChanged = composer.changedInstance(viewModel)
            var onNoticeAction = composer.rememberedValue()
            if (viewModelChanged || onNoticeAction === EmptySlot.value) {
                // ViewModelHandler(viewModel, 4) is a two-argument handler that is passed to
                // Notices.show as the action for the notice.
                onNoticeAction = ViewModelHandler(viewModel, 4)
                composer.updateRememberedValue(onNoticeAction)
            }
            val handler = onNoticeAction as Function2<*, *, *>
            composer.end(false)
            // The state is read after the remember group, and only its notice field is passed on.
            val uiState = (secondary as MutableHolder<*>).value as DashboardUiState
            Notices.show(0, handler, composer, uiState.notice)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Expects primary to be a NavController and secondary a list of NavItem. It emits one
     * NavBarItems.navBarItem per entry into the supplied RowScope.
     */
    private fun renderNavigationBar(navBar: RowScope, composer: UiComposer, changed: Int) {
        val controller = primary as NavController
        var dirty = changed
        // When the caller has not supplied the bits for the scope parameter (dirty and 6 == 0),
        // the composer is asked: 4 means the scope changed and 2 means it did not. For example,
        // changed = 16 with an unchanged scope becomes 18.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(navBar)) 4 else 2
        }
        // 0x13 keeps bits 16, 2 and 1, and skipping needs exactly 18: bit 16 set, the scope
        // unchanged, and bit 1 clear. With dirty = 18 and a skipping composer, the body is
        // skipped. With dirty = 20 (scope changed) it renders.
        if ((dirty and 0x13) != 18 || !composer.isSkipping()) {
            // The current back stack entry is collected as state with a null initial value, so on
            // the first frame, before any entry arrives, no item is selected.
            val currentBackStackEntry =
                ComposeOps.collectAsState(controller.currentEntryFlow, null, null, composer, 48, 2).value as BackStackEntry?
            val currentDestination = currentBackStackEntry?.destination
            for (item in secondary as List<NavItem>) {
                // An item is selected when any destination in the current destination's hierarchy
                // has the item's route. With a null destination, every item is unselected.
                val isSelected = currentDestination != null &&
                    Destinations.hierarchy(currentDestination).any { it.route == item.route }
                val labelText = StringResources.stringOf(item.labelRes, composer)
                composer.startReplaceGroup(1075798470)
                // Items equal to IconOnlyItem.instance or IconOnlyItemAlt.instance get no label
                // slot. All other items get a remembered LabelContent(labelText, 7).
                val labelContent = if (item != IconOnlyItem.instance && item != IconOnlyItemAlt.instance) {
                    ComposableLambdas.remembered(1178275519, LabelContent(labelText, 7), composer)
                } else {
                    null
                }
                composer.end(false)
                val colorsLocal = ColorSchemes.localColorScheme
                // Selected icon and text use the primary color and the indicator uses
                // primaryContainer. Each is swapped for the theme default below only if it holds
                // the unspecified value.
                var selectedIcon = (composer.consume(colorsLocal) as ThemeColors).primary
                var selectedText = (composer.consume(colorsLocal) as ThemeColors).primary
                var indicator = (composer.consume(colorsLocal) as ThemeColors).primaryContainer
                val transparent = Colors.transparent
                val themeColors = composer.consume(colorsLocal) as ThemeColors
                var defaults = themeColors.navBarColors
                // The default colors are built from theme tokens only the first time and are
                // stored on the ThemeColors object, so later items and recompositions reuse them.
                // The two disabled colors are the unselected token colors at 0.38 alpha.
                if (defaults == null) {
                    val unselectedIconToken = NavBarTokens.unselectedIconToken
                    val unselectedTextToken = NavBarTokens.unselectedTextToken
                    defaults = NavBarColors(
                        ColorSchemes.fromToken(themeColors, 15),
                        ColorSchemes.fromToken(themeColors, 18),
                        ColorSchemes.fromToken(themeColors, 32),
                        ColorSchemes.fromToken(themeColors, unselectedIconToken),
                        ColorSchemes.fromToken(themeColors, unselectedTextToken),
                        Colors.withAlpha(0.38f, ColorSchemes.fromToken(themeColors, unselectedIconToken)),
                        Colors.withAlpha(0.38f, ColorSchemes.fromToken(themeColors, unselectedTextToken)),
                    )
                    themeColors.navBarColors = defaults
                }
                // 16 is the packed value of an unspecified color; those fall back to the theme defaults.
                if (selectedIcon == 16L) {
                    selectedIcon = defaults.selectedIcon
                }
                if (selectedText == 16L) {
                    selectedText = defaults.selectedText
                }
                if (indicator == 16L) {
                    indicator = defaults.indicator
                }
                // The four unselected and disabled slots take Colors.transparent unless that value
                // is itself unspecified, in which case they use the cached defaults.
                val itemColors = NavBarColors(
                    selectedIcon,
                    selectedText,
                    indicator,
                    if (transparent != 16L) transparent else defaults.unselectedIcon,
                    if (transparent != 16L) transparent else defaults.unselectedText,
                    if (transparent != 16L) transparent else defaults.disabledIcon,
                    if (transparent != 16L) transparent else defaults.disabledText,
                )
                composer.startReplaceGroup(1908632386)
                // The navigate action is remembered per item and rebuilt only when the controller
                // instance or the item changes. Both checks always run because or does not
                // short-circuit.
                val inputsChanged = composer.changedInstance(controller) or composer.changed(item)
                var navigate = composer.rememberedValue()
                if (inputsChanged || navigate === EmptySlot.value) {
                    navigate = NavigateAction(6, controller, item)
                    composer.updateRememberedValue(navigate)
                }
                val clickHandler = navigate as () -> Unit
                composer.end(false)
                // The last argument keeps only the scope bits of dirty and adds 0xc00. For
                // example, dirty = 18 gives (18 and 14) = 2, then 2 or 3072 = 3074.
                NavBarItems.navBarItem(navBar, isSelected, clickHandler,
                    ComposableLambdas.remembered(-1202907328, NavIcon(isSelected, item, labelText), composer), null,
                    false, labelContent, false, itemColors, composer, dirty and 0xe or 0xc00)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Expects secondary to be the next-payment text and primary a nullable formatted last-payment
     * date. It emits a padded column with the main text and, when the date is present, a spacer
     * and a caption.
     */
    private fun renderLastPayment(composer: UiComposer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.isSkipping()) {
            val root = UiModifierRoot.instance
            val padded = a_2.j(root, 20f)
            val nextPaymentText = secondary as String
            val formattedDate = primary as String?
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(padded, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeOps.setMeasurePolicy, columnPolicy, composer)
            ComposeOps.set(NodeOps.setLocalMap, columnLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, NodeOps.setKeyHash)
            }
            ComposeOps.set(NodeOps.setModifier, columnModifier, composer)
            val typographyLocal = TypographyLocals.localTypography
            val mainStyle = (composer.consume(typographyLocal) as TextStyles).emphasis
            val lightGray = ColorFactory.fromArgb(4291176488L)
            val fillWidth: FillElement = c_2.a
            // Both texts fill the width and share the same TextAlignment argument. The main text
            // uses a fixed color built with ColorFactory rather than a theme color.
            Texts.text(nextPaymentText, fillWidth, lightGray, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                mainStyle, composer, 432, 0, 65016)
            // The replace group is opened and closed whether or not formattedDate is null, so the
            // column's slot layout stays the same shape in both cases.
            composer.startReplaceGroup(-520174335)
            if (formattedDate != null) {
                Spacers.spacer(c_2.c(root, 8f), composer)
                // The caption prefixes the already formatted date string. This code does not parse
                // or reformat it.
                val lastPaymentText = "Último pago: $formattedDate"
                val captionStyle = (composer.consume(typographyLocal) as TextStyles).caption
                Texts.text(lastPaymentText, fillWidth,
                    (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).muted, 0L, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 65016)
            }
            // Closes the optional group and then the column, matching the order in which they were
            // opened.
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Expects secondary to be the error message and primary a retry callback. It emits a padded,
     * horizontally centered column with an error icon, a title, the message and a retry button.
     */
    private fun renderConnectionError(composer: UiComposer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.isSkipping()) {
            val padded = a_2.j(c_2.a, 32f)
            val errorMessage = secondary as String
            val onRetry = primary as () -> Unit
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(padded, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeOps.setMeasurePolicy, columnPolicy, composer)
            ComposeOps.set(NodeOps.setLocalMap, columnLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, NodeOps.setKeyHash)
            }
            ComposeOps.set(NodeOps.setModifier, columnModifier, composer)
            // Built once and cached for later compositions.
            var errorIcon = ErrorIconHolder.errorOutline
            // The outline icon is built only while the shared holder is null and is stored right
            // after, so every later call skips the path commands.
            if (errorIcon == null) {
                val builder = VectorIconBuilder("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidFill(Colors.black)
                val vectorPath = PathNodes(1)
                // The path draws a small square at x 11–13, y 15–17 and a bar starting at (11, 7).
                // It then draws an outer circle of radius about 10 and an inner circle of radius
                // 8, both centered near (12, 12).
                vectorPath.moveTo(11.0f, 15.0f)
                vectorPath.horizontalLineToRelative(2.0f)
                vectorPath.verticalLineToRelative(2.0f)
                vectorPath.horizontalLineToRelative(-2.0f)
                vectorPath.close()
                PathShortcuts.moveThenLines(vectorPath, 11.0f, 7.0f, 2.0f, 6.0f)
                vectorPath.horizontalLineToRelative(-2.0f)
                vectorPath.close()
                vectorPath.moveTo(11.99f, 2.0f)
                vectorPath.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                vectorPath.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
                vectorPath.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                vectorPath.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
                vectorPath.close()
                vectorPath.moveTo(12.0f, 20.0f)
                vectorPath.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                vectorPath.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
                vectorPath.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                vectorPath.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
                vectorPath.close()
                VectorIconBuilder.addPath(builder, vectorPath.nodes, 0, fill)
                errorIcon = builder.build()
                ErrorIconHolder.errorOutline = errorIcon
            }
            val colorsLocal = ColorSchemes.localColorScheme
            // The icon and the title both use the theme's error color, and the message uses the
            // muted color.
            val errorColor = (composer.consume(colorsLocal) as ThemeColors).error
            val root = UiModifierRoot.instance
            IconViews.icon(errorIcon, null, c_2.k(root, 64f), errorColor, composer, 432, 0)
            Spacers.spacer(c_2.c(root, 16f), composer)
            val typographyLocal = TypographyLocals.localTypography
            val titleStyle = (composer.consume(typographyLocal) as TextStyles).heading
            Texts.text("Error de conexión", null, (composer.consume(colorsLocal) as ThemeColors).error, 0L,
                Weights.strong, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65498)
            Spacers.spacer(c_2.c(root, 8f), composer)
            val messageStyle = (composer.consume(typographyLocal) as TextStyles).body
            // The message uses the same TextAlignment argument as the payment texts, and its
            // parameter flags differ from the title's because it passes an alignment and no
            // weight.
            Texts.text(errorMessage, null, (composer.consume(colorsLocal) as ThemeColors).muted, 0L, null, 0L,
                TextAlignment(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65018)
            Spacers.spacer(c_2.c(root, 24f), composer)
            // The retry button calls onRetry directly, not through a remembered wrapper, and takes
            // its colors from ButtonStyles.colors built on AppColors.accent.
            Widgets.button(onRetry, null, false, null, ButtonStyles.colors(AppColors.accent, 0L, composer, 14), null,
                null, null, ErrorContents.retryLabel, composer, 805306368, 494)
            // Closes the error column, the only node this renderer opens.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
