/*
 * Bridges an untyped callback and content object to material3 ExposedDropdownMenuBox, casting the
 * callback to (Boolean) -> Unit before composing.
 */
package u1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import x1.bit
import x1.o_2

/** material3 ExposedDropdownMenu_androidKt. */
object k3 {
    /** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content). */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun a(expanded: Boolean, onExpandedChange: Any, modifier: Modifier?, content: Any, composer: o_2, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST") val onChange = onExpandedChange as (Boolean) -> Unit
        val body: @Composable ExposedDropdownMenuBoxScope.() -> Unit = o_2.content(content)
        composer.compose {
            // Only bit 2 of the mask is read: when it is set a bare Modifier is used, and when it
            // is clear modifier must be non-null.
            ExposedDropdownMenuBox(expanded, onChange, if (defaults.bit(2)) Modifier else modifier!!, body)
        }
    }
}
