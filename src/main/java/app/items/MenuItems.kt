package app.items

/** Absent from the first commit: the settings menu's texts of AppointmentFormContent's last kind (built nowhere); declared empty. */
object MenuItems {
    @JvmField val firstHeadline = f2.b_2(0, { _: Any?, _: Any? -> Unit }, false)
    @JvmField val firstSupporting = f2.b_2(0, { _: Any?, _: Any? -> Unit }, false)
    @JvmField val secondHeadline = f2.b_2(0, { _: Any?, _: Any? -> Unit }, false)
    @JvmField val secondOverline = f2.b_2(0, { _: Any?, _: Any? -> Unit }, false)
    @JvmField val secondSupporting = f2.b_2(0, { _: Any?, _: Any? -> Unit }, false)
}

/** Absent from the first commit: BookingLambda kind 8's view model and state (nothing builds that kind); declared with what it reads. */
class ItemsViewModel

class ItemsUiState(@JvmField val items: List<Item>) {
    class Item(@JvmField val id: String)
}
