package r1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ResultKt;

/** kotlin.ResultKt (with other files merged under the name) */
public final class c_2 {
    private c_2() {
    }

    /** listOf(element) (the graph's one-argument lists) */
    public static <T> java.util.List<T> r(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** throwOnFailure */
    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The paywall's verify/retry icon: GUESS Icons.Filled.Refresh. */
    public static ImageVector o() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Warning (the setup screen's "only tap when confirmed" notice). */
    public static ImageVector q() {
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }
}
