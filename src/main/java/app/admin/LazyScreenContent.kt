/*
 * Fills a lazy list scope passed to invoke, using one of two layouts fixed by which constructor
 * was called. The first registers one item per license through lazyScope.m0, each built by
 * LicenseItemContent; the second adds four single items in a fixed order. Fields are shared by
 * both layouts, so invoke casts them back according to kind.
 */
package app.admin

import android.content.Context
import app.common.LauncherSectionContent
import app.common.SectionContent
import app.sections.PairStateContent
import com.ixdenor.app.data.license.DeviceLicenseManager
import e1.l0
import e1.m0
import listing.ItemContentType as ListItemKey
import x1.s0_2

// kind 0 lists the licenses; kind 1 adds four fixed items
class LazyScreenContent : Function1<Any?, Any> {
    val kind: Int
    /**
     * Holds the license List for kind 0 and the Context for kind 1, and the next three fields are
     * reused the same way, so a value that does not match kind fails at the casts in invoke.
     */
    val listOrContext: Any?
    val scopeOrLauncher: Any?
    val managerOrState: Any?
    val callbackOrState: Any?
    val state1: s0_2<*>
    val state2: s0_2<*>
    val state3: s0_2<*>
    val state4: s0_2<*>

    constructor(licenses: List<*>, scope: ub.c_2, manager: DeviceLicenseManager, onSelect: Function0<*>, st1: s0_2<*>, st2: s0_2<*>, st3: s0_2<*>, st4: s0_2<*>) {
        kind = 0
        this.listOrContext = licenses
        this.scopeOrLauncher = scope
        this.managerOrState = manager
        this.callbackOrState = onSelect
        this.state1 = st1
        this.state2 = st2
        this.state3 = st3
        this.state4 = st4
    }

    constructor(st1: s0_2<*>, st2: s0_2<*>, context: Context, launcher: d.j, st3: s0_2<*>, st4: s0_2<*>, st5: s0_2<*>, st6: s0_2<*>) {
        kind = 1
        this.state1 = st1
        this.state2 = st2
        this.listOrContext = context
        this.scopeOrLauncher = launcher
        this.state3 = st3
        this.state4 = st4
        this.managerOrState = st5
        this.callbackOrState = st6
    }

    override fun invoke(arg1: Any?): Any {
        if (kind == 0) {
            var licenses = listOrContext as List<*>
            var scope = scopeOrLauncher as ub.c_2
            var manager = managerOrState as DeviceLicenseManager
            var onSelect = callbackOrState as Function0<*>
            var lazyScope = arg1 as e1.i_2
            // The count, ListItemKey and LicenseItemContent all read the same licenses list, so an
            // empty list gives a count of 0.
            var size = licenses.size
            var itemKey = ListItemKey(0, licenses)
            var itemContent = LicenseItemContent(licenses, scope, manager, onSelect, state1, state2, state3, state4, 0)
            lazyScope.m0(size, null, itemKey, f2.b_2(-632812321, itemContent, true))
        } else {
            var context = listOrContext as Context
            var launcher = scopeOrLauncher as d.j
            var st5 = managerOrState as s0_2<*>
            var st6 = callbackOrState as s0_2<*>
            var lazyScope = arg1 as e1.i_2
            // Items are added in this order: SectionContent on state1, the launcher section, then
            // two PairStateContent items with kinds 0 and 1 on the remaining state pairs.
            var header = SectionContent(state1, 1)
            lazyScope.l0(f2.b_2(607535423, header, true))
            var launcherSection = LauncherSectionContent(state2, context, launcher, 3)
            lazyScope.l0(f2.b_2(504080054, launcherSection, true))
            var firstPair = PairStateContent(state3, state4, 0)
            lazyScope.l0(f2.b_2(1430834807, firstPair, true))
            var secondPair = PairStateContent(st5, st6, 1)
            lazyScope.l0(f2.b_2(-1937377736, secondPair, true))
        }
        return Unit
    }
}
