/*
 * Composable content that shows an element built with ProfessionalComposables.addIconLambda
 * whenever alwaysShow is true or hidden is false. Its click handler is a PromoTextSetter over the
 * two captured states.
 */
package app.professionals;

import app.promotions.PromoTextSetter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q2.v_2;

import kotlin.Unit;

import u1.u3_2;

import x1.o_2;
import x1.s0_2;

public final class ProfessionalScreenLambda implements Function2 {
    public final boolean alwaysShow;
    public final boolean hidden;
    public final s0_2 firstState;
    public final s0_2 secondState;

    public ProfessionalScreenLambda(boolean alwaysShow, boolean hidden, s0_2 firstState, s0_2 secondState) {
        this.alwaysShow = alwaysShow;
        this.hidden = hidden;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 3) == 2 && composer.x()) {
            composer.L();
        } else if (this.alwaysShow || !this.hidden) {
            composer.R(-1374590180);
            // Remembered click handler, created once per composition
            Object objG = composer.G();
            // The handler is built and stored with b0 only when G returns x1.l_2.a. Any other
            // stored object is reused as is, even if this lambda now holds different firstState or
            // secondState objects.
            if (objG == x1.l_2.a) {
                objG = new PromoTextSetter(this.firstState, this.secondState, 7);
                composer.b0(objG);
            }
            composer.p(false);
            u3_2.a((Function0) objG, null, null, da.a_2.v, v_2.d, null, ProfessionalComposables.addIconLambda, composer, 12610566, 102);
        }
        return Unit.INSTANCE;
    }
}
