package app.common

import x1.o_2
import x1.s0_2

/** The article list's header item (LazyScreenContent kind 1); declared for its caller, issue 13 fills it. */
class SectionContent(val state: s0_2<*>, val kind: Int) : (Any?, o_2, Int) -> Unit {
    override fun invoke(itemScope: Any?, composer: o_2, changed: Int) {
    }
}
