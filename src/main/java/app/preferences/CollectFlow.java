package app.preferences;

import sa.r_2;
import sb.i_2;
import sb.j;

public final class CollectFlow implements i_2 {
    public final int mode;
    public final i_2 upstream;

    public CollectFlow(i_2 flow, int i) {
        this.mode = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(j flowCollector, wa.c_2 continuation2) {
        xa.a_2 coroutineSingletons = xa.a_2.COROUTINE_SUSPENDED;
        switch (this.mode) {
            case 0: {
                Object result = this.upstream.collect(new MappingCollector(flowCollector, 0), continuation2);
                // The suspended marker is passed through unchanged, and any other completion
                // result becomes unit.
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
            // From here on, the mode passed to MappingCollector is one higher: 3 becomes 4 and any
            // other mode becomes 5. Collector mode 3 is never created here.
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
