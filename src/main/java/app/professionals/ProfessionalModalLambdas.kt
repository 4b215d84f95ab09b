package app.professionals

import androidx.compose.runtime.Composable

/** Absent from the first commit: only its own ScreenBlocks kinds (17), which nothing creates, name it. */
object ProfessionalModalLambdas {
    @JvmField val actionLabel: @Composable () -> Unit = {}
}
