package app.professionals

/** Absent from the first commit: ScreenBlocks kind 17 (the professional dialog's cancel button) names its label. */
object ProfessionalModalLambdas {
    @JvmField val actionLabel: Any = ProfessionalComposables.cancelButtonLambda
}
