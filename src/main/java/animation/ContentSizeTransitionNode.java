/*
 * Measures a single child and, while a visibility callback returns true, reports an animated size
 * and placement offset instead of the child's own. The measure method e first settles the
 * alignment through targetAlignment. It then takes one of three paths: a recording pass when
 * measureScope.X() is true, which stores the child's size in lastConstraints; an animated pass
 * when isVisibleProvider returns true; and a plain pass otherwise. The animated pass targets the
 * recorded size when one exists and the fresh measurement otherwise. y0 clears the record back to
 * the s_2.a sentinel.
 */
package animation;

import fb.Function0;

import app.colorspace.t0_2;

import ta.EmptyMap;

import x0.g1_2;
import x0.h1_2;
import x0.l1_2;

public final class ContentSizeTransitionNode
        extends j2.p_2
        implements i3.x_2 {

    /**
     * Passed as the first argument of enterTransition.a in the animated pass; it is built from
     * this node with index 0.
     */
    public final e0_2 isDecoupleSizeSpec;
    /**
     * Plays the same role for idSpec.a and is built with index 1.
     */
    public final e0_2 lastEntryId;
    public Function0 isVisibleProvider;
    /**
     * Holds the packed child size recorded by e, with width in the high 32 bits and height in the
     * low 32 bits, as the unpacking in e shows. It holds s_2.a when nothing has been recorded
     * since construction or the last y0.
     */
    public long lastConstraints;
    public h1_2 enterTransition;
    public h1_2 exitTransition;
    public h1_2 idSpec;
    public l1_2 transitionState;
    public g0_2 isIntroMode;
    public h0_2 lastVisibleState;
    public j2.d_2 alignment;
    public y transitionData;

    public ContentSizeTransitionNode(
            l1_2 transitionState,
            h1_2 enterTransition,
            h1_2 exitTransition,
            h1_2 sizeSpec,
            g0_2 isIntroMode,
            h0_2 lastVisibleState,
            Function0 isVisibleProvider,
            y initialTransitionData)
    {
        this.transitionState  = transitionState;
        this.enterTransition  = enterTransition;
        this.exitTransition   = exitTransition;
        this.idSpec           = sizeSpec;
        this.isIntroMode      = isIntroMode;
        this.lastVisibleState = lastVisibleState;
        this.isVisibleProvider = isVisibleProvider;
        this.transitionData    = initialTransitionData;

        // Starting at the sentinel means the first animated pass targets the fresh measurement.
        this.lastConstraints = s_2.a;

        hb.a_2.f(0, 0, 15);
        this.isDecoupleSizeSpec = new e0_2(this, 0);
        this.lastEntryId        = new e0_2(this, 1);
    }

    /**
     * When transitionState.f().b(PreEnter, Visible) is true, the enter side (isIntroMode.a.c)
     * supplies the alignment; otherwise the exit side (lastVisibleState.a.c) does. Each side falls
     * back to the other side's alignment. Null is returned when neither side has a change object
     * carrying an alignment.
     */
    public final j2.d_2 targetAlignment() {
        if (this.transitionState.f().b(
                EnterExitState.PreEnter, EnterExitState.Visible)) {

            t_2 enterChange =
                    this.isIntroMode.a.c;
            j2.d_2 alignment = null;
            if (enterChange != null) {
                alignment = enterChange.a;
            }
            return alignment != null
                    ? alignment
                    : this.lastVisibleState.a.c != null
                    ? this.lastVisibleState.a.c.a
                    : null;
        }

        t_2 exitChange =
                this.lastVisibleState.a.c;
        j2.d_2 alignment = null;
        if (exitChange != null) {
            alignment = exitChange.a;
        }
        return alignment != null
                ? alignment
                : this.isIntroMode.a.c != null
                ? this.isIntroMode.a.c.a
                : null;
    }

    @Override
    public final g3.g0_2 e(
            g3.h0_2 measureScope,
            g3.e0_2 measurable,
            long constraints) {

        // The alignment is cleared while the two state values read from transitionState agree.
        // Otherwise it is computed once and kept until they agree again, so changes to isIntroMode
        // or lastVisibleState in between do not alter it.
        if (this.transitionState.a.c()
                == this.transitionState.d_3.getValue()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            j2.d_2 target = targetAlignment();
            // Falling back to j2.b_2.a guarantees that the alignment offset step below runs
            // whenever the two states differ.
            this.alignment = target != null ? target : j2.b_2.a;
        }

        // Measures at the incoming constraints and remembers the size, which later animated passes
        // use as targetSize.
        if (measureScope.X()) {
            g3.p0_2 placeable = measurable.D(constraints);
            long size = d0.e_2.b(
                    placeable.a, placeable.b);
            this.lastConstraints = size;
            // The long is split back into ints. For a 200×100 child, the width 200 comes from the
            // high 32 bits and the height 100 from the low 32 bits kept by the int cast.
            return measureScope.n(
                    (int) (size >> 32),
                    (int) (size & 0xFFFFFFFF),
                    EmptyMap.a,
                    new d1.k_2(placeable, 13));
        }

        // The callback's result is cast to Boolean, so it must return a non-null Boolean.
        if ((Boolean) this.isVisibleProvider.invoke()) {
            // These locals come from transitionData, not from the same-named fields;
            // transitionState and isIntroMode below shadow the fields.
            y data   = this.transitionData;
            h1_2 enterSpec    = data.a;
            h1_2 exitSpec     = data.b;
            l1_2 transitionState   = data.c;
            g0_2 isIntroMode   = data.d;
            r0_2 enterData     = isIntroMode.a;
            h0_2 visible      = data.e;
            h1_2 idSpec       = data.f;
            g1_2 enterAnim    = null;
            // The enter and exit animations are created only when their specs are present. Each
            // receives two z_2 objects over the same enter and exit data, with indexes 0–1 for
            // enter and 2–3 for exit.
            if (enterSpec != null) {
                z_2 enterLambda  =
                        new z_2(isIntroMode, visible, 0);
                z_2 enterLambdaImpl =
                        new z_2(isIntroMode, visible, 1);
                enterAnim = enterSpec.a(enterLambda, enterLambdaImpl);
            }
            g1_2 exitAnim = null;
            if (exitSpec != null) {
                z_2 enterLambda =
                        new z_2(isIntroMode, visible, 2);
                z_2 enterLambdaImpl =
                        new z_2(isIntroMode, visible, 3);
                exitAnim = exitSpec.a(enterLambda, enterLambdaImpl);
            }
            g1_2 sizeAnimInner = null;
            t0_2 slideOffsetBox = null;
            // In PreEnter, the enter data's d supplies the slide offset and the exit data's d is
            // the fallback; in every other phase the order is reversed. slideOffsetBox stays null
            // when neither exists.
            if (transitionState.a.c()
                    == EnterExitState.PreEnter) {
                m0_2 slideRecipe =
                        enterData.d;
                if (slideRecipe != null) {
                    slideOffsetBox = new t0_2(slideRecipe.b);
                } else {
                    m0_2 slideInto =
                            visible.a.d;
                    if (slideInto != null) {
                        slideOffsetBox = new t0_2(slideInto.b);
                    }
                }
            } else {
                m0_2 slideInto =
                        visible.a.d;
                if (slideInto != null) {
                    slideOffsetBox = new t0_2(slideInto.b);
                } else {
                    m0_2 slideRecipe =
                            enterData.d;
                    if (slideRecipe != null) {
                        slideOffsetBox = new t0_2(slideRecipe.b);
                    }
                }
            }
            if (idSpec != null) {
                sizeAnimInner = idSpec.a(
                                d_2.R,
                                new a1.k_2(
                                        slideOffsetBox,
                                        isIntroMode,
                                        visible,
                                        19));
            }
            // Bundles the three optional animations, any of which may be null, for the placement
            // block c0_2.
            a1.k_2 sizeAnim =
                    new a1.k_2(
                            enterAnim, exitAnim, sizeAnimInner, 18);

            g3.p0_2 placeable = measurable.D(constraints);
            long measuredSize = d0.e_2.b(
                    placeable.a, placeable.b);
            // The target is the recorded size when lastConstraints differs from the sentinel
            // according to d4.j.a; otherwise it is this pass's measurement.
            long targetSize = measuredSize;
            if (!d4.j.a(
                    this.lastConstraints,
                    s_2.a)) {
                targetSize = this.lastConstraints;
            }

            long constrainedSize;
            // Without an enterTransition, the size passed on is the measured size. With one, it is
            // the d4.j value read from the animation built over targetSize.
            if (this.enterTransition != null) {
                g1_2 offsetAnim = this.enterTransition.a(
                        this.isDecoupleSizeSpec,
                        new d0_2(this, targetSize, 0));
                constrainedSize = ((d4.j) offsetAnim.getValue()).a;
            } else {
                constrainedSize = measuredSize;
            }
            // finalSize is both the size reported to the parent and the box that the alignment
            // positions targetSize inside.
            long finalSize =
                    hb.a_2.D(
                            constraints, constrainedSize);

            long constrainedSizeFinal = 0L;
            // The exit and idSpec contributions each stay 0 when their field is null.
            if (this.exitTransition != null) {
                g1_2 exitOffsetAnim = this.exitTransition.a(
                        d_2.U,
                        new d0_2(this, targetSize, 1));
                constrainedSizeFinal =
                        ((d4.h_2) exitOffsetAnim.getValue()).a;
            }

            long sizeOffsetFinal = 0L;
            if (this.idSpec != null) {
                g1_2 sizeOffsetAnim = this.idSpec.a(
                        this.lastEntryId,
                        new d0_2(this, targetSize, 2));
                sizeOffsetFinal =
                        ((d4.h_2) sizeOffsetAnim.getValue()).a;
            }

            long alignOffsetFinal = 0L;
            // Aligns targetSize inside finalSize for left-to-right layout. The result is combined
            // with the idSpec offset and handed to the placement block together with the exit
            // value.
            if (this.alignment != null) {
                long alignedOffset = this.alignment.a(
                        targetSize,
                        finalSize,
                        d4.k_2.Ltr);
                alignOffsetFinal = alignedOffset;
            }

            long totalOffsetFinal =
                    d4.h_2.c(
                            alignOffsetFinal,
                            sizeOffsetFinal);
            return measureScope.n(
                    (int) (finalSize >> 32),
                    (int) (finalSize & 0xFFFFFFFF),
                    EmptyMap.a,
                    new c0_2(
                            placeable,
                            totalOffsetFinal,
                            constrainedSizeFinal,
                            sizeAnim,
                            0));
        }

        // When neither special pass applies, the child is measured and reported at its own size
        // with no animation.
        g3.p0_2 placeable = measurable.D(constraints);
        return measureScope.n(
                placeable.a, placeable.b,
                EmptyMap.a,
                new d1.k_2(placeable, 14));
    }

    /**
     * The intrinsic measurements here and below pass straight to the child and ignore animation
     * state.
     */
    @Override
    public final int a(
            i3.p0_2 intrinsicMeasureScope,
            g3.e0_2 measurable, int extent) {
        return measurable.c0(extent);
    }

    @Override
    public final int d(
            i3.p0_2 intrinsicMeasureScope,
            g3.e0_2 measurable, int extent) {
        return measurable.c(extent);
    }

    @Override
    public final int h(
            i3.p0_2 intrinsicMeasureScope,
            g3.e0_2 measurable, int extent) {
        return measurable.z(extent);
    }

    @Override
    public final int i(
            i3.p0_2 intrinsicMeasureScope,
            g3.e0_2 measurable, int extent) {
        return measurable.x(extent);
    }

    /**
     * Clearing the record makes animated passes target fresh measurements until e records a size
     * again.
     */
    @Override
    public final void y0() {
        this.lastConstraints = s_2.a;
    }
}
