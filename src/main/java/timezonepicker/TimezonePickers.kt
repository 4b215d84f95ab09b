package timezonepicker

/** The time zone picker (app.ui.CardContent kind 5): SalonComposables.TimezonePicker. Issue 14 (time zone) joins it. */
object TimezonePickers {
    @JvmStatic
    fun picker(selected: String, zones: List<String>, onSelect: (String) -> Unit, composer: x1.o_2, changed: Int) {
    }
}
