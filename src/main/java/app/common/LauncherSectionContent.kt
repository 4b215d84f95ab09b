package app.common

import android.content.Context
import x1.o_2
import x1.s0_2

/** The article list's scan section (LazyScreenContent kind 1); declared for its caller, issue 13 fills it. */
class LauncherSectionContent(val state: s0_2<*>, val context: Context, val launcher: d.j, val kind: Int) : (Any?, o_2, Int) -> Unit {
    override fun invoke(itemScope: Any?, composer: o_2, changed: Int) {
    }
}
