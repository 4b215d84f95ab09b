package x1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * The Compose runtime's top-level functions (ComposerKt, EffectsKt, SnapshotStateKt, Updater ...)
 * under one shrunk name. Composables are called in their compiled form with the real composer;
 * the caller's changed and default flags go through unchanged.
 */
public final class d_2 {
    private d_2() {
    }

    /** Updater.set: writes value into the node through setter when inserting or when it changed. */
    public static void S(Function2 setter, Object value, o_2 composer) {
        Composer real = composer.real;
        if (real.getInserting() || !java.util.Objects.equals(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, setter);
        }
    }

    public static int W(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableFloatStateOf(value). */
    public static androidx.compose.runtime.MutableFloatState J(float value) {
        return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public static <T> s0_2<T> L(T value, SnapshotMutationPolicy policy) {
        return s0_2.of(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<T>) policy));
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    public static CoroutineScope z(o_2 composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real);
    }

    /** LaunchedEffect(key, block). */
    public static void e(Function2 block, Object key, o_2 composer) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
        composer.refresh();
    }

    /** SideEffect(effect). */
    public static void h(Function0 effect, o_2 composer) {
        EffectsKt.SideEffect(effect, composer.real, 0);
        composer.refresh();
    }

    /** Flow.collectAsState(initial, context). */
    public static <T> State<T> v(Flow<? extends T> flow, T initial, CoroutineContext context, o_2 composer,
            int changed, int defaults) {
        State<T> state = SnapshotStateKt.collectAsState(flow, initial, context, composer.real, changed, defaults);
        composer.refresh();
        return state;
    }
}
