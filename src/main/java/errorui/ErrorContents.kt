package errorui

/** The connection error's retry button label (app.ui.CardContent kind 9). */
object ErrorContents {
    @JvmField val retryLabel = app.ui.ButtonLabel("Reintentar")
}
