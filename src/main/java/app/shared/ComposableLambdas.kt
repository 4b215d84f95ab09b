package app.shared

import app.preferences.AppColors

/** The admin panel's tab row colours (ScaffoldContent): the tabs' content colour is the app's primary. */
object ComposableLambdas {
    @JvmField val tabRowLambda: Long = AppColors.Primary
}
