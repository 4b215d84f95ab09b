package r1

import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' cache fields under a shrunk name. */
object d_2 {
    /** The promotions form's title icon, built once by PromoContentLambda (case 14). */
    @JvmField var c: ImageVector? = null
}
