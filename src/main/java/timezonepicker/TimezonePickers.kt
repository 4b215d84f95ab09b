package timezonepicker

/**
 * The time zone picker (app.ui.CardContent kind 5): SalonComposables.TimezonePicker over the state's zones (the hours
 * flow's combine, ErrorHandlingTask mode 1, lists the runtime's zone ids).
 */
object TimezonePickers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun picker(selected: String, zones: List<String>, onSelect: (String) -> Unit, composer: x1.o_2, changed: Int) =
        app.salon.ui.SalonComposables.TimezonePicker(selected, zones, onSelect as (Any?) -> Any?, composer, changed)
}
