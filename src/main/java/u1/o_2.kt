package u1

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import x1.bit
import x1.o_2 as Adapter

/** material3 AndroidMenu_androidKt. */
object o_2 {
    /**
     * DropdownMenuItem(text, onClick, modifier, ...): the shrunk build keeps text, onClick and four
     * slots the one call leaves at their defaults (mask 508: every parameter after onClick).
     */
    @JvmStatic
    fun b(
        text: Any, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, contentPadding: Any?,
        composer: Adapter, changed: Int, defaults: Int,
    ) {
        val textBody: @Composable () -> Unit = Adapter.content(text)
        composer.compose {
            DropdownMenuItem(
                text = textBody,
                onClick = onClick,
                modifier = if (defaults.bit(2)) Modifier else modifier!!,
                enabled = if (defaults.bit(5)) true else enabled,
            )
        }
    }
}
