/*
 * Captures the arguments of the calendar screen and, on each composition, forwards them unchanged
 * to SalonComposables.CalendarContent with the given composer. The trailing int passed to the
 * constructor is not stored. The changed flags come from the fixed value 3457 passed through
 * ComposeSupport.updateChangedFlags on every invoke, and the second invoke argument is not read.
 */
package app.calendar;

import java.util.List;

import runtime.ComposeSupport;
import app.runtime.GroupComposer;
import app.salon.ui.SalonComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalendarScreenContent implements Function2 {
    public final boolean $canEdit;
    public final Function1 $onSelectDate;
    public final Function1 $onSelectProfessional;
    public final boolean $showDialog;
    public final boolean $showProgress;
    public final String $title;
    public final boolean $enabled;
    public final List $professionals;
    public final Function0 $onAddAppointment;
    public final Function0 $onBack;
    public final Function0 $onDismiss;

    /**
     * Constructor parameters come in the same order CalendarContent takes them, which differs from
     * the field order, so adding a parameter means keeping the constructor and the forwarding call
     * in step.
     */
    public CalendarScreenContent(boolean z, List list, Function0 function0, Function1 function1, Function1 function12, Function0 function02, boolean z2, boolean z3, Function0 function03, boolean z4, String str, int i) {
        this.$enabled = z;
        this.$professionals = list;
        this.$onAddAppointment = function0;
        this.$onSelectDate = function1;
        this.$onSelectProfessional = function12;
        this.$onDismiss = function02;
        this.$showDialog = z2;
        this.$showProgress = z3;
        this.$onBack = function03;
        this.$canEdit = z4;
        this.$title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupComposer composer = (GroupComposer) obj;
        int changed = ComposeSupport.updateChangedFlags(3457);
        SalonComposables.CalendarContent(this.$enabled, this.$professionals, this.$onAddAppointment, this.$onSelectDate, this.$onSelectProfessional, this.$onDismiss, this.$showDialog, this.$showProgress, this.$onBack, this.$canEdit, this.$title, composer, changed);
        return Unit.INSTANCE;
    }
}
