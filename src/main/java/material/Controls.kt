/*
 * Gives Java callers static entry points to material3 buttons, the switch's colours, an outlined
 * text field, a floating action button and a list item, each forwarding its arguments in their
 * order to a u1 function. Each forwarding call converts the runtime Composer with o_2.of first,
 * and the change and default flag ints pass through untouched. A Java Function0 click handler of
 * any return type is wrapped in a Kotlin lambda that calls it and drops the result. switchColors
 * instead builds Color values from raw Longs with colorOf inside o_2.of(composer).compose.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import x1.colorOf
import x1.o_2

/** material3 buttons and the switch's colours under readable names (see u1.c6_2), with the readable Composer. */
object Controls {
    /** Button (u1.c6_2.b). */
    @JvmStatic
    fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
               elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
               composer: Composer, changed: Int, defaults: Int) =
        u1.c6_2.b({ onClick() }, modifier, enabled, shape, colors, elevation, border, contentPadding, content,
            o_2.of(composer), changed, defaults)

    /** TextButton (u1.c6_2.j). */
    @JvmStatic
    fun flatButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
                   elevation: ButtonElevation?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        u1.c6_2.j({ onClick() }, modifier, enabled, shape, colors, elevation, content, o_2.of(composer), changed, defaults)

    /** SwitchDefaults.colors(checkedThumbColor, checkedTrackColor). */
    @JvmStatic
    fun switchColors(checkedThumbColor: Long, checkedTrackColor: Long, composer: Composer): SwitchColors =
        o_2.of(composer).compose { SwitchDefaults.colors(checkedThumbColor = colorOf(checkedThumbColor),
            checkedTrackColor = colorOf(checkedTrackColor)) }
}

/** material3 OutlinedTextField under a readable name (see u1.q5_2), with the readable Composer. */
object TextFields {
    /**
     * Forwards every argument in the same order to u1.q5_2.a and takes two change flag ints,
     * changed and changed1. A null value, modifier, style, shape or colours is passed on as null
     * and is not replaced with a default here.
     */
    @JvmStatic
    fun textField(
        value: String?, onValueChange: Any, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = u1.q5_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors,
        o_2.of(composer), changed, changed1, defaults)
}

/** material3 FloatingActionButton under a readable name (see u1.u3_2), with the readable Composer. */
object ActionButtons {
    /**
     * containerColor and contentColor stay raw Longs and reach u1.u3_2.a unconverted, unlike
     * switchColors, which turns its colours into Color with colorOf. onClick is wrapped like the
     * buttons' handlers, so any Function0 fits.
     */
    @JvmStatic
    fun floatingButton(onClick: Function0<*>, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
                       elevation: FloatingActionButtonElevation?, content: Any, composer: Composer, changed: Int,
                       defaults: Int) =
        u1.u3_2.a({ onClick() }, modifier, shape, containerColor, contentColor, elevation, content, o_2.of(composer), changed,
            defaults)
}

/** material3 ListItem under a readable name (see u1.g4_2), with the readable Composer. */
object ListItems {
    /**
     * headline, supporting, leading and trailing are typed Any and go on as given. tonalElevation
     * and shadowElevation are plain Floats, not Dp, and no click handler is taken here.
     */
    @JvmStatic
    fun listItem(headline: Any, modifier: Modifier?, supporting: Any?, leading: Any?, trailing: Any?, colors: ListItemColors?,
                 tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int, defaults: Int) =
        u1.g4_2.a(headline, modifier, supporting, leading, trailing, colors, tonalElevation, shadowElevation, o_2.of(composer),
            changed, defaults)
}
