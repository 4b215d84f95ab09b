/*
 * Forwards a call to material3 SegmentedButton inside a SingleChoiceSegmentedButtonRowScope
 * supplied by the caller, turning the untyped label and icon objects into composable bodies before
 * composing.
 */
package u1

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import x1.o_2

/** material3 SegmentedButtonKt. */
object q6_2 {
    /** rowScope.SegmentedButton(selected, onClick, shape, modifier, enabled, colors, border, icon, label); null = default. */
    @JvmStatic
    fun a(rowScope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: Function0<*>, shape: Shape, modifier: Modifier?,
          enabled: Boolean, colors: SegmentedButtonColors?, border: BorderStroke?, label: Any, icon: Any, composer: o_2, changed: Int) {
        val labelBody: @Composable () -> Unit = o_2.content(label)
        val iconBody: @Composable () -> Unit = o_2.content(icon)
        composer.compose {
            // SegmentedButton is a member of the row scope, so the call has to run inside
            // with(rowScope).
            with(rowScope) {
                // onClick arrives as Function0<*>, so it is wrapped in a lambda that drops its
                // result. The default border is built from the default colours' activeBorderColor.
                SegmentedButton(
                    selected = selected, onClick = { onClick() }, shape = shape, modifier = modifier ?: Modifier, enabled = enabled,
                    colors = colors ?: SegmentedButtonDefaults.colors(),
                    border = border ?: SegmentedButtonDefaults.borderStroke(SegmentedButtonDefaults.colors().activeBorderColor),
                    icon = iconBody, label = labelBody,
                )
            }
        }
    }
}
