package configui

/** The opening-hours time fields' labels (OpeningHoursContent: opening and closing, for the continuous, morning and afternoon shifts). */
object TimeFieldLabels {
    val continuousOpenLabel: Any get() = OpeningHoursComposables.StartTimeLabelLambda
    val continuousCloseLabel: Any get() = OpeningHoursComposables.EndTimeLabelLambda
    val morningOpenLabel: Any get() = OpeningHoursComposables.StartTimeCaptionLambda
    val morningCloseLabel: Any get() = OpeningHoursComposables.EndTimeCaptionLambda
    val afternoonOpenLabel: Any get() = OpeningHoursComposables.StartTimeHintLambda
    val afternoonCloseLabel: Any get() = OpeningHoursComposables.EndTimeHintLambda
}
