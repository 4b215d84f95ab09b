package app.compose.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

/** Compose helpers the shrunk build merged under this name. */
object ComposeUtils {
    /** The filled ArrowDownward icon, built once by ArticleActionContent. */
    @JvmField var cachedIcon2: ImageVector? = null

    /** An Int as sp (the plan's button label size). */
    @JvmStatic
    fun spOf(value: Int): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)

    /** Icons.Filled.Edit. */
    @JvmStatic
    fun getFilledEditIcon(): ImageVector = Icons.Filled.Edit
}
