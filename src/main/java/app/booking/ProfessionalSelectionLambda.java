/*
 * Draws a button whose click handler is a remembered ActionDispatcher, built from the resolver
 * function and three shared states. On each composition that is not skipped, it reuses the
 * dispatcher unless resolveProfessional changed, and it reads the selected professional and the
 * price text from state. The button is enabled only when those values and the read-only,
 * new-appointment and list checks allow it. The button content is a remembered lambda built around
 * SetupStepContent with the read-only flag.
 */
package app.booking;

import com.ixdenor.app.data.model.Professional;

import app.actions.ActionDispatcher;
import androidx.compose.foundation.layout.PaddingValues;

import java.util.List;

import material.ButtonStyles;

import runtime.Composer;
import androidx.compose.runtime.MutableState;

import text.StringConversions;

public final class ProfessionalSelectionLambda implements functions.ClientFormSlot {
    public final kotlin.jvm.functions.Function3 resolveProfessional;
    public final boolean isReadOnly;
    public final boolean isNewAppointment;
    public final List professionals;
    public final MutableState priceState;
    public final MutableState professionalState;
    public final MutableState serviceState;

    public ProfessionalSelectionLambda(kotlin.jvm.functions.Function3 resolveProfessional, boolean isReadOnly, boolean isNewAppointment, List professionals, MutableState priceState, MutableState professionalState, MutableState serviceState) {
        this.resolveProfessional = resolveProfessional;
        this.isReadOnly = isReadOnly;
        this.isNewAppointment = isNewAppointment;
        this.professionals = professionals;
        this.priceState = priceState;
        this.professionalState = professionalState;
        this.serviceState = serviceState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole body when the low two bits of obj2 equal 2 and the composer is skipping,
        // the same test used by the other slot lambdas here.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This replace group brackets only the remember step, and the end(false) below must
            // pair with it.
            composer.startReplaceGroup(-2055359784);
            final kotlin.jvm.functions.Function3 function3 = this.resolveProfessional;
            final MutableState mutableState = this.professionalState;
            // Only resolveProfessional is compared. The three MutableState references are captured
            // when the dispatcher is built and are not rechecked afterwards. A new dispatcher is
            // therefore created only on first composition (EmptySlot.VALUE) or when the resolver
            // instance changes.
            boolean changed = composer.changed(function3);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == runtime.EmptySlot.VALUE) {
                remembered = new ActionDispatcher(function3, this.priceState, mutableState, this.serviceState, 2);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 composeFunction0 = (kotlin.jvm.functions.Function0) remembered;
            composer.end(false);
            Professional professional = (Professional) mutableState.getValue();
            boolean readOnly = this.isReadOnly;
            boolean enabled = false;
            // Enabled only with a selected professional, a positive price and a non-empty list, when neither read-only nor new
            if (professional != null) {
                Double price = StringConversions.toDoubleOrNull((String) this.priceState.getValue());
                // The price is parsed, and the other checks are run, only when a professional is
                // selected. A null professional leaves enabled false without any parsing.
                if ((price != null ? price.doubleValue() : 0.0d) > 0.0d && !readOnly && !this.isNewAppointment && !this.professionals.isEmpty()) {
                    enabled = true;
                }
            }
            PaddingValues padding = ButtonStyles.CONTENT_PADDING;
            // readOnly feeds both the enabled test and the SetupStepContent lambda, so the button
            // content depends on it as well.
            material.Widgets.button(composeFunction0, null, enabled, null, ButtonStyles.colors(app.preferences.AppColors.pinkLight2, 0L, composer, 14), null, null, null, composable.ComposableLambdas.rememberComposableLambda(-1835297583, new SetupStepContent(readOnly, 1), composer), x1.o_2.of(composer), 805306368, 490);
        }
        return kotlin.Unit.INSTANCE;
    }
}
