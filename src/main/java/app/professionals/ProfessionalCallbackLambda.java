/*
 * Zero-argument callback that hands the captured Professional to the captured Function1 and
 * returns Unit. Both kind values make the same call, so kind does not change behaviour.
 */
package app.professionals;

import com.ixdenor.app.data.model.Professional;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProfessionalCallbackLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Professional professional;

    public ProfessionalCallbackLambda(Function1 callback, Professional professional, int i) {
        this.kind = i;
        // The callback receives this same captured instance on every invoke.
        this.callback = callback;
        this.professional = professional;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.professional);
                break;
            default:
                this.callback.invoke(this.professional);
                break;
        }
        return Unit.INSTANCE;
    }
}
