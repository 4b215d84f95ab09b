package strings

/** stringResource(id) under the name app.ui.CardContent calls. */
object StringResources {
    @JvmStatic
    fun stringOf(id: Int, composer: x1.o_2): String = composer.compose { androidx.compose.ui.res.stringResource(id) }
}
