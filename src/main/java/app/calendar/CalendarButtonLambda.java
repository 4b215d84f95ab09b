/*
 * Supplies composable content for two calendar buttons, picked by variant. Variant 0 draws the add
 * icon, labelled with the add-appointment string. Any other variant draws the
 * view-all-professionals text in the theme's label style. The two shared static instances are the
 * only ones built here.
 */
package app.calendar;

import com.ixdenor.app.R;

import app.dispatch.SalonUiKt;
import material.IconComponent;
import app.material.LocalTypeScale;
import material.Text;
import app.material.TypeScale;
import app.resources.StringResources;
import app.runtime.GroupComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarButtonLambda implements Function2 {
    /**
     * These shared instances let each button reuse one stateless lambda; the numbers 0 and 1 only
     * pick the branch in invoke.
     */
    public static final CalendarButtonLambda addAppointmentButton = new CalendarButtonLambda(0);
    public static final CalendarButtonLambda viewAllProfessionalsButton = new CalendarButtonLambda(1);
    public final int variant;

    public CalendarButtonLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                GroupComposer composer = (GroupComposer) obj;
                // Nothing changed and the composer may skip this group.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconComponent.Icon(SalonUiKt.getAddIcon(), StringResources.stringResource(R.string.calendar_add_appointment, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            // Every variant except 0 lands here, so the second shared instance, built with 1,
            // renders the text.
            default: {
                GroupComposer composer2 = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The label style is read from the TypeScale the composer supplies under
                    // LocalTypeScale.key, so the text follows the current type scale.
                    Text.text(StringResources.stringResource(R.string.calendar_view_all_professionals, composer2), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, ((TypeScale) composer2.consume(LocalTypeScale.key)).labelStyle, composer2, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
