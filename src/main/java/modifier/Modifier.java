package modifier;

/** The ui Modifier under the readable name the decompiled Java casts by. */
public interface Modifier extends androidx.compose.ui.Modifier {
}
