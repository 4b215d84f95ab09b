package textalign

import androidx.compose.ui.text.style.TextAlign

/** ui-text's TextAlign from its raw value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as app.ui.CardContent builds it. */
fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]
