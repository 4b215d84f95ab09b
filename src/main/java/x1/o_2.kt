// Composer is a sealed interface of the runtime; the adapter implements it all the same (the
// JVM does not hold Kotlin's sealedness), so that it can stand wherever a Composer is expected.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(InternalComposeApi::class)

package x1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import java.lang.ref.WeakReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.TypeIntrinsics
import java.util.WeakHashMap

/**
 * Compose's Composer under its shrunk name: one adapter per real composer, implementing the real
 * interface by delegation and carrying the shrunk members the decompiled code calls. [O] (inserting)
 * and [P] (compoundKeyHash) are plain fields, refreshed after every call that moves the composer.
 * Lambdas handed on to real Compose are wrapped ([wrap]) so that they receive this adapter.
 */
class o_2 private constructor(@JvmField val real: Composer) : Composer by real, runtime.Composer, x1.Composer,
    app.runtime.GroupComposer {
    @JvmField var O: Boolean = real.inserting
    @JvmField var P: Int = real.compoundKeyHash

    fun refresh() {
        O = real.inserting
        P = real.compoundKeyHash
    }

    // Calls that open, close or skip groups and nodes refresh O and P.
    override fun startRestartGroup(key: Int): Composer { real.startRestartGroup(key); refresh(); return this }
    override fun endRestartGroup(): ScopeUpdateScope? = real.endRestartGroup().also { refresh() }
    override fun startReplaceGroup(key: Int) { real.startReplaceGroup(key); refresh() }
    override fun endReplaceGroup() { real.endReplaceGroup(); refresh() }
    @Deprecated("Use startReplaceGroup")
    override fun startReplaceableGroup(key: Int) { @Suppress("DEPRECATION") real.startReplaceableGroup(key); refresh() }
    @Deprecated("Use endReplaceGroup")
    override fun endReplaceableGroup() { @Suppress("DEPRECATION") real.endReplaceableGroup(); refresh() }
    override fun startMovableGroup(key: Int, dataKey: Any?) { real.startMovableGroup(key, dataKey); refresh() }
    override fun endMovableGroup() { real.endMovableGroup(); refresh() }
    override fun startDefaults() { real.startDefaults(); refresh() }
    override fun endDefaults() { real.endDefaults(); refresh() }
    override fun skipToGroupEnd() { real.skipToGroupEnd(); refresh() }
    override fun skipCurrentGroup() { real.skipCurrentGroup(); refresh() }
    override fun startNode() { real.startNode(); refresh() }
    override fun startReusableNode() { real.startReusableNode(); refresh() }
    override fun <T> createNode(factory: () -> T) { real.createNode(factory); refresh() }
    override fun useNode() { real.useNode(); refresh() }
    override fun endNode() { real.endNode(); refresh() }
    override fun startReusableGroup(key: Int, dataKey: Any?) { real.startReusableGroup(key, dataKey); refresh() }
    override fun endReusableGroup() { real.endReusableGroup(); refresh() }
    override fun startProviders(values: Array<out ProvidedValue<*>>) { real.startProviders(values); refresh() }
    override fun endProviders() { real.endProviders(); refresh() }
    override fun startProvider(value: ProvidedValue<*>) { real.startProvider(value); refresh() }
    override fun endProvider() { real.endProvider(); refresh() }

    // The shrunk members.
    fun T(key: Int): o_2 { startRestartGroup(key); return this }
    fun r(): g1_2? {
        val scope = real.endRestartGroup()
        refresh()
        return scope?.let { g1_2(it) }
    }
    fun R(key: Int) = startReplaceGroup(key)
    /** Ends a node (true) or a group (false): ComposerImpl.end(isNode). */
    override fun p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun N() = startDefaults()
    fun q() = endDefaults()
    fun w(): Boolean = real.defaultsInvalid
    override fun x(): Boolean = real.skipping
    override fun L() = skipToGroupEnd()
    fun V() = startReusableNode()
    fun l(factory: () -> Any?) = createNode(factory)
    fun e0() = useNode()
    override fun <T> k(local: CompositionLocal<T>): T = real.consume(local)
    fun m(): CompositionLocalMap = real.currentCompositionLocalMap
    fun f(value: Any?): Boolean = real.changed(value)
    override fun h(value: Any?): Boolean = real.changedInstance(value)
    fun d(value: Int): Boolean = real.changed(value)
    fun g(value: Boolean): Boolean = real.changed(value)
    /** rememberedValue, with Composer.Empty handed back as the shrunk l_2.a the callers compare with. */
    override fun G(): Any? {
        val value = real.rememberedValue()
        return if (value === Composer.Empty) l_2.a else value
    }
    override fun b0(value: Any?) = real.updateRememberedValue(value)

    // The readable names other files give the same members (runtime.Composer, x1.Composer,
    // runtime.UiComposer, app.runtime.GroupComposer ...).
    override fun end(isNode: Boolean) = p(isNode)
    override fun endGroup(isNode: Boolean) = p(isNode)
    override fun startGroup(key: Int) = startReplaceGroup(key)
    override fun isSkipping(): Boolean = real.skipping
    override fun canSkip(): Boolean = real.skipping
    override fun skipGroup() = skipToGroupEnd()
    override fun currentCompositionLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap
    fun currentLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap

    /**
     * Runs real composable [content] on the real composer, for forwarders that hand a decompiled
     * call on to a real composable (a Unit content runs in a group of its own).
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> compose(content: @Composable () -> R): R {
        val result = (content as (Composer, Int) -> R)(real, 0)
        refresh()
        return result
    }

    companion object {
        // Weak both ways: an adapter refers to its composer, so a strong value would keep the key.
        private val adapters = WeakHashMap<Composer, WeakReference<o_2>>()

        /** The one adapter of a real composer (the adapter itself when given one). */
        @JvmStatic
        fun of(composer: Composer): o_2 = composer as? o_2 ?: synchronized(adapters) {
            adapters[composer]?.get() ?: o_2(composer).also { adapters[composer] = WeakReference(it) }
        }

        /** A decompiled lambda made fit for real Compose: it gets the adapter in place of the composer. */
        @JvmStatic
        fun wrap(block: Any): Any =
            if (block is AdaptedLambda || block is ComposableLambda) block else AdaptedLambda(block)

        /**
         * [wrap], typed as the composable function type a real API takes. The cast is unchecked on
         * purpose: a checked cast to a function type tests the arity, and these objects are of
         * several arities at once.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> content(block: Any): T = wrap(block) as T
    }
}

/**
 * A composable lambda whose composer argument (the last but one) is replaced by its adapter before
 * the decompiled body runs. It answers every arity but reports the block's own ([arity]), which is
 * what the runtime's checked casts to a function type test.
 */
class AdaptedLambda(@JvmField val block: Any) : FunctionBase<Any?>,
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override val arity: Int = TypeIntrinsics.getFunctionArity(block)

    private fun c(composer: Any?): o_2 = o_2.of(composer as Composer)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?)(c(p1), p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as (Any?, Any?, Any?) -> Any?)(p1, c(p2), p3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, c(p3), p4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, c(p4), p5)
}
