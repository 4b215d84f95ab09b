package configui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ClickAction
import app.ui.clients.ScheduleItemsContent
import x1.o_2
import x1.s0_2

/**
 * The opening-hours list (ScreenLambda kind 9): one row per day (ScheduleItemsContent kind 1 over
 * the parallel key and label lists and the edited schedules), then the save button, whose click
 * (ClickAction kind 7) saves the edited schedules with the settings of the current state.
 */
class OpeningHoursListLambda(
    @JvmField val dayKeys: List<String>,
    @JvmField val viewModel: HoursViewModel,
    @JvmField val uiState: s0_2<Any?>,
    @JvmField val dayLabels: List<String>,
    @JvmField val editState: s0_2<Any?>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        val dayRow: @Composable LazyItemScope.(Int) -> Unit =
            o_2.content(f2.b_2(1013090983, ScheduleItemsContent(dayKeys, dayLabels, editState, 1), true))
        list.items(dayKeys.size, itemContent = dayRow)
        val onSave = ClickAction(viewModel, editState, uiState, 7)
        val label: @Composable () -> Unit = o_2.content(OpeningHoursComposables.SaveButtonLambda)
        list.item {
            Button(onClick = { onSave() }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) { label() }
        }
        return Unit
    }
}
