/*
 * Bridges two raw-argument call forms to material3 OutlinedTextField, one taking a TextFieldValue
 * and one taking a String. Each form casts the untyped change callback to the matching function
 * type and wraps the optional label, placeholder and icon objects into composable bodies, and only
 * then enters composer.compose. The TextFieldValue form treats null, zero and false as defaults
 * directly, reading the mask only for enabled. The String form reads each default from its own
 * mask bit.
 */
package u1

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import x1.bit
import x1.o_2

/** material3 OutlinedTextFieldKt. */
object q5_2 {
    /**
     * OutlinedTextField(value: TextFieldValue, ...): this form also lost readOnly and trailingIcon
     * (ProfessionalUiLambda kind 3's time fields); null, 0 and false keep the defaults.
     */
    @JvmStatic
    fun b(
        value: androidx.compose.ui.text.input.TextFieldValue, onValueChange: Any, modifier: Modifier?, enabled: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?, composer: o_2,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        // The cast is unchecked, so the callback passed in must accept a TextFieldValue.
        @Suppress("UNCHECKED_CAST") val onChange = onValueChange as (androidx.compose.ui.text.input.TextFieldValue) -> Unit
        // A null slot object stays null, so the field draws no label, placeholder or leading icon
        // in that case.
        val labelBody: (@Composable () -> Unit)? = label?.let { o_2.content(it) }
        val placeholderBody: (@Composable () -> Unit)? = placeholder?.let { o_2.content(it) }
        val leadingBody: (@Composable () -> Unit)? = leadingIcon?.let { o_2.content(it) }
        composer.compose {
            // A maxLines of 0 becomes 1 for a single-line field and Int.MAX_VALUE otherwise, and a
            // minLines of 0 becomes 1. For example, singleLine true with maxLines 0 gives one
            // line, while maxLines 3 passes through unchanged. Nulls fall back to LocalTextStyle,
            // VisualTransformation.None, the keyboard defaults and the OutlinedTextFieldDefaults
            // shape and colours.
            OutlinedTextField(
                value = value, onValueChange = onChange, modifier = modifier ?: Modifier, enabled = if (defaults.bit(3)) true else enabled,
                textStyle = textStyle ?: LocalTextStyle.current, label = labelBody, placeholder = placeholderBody,
                leadingIcon = leadingBody, isError = isError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default, singleLine = singleLine,
                maxLines = if (maxLines == 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (minLines == 0) 1 else minLines,
                shape = shape ?: OutlinedTextFieldDefaults.shape, colors = colors ?: OutlinedTextFieldDefaults.colors(),
            )
        }
    }

    /**
     * OutlinedTextField(value: String, ...): the shrunk build dropped prefix (10), suffix (11),
     * supportingText (12) and interactionSource (20), never passed; the default mask counts the real
     * parameters (shape is bit 21, colors bit 22, as the admin price field and the dropdowns give them).
     */
    @JvmStatic
    fun a(
        value: String?, onValueChange: Any, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape?, colors: TextFieldColors?, composer: o_2, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        // In this form the callback must accept a String.
        @Suppress("UNCHECKED_CAST") val onChange = onValueChange as (String) -> Unit
        val labelBody: (@Composable () -> Unit)? = label?.let { o_2.content(it) }
        val placeholderBody: (@Composable () -> Unit)? = placeholder?.let { o_2.content(it) }
        val leadingBody: (@Composable () -> Unit)? = leadingIcon?.let { o_2.content(it) }
        // Slot bodies are built whenever their object is non-null, but bits 6 to 9 can still
        // replace them with null in the call below.
        val trailingBody: (@Composable () -> Unit)? = trailingIcon?.let { o_2.content(it) }
        composer.compose {
            // A null value becomes an empty string. Modifier, textStyle, visualTransformation,
            // keyboardOptions, keyboardActions, shape and colors must be non-null whenever their
            // bits are clear. For example, a mask with only bits 21 and 22 set uses the library
            // shape and colours, while every other argument is taken as passed. A defaulted
            // maxLines follows the singleLine argument: 1 when it is true, Int.MAX_VALUE when it
            // is false.
            OutlinedTextField(
                value = value ?: "",
                onValueChange = onChange,
                modifier = if (defaults.bit(2)) Modifier else modifier!!,
                enabled = if (defaults.bit(3)) true else enabled,
                readOnly = if (defaults.bit(4)) false else readOnly,
                textStyle = if (defaults.bit(5)) LocalTextStyle.current else textStyle!!,
                label = if (defaults.bit(6)) null else labelBody,
                placeholder = if (defaults.bit(7)) null else placeholderBody,
                leadingIcon = if (defaults.bit(8)) null else leadingBody,
                trailingIcon = if (defaults.bit(9)) null else trailingBody,
                isError = if (defaults.bit(13)) false else isError,
                visualTransformation = if (defaults.bit(14)) VisualTransformation.None else visualTransformation!!,
                keyboardOptions = if (defaults.bit(15)) KeyboardOptions.Default else keyboardOptions!!,
                keyboardActions = if (defaults.bit(16)) KeyboardActions.Default else keyboardActions!!,
                singleLine = if (defaults.bit(17)) false else singleLine,
                maxLines = if (defaults.bit(18)) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (defaults.bit(19)) 1 else minLines,
                shape = if (defaults.bit(21)) OutlinedTextFieldDefaults.shape else shape!!,
                colors = if (defaults.bit(22)) OutlinedTextFieldDefaults.colors() else colors!!,
            )
        }
    }
}
