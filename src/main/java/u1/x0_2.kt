package u1

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import x1.o_2

/** material3 ChipKt. */
object x0_2 {
    /**
     * FilterChip(selected, onClick, label, leadingIcon), the quick template chips of the promotional
     * notification card (GUESS which chip: the caller's changed bits mark the real parameters 0, 2 and 5
     * static, as FilterChip's constant selected, label and leadingIcon are; modifier and enabled left
     * at their defaults). The one call form passes (onClick, label, null, false, leadingIcon, null ...):
     * the false is the chip's selected.
     */
    @JvmStatic
    fun a(
        onClick: () -> Unit, label: Any, modifier: Modifier?, selected: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, elevation: Any?, composer: o_2, changed: Int,
    ) {
        val labelBody: @Composable () -> Unit = o_2.content(label)
        val leadingBody: (@Composable () -> Unit)? = leadingIcon?.let { o_2.content(it) }
        val trailingBody: (@Composable () -> Unit)? = trailingIcon?.let { o_2.content(it) }
        composer.compose {
            FilterChip(
                selected = selected,
                onClick = onClick,
                label = labelBody,
                modifier = modifier ?: Modifier,
                leadingIcon = leadingBody,
                trailingIcon = trailingBody,
            )
        }
    }
}
