/*
 * Function2 adapter that repeats one of two composable calls with captured arguments, chosen by
 * kind. Kind 0 forwards a Professional with close and save callbacks to y.d. Any other kind
 * forwards a string, an ImageVector and a b_2 content to a0_2.f. The composer arrives as invoke's
 * first argument.
 */
package app.professionals;

import com.ixdenor.app.data.model.Professional;

import f2.b_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;
import kotlin.Unit;

import ta.a0_2;
import ta.y;

import x1.o_2;
import x1.d_2;

public final class ProfessionalActionLambda implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Function lambda;
    public final int changed;

    public ProfessionalActionLambda(Object firstArg, Object secondArg, Function lambda, int changed, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.lambda = lambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Professional professional = (Professional) this.firstArg;
                Function0 onClose = (Function0) this.secondArg;
                Function1 onSave = (Function1) this.lambda;
                o_2 composer = (o_2) obj;
                ((Integer) obj2).getClass();
                // Both branches set the lowest bit of the captured changed value before passing it
                // to d_2.W.
                y.d(professional, onClose, onSave, composer, d_2.W(this.changed | 1));
                break;
            default:
                String str = (String) this.firstArg;
                androidx.compose.ui.graphics.vector.ImageVector second = (androidx.compose.ui.graphics.vector.ImageVector) this.secondArg;
                b_2 content = (b_2) this.lambda;
                o_2 composer2 = (o_2) obj;
                ((Integer) obj2).getClass();
                a0_2.f(str, second, content, composer2, d_2.W(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
