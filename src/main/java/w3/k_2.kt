package w3

import androidx.compose.ui.text.font.FontWeight

/** ui-text FontWeight.Companion's weights under their shrunk field names. */
object k_2 {
    @JvmField val c: FontWeight = FontWeight.Normal
    @JvmField val d_3: FontWeight = FontWeight.Medium
    @JvmField val e: FontWeight = FontWeight.SemiBold
    @JvmField val f: FontWeight = FontWeight.Bold

    /** GUESS: ExtraBold (the cash register's totals, emphasised over the Bold titles). */
    @JvmField val P: FontWeight = FontWeight.ExtraBold
}
