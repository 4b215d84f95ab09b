package timezonepicker

/** The time zone picker (app.ui.CardContent kind 5): SalonComposables.TimezonePicker, over the device's zones while the state lists none. */
object TimezonePickers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun picker(selected: String, zones: List<String>, onSelect: (String) -> Unit, composer: x1.o_2, changed: Int) =
        app.salon.ui.SalonComposables.TimezonePicker(selected, zones.ifEmpty { java.util.TimeZone.getAvailableIDs().asList() },
            onSelect as (Any?) -> Any?, composer, changed)
}
