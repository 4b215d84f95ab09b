package callbacks

/** A dashboard notice's action (app.ui.CardContent kind 7, which nothing creates). Absent from the first commit: no line tells what it does. */
class ViewModelHandler(val viewModel: app.dashboard.DashboardViewModel, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
    }
}
