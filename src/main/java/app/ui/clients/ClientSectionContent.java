/*
 * Supplies the save-style button content for two forms, chosen by kind. Kind 0 reads target as a
 * ClientsViewModel and callback as a state. Any other kind reads target as a Professional and
 * callback as a Function1. Each branch repeats the flags check used elsewhere. It then reads
 * composer.G(), and when its change checks report true or the stored value equals l_2.a, it builds
 * a FormSubmitAction and passes it to composer.b0. The action then goes to c6_2.b with a fixed
 * content field from ClientScreenComposables or ProfessionalComposables.
 */
package app.ui.clients;

import com.ixdenor.app.data.model.Professional;

import app.professionals.ProfessionalComposables;
import app.sale.FormSubmitAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import u1.c6_2;
import androidx.compose.runtime.State;
import x1.l_2;
import x1.o_2;
import x1.s0_2;

public final class ClientSectionContent implements Function2 {
    /**
     * With 0 the view-model branch runs; with any other value the professional branch runs. target
     * and callback must hold the matching types, or the casts in invoke throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public final s0_2 nameState;
    public final s0_2 phoneState;
    public final s0_2 emailState;
    public final Object callback;

    public ClientSectionContent(Object obj, s0_2 mutableState, s0_2 mutableState2, s0_2 mutableState3, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.nameState = mutableState;
        this.phoneState = mutableState2;
        this.emailState = mutableState3;
        this.callback = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0 -> {
                ClientsViewModel clientsViewModel = (ClientsViewModel) target;
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                // Both branches call composer.R with their own constant first and
                // composer.p(false) after the action is read. Keep that order when adding calls.
                composer.R(-437509669);
                boolean droppedEffectException = composer.h(clientsViewModel);
                s0_2 mutableState = (s0_2) callback;
                Object remembered = composer.G();
                // Only the view model is checked here. The three field states and the callback
                // state are captured only when the action is first created or the view model
                // changes.
                if (droppedEffectException || remembered == l_2.a) {
                    remembered = new FormSubmitAction(clientsViewModel, this.nameState, this.phoneState, this.emailState, mutableState);
                    composer.b0(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.p(false);
                c6_2.b(action, null, false, null, null, null, null, null, ClientScreenComposables.firstDialogContent, composer, 805306368, 510);
                return Unit.INSTANCE;
            }
            default -> {
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                composer.R(-245288925);
                Professional destination = (Professional) target;
                // nameState serves as a change key and, cast to String, decides the button's third
                // argument. It must therefore hold a String.
                State stateFlowHolder = nameState;
                boolean droppedEffectException = composer.h(destination);
                Professional destination2 = (Professional) target;
                Function1 action1 = (Function1) callback;
                // The non-short-circuit | makes every composer.f call run, whatever the earlier
                // results are.
                boolean droppedEffectException2 = droppedEffectException | composer.f(stateFlowHolder) | composer.f(phoneState) | composer.f(emailState) | composer.f(action1);
                Object remembered = composer.G();
                if (droppedEffectException2 || remembered == l_2.a) {
                    FormSubmitAction action = new FormSubmitAction(destination2, action1, nameState, phoneState, emailState, 2);
                    composer.b0(action);
                    remembered = action;
                }
                Function0 action = (Function0) remembered;
                composer.p(false);
                // The button is enabled only while the name is not blank.
                c6_2.b(action, null, !nb.j.p0((String) stateFlowHolder.getValue()), null, null, null, null, null, ProfessionalComposables.saveButtonLambda, composer, 805306368, 506);
                return Unit.INSTANCE;
            }
        }
    }
}
