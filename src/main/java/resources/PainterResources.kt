package resources

/** painterResource(id) under the name app.ui.CardContent calls. */
object PainterResources {
    @JvmStatic
    fun painterOf(id: Int, composer: x1.o_2): androidx.compose.ui.graphics.painter.Painter =
        composer.compose { androidx.compose.ui.res.painterResource(id) }
}
