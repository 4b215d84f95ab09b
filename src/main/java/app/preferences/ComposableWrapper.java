/*
 * Adapts two composable calls to a Function2 of composer and int: mode 0 calls
 * ThemeProvider.ThemedSurface with the flag and content, mode 1 calls
 * DashboardUiUtils.RegistrationForm with them.
 */
package app.preferences;

import app.dashboard.ui.DashboardUiUtils;

import sa.r_2;
import x1.d_2;
import x1.o_2;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final boolean flag;
    public final kotlin.jvm.functions.Function2 content;
    public final int mode;

    /**
     * The parameter order picks the mode: (boolean, content, int) gives mode 0 and (int, content,
     * boolean) gives mode 1; the int is not stored by either.
     */
    public ComposableWrapper(boolean z, f2.b_2 content, int i) {
        this.mode = 0;
        this.flag = z;
        this.content = content;
    }

    public ComposableWrapper(int i, kotlin.jvm.functions.Function2 content, boolean z) {
        this.mode = 1;
        this.content = content;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The caller's int argument is not used; d_2.W(49) is passed instead.
                ThemeProvider.ThemedSurface(this.flag, (f2.b_2) this.content, (o_2) obj, d_2.W(49));
                return r_2.a;
            default:
                o_2 composer = (o_2) obj;
                int changedFlags = d_2.W(1);
                kotlin.jvm.functions.Function2 slot = this.content;
                boolean z = this.flag;
                DashboardUiUtils.RegistrationForm(changedFlags, slot, composer, z);
                return r_2.a;
        }
    }
}
