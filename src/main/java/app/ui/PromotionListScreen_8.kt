package app.ui

import android.content.Context
import androidx.compose.runtime.State

/**
 * The chat bot settings' first link button (kind 0, beside the copy button). Absent from the first
 * commit: only ChatBotScreen mode 0, which no line of it constructs, names it, and no line tells what
 * it did; declared with an empty body so that class compiles.
 */
class PromotionListScreen_8(val kind: Int, val context: Context, val link: State<*>) : () -> Unit {
    override fun invoke() {
    }
}
