/*
 * Supplies six composable bodies behind one two-argument slot. caseId picks which body invoke
 * draws, and the three stored fields hold that body's inputs, cast back to their real types inside
 * the chosen branch. Every branch reads the composer from p1 and change flags from p2, skips when
 * told nothing changed, and otherwise emits its controls. Callbacks are built once and kept in the
 * composer's remembered slots, and are rebuilt only when the inputs they capture change, so
 * recomposition hands child controls the same instance. Branches 1, 2 and 5 also open a layout
 * node by hand, configure it, fill it with children and then close it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.article.screen

import app.ui.ActionRunnable
import app.ui.ClickAction
import callbacks.ScopedCallback
import cash.CashParts
import cash.CashRegisterViewModel
import com.ixdenor.app.R
import com.ixdenor.app.data.model.Article
import configuration.ConfigurationParts
import configui.ConfigurationUiState
import configuration.ConfigurationViewModel
import coroutine.LaunchScope
import dialogs.StockDialogParts
import dialogs.ValidatingSetter
import forms.ValueSetter
import functions.ClientFormSlot
import functions.ComposeFunction0
import functions.ComposeFunction1
import graphics.ColorValues
import helpers.SharedCalls
import input.KeyboardSettings
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.SpacedArrangement
import material.ActionButtons
import material.ColorPalette
import material.ColorSchemes
import material.Controls
import material.ListItems
import material.ModalState
import material.TextFields
import material.Texts
import material.TypeStyles
import material.Typographies
import menu.MenuParts
import navigation.NavigateAction
import node.UiNodeSetters
import resources.StringResources
import routing.NavigationController
import runtime.Composer
import runtime.EmptySlot
import runtime.IntValueState
import runtime.MutableState
import runtime.ObservedState
import runtime.Updaters
import app.preferences.AppColors
import settings.SettingsUiState
import settings.SettingsViewModel
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion

// Cada caseId corresponde a un contenido componible distinto.
class ArticleScreenContent2 : ClientFormSlot<Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke. 0 to 5 select specific bodies, and any other value, negative
     * ones included, falls to the two-item menu branch.
     */
    val caseId: Int
    /**
     * data, state and extra have no fixed type, and each branch casts them to what it expects. A
     * caller must pair caseId with matching values or a cast throws ClassCastException; for
     * example, branch 0 needs an Article in data, while branch 5 needs a SettingsViewModel there.
     */
    val data: Any?
    val state: Any?
    val extra: Any?

    constructor(state: Any?, data: Any?, extra: Any?, caseId: Int) {
        // This constructor takes its arguments in state, data, extra order, which differs from the
        // order the fields are declared in.
        this.caseId = caseId
        this.state = state
        this.data = data
        this.extra = extra
    }

    /**
     * Stock-branch form: the article goes to data, the quantity text to state and the error text
     * to extra. That matches what branch 2 reads, but branch 1 reads extra as an IntValueState, so
     * branch 1 must be built with the first constructor.
     */
    constructor(article: Article, quantityText: MutableState<*>, errorText: MutableState<*>, caseId: Int) : super() {
        this.caseId = caseId
        this.data = article
        this.state = quantityText
        this.extra = errorText
    }

    /**
     * p1 must be the Composer and p2 a Number carrying change flags. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = ModifierCompanion.INSTANCE
        // This marker is compared by identity with remembered values, so a match means the slot
        // has never been filled at this position.
        val empty = EmptySlot.VALUE
        when (caseId) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val stockState = extra as IntValueState
                val article = data as Article
                val onConfirm = state as ClientFormSlot<*, *, *>
                // When the low two bits equal 2, the caller reports that no inputs changed. Only
                // then, and only if the composer allows skipping, is the previous output kept.
                if (changed and 3 == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group brackets the remember step so its slot keeps a stable
                    // position. It is closed with end(false) before the button is emitted.
                    composer.startReplaceGroup(-1947184665)
                    // The code uses or rather than ||, so each changed check runs on every pass
                    // instead of stopping at the first true one.
                    val invalid = composer.changed(onConfirm) or composer.changedInstance(article) or composer.changed(stockState)
                    var remembered = composer.rememberedValue()
                    // The click action is built on first composition or when any of the three
                    // captured values changed. Otherwise the stored instance is reused.
                    if (invalid || remembered === empty) {
                        remembered = ClickAction(onConfirm, article, stockState, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as ComposeFunction0<*>
                    composer.end(false)
                    Controls.button(onClick, null, false, null, null, null, null, null, ArticleScreenParts.confirmContent, composer, 805306368, 510)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val article = data as Article
                    val quantityText = state as MutableState<*>
                    val finalStock = extra as IntValueState
                    // This is a column with top arrangement and start alignment. Its measure
                    // policy, composition locals, key hash and modifier are written onto the node
                    // below.
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(modifier, composer)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    // While inserting, a fresh node is created from the factory. On recomposition
                    // the existing node is reused, and only the setters below touch it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, measurePolicy, composer)
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, localMap, composer)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    // The key hash is reapplied only on insert or when the remembered value
                    // differs from it, so an unchanged node is not rewritten each pass.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        SharedCalls.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(UiNodeSetters.SET_MODIFIER, materialized, composer)
                    Texts.text("Stock Actual: " + article.currentStock, null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070)
                    // The cast requires quantityText to hold a non-null String.
                    val value = quantityText.value as String
                    composer.startReplaceGroup(-1460717828)
                    var remembered = composer.rememberedValue()
                    // The setter is remembered without any input check, so it stays bound to the
                    // first quantityText seen at this position even if a different state object is
                    // passed later.
                    if (remembered === empty) {
                        remembered = ValueSetter(quantityText, 15)
                        composer.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as ComposeFunction1<*, *>
                    composer.end(false)
                    TextFields.textField(value, onValueChange, null, false, false, null, ArticleScreenParts.quantityLabel, null, null, null, false, null,
                        KeyboardSettings(3, 123), null, false, 0, 0, null, null, composer, 1572912, 196608, 8355772)
                    composer.startReplaceGroup(-1460710801)
                    val projectedStock = finalStock.intValue()
                    val minimumStock = article.minimumStock
                    // The warning shows only when the projected stock is below the minimum and not
                    // negative. With minimum 5, a projected 3 warns "(5)", while a projected 5 or
                    // -1 does not. A null minimum becomes 0, and no value is both below 0 and at
                    // least 0, so no warning shows.
                    if (projectedStock < (minimumStock ?: 0) && finalStock.intValue() >= 0) {
                        val warning = "\u00a1El stock final estar\u00e1 por debajo del m\u00ednimo (" +
                            article.minimumStock + ")!"
                        val color = (composer.consume(ColorSchemes.LOCAL) as ColorPalette).errorColor
                        val style = (composer.consume(Typographies.LOCAL) as TypeStyles).captionStyle
                        Texts.text(warning, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), color, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
                    }
                    // end(false) closes the warning's replace group, and end(true) closes the
                    // column node opened by startReusableNode. The order must mirror the opens.
                    composer.end(false)
                    composer.end(true)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangements = Arrangements.INSTANCE
                    // Children of this column are separated by 8 units, in place of branch 1's
                    // plain top arrangement.
                    val spacing = SpacedArrangement(8.0f)
                    val article = data as Article
                    val quantityText = state as MutableState<*>
                    val errorText = extra as MutableState<*>
                    val measurePolicy = ColumnPolicies.measurePolicy(spacing, Alignments.START, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(modifier, composer)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, measurePolicy, composer)
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, localMap, composer)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        SharedCalls.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(UiNodeSetters.SET_MODIFIER, materialized, composer)
                    Texts.text("Stock Actual: " + article.currentStock, null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070)
                    // A null minimum shows "No definido". A minimum of 5 shows "Stock Mínimo: 5".
                    val minimumStock: Any? = article.minimumStock
                    Texts.text("Stock M\u00ednimo: " + (minimumStock ?: "No definido"), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    val value = quantityText.value as String
                    val keyboard = KeyboardSettings(3, 123)
                    // The field's error state depends only on whether errorText holds a message at
                    // all.
                    val isError = errorText.value as String? != null
                    val fillModifier = androidx.compose.foundation.layout.c_2.a
                    composer.startReplaceGroup(342828940)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        // ValidatingSetter receives both quantityText and errorText. Like branch
                        // 1's setter, it is remembered once with no input check.
                        remembered = ValidatingSetter(quantityText, errorText, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as ComposeFunction1<*, *>
                    composer.end(false)
                    TextFields.textField(value, onValueChange, fillModifier, false, false, null, StockDialogParts.quantityLabel, null, null, null, isError, null, keyboard, null, true,
                        0, 0, null, null, composer, 1573296, 12779520, 8216504)
                    composer.startReplaceGroup(342844995)
                    // The message is drawn below the field in the theme's error color. The !!
                    // relies on the non-null check just above on the same state.
                    if (errorText.value as String? != null) {
                        val message = (errorText.value as String?)!!
                        Texts.text(message, null, (composer.consume(ColorSchemes.LOCAL) as ColorPalette).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131066)
                    }
                    composer.end(false)
                    composer.end(true)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val viewModel = data as CashRegisterViewModel
                val modalState = state as ModalState
                if (changed and 3 == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The flat button's action is rebuilt when modalState or the view model
                    // instance changes. The key check does not include linkedState.
                    composer.startReplaceGroup(564724490)
                    val invalid = composer.changed(modalState) or composer.changedInstance(viewModel)
                    val linkedState = extra as MutableState<*>
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        val action = ClickAction(modalState, viewModel, linkedState, 6, false)
                        composer.updateRememberedValue(action)
                        remembered = action
                    }
                    val onClick = remembered as ComposeFunction0<*>
                    composer.end(false)
                    Controls.flatButton(onClick, null, false, null, null, null, CashParts.buttonContent, composer, 805306368, 510)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val viewModel = state as ConfigurationViewModel
                val uiState = data as MutableState<*>
                if (changed and 3 == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (!(uiState.value as ConfigurationUiState).isLoading && (uiState.value as ConfigurationUiState).error == null) {
                    composer.startReplaceGroup(-1210096096)
                    // Because uiState is compared with changed, replacing the state object
                    // rebuilds the action. A new value inside the same object does not rebuild it.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(uiState)
                    val linkedState = extra as MutableState<*>
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = ClickAction(viewModel, linkedState, uiState, 7)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as ComposeFunction0<*>
                    composer.end(false)
                    ActionButtons.floatingButton(onClick, null, null, 0L, 0L, null, ConfigurationParts.fabContent, composer, 12582912, 126)
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.a
                    val rowArrangement = Arrangements.SPACE_BETWEEN
                    val rowAlignment = Alignments.CENTER_VERTICALLY
                    val scope = state as LaunchScope
                    val viewModel = data as SettingsViewModel
                    val uiState = extra as ObservedState<*>
                    // The row spreads its children with space between them and centers them
                    // vertically.
                    val measurePolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(rowModifier, composer)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, measurePolicy, composer)
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, localMap, composer)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        SharedCalls.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(UiNodeSetters.SET_MODIFIER, materialized, composer)
                    // The label comes from string resources and uses the theme's label style.
                    Texts.text(StringResources.string(R.string.settings_dark_theme, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, (composer.consume(Typographies.LOCAL) as TypeStyles).labelStyle, composer, 0, 0, 65534)
                    // The dark-theme flag is read from the observed settings state on every pass,
                    // so the control below follows the stored setting.
                    val darkTheme = (uiState.value as SettingsUiState).darkThemeEnabled
                    composer.startReplaceGroup(-150268480)
                    // The callback is rebuilt when the scope or the view model instance changes.
                    val invalid = composer.changedInstance(scope) or composer.changedInstance(viewModel)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = ScopedCallback(9, scope, viewModel)
                        composer.updateRememberedValue(remembered)
                    }
                    val onCheckedChange = remembered as ComposeFunction1<*, *>
                    composer.end(false)
                    // The colors are built from the accent and a copy of it at 0.5 alpha.
                    val accent = AppColors.ACCENT
                    androidx.compose.material3.a_2.a(darkTheme, onCheckedChange, null, false,
                        Controls.switchColors(accent, ColorValues.withAlpha(0.5f, accent), composer), composer, 0, 92)
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val viewModel = extra as SettingsViewModel
                val scope = data as LaunchScope
                // Here data is the scope and extra the view model, the reverse of branch 5's
                // layout, so callers must fill the fields differently for each branch.
                val navController = state as NavigationController
                if (changed and 3 == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-7188998)
                    // The first item's action depends only on the navigation controller, so a new
                    // controller instance rebuilds it.
                    val navChanged = composer.changedInstance(navController)
                    var remembered = composer.rememberedValue()
                    if (navChanged || remembered === empty) {
                        remembered = NavigateAction(navController, 11)
                        composer.updateRememberedValue(remembered)
                    }
                    val onFirstClick = remembered as ComposeFunction0<*>
                    composer.end(false)
                    val firstModifier = androidx.compose.foundation.a_2.e(modifier, false, null, onFirstClick, 7)
                    ListItems.listItem(MenuParts.optionOneText, firstModifier, MenuParts.optionOneDetail, MenuParts.optionOneIcon, null, null, 0.0f, 0.0f, composer, 27654, 484)
                    composer.startReplaceGroup(-7172268)
                    val invalid = composer.changedInstance(scope) or composer.changedInstance(viewModel)
                    var rememberedSecond = composer.rememberedValue()
                    if (invalid || rememberedSecond === empty) {
                        // viewModel.store is read when the action is built. A later change to
                        // store is not seen until scope or viewModel changes and the action is
                        // rebuilt.
                        rememberedSecond = ActionRunnable(7, scope, viewModel.store)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    val onSecondClick = rememberedSecond as ComposeFunction0<*>
                    composer.end(false)
                    // Each list item gets its own modifier, built from its own remembered
                    // callback, so the two items never share a click target.
                    val secondModifier = androidx.compose.foundation.a_2.e(modifier, false, null, onSecondClick, 7)
                    ListItems.listItem(MenuParts.optionTwoText, secondModifier, MenuParts.optionTwoDetail, MenuParts.optionTwoIcon, null, null, 0.0f, 0.0f, composer, 27654, 484)
                }
                return Unit
            }
        }
    }
}
