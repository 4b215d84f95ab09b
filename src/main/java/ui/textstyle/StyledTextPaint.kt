/*
 * Remembers the last brush, blend mode, draw style, shadow and decoration it applied, and compares
 * each new value with these before touching the underlying Paint. Brush and color share one shader
 * cache. applyColor clears it, and a SolidFill brush reaches applyColor too, while a ShaderFill
 * rebuilds the cache only when the brush or size differs. Blend, shader and stroke settings go
 * through a TransferCurveFunction that is created lazily over this paint.
 */
package ui.textstyle

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

import colorspace.CashRegisterViewModel
import colorspace.ColorConversions
import colorspace.ShaderFill
import colorspace.ShadowSpec
import colorspace.SolidFill

import drawstyle.DrawStyleSpec
import drawstyle.FillStyle
import drawstyle.StrokeStyle

import geometry.Offsets
import geometry.PackedSize

import paintcore.TransferCurveFunction

import app.salon.ui.SalonComposables

import statecore.ComposeSupport
import statecore.StateHolder

import textformat.DecorationFlags

/**
 * A [TextPaint] that applies brush, shadow, draw style and text decoration settings,
 * skipping the work when a value has not changed.
 */
internal class StyledTextPaint(flags: Int) : TextPaint(flags) {

    private var paintHelper: TransferCurveFunction? = null
    /**
     * The shader state plus the brush and size it was made for; all three are set and cleared
     * together.
     */
    private var shaderState: StateHolder<Shader>? = null
    private var brush: CashRegisterViewModel? = null
    private var shaderSize: PackedSize? = null
    /**
     * Starts at 0, so a first setBlendMode(0) changes nothing.
     */
    private var blendMode: Int = 0

    private var drawStyle: DrawStyleSpec? = null
    private var shadow: ShadowSpec? = null
    private var textDecoration: DecorationFlags? = null

    fun getPaintHelper(): TransferCurveFunction {
        val ca = paintHelper ?: TransferCurveFunction(this)
        paintHelper = ca
        return ca
    }

    fun setBlendMode(blendMode: Int) {
        if (blendMode == this.blendMode) return

        getPaintHelper().applyBlendMode(blendMode)
        this.blendMode = blendMode
    }

    fun applyBrush(brush: CashRegisterViewModel?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            shaderSize = null
            setShader(null)
            return
        }

        if (brush is SolidFill) {
            applyColor(SalonComposables.scaleColor(alpha, brush.color))
            return
        }

        if (brush is ShaderFill) {
            // Example: the same brush at the same size keeps shaderState, while a new size or
            // brush creates a new derived state that calls createShader.
            if (this.brush != brush || shaderSize?.let { PackedSize.sameValue(it.packed, size) } != true) {
                // An unspecified size keeps the previous shader.
                if (size != 9205357640488583168L) {
                    this.brush = brush
                    shaderSize = PackedSize(size)
                    shaderState = ComposeSupport.derivedState { brush.createShader(size) }
                }
            }
            val shader = shaderState?.value
            getPaintHelper().applyShader(shader)
            // Unlike the SolidFill path, alpha is set on the paint rather than scaled into a
            // color.
            setTextPaintAlpha(this, alpha)
            return
        }
    }

    fun applyColor(value: Long) {
        if (value != 16L) {
            this.color = ColorConversions.toArgb(value)
            // Clearing brush here makes the next ShaderFill call rebuild its shader, even if it is
            // the brush used before.
            shaderState = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    fun setDrawStyle(value: DrawStyleSpec?) {
        if (value == null || drawStyle == value) return

        drawStyle = value
        if (value == FillStyle) {
            style = Paint.Style.FILL
            return
        } else if (value is StrokeStyle) {
            getPaintHelper().applyStyle(1)
            this.getPaintHelper().applyStrokeWidth(value.width)
            this.getPaintHelper().paint.strokeMiter = value.miter
            getPaintHelper().applyStrokeJoin(value.join)
            getPaintHelper().applyStrokeCap(value.cap)
            // Any path effect is removed whenever a stroke style is applied.
            this.getPaintHelper().paint.pathEffect = null
            return
        }
    }

    fun setShadow(value: ShadowSpec?) {
        if (value == null || shadow == value) return

        shadow = value
        if (value == ShadowSpec.NONE) {
            clearShadowLayer()
        } else {
            // Android removes the shadow layer when the radius is 0, so a zero blur becomes the
            // smallest positive float to keep a sharp shadow.
            val blur = if (value.blurRadius == 0f) Float.MIN_VALUE else value.blurRadius
            setShadowLayer(blur, Offsets.x(value.offset), Offsets.y(value.offset), ColorConversions.toArgb(value.color))
        }
    }

    fun setTextDecoration(value: DecorationFlags?) {
        if (value == null || textDecoration == value) return

        textDecoration = value
        // Bit 1 marks underline, bit 2 marks line-through.
        val theCode = value.mask
        // Example: mask 3 gives 3 or 1 = 3 and 3 or 2 = 3, so both flags are set; mask 2 gives 2
        // or 1 = 3, so only line-through is set.
        val code1 = theCode or 1
        isUnderlineText = code1 == theCode
        val code2 = theCode or 2
        isStrikeThruText = code2 == theCode
    }

}
