package app.sections

import x1.o_2
import x1.s0_2

/** Two of the article list's items over a pair of states (LazyScreenContent kind 1); declared for its caller, issue 13 fills it. */
class PairStateContent(val first: s0_2<*>, val second: s0_2<*>, val kind: Int) : (Any?, o_2, Int) -> Unit {
    override fun invoke(itemScope: Any?, composer: o_2, changed: Int) {
    }
}
