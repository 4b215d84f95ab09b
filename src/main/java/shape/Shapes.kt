package shape

/** RoundedCornerShape(dp) under the name app.ui.CardContent calls. */
object Shapes {
    @JvmStatic
    fun rounded(radius: Float): androidx.compose.ui.graphics.Shape = material.roundedShape(radius)
}
