/*
 * Packs many two-argument callbacks into one class: each instance holds a numeric selector and two
 * captured values, and invoke branches on the selector to run one body. Most bodies take a
 * Composer and an integer of change flags, cast the captured values to the types that branch
 * expects, and then either skip the group or emit UI through the composer. Selectors 0, 5 and 7 do
 * other work: 0 handles an input event, 5 computes grid column sizes and 7 delegates a measure
 * call. The fields are set once in a constructor, so the selector must match the types passed in,
 * or the casts in invoke fail with ClassCastException.
 */
package app.coroutines

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dispatch.MultiRoleHolder
import app.navigation.Entry
import app.salon.ui.SalonComposables
import app.ui.animation.AnimatedScope
import app.ui.animation.KeyHashSupport
import app.ui.compose.ComposeSupport
import app.ui.compose.Composer
import app.ui.compose.ComposerMarkers
import app.ui.compose.StateFlowHolder
import app.ui.compose.StateRef
import app.ui.compose.changes.Operations
import app.ui.compose.lambda.ComposableLambda
import app.ui.compose.lambda.ComposableLambdas
import app.ui.content.ContentHost
import app.ui.density.Constraints
import app.ui.density.Density
import app.ui.density.LayoutDirection
import app.ui.events.Channel
import app.ui.flow.Flow
import app.ui.flow.FlowHost
import app.ui.flow.FlowItem
import app.ui.geometry.Offset
import app.ui.gestures.Dispatch
import app.ui.graphics.Group
import app.ui.grid.Pager
import app.ui.group.GroupSupport
import app.ui.input.ChannelState
import app.ui.layout.Arrangement
import app.ui.layout.Arrangements
import app.ui.layout.BoxSupport
import app.ui.layout.ContentPadding
import app.ui.layout.RowPolicies
import app.ui.layout.RowScopeInstance
import app.ui.layout.SpacedArrangement
import app.ui.layout.WindowInsets
import app.ui.layout.WindowInsetsLocals
import app.ui.lazy.Cursor
import app.ui.lazy.Items
import app.ui.lazy.MutableState
import app.ui.lazy.Scope
import app.ui.lazy.Source
import app.ui.compose.AppUtils
import app.ui.material.Button
import app.ui.material.ButtonSizes
import app.ui.material.Color
import app.ui.material.Icon
import app.ui.material.IndicatorLayer
import app.ui.material.ItemColors
import app.ui.material.NavigationBarSizes
import app.ui.material.PaddingDefaults
import app.ui.material.Shape
import app.ui.material.Sizes
import app.ui.material.Spec
import app.ui.material.Style
import app.ui.material.Text
import app.ui.material.Tint
import app.ui.material.tokens.IndicatorTokens
import app.ui.material.tokens.TypographyTokens
import app.ui.measure.Holder
import app.ui.measure.Layout
import app.ui.measure.Measurable
import app.ui.modifier.Alignments
import app.ui.modifier.EmptyModifier
import app.ui.modifier.Modifier
import app.ui.modifier.ModifierSupport
import app.ui.node.NodeOps
import app.ui.platform.Provider
import app.ui.selection.SelectableGroupSemantics
import app.ui.semantics.SemanticsModifiers
import app.ui.text.Selection
import app.ui.window.PopupContent
import app.ui.window.PopupLayout
import app.ui.window.PopupMeasurePolicy
import app.ui.window.PopupPositionCallback
import app.ui.window.PopupSemantics
import app.ui2.Destination
import app.ui2.Item
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda whose body is selected by [switchId]; [firstArg] and
 * [secondArg] are the values captured for the selected body.
 */
class ComposeLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Chooses which branch of invoke runs. Values with no matching branch, such as 24 set by the
     * Flow and Selection constructor, fall through to the final else branch.
     */
    @JvmField
    val switchId: Int
    /**
     * First captured value. Its expected type depends on switchId, for example a Channel for 0, a
     * ContentPadding for 5 and 13, or a Flow for 23 and the else branch.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?

    constructor(switchId: Int, firstArg: Any?, secondArg: Any?) : super(2) {
        // Stores all three values as given. The Lambda base is given arity 2, which matches the
        // two-argument invoke.
        this.switchId = switchId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Fixes the selector at 24, which no branch matches, so invoke runs the else branch that hosts
     * the Flow with content built from the Selection.
     */
    constructor(
        flow: Flow,
        selection: Selection
    ) : super(2) {
        switchId = 24
        firstArg = flow
        secondArg = selection
    }
    /**
     * Stores the same three fields as the first constructor, but here the selector is the third
     * parameter and the second captured value comes last.
     */
    constructor(firstArg: Any?, flags: Int, switchId: Int, secondArg: Any?) : super(2) {
        this.switchId = switchId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }
    /**
     * Fixes the selector at 5 for grid column sizing and keeps the padding and arrangement, the
     * two values branch 5 reads.
     */
    constructor(
        padding: ContentPadding,
        pager: Pager,
        arrangement: Arrangement
    ) : super(2) {
        switchId = 5
        firstArg = padding
        secondArg = arrangement
    }

    /**
     * first and second are the caller's arguments, in most branches a Composer and an Int of
     * change flags; the locals below are constants shared by several branches.
     */
    override operator fun invoke(first: Any?, second: Any?): Any? {
        val rowScope = RowScopeInstance.INSTANCE
        val hiddenAlpha = 0.0f
        // The value the composer returns from rememberedValue when nothing has been stored at that
        // slot yet; branches compare against it to decide whether to build and store a new value.
        val existingInstance = ComposerMarkers.empty
        val emptyModifier = EmptyModifier.INSTANCE
        // Returned by every branch except 5 and 7, which return computed results instead.
        val one: Any = Unit
        when (switchId) {
            // Handles an input event. first is the ChannelState receiver and second an Offset. A
            // Dispatch is built from the Channel and that state, then the packed offset is
            // rewrapped in a Box and passed to the Location's onEvent callback; if onEvent is null
            // nothing is sent.
            0 -> {
                with (first as ChannelState) {
                    val offset = (second as Offset).packed
                    Dispatch(firstArg as Channel, this)
                    val onEvent = (secondArg as Location).onEvent
                    onEvent?.invoke(Box(offset))

                }

                return one
            }

            // Shows or hides content in a reusable group keyed by the visibility value, so hiding
            // content deactivates the group's slots rather than discarding them.
            9 -> {
                val composer = first as Composer
                val i5 = (second as Number).toInt()
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // reports it may skip; in that case the whole group is skipped. Most branches
                // below use the same test.
                if (((i5 and 3) != 2 || !composer.skipping())) {
                    val isVisible = (firstArg as Holder).active.value as Boolean
                    val content = secondArg as (Any?, Any?) -> Any?
                    composer.startReusableGroup(isVisible)
                    // Read before the replace group starts, so the hidden path knows whether
                    // visibility has just flipped.
                    val visibilityChanged = composer.changed(isVisible)
                    composer.startReplaceGroup(-869707859)
                    if (isVisible) {
                        content.invoke(composer, 0)
                    } else {
                        // Deactivate the hidden group without removing its slots
                        if (composer.groupNodeCount != 0) ComposeSupport.runtimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        // While inserting there are no existing slots to deactivate, so the hidden
                        // path does nothing.
                        if (!composer.inserting) {
                            if (!visibilityChanged) {
                                // Visibility stayed false, so the deactivation recorded when it
                                // turned false still applies and the reader just moves past the
                                // group.
                                composer.skipReaderToGroupEnd()
                            } else {
                                // On the change to hidden, takes the current group's range, pushes
                                // a deactivate operation into the change list, and drops pending
                                // invalidations inside that range so hidden content is not
                                // recomposed. Only then does the reader skip to the group end.
                                val reader = composer.reader
                                val startGroup = reader.currentGroup
                                val endGroup = reader.currentEnd
                                val writer = composer.changeListWriter
                                writer.pushPreamble(false)
                                writer.changeList.operations.push(Operations.deactivateCurrentGroup)

                                ComposeSupport.removeRange(
                                    composer.invalidations,
                                    startGroup,
                                    endGroup
                                )
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Closes the replace group; the second end below closes the reusable group.
                    composer.end(false)

                    // Leaves reuse mode once the reader is back at the group that started it, so
                    // groups after it compose normally.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.end(false)

                } else {
                    composer.skipToGroupEnd()
                }

                return one
            }

            // Passes the captured Entry to the Item's content lambda, unless the group is skipped.
            1 -> {
                val comp2 = first as Composer
                val ii2 = (second as Number).toInt()
                val switch = (ii2 and 3) == 2
                if ((switch && comp2.skipping())) {
                    comp2.skipToGroupEnd()
                } else {
                    val list = (firstArg as Item).content
                    val destination = (secondArg as Entry)
                    list.invoke(destination, comp2, 0)
                }

                return one
            }

            // Emits a layout node padded by the default content padding, with its children given
            // by secondArg. The horizontal alignment depends on firstArg: null gives the primary
            // alignment, and any lambda gives the secondary one.
            12 -> {
                val composer = first as Composer
                val i2 = (second as Number).toInt()
                val switch = (i2 and 3) == 2
                if ((switch && composer.skipping())) {
                    composer.skipToGroupEnd()
                } else {
                    val scroll = emptyModifier.padding(PaddingDefaults.contentPadding)
                    val horizontal = if ((firstArg as ((Any?, Any?) -> Any?)?) == null) {
                        Alignments.primaryHorizontal
                    } else {
                        Alignments.secondaryHorizontal
                    }
                    val straight = scroll.then(HorizontalAlignElement(horizontal))
                    val content = secondArg as (Any?, Any?) -> Any?
                    val offset = BoxSupport.boxMeasurePolicy(Alignments.topStart, false)
                    val changed_5 = composer.compoundKeyHash
                    val composition_1 = composer.currentCompositionLocalMap()
                    val resolved = ModifierSupport.materialize(straight, composer)
                    val factory = NodeOps.nodeFactory
                    // Node emission order is to start the node, create it when inserting or reuse
                    // the existing one, then set measure policy, locals, key hash and modifier
                    // before composing children and calling end(true). Branches 10, 13 and 18
                    // follow the same order.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.updateNode(NodeOps.setMeasurePolicy, offset, composer)
                    ComposeSupport.updateNode(NodeOps.setLocalMap, composition_1, composer)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only for a new node or when it differs from the
                    // remembered value, so an unchanged node is not updated again.
                    if (composer.inserting || composer.rememberedValue() != changed_5) {
                        KeyHashSupport.applyKeyHash(changed_5, composer, changed_5, setKeyHash)
                    }

                    ComposeSupport.updateNode(NodeOps.setModifier, resolved, composer)
                    content.invoke(composer, 0)
                    composer.end(true)
                }

                return one
            }

            // Lays out popup content. A semantics modifier and a position callback wrap a node
            // whose children are built from the StateRef in secondArg.
            10 -> {
                val comp3 = first as Composer
                val i7 = (second as Number).toInt()
                val popupLayout = firstArg as PopupLayout
                if (((i7 and 3) == 2 && comp3.skipping())) {
                    comp3.skipToGroupEnd()
                } else {
                    val semanticsModifier = SemanticsModifiers.semantics(emptyModifier, false, PopupSemantics.properties)
                    val enabled = comp3.changedInstance(popupLayout)
                    var rememberedValue_3 = comp3.rememberedValue()
                    // A new PopupPositionCallback is built when the PopupLayout instance changed
                    // or nothing is remembered yet, so the callback refers to the current layout.
                    if (enabled || rememberedValue_3 == existingInstance) {
                        rememberedValue_3 = PopupPositionCallback(popupLayout, 1)
                        comp3.updateRememberedValue(rememberedValue_3)
                    }
                    // Alpha is 0 while the popup layout cannot yet calculate its position and 1
                    // once it can, so content is drawn invisibly until then.
                    val modifier_8 = SalonComposables.alpha(
                        semanticsModifier.onGloballyPositioned(rememberedValue_3 as (Any?) -> Unit),
                        if (popupLayout.getCanCalculatePosition()) 1.0f else hiddenAlpha
                    )
                    // Wraps the popup content in a composable lambda with a fixed key so it can be
                    // invoked below as the node's children.
                    val composition_1 =
                        ComposableLambdas.composableLambda(606497925, PopupContent(secondArg as StateRef, 2), comp3)
                    val interceptor = PopupMeasurePolicy.INSTANCE
                    val composition_2 = comp3.compoundKeyHash
                    val composeNode = comp3.currentCompositionLocalMap()
                    val modifier_10 = ModifierSupport.materialize(modifier_8, comp3)
                    val constant = NodeOps.nodeFactory
                    comp3.startNode()
                    if (comp3.inserting) {
                        comp3.createNode(constant)
                    } else {
                        comp3.useNode()
                    }
                    ComposeSupport.updateNode(NodeOps.setMeasurePolicy, interceptor, comp3)
                    ComposeSupport.updateNode(NodeOps.setLocalMap, composeNode, comp3)
                    val setKeyHash = NodeOps.setKeyHash
                    if (comp3.inserting || comp3.rememberedValue() != composition_2) {
                        KeyHashSupport.applyKeyHash(composition_2, comp3, composition_2, setKeyHash)
                    }
                    ComposeSupport.updateNode(NodeOps.setModifier, modifier_10, comp3)
                    composition_1.invoke(comp3, 6)
                    comp3.end(true)
                }

                return one
            }


            // Runs the Entry's destination content with the AnimatedScope held in secondArg; the
            // cast fails if the destination is not a Destination.
            4 -> {
                val composer = first as Composer
                val i4 = (second as Number).toInt()
                val sak = firstArg as Entry
                if (((i4 and 3) == 2 && composer.skipping())) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = sak.destination as Destination
                    scope.content.invoke(secondArg as AnimatedScope, sak, composer, 0)
                }

                return one
            }

            // Emits a centred row at least the button's minimum width and height, padded by the
            // captured ContentPadding; the content lambda receives RowScopeInstance as its scope.
            13 -> {
                val comp3 = first as Composer
                val i8 = (second as Number).toInt()
                if (((i8 and 3) == 2 && comp3.skipping())) {
                    comp3.skipToGroupEnd()
                } else {
                    val modifier3 = emptyModifier
                        .defaultMinSize(ButtonSizes.minWidth, ButtonSizes.minHeight)
                        .padding(firstArg as ContentPadding)
                    val arrangement = Arrangements.center
                    val vertical = Alignments.centerVertically
                    val content = secondArg as (Any?, Any?, Any?) -> Any?
                    val policy = RowPolicies.rowMeasurePolicy(arrangement, vertical, comp3, 54)
                    val comp8 = comp3.compoundKeyHash
                    val group2 = comp3.currentCompositionLocalMap()
                    val modifier3_ = ModifierSupport.materialize(modifier3, comp3)
                    val constant2 = NodeOps.nodeFactory
                    comp3.startNode()
                    if (comp3.inserting) {
                        comp3.createNode(constant2)
                    } else {
                        comp3.useNode()
                    }
                    ComposeSupport.updateNode(NodeOps.setMeasurePolicy, policy, comp3)
                    ComposeSupport.updateNode(NodeOps.setLocalMap, group2, comp3)
                    val setKeyHash = NodeOps.setKeyHash
                    if (comp3.inserting || comp3.rememberedValue() != comp8) {
                        KeyHashSupport.applyKeyHash(comp8, comp3, comp8, setKeyHash)
                    }
                    ComposeSupport.updateNode(NodeOps.setModifier, modifier3_, comp3)
                    content.invoke(rowScope, comp3, 6)
                    comp3.end(true)
                }

                return one
            }

            // Runs without a skip check, ignoring the incoming flags and passing
            // updateChangedFlags(1) to the callee. Branches 11, 21 and 22 do the same, and 23
            // passes updateChangedFlags(385).
            2 -> {
                val c2 = first as Composer
                (second as Number).toInt()

                val list2 = firstArg as List<*>

                val showCount = (secondArg as Collection<*>)
                AppUtils.addAll(list2, showCount, c2, ComposeSupport.updateChangedFlags(1))

                return one
            }

            // Shows firstArg as text, with a semantics block built from both captured strings.
            14 -> {
                val item = first as Composer
                val integer19: Int = (second as Number).toInt()
                val sun = secondArg as String
                if (((integer19 and 3) != 2 || !item.skipping())) {
                    val compose = firstArg as String
                    // Both strings are checked with changed, and the results are combined with a
                    // non-short-circuit or, so each check runs and records its slot on every pass.
                    val regionMatches = item.changed(compose)
                    val regionMatches2 = regionMatches or item.changed(sun)
                    val item2 = firstArg as String
                    var rememberedValue2 = item.rememberedValue()
                    // The Selection semantics block is rebuilt only when either string changed or
                    // nothing is remembered; otherwise the stored block is reused.
                    if (regionMatches2 || rememberedValue2 == existingInstance) {

                        rememberedValue2 =
                            Selection(7, item2, sun)

                        item.updateRememberedValue(rememberedValue2)
                    }
                    val format = SemanticsModifiers.semantics(
                        emptyModifier,
                        false,
                        rememberedValue2 as (Any?) -> Any?
                    )
                    Text.text(
                        compose,
                        format,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        item,
                        0,
                        0,
                        131068
                    )
                } else {
                    item.skipToGroupEnd()
                }

                return one
            }

            // Stores freshly remembered graphics into the MutableState before invoking the content
            // lambda, so the content reads the current value through the state it is given.
            8 -> {
                val composer = first as Composer
                val integer16 = (second as Number).toInt()
                val seavey = firstArg as MutableState
                if (((integer16 and 3) != 2 || !composer.skipping())) {
                    val g2 = SalonComposables.rememberGraphics(composer)
                    seavey.state.setValue(g2)
                    (secondArg as ComposableLambda).invoke(seavey, composer, 0)

                } else {
                    composer.skipToGroupEnd()
                }

                return one
            }

            // Draws the indicator as a box tagged with layout id "indicator", so a parent layout
            // can find it by that id. Its graphics layer block is an IndicatorLayer over the
            // StateFlowHolder, and its background uses the Color's indicatorColor.
            19 -> {
                val composer = first as Composer
                val integer17 = (second as Number).toInt()
                val holder = firstArg as StateFlowHolder
                if (((integer17 and 3) != 2 || !composer.skipping())) {
                    val compose = "indicator"
                    val modifier5 = emptyModifier.layoutId(compose)
                    val changed2 = composer.changed(holder)
                    var rememberedValue_ = composer.rememberedValue()
                    // The layer block is recreated only when the holder changes, so a stable
                    // holder keeps the same lambda across recompositions.
                    if (changed2 || rememberedValue_ == existingInstance) {
                        rememberedValue_ =
                            IndicatorLayer(holder, 0)
                        composer.updateRememberedValue(rememberedValue_)
                    }
                    val modifier6 = modifier5.graphicsLayer(rememberedValue_ as (Any?) -> Unit)
                    val background = (secondArg as Color).indicatorColor
                    val indicatorHeight = IndicatorTokens.height

                    BoxSupport.box(
                        modifier6.background(background, Shape.fromToken(5, composer)),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return one
            }

            // Provides the Style's dayIcon text style to the content lambda in secondArg.
            17 -> {
                val composer = first as Composer
                val int13 = (second as Number).toInt()
                val character = ((int13 and 3) == 2)
                if (character && composer.skipping()) {

                    composer.skipToGroupEnd()
                } else {
                    val style = firstArg as Style

                    Text.provideTextStyle(style.dayIcon, secondArg as ComposableLambda, composer, 0)

                }

                return one
            }

            // Provides the ItemColors content colour and the label typography to the content
            // lambda in secondArg.
            16 -> {
                val composer = first as Composer
                val int14 = (second as Number).toInt()
                if (((int14 and 3) != 2 || !composer.skipping())) {
                    Button.provideContentStyle(
                        (firstArg as ItemColors).contentColor,
                        TypographyTokens.labelStyle,
                        secondArg as ComposableLambda,
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return one
            }

            // Draws the Spec's image and description as an icon tinted by secondArg and padded by
            // the icon padding size.
            15 -> {
                val composer = first as Composer
                val int16 = (second as Number).toInt()
                val aV = (firstArg as Spec)
                if (((int16 and 3) != 2 || !composer.skipping())) {
                    val aC = (secondArg as Tint)

                    Icon.INSTANCE.draw(aV.image(), aV.description(), aC, emptyModifier.padding(Sizes.iconPadding), composer, 27648)

                } else {
                    composer.skipToGroupEnd()
                }

                return one
            }

            // Composes the content lambda within the captured Group through
            // GroupSupport.withGroup.
            3 -> {
                val composer = first as Composer
                val go = (second as Number).toInt()
                if (((go and 3) != 2 || !composer.skipping())) {
                    val aSr = (firstArg as Group)
                    val aSr2 = (secondArg as ComposableLambda)

                    GroupSupport.withGroup(aSr, aSr2, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }

                return one
            }

            // Composes one lazy item by its key and keeps the item's index in the Cursor up to
            // date as the list changes.
            6 -> {
                val composer = first as Composer
                val go = (second as Number).toInt()
                val aVR = (firstArg as Source)
                val aVR2 = (secondArg as Cursor)
                if (((go and 3) != 2 || !composer.skipping())) {
                    val items = aVR.itemProvider.invoke() as Items
                    var positionBeforeOutsideValidRange = aVR2.lastKnownIndex
                    val key = aVR2.key
                    // The cached index is used only if it is in range and still maps to the same
                    // key. Because || short-circuits, getKey is called only in range: a
                    // lastKnownIndex of 5 with 4 items goes straight to a lookup by key.
                    if ((positionBeforeOutsideValidRange >= items.itemCount())
                        || items.getKey(positionBeforeOutsideValidRange) != key
                    ) {
                        positionBeforeOutsideValidRange = items.getIndex(key)
                        // getIndex returns -1 when the key is no longer present; lastKnownIndex
                        // then keeps its old value and no item content is composed.
                        if (positionBeforeOutsideValidRange != -1) {
                            aVR2.lastKnownIndex = positionBeforeOutsideValidRange
                        }
                    }

                    // Each outcome has its own replace-group key, so the item's content slots are
                    // kept apart from the empty case.
                    if ((positionBeforeOutsideValidRange != -1)) {
                        composer.startReplaceGroup(-660479623)

                        SalonComposables.itemContent(
                            items,
                            aVR.stateHolder,
                            positionBeforeOutsideValidRange,
                            aVR2.key,
                            composer,
                            0
                        )

                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-660272047)
                        composer.end(false)
                    }

                    // A disposable effect keyed on the item key runs a RequestInfo built over the
                    // Cursor; that lambda is rebuilt only when the Cursor instance changes.
                    val changed9 = composer.changedInstance(aVR2)
                    var rememberedValue10 = composer.rememberedValue()
                    if (changed9 || rememberedValue10 == existingInstance) {
                        rememberedValue10 =
                            RequestInfo(aVR2, 8)
                        composer.updateRememberedValue(rememberedValue10)
                    }
                    ComposeSupport.disposableEffect(
                        key,
                        rememberedValue10 as (Any?) -> Any?,
                        composer
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return one
            }

            // Provides Android composition locals from the Provider around the content lambda,
            // without a skip check.
            11 -> {
                val composer = first as Composer
                (second as Number).toInt()
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(
                    firstArg as Provider,
                    secondArg as (Any?, Any?) -> Any?,
                    composer,
                    ComposeSupport.updateChangedFlags(1)
                )

                return one
            }

            // Splits the available width into three column sizes and their start positions.
            5 -> {
                val permissionsMarked = (first as Density)
                val constraints = (second as Constraints).value

                val maxWidth = Constraints.maxWidth(constraints)
                val texture = Int.MAX_VALUE
                // An unbounded width cannot be split into columns, so an infinite maximum width is
                // rejected with IllegalArgumentException.
                if ((maxWidth == texture)) {
                    throw java.lang.IllegalArgumentException(
                        "LazyVerticalGrid's width should be bound by parent."
                    )
                }

                // Padding is resolved and the columns arranged left-to-right only, whatever
                // direction the layout actually uses.
                val layoutDirection = LayoutDirection.Ltr
                val padding = firstArg as ContentPadding
                val startPadding = padding.calculateStartPadding(layoutDirection)
                val plusOne = padding.calculateEndPadding(layoutDirection) + startPadding
                val availableWidth = Constraints.maxWidth(
                    constraints
                ) - permissionsMarked.roundToPx(plusOne)
                val arrangement = secondArg as Arrangement
                // Three columns have two gaps between them, so the spacing is subtracted twice.
                val contentWidth = availableWidth - (permissionsMarked.roundToPx(arrangement.spacing()) * 2)
                // Example: maxWidth 1000 with 16 px start and end padding gives 968; with 8 px
                // spacing the content width is 952, giving base 317 and remainder 1, so the sizes
                // are 318, 317 and 317, which sum back to 952.
                val baseSize = (contentWidth / 3)
                val remainderSize = (contentWidth % 3)
                val sizes: MutableList<Int> =
                    ArrayList<Int>(3)
                var i = 0
                val limit = 3

                while (i < limit) {
                    // The first remainderSize columns each get one extra pixel, so the sizes add
                    // up to contentWidth exactly.
                    sizes.add(((if (i < remainderSize) 1 else 0) + baseSize))
                    i += 1
                }

                val iArr2 = sizes.toIntArray()
                val calculateSize = IntArray(iArr2.size)
                // arrange writes each column's start position into calculateSize, laid out within
                // availableWidth.
                arrangement.arrange(
                    permissionsMarked,
                    availableWidth,
                    iArr2,
                    layoutDirection,
                    calculateSize
                )

                // Returns the column sizes and their positions together.
                return MultiRoleHolder(10, iArr2, calculateSize)
            }

            // Measure step: wraps the captured Source and the incoming Measurable in a Scope,
            // calls the measure lambda with the same constraints value, and returns its result as
            // a Layout.
            7 -> {
                val builder = (first as Measurable)
                val measureResult = (second as Constraints).value

                val scope = Scope(firstArg as Source, builder)
                return (secondArg as (Any?, Any?) -> Any?)
                    .invoke(scope, Constraints(measureResult))
                    as Layout

            }

            // Emits a navigation-bar row. It fills the width, applies insets through a composed
            // modifier, is at least the bar height and is marked as a selectable group. Its
            // children are spaced by the item spacing and centred vertically.
            18 -> {
                val composer = first as Composer
                val flags = (second as Number).toInt()
                if (((flags and 3) == 2 && composer.skipping())) {
                    composer.skipToGroupEnd()
                } else {
                    val fill = emptyModifier.fillMaxWidth()
                    val insets = firstArg as WindowInsets
                    val consumedInsets = WindowInsetsLocals.consumedInsets
                    val modifier = SemanticsModifiers.semantics(
                        ModifierSupport.composed(fill, ModifierFactory(insets, 2))
                            .defaultMinSize(minHeight = NavigationBarSizes.height),
                        false,
                        SelectableGroupSemantics.INSTANCE
                    )
                    val start = Arrangements.start
                    val spacing = NavigationBarSizes.itemSpacing
                    val arrangement = SpacedArrangement(spacing)
                    val vertical = Alignments.centerVertically
                    val content = secondArg as ComposableLambda
                    val policy = RowPolicies.rowMeasurePolicy(arrangement, vertical, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierSupport.materialize(modifier, composer)
                    val factory = NodeOps.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.updateNode(NodeOps.setMeasurePolicy, policy, composer)
                    ComposeSupport.updateNode(NodeOps.setLocalMap, localMap, composer)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeSupport.updateNode(NodeOps.setModifier, materialized, composer)
                    content.invoke(rowScope, composer, 6)
                    composer.end(true)
                }

                return one
            }

            // Invokes the three-argument lambda in firstArg with the captured list, unless the
            // group is skipped.
            20 -> {
                val composer = first as Composer
                val flags = (second as Number).toInt()
                if (((flags and 3) == 2 && composer.skipping())) {
                    composer.skipToGroupEnd()
                } else {
                    (firstArg as (Any?, Any?, Any?) -> Any?).invoke(secondArg as ArrayList<*>, composer, 0)
                }

                return one
            }

            // Shows the content callback with the captured modifier through ContentHost.
            21 -> {
                val composer = first as Composer
                (second as Number).toInt()
                val modifier = firstArg as Modifier
                val callback = secondArg as (Any?) -> Any?
                ContentHost.show(ComposeSupport.updateChangedFlags(1), callback, modifier, composer)

                return one
            }

            // Renders the FlowItem with the captured Flow.
            22 -> {
                val composer = first as Composer
                (second as Number).toInt()
                (firstArg as FlowItem).render(secondArg as Flow, composer, ComposeSupport.updateChangedFlags(1))

                return one
            }

            // Hosts the Flow with the content lambda in secondArg.
            23 -> {
                val composer = first as Composer
                (second as Number).toInt()
                FlowHost.host(firstArg as Flow, secondArg as ComposableLambda, composer, ComposeSupport.updateChangedFlags(385))

                return one
            }

            else -> {
                // Reached for every selector not listed above, including 24 from the Flow and
                // Selection constructor. Unless skipped, it hosts the Flow with a composable
                // lambda that builds a Row from the Selection and the Flow.
                val composer = first as Composer
                val m = (second as Number).toInt()
                val switch2 = (m and 3) == 2
                if ((switch2 && composer.skipping())) {
                    composer.skipToGroupEnd()
                } else {
                    val builder = firstArg as Flow
                    FlowHost.host(
                        builder,
                        ComposableLambdas.composableLambda(
                            1156688164, Row(
                                7,
                                (secondArg as Selection),
                                builder
                            ), composer
                        ), composer, 384
                    )
                }

                return one
            }
        }
    }

}
