package app.compose.util

/** androidx.tracing's label check: G = the label cut to the 127 characters a trace section takes. */
object h_2 {
    @JvmStatic
    fun G(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}
