/*
 * Wraps ui-text's FontWeightAdjustmentHelperApi31 so code can read a Context's font weight
 * adjustment through the single instance l_2.a.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package w3

import android.content.Context
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31

/** ui-text FontWeightAdjustmentHelperApi31 ([a] is its instance). */
class l_2 private constructor() {
    fun a(context: Context): Int = FontWeightAdjustmentHelperApi31.fontWeightAdjustment(context)

    companion object {
        // The private constructor makes this the only instance.
        @JvmField val a = l_2()
    }
}
