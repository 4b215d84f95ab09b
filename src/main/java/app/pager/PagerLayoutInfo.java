/*
 * Adapts a PagerState to the LayoutInfo interface, taking sizes from its latest measure result and
 * positions from its page and offset values. The scroll position is flattened to page * 500 +
 * offset, so page 2 with offset 40 gives 1040. scrollToItem hands off to PagerState.seek and
 * passes its suspension through.
 */
package app.pager;

import coroutine.CoroutineSingletons;
import geometry.IntSize;
import gestures.CounterHolder;
import lang.Unit;
import lazy.LayoutInfo;
import lazy.ScrollScope;
import measure.Placeable;
import ui.ComposeUtils;

public final class PagerLayoutInfo implements LayoutInfo {
    public final PagerState owner;

    public PagerLayoutInfo(PagerState pagerState) {
        this.owner = pagerState;
    }

    @Override
    public final int getMainAxisSize() {
        PagerState pagerState = this.owner;
        long j;
        // Vertical orientation uses the height; any other orientation uses the width.
        if (pagerState.measureResult().orientation == CounterHolder.Vertical) {
            Placeable placeable = pagerState.measureResult().placeable;
            // The low 32 bits of the packed size hold the height
            j = ComposeUtils.packSize(placeable.getWidth(), placeable.getHeight()) & 4294967295L;
        } else {
            Placeable placeable = pagerState.measureResult().placeable;
            // The high 32 bits of the packed size hold the width
            j = ComposeUtils.packSize(placeable.getWidth(), placeable.getHeight()) >> 32;
        }
        return (int) j;
    }

    @Override
    public final float getScrollRange() {
        PagerState pagerState = this.owner;
        return pagerState.position.page.value() * 500 + pagerState.position.offset.value();
    }

    @Override
    public final int getRemainingSpan() {
        PagerState pagerState = this.owner;
        // The remaining span is the viewport size minus the viewport offset, so a size of 800 with
        // an offset of 120 gives 680.
        return -pagerState.measureResult().viewportOffset + pagerState.measureResult().viewportSize;
    }

    @Override
    public final Object scrollToItem(int i, ScrollScope scrollScope) {
        Object seek = PagerState.seek(this.owner, i, scrollScope);
        // Passes the suspension marker through when seek suspends; otherwise the seek has finished
        // and Unit is returned.
        return seek == CoroutineSingletons.COROUTINE_SUSPENDED ? seek : Unit.INSTANCE;
    }

    @Override
    public final IntSize getUnspecifiedSize() {
        return new IntSize(-1, -1);
    }

    @Override
    public final float getCurrentOffset() {
        PagerState pagerState = this.owner;
        int value = pagerState.position.page.value();
        int value2 = pagerState.position.offset.value();
        // With extra space the same flattened position is shifted by 100, so page 2 with offset 40
        // gives 1140 instead of 1040.
        if (pagerState.hasExtraSpace()) {
            return (float) (value * 500 + value2) + 100;
        }
        return value * 500 + value2;
    }
}
