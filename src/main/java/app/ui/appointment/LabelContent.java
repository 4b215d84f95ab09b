/*
 * Renders one text line for the appointment dialogs: it picks a string resource by kind, resolves
 * it with d0.e_2.I and passes it to k8_2.b. Eleven shared instances, one per kind from 0 to 10,
 * are created when the class loads. DialogEntries and SegmentEntries wrap these as content. Only
 * the resource id differs between kinds; every other argument to k8_2.b is the same in every case.
 */
package app.ui.appointment;

import com.ixdenor.app.R;

import u1.k8_2;

public final class LabelContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Kinds 0 and 6 pick the client label, 1 and 7 the service label, 2, 3, 8 and 9 the
     * professional label and 5 the new appointment title. Kind 4 and any other value, including
     * 10, pick the notes label.
     */
    public final int kind;

    public LabelContent(final int kind) {
        this.kind = kind;
    }

    // Each kind renders one label text; skips when the composer reports no changes.
    @Override
    public final Object invoke(final Object composerObject, final Object changedFlags) {
        // Each case casts composerObject to x1.o_2 and changedFlags to Number, so a non-numeric
        // flag throws ClassCastException before anything is drawn.
        switch (this.kind) {
            case 0: {
                x1.o_2 composer = (x1.o_2) composerObject;
                // With flags whose low two bits are 2, such as 2 or 6, and compose.x() true, only
                // compose.L() runs; flags 0, 1 or 3 always draw.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The twelve values between the text and the composer, and the trailing 0, 0
                    // and 131070, are the same in every case.
                    k8_2.b(d0.e_2.I(R.string.client_label, composer),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                // Every case returns sa.r_2.a, whether it drew or skipped.
                return sa.r_2.a;
            }
            case 1: {
                x1.o_2 composer = (x1.o_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    k8_2.b(d0.e_2.I(R.string.service_label, composer),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return sa.r_2.a;
            }
            case 2: {
                x1.o_2 composer = (x1.o_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Kinds 2, 3, 8 and 9 all draw R.string.professional_label and give identical
                    // output.
                    k8_2.b(d0.e_2.I(R.string.professional_label, composer),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return sa.r_2.a;
            }
            case 3: {
                x1.o_2 composer = (x1.o_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    k8_2.b(d0.e_2.I(R.string.professional_label, composer),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return sa.r_2.a;
            }
            case 4: {
                x1.o_2 composer = (x1.o_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    k8_2.b(d0.e_2.I(R.string.dialog_appointment_notes_label, composer),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return sa.r_2.a;
            }
            case 5: {
                x1.o_2 composer = (x1.o_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Kind 5 is the only one that shows the new appointment dialog title.
                    k8_2.b(d0.e_2.I(R.string.dialog_new_appointment_title, composer),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return sa.r_2.a;
            }
            case 6: {
                x1.o_2 composer = (x1.o_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    k8_2.b(d0.e_2.I(R.string.client_label, composer),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return sa.r_2.a;
            }
            case 7: {
                x1.o_2 composer = (x1.o_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    k8_2.b(d0.e_2.I(R.string.service_label, composer),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return sa.r_2.a;
            }
            case 8: {
                x1.o_2 composer = (x1.o_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    k8_2.b(d0.e_2.I(R.string.professional_label, composer),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return sa.r_2.a;
            }
            case 9: {
                x1.o_2 composer = (x1.o_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    k8_2.b(d0.e_2.I(R.string.professional_label, composer),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return sa.r_2.a;
            }
            default: {
                x1.o_2 composer = (x1.o_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Any kind not listed, among the static fields only 10, draws the notes label
                    // as kind 4 does.
                    k8_2.b(d0.e_2.I(R.string.dialog_appointment_notes_label, composer),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return sa.r_2.a;
            }
        }
    }

    /**
     * Kinds 0 to 4 feed SegmentEntries, and kinds 5 to 10 feed DialogEntries.
     */
    public static final LabelContent clientLabel = new LabelContent(0);
    public static final LabelContent serviceLabel = new LabelContent(1);
    public static final LabelContent professionalLabel = new LabelContent(2);
    public static final LabelContent professionalLabelSecond = new LabelContent(3);
    public static final LabelContent appointmentNotesLabel = new LabelContent(4);
    public static final LabelContent newAppointmentTitle = new LabelContent(5);
    /**
     * From here on the names follow the kind numbers, not the text: clientLabelSecond is kind 6,
     * which draws the client label again.
     */
    public static final LabelContent clientLabelSecond = new LabelContent(6);
    public static final LabelContent serviceLabelSecond = new LabelContent(7);
    public static final LabelContent professionalLabelThird = new LabelContent(8);
    public static final LabelContent professionalLabelFourth = new LabelContent(9);
    public static final LabelContent appointmentNotesLabelSecond = new LabelContent(10);
}
