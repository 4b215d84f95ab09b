package painter

import d0.IntSize
import d0.toSize
import app.ui.density.IntOffsetUtils
import app.ui.density.IntSizeUtils
import i3.DrawScope
import p2.Size
import app.colorspace.ColorFilter
import app.colorspace.ImageBitmap
import s2.ImageDrawing

class BitmapPainter(val image: ImageBitmap) : Painter() {
    
    val srcSize = IntSize(image.bitmap.getWidth(), image.bitmap.getHeight())
    val filterQuality = 1 // FilterQuality.Low
    val size: Long
    @JvmField
    var alpha = 1.0f
    @JvmField
    var colorFilter: ColorFilter? = null
    
    init {
        val x = (srcSize shr 32).toInt()
        val y = (srcSize and 0xffffffffL).toInt()
        if (x < 0 || y < 0 || x > image.bitmap.getWidth() || y > image.bitmap.getHeight()) {
            throw IllegalArgumentException("Failed requirement.")
        }
        size = srcSize
        alpha = 1.0f
    }
    
    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }
    
    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
    }
    
    override fun getIntrinsicSize(): Long {
        return toSize(size)
    }
    
    override fun drawContent(drawScope: DrawScope) {
        val drawContext = drawScope.drawContext
        val intSize = IntSize(
            Math.round(Size.getWidth(drawContext.getSize())),
            Math.round(Size.getHeight(drawContext.getSize()))
        )
        val alpha = this.alpha
        val colorFilter = this.colorFilter
        val filterQuality = this.filterQuality
        ImageDrawing.drawImage(drawScope, image, srcSize, intSize, alpha, colorFilter, filterQuality, 328 )
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false
        return image == other.image && IntOffsetUtils.equals(0L, 0L) &&
               IntSizeUtils.equals(srcSize, other.srcSize) &&
               this.filterQuality == other.filterQuality
    }
    
    override fun hashCode(): Int {
        var hash = image.hashCode()
        hash = hash * 31 + 0L.hashCode()
        hash = hash * 31 + srcSize.hashCode()
        hash = hash * 31 + filterQuality
        return hash
    }
    
    override fun toString(): String {
        val quality = when (this.filterQuality) {
            0 -> "None"
            1 -> "Low"
            2 -> "Medium"
            3 -> "High"
            else -> "Unknown"
        }
        return "BitmapPainter(image=$image, srcOffset=${IntOffsetUtils.toString(0L)}, " +
               "srcSize=${IntSizeUtils.toString(srcSize)}, filterQuality=$quality)"
    }
}
