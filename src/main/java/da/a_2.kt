package da

import app.preferences.AppColors

/** Colour constants under a shrunk name. */
object a_2 {
    /** The professionals' add button's container colour (ProfessionalScreenLambda; GUESS: the app's primary). */
    @JvmField val v: Long = AppColors.Primary
}
