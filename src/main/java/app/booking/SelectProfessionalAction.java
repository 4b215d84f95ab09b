/*
 * Click handler that stores a chosen professional into the shared selection state and then closes
 * the dialog by writing false into its open-state. Each branch of the mode switch makes these two
 * writes in the same order.
 */
package app.booking;

import com.ixdenor.app.data.model.Professional;

import java.util.List;

import app.services.ServicesKt;
import androidx.compose.runtime.MutableState;

public final class SelectProfessionalAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Professional professional;
    public final MutableState selectedState;
    public final MutableState dialogOpenState;

    public SelectProfessionalAction(Professional professional, MutableState mutableState, MutableState mutableState2, int mode) {
        this.mode = mode;
        this.professional = professional;
        this.selectedState = mutableState;
        this.dialogOpenState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The selection is written first, so by the time the open-state reads false, the
                // selection state already holds this professional.
                this.selectedState.setValue(this.professional);
                this.dialogOpenState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                List list = ServicesKt.getSampleProfessionals();
                // Same two writes in the same order as mode 0.
                this.selectedState.setValue(this.professional);
                this.dialogOpenState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
