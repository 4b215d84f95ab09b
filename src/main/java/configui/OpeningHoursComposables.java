/*
 * Builds one b_2 for each piece of the opening-hours screen content, once, when the class loads.
 * Each pairs a fixed int key with an OpeningHoursContent branch, or with OpeningHoursHeaderContent
 * for HeaderLambda, and false. Several field names do not match the content they wrap, so go by
 * the constant passed, not the field name.
 */
package configui;

import f2.b_2;

public abstract class OpeningHoursComposables {
    public static final b_2 TitleLambda;
    public static final b_2 IconLambda;
    public static final b_2 SaveButtonLambda;
    public static final b_2 HeaderLambda;
    public static final b_2 TimezoneLabelLambda;
    public static final b_2 StartTimeCaptionLambda;
    public static final b_2 EndTimeCaptionLambda;
    public static final b_2 StartTimeHintLambda;
    public static final b_2 EndTimeHintLambda;
    public static final b_2 StartTimeLabelLambda;
    public static final b_2 EndTimeLabelLambda;
    public static final b_2 TimeFormatLambda;

    static {
        OpeningHoursContent titleScreen = OpeningHoursContent.TitleScreen;
        OpeningHoursHeaderContent b2Var = OpeningHoursHeaderContent.INSTANCE;
        TitleLambda = new b_2(1372118153, titleScreen, false);
        // IconLambda wraps index 4, whose content renders TitleLambda through x_2.b.
        IconLambda = new b_2(1336031693, OpeningHoursContent.TimeFormatScreen, false);
        SaveButtonLambda = new b_2(-773992595, OpeningHoursContent.SaveButtonScreen, false);
        HeaderLambda = new b_2(-1227173017, b2Var, false);
        TimezoneLabelLambda = new b_2(-190978785, OpeningHoursContent.TimezoneLabelScreen, false);
        StartTimeCaptionLambda = new b_2(357272118, OpeningHoursContent.StartTimeCaptionScreen, false);
        EndTimeCaptionLambda = new b_2(-824396769, OpeningHoursContent.EndTimeCaptionScreen, false);
        StartTimeHintLambda = new b_2(-1708562391, OpeningHoursContent.StartTimeHintScreen, false);
        EndTimeHintLambda = new b_2(-60593838, OpeningHoursContent.EndTimeHintScreen, false);
        // These three wrap indices 1, 2 and 3. Those draw the start-time text, the end-time text
        // and the literal HH:MM, in that order.
        StartTimeLabelLambda = new b_2(302281234, OpeningHoursContent.IconScreen, false);
        EndTimeLabelLambda = new b_2(-842871557, OpeningHoursContent.StartTimeScreen, false);
        TimeFormatLambda = new b_2(546870650, OpeningHoursContent.EndTimeScreen, false);
    }
}
