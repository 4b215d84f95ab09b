package w2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import x1.bit
import x1.blendModeOf
import x1.colorOf

/**
 * ui-graphics ImageVector.Builder, built by the decompiled code with its constructor's default
 * mask; [b] builds the vector.
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = Dp(defaultWidth),
        defaultHeight = Dp(defaultHeight),
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults.bit(5)) Color.Unspecified else colorOf(tintColor),
        tintBlendMode = if (defaults.bit(6)) BlendMode.SrcIn else blendModeOf(tintBlendMode),
        autoMirror = autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        /**
         * The material icons' path: addPath(pathData, fillType, fill) with the materialPath
         * defaults (no stroke, alpha 1, stroke width 1, butt caps, bevel joins, miter 1).
         */
        /** The same, with the fill as the Java code builds it (new app.colorspace.s0_2(color)). */
        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, pathFillType: Int, fill: app.colorspace.s0_2) =
            a(builder, pathData, pathFillType, fill.brush)

        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, pathFillType: Int, fill: Brush?) {
            builder.builder.addPath(
                pathData = pathData,
                pathFillType = if (pathFillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                fill = fill,
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            )
        }
    }
}
