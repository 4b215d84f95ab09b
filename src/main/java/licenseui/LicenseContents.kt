package licenseui

/** The admin summary card's manage button label (app.ui.CardContent kind 1). */
object LicenseContents {
    @JvmField val manageLabel = app.ui.ButtonLabel("Gestionar")
}
