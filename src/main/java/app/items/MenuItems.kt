package app.items

/** Absent from the first commit: the settings menu's texts of AppointmentFormContent's last kind (built nowhere); declared empty. */
object MenuItems {
    @JvmField val firstHeadline = f2.b_2(0, { _: Any?, _: Any? -> Unit }, false)
    @JvmField val firstSupporting = f2.b_2(0, { _: Any?, _: Any? -> Unit }, false)
    @JvmField val secondHeadline = f2.b_2(0, { _: Any?, _: Any? -> Unit }, false)
    @JvmField val secondOverline = f2.b_2(0, { _: Any?, _: Any? -> Unit }, false)
    @JvmField val secondSupporting = f2.b_2(0, { _: Any?, _: Any? -> Unit }, false)
}
