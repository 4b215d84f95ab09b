/*
 * At class load, passes a3.c_2.x() and an a0.a_2 wrapping b0.c_2(7) to l1_2.c.a.h.
 */
package bootstrap;

import c0.l1_2;
import c0.n1_2;

public abstract class CacheInitializer {
    public static volatile n1_2 cache = null;

    static {
        l1_2 holder = l1_2.c;
        e0.a_2 source = a3.c_2.x();
        b0.c_2 task = new b0.c_2(7);
        holder.a.h(source, new a0.a_2(task, 6));
    }

}
