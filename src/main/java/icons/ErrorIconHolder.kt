package icons

/** The Filled.ErrorOutline icon, built once by app.ui.CardContent kind 9. */
object ErrorIconHolder {
    @JvmField var errorOutline: androidx.compose.ui.graphics.vector.ImageVector? = null
}
