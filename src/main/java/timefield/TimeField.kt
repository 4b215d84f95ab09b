package timefield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import configui.OpeningHoursComposables
import x1.o_2

/** A time of an opening-hours shift ("HH:MM"): only digits and one colon are taken, and a text that is no time of day shows as an error. */
fun TimeField(value: String, onChange: (String) -> Unit, label: Any, modifier: androidx.compose.ui.Modifier, composer: o_2, changed: Int) =
    composer.compose {
        OutlinedTextField(
            value = value,
            onValueChange = { if (isTimeInput(it)) onChange(it) },
            modifier = modifier,
            label = o_2.content<@Composable () -> Unit>(label),
            placeholder = o_2.content<@Composable () -> Unit>(OpeningHoursComposables.TimeFormatLambda),
            isError = value.isNotEmpty() && !isTimeOfDay(value),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }

/** What may be typed into a time field: up to two digits, a colon, up to two digits. */
fun isTimeInput(text: String) = Regex("^\\d{0,2}(:\\d{0,2})?$").matches(text)

/** A complete time of day, 00:00 to 23:59. */
fun isTimeOfDay(text: String) = Regex("^([01]\\d|2[0-3]):[0-5]\\d$").matches(text)
