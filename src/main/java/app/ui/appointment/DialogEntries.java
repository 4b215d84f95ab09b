/*
 * Holds shared f2.b_2 instances, each built from a fixed int key, a content object from
 * SegmentKind or LabelContent, and false.
 */
package app.ui.appointment;

import f2.b_2;

public abstract class DialogEntries {
    public static final b_2 appointmentNotesEntry = new b_2(-30033767, SegmentKind.appointmentNotesSegment, false);
    public static final b_2 newAppointmentEntry = new b_2(540055592, SegmentKind.newAppointmentSegment, false);
    /**
     * Field names do not follow the wrapped content: clientEntry wraps newAppointmentTitle and
     * serviceEntry wraps clientLabelSecond, so go by the second argument.
     */
    public static final b_2 clientEntry = new b_2(1116998829, LabelContent.newAppointmentTitle, false);
    public static final b_2 serviceEntry = new b_2(-1684517083, LabelContent.clientLabelSecond, false);
    public static final b_2 professionalEntry = new b_2(-281427945, SegmentKind.professionalSegment, false);
    public static final b_2 professionalEntryTwo = new b_2(584683579, LabelContent.serviceLabelSecond, false);
    public static final b_2 professionalEntryThree = new b_2(-2027829415, LabelContent.professionalLabelThird, false);
    public static final b_2 professionalEntryFour = new b_2(-1205552785, LabelContent.professionalLabelFourth, false);
    public static final b_2 appointmentNotesEntryTwo = new b_2(733469502, LabelContent.appointmentNotesLabelSecond, false);
}
