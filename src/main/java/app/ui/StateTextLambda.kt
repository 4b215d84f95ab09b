package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import x1.o_2
import x1.s0_2

/**
 * A card body that shows the text a state holds; ScreenLambda kind 6 builds kind 2 for the stored
 * business name.
 */
class StateTextLambda(@JvmField val state: s0_2<Any?>, @JvmField val kind: Int) : fb.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val text = state.value as String
        (composer as o_2).compose { StateText(text) }
        return Unit
    }
}

@Composable
private fun StateText(text: String) {
    Text(text, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
}
