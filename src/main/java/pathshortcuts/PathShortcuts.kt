package pathshortcuts

import androidx.compose.ui.graphics.vector.PathBuilder

/** moveTo(x, y), then a relative horizontal and a relative vertical line (the icons' "M x,y h dx v dy"). */
object PathShortcuts {
    @JvmStatic
    fun moveThenLines(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
    }
}
