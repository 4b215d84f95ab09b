package r1

/** The settings' account icon (Filled.PersonAddAlt), built once (material-icons' cache field). */
object a_2 {
    @JvmField var a: androidx.compose.ui.graphics.vector.ImageVector? = null
}
