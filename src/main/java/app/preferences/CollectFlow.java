/*
 * Wraps an upstream Flow so that collecting it sends every upstream value through a
 * MappingCollector placed around the downstream collector. The mode only picks which
 * MappingCollector mode is used; this class keeps no buffer or state of its own.
 */
package app.preferences;

import sa.r_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectFlow implements Flow {
    public final int mode;
    public final Flow upstream;

    public CollectFlow(Flow flow, int i) {
        this.mode = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation2) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Modes 0, 1 and 2 pass their own number, mode 3 passes 4, and any other mode, negative
        // ones included, passes 5; no mode here passes 3.
        switch (this.mode) {
            case 0: {
                Object result = this.upstream.collect(new MappingCollector(flowCollector, 0), continuation2);
                // A suspended upstream collect returns COROUTINE_SUSPENDED, which is passed up so
                // the caller suspends too; any other result is replaced with r_2.a.
                return result == coroutineSingletons ? result : r_2.a;
            }
            case 1: {
                Object result = this.upstream.collect(new MappingCollector(flowCollector, 1), continuation2);
                return result == coroutineSingletons ? result : r_2.a;
            }
            case 2: {
                Object result = this.upstream.collect(new MappingCollector(flowCollector, 2), continuation2);
                return result == coroutineSingletons ? result : r_2.a;
            }
            case 3: {
                Object result = this.upstream.collect(new MappingCollector(flowCollector, 4), continuation2);
                return result == coroutineSingletons ? result : r_2.a;
            }
            default: {
                Object result = this.upstream.collect(new MappingCollector(flowCollector, 5), continuation2);
                return result == coroutineSingletons ? result : r_2.a;
            }
        }
    }
}
