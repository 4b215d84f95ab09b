package composable;

/** The runtime's ComposableLambda under the readable name the decompiled Java casts by. */
public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
