package app.ui

import android.content.Context
import x1.s0_2

/**
 * The chat bot settings' card bodies (kind 0 the bot card, kind 2 the text card). Absent from the first
 * commit: only ChatBotScreen mode 0, which no line of it constructs, names it; declared with an empty
 * body so that class compiles.
 */
class ChatBotCardContent(
    val kind: Int,
    val context: Context,
    val text: String?,
    val state: s0_2<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
