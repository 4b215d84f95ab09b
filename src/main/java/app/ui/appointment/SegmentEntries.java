/*
 * Holds shared f2.b_2 instances: five wrap LabelContent kinds 0 to 4 and three wrap SegmentKind
 * chip values, each under a fixed int key with false.
 */
package app.ui.appointment;

import f2.b_2;

public abstract class SegmentEntries {

    public static final b_2 clientLabelKey = new b_2(-1007654948, LabelContent.clientLabel, false);
    /**
     * Names lag the content: clientLabelKeyTwo wraps the service label and serviceLabelKey the
     * professional label.
     */
    public static final b_2 clientLabelKeyTwo = new b_2(-1021557808, LabelContent.serviceLabel, false);
    public static final b_2 serviceLabelKey = new b_2(-1527393550, LabelContent.professionalLabel, false);
    public static final b_2 professionalLabelKey = new b_2(-97030116, LabelContent.professionalLabelSecond, false);
    public static final b_2 professionalLabelKeyTwo = new b_2(1810704749, LabelContent.appointmentNotesLabel, false);

    public static final b_2 clientChipKey = new b_2(-1050779460, SegmentKind.clientChip, false);
    public static final b_2 serviceChipKey = new b_2(465108536, SegmentKind.serviceChip, false);
    public static final b_2 professionalChipKey = new b_2(-804310541, SegmentKind.professionalChip, false);
}
