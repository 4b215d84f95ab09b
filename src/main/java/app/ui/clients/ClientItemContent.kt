package app.ui.clients

import x1.s0_2

/** Absent from the first commit: only ScheduleItemsContent kind 0 (the absent clients screen's rows) names this row body; declared empty. */
class ClientItemContent(
    private val items: List<*>,
    private val index: Int,
    private val viewModel: ClientsViewModel,
    private val state: s0_2<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
