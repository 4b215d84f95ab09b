/*
 * Holds shared animation specs, plus factories that wrap enter parameters in g0_2 and exit
 * parameters in h0_2, both via r0_2. In the factories taking an int, bit 1 replaces the passed
 * spec with a freshly built default, so the passed spec is ignored when that bit is set.
 */
package animation;

import fb.Function1;

import x0.p1;
import x0.q1;
import x0.r1_2;
import x0.x0_2;
import x0.y1_2;

public abstract class TransitionDefaults {
    public static final q1 converter;
    public static final x0_2 defaultSpec;
    public static final x0_2 offsetSpec;
    public static final x0_2 sizeSpec;

    static {
        d_2 forward = d_2.P;
        d_2 backward = d_2.Q;
        q1 baseConverter = r1_2.a;
        converter = new q1(forward, backward);
        // defaultSpec, offsetSpec and sizeSpec are built with x0.d_2.p. The factories below build
        // new specs from the same arguments rather than reading these fields.
        defaultSpec = x0.d_2.p(5, null);
        Object threshold = y1_2.a;
        long packIntPair = a0.f_2.j(1, 1);
        offsetSpec = x0.d_2.p(1, new d4.h_2(packIntPair));
        long size = d0.e_2.b(1, 1);
        sizeSpec = x0.d_2.p(1, new d4.j(size));
    }

    /**
     * The t_2 goes into r0_2's third slot and the other slots stay null; shrinkExit builds the
     * same shape wrapped in h0_2.
     */
    public static final g0_2 expandEnter(Function1 function1, j2.d_2 alignment, x0.y transitionSpec) {
        return new g0_2(new r0_2(null, null, new t_2(function1, alignment, transitionSpec), null, null, 59));
    }

    public static g0_2 expandEnterDefault(p1 slideInOutSpec, int i) {
        x0.y spec = slideInOutSpec;
        if ((i & 1) != 0) {
            Object threshold = y1_2.a;
            long size = d0.e_2.b(1, 1);
            spec = x0.d_2.p(1, new d4.j(size));
        }
        j2.h_2 vertical = j2.b_2.U;
        // Resolves to j2.b_2.b when j2.b_2.U equals j2.b_2.S, and to j2.b_2.Q otherwise.
        j2.i_2 alignment = vertical.equals(j2.b_2.S) ? j2.b_2.b : vertical.equals(vertical) ? j2.b_2.Q : j2.b_2.e;
        return expandEnter(new d_2(1, 11), alignment, spec);
    }

    public static g0_2 fadeEnter(p1 transitionSpec, int i) {
        x0.y spec = (i & 1) != 0 ? x0.d_2.p(5, null) : transitionSpec;
        // With bit 2 set, i0 receives 0 instead of 0.6; fadeExit always passes 0.
        float targetScale = (i & 2) != 0 ? 0.0f : 0.6f;
        return new g0_2(new r0_2(new i0(targetScale, spec), null, null, null, null, 62));
    }

    public static h0_2 fadeExit(p1 transitionSpec, int i) {
        x0.y spec = (i & 1) != 0 ? x0.d_2.p(5, null) : transitionSpec;
        return new h0_2(new r0_2(new i0(0.0f, spec), null, null, null, null, 62));
    }

    public static final h0_2 shrinkExit(Function1 function1, j2.d_2 alignment, x0.y transitionSpec) {
        return new h0_2(new r0_2(null, null, new t_2(function1, alignment, transitionSpec), null, null, 59));
    }

    public static h0_2 shrinkExitDefault(p1 slideInOutSpec, int i) {
        x0.y spec = slideInOutSpec;
        if ((i & 1) != 0) {
            Object threshold = y1_2.a;
            long size = d0.e_2.b(1, 1);
            spec = x0.d_2.p(1, new d4.j(size));
        }
        j2.h_2 vertical = j2.b_2.U;
        j2.i_2 alignment = vertical.equals(j2.b_2.S) ? j2.b_2.b : vertical.equals(vertical) ? j2.b_2.Q : j2.b_2.e;
        return shrinkExit(new d_2(1, 12), alignment, spec);
    }

    public static h0_2 slideExit(Function1 function1) {
        Object threshold = y1_2.a;
        long packIntPair = a0.f_2.j(1, 1);
        x0_2 spec = x0.d_2.p(1, new d4.h_2(packIntPair));
        // The caller's function is wrapped in h2.n_2 and paired with the offset spec in r0_2's
        // second slot.
        h2.n_2 offset = new h2.n_2(function1, 1);
        return new h0_2(new r0_2(null, new p0_2(offset, spec), null, null, null, 61));
    }
}
