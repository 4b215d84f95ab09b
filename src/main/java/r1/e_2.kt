package r1

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import x1.o_2

/** foundation ScrollKt (with other files merged under the name). */
object e_2 {
    /** The Filled.Security icon, built once (material-icons' cache field). */
    @JvmField var b: ImageVector? = null

    /** rememberScrollState(). */
    @JvmStatic
    fun l(composer: o_2): ScrollState = composer.compose { rememberScrollState() }

    /** Modifier.verticalScroll(state). */
    @JvmStatic
    fun m(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** The register's today icon (Filled.Today), built once by CashRegisterTabs kind 2. */
    @JvmField var c: ImageVector? = null
}
